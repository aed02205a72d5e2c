/*
 * Holds static helpers that move data between files, byte arrays and bitmaps. Writing and reading
 * catch their failures, record the exception on the process BA (or on the given BA when it has
 * none), set main._pendingstep to 1, and return false or null. Bitmap decoding catches nothing, so
 * its exceptions reach the caller.
 */
package ir.Cymevio.Valley.g5;

//Module
public class filedata {

	
	private static filedata mostCurrent = new filedata();
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.Cymevio.Valley.g5.main _main = null;
public ir.Cymevio.Valley.g5.levellesson _levellesson = null;
public ir.Cymevio.Valley.g5.voipa _voipa = null;
public ir.Cymevio.Valley.g5.gitari _gitari = null;
public ir.Cymevio.Valley.g5.videoful _videoful = null;
public ir.Cymevio.Valley.g5.serial _serial = null;
public ir.Cymevio.Valley.g5.salrikh _salrikh = null;
public ir.Cymevio.Valley.g5.otherservic _otherservic = null;
public ir.Cymevio.Valley.g5.downvidsevice _downvidsevice = null;
public ir.Cymevio.Valley.g5.downloadservice _downloadservice = null;
public ir.Cymevio.Valley.g5.grall _grall = null;
public ir.Cymevio.Valley.g5.grtac _grtac = null;
public ir.Cymevio.Valley.g5.httputils3service _httputils3service = null;
public ir.Cymevio.Valley.g5.othercode _othercode = null;
public ir.Cymevio.Valley.g5.starter _starter = null;
public ir.Cymevio.Valley.g5.updateapp _updateapp = null;
public ir.Cymevio.Valley.g5.httputils2service _httputils2service = null;
	/**
	 * A code module has no instance object, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	 
/**
 * Opens the file without append, so any existing content is replaced, and writes the whole array.
 * An empty array leaves an empty file.
 */
public static boolean  _writebytestofile(anywheresoftware.b4a.BA _ba,byte[] _data,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
try { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_data,(int) (0),_data.length);
_out.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e3) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e3);
// If OpenOutput itself threw, _out is still the uninitialized wrapper, so nothing is closed.
if (_out.IsInitialized()) { 
_out.Close();
 };
		}
;
// a failed write marks the pending step in main
ir.Cymevio.Valley.g5.main._pendingstep = (byte)(1);
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}

/**
 * Copies the whole file into an in-memory stream whose initial size is 100000 bytes and returns
 * the collected bytes.
 */
public static byte[]  _readfilebytes(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _res = null;
try { 
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (100000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_res = _out.ToBytesArray();
_out.Close();
if (true) return _res;
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
		}
;
// a failed read marks the pending step in main
ir.Cymevio.Valley.g5.main._pendingstep = (byte)(1);
if (true) return (byte[])(anywheresoftware.b4a.keywords.Common.Null);
return null;
}

/**
 * Decodes the bitmap from an in-memory stream over the full array. A null array fails on the
 * length read.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bytestobitmap(anywheresoftware.b4a.BA _ba,byte[] _data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_data,(int) (0),_data.length);
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
if (true) return _bmp;
return null;
}

public static String  _process_globals() throws Exception{
return "";
}
}
