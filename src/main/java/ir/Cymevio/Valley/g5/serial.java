/*
 * The series screen. It opens the shared englishtoday.db, copying it from assets once, and lists
 * every row of the current table in uid order as a panel with play, download and delete buttons.
 * The per-row arrays are indexed by list position, which is also the row number carried in button
 * tags and download tags. Playing checks the encrypted subscription record and hands the uid to
 * one clsplyfilm player per activity. Downloading passes an "@b@"-joined tag to downvidsevice,
 * first asking for the storage when a second one exists. downvidsevice and the player call back
 * the subs here to change button text, row state and the database.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * The series screen: the episodes of one series table, each row playing through clsplyfilm,
 * downloading through downvidsevice or deleting its file. It is the module both of them call back.
 */
public class serial extends Activity implements B4AActivity{
	public static serial mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Weak reference to an instance that paused without finishing. A newer instance finishes it in
	 * onCreate, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.serial");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (serial).");
				p.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout raises activity_resume.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops the poll once the layout has been handled or when no instance is current, e.g.
			// after a pause.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// The view has not been measured yet; the poll is retried every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size that row panels are sized against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A newer instance may have become current while the layout poll waited.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.serial");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// A message box dismissal left over from an earlier instance must not affect this one.
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (serial) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can leave this instance non-current; in that case no resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (serial) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
	public static Class<?> getObject() {
		return serial.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed at once; the keypress sub runs on a later handler message.
			BA.handler.post(new Runnable() {
				public void run() {
					// The activity finishes only when the sub returns false. _activity_keypress
					// returns true for Back and does its own finishing or player handling.
					Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
					if (res != null && !res)
						finish();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (serial) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance left in the background is remembered for the next onCreate to finish.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			// The resume event is posted. It is dropped if, by the time it runs, this instance has
			// paused or another one has become current.
			final WeakReference<Activity> posted = new WeakReference<Activity>(this);
			BA.handler.post(new Runnable() {
				public void run() {
					serial current = mostCurrent;
					if (current == null || current != posted.get())
						return;
					processBA.setActivityPaused(false);
					BA.LogInfo("** Activity (serial) Resume **");
					processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
				}
			});
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Reaches main's initializeProcessGlobals by reflection on the package name; any failure is
	 * rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
/**
 * Shared by every instance; opened once per process in _activity_create.
 */
public static SQL _database = null;
/**
 * The table listed and passed to the player; the queries build their SQL from it.
 */
public static String _tablename = "";
// storage chosen for the downloads of the current queue; -1 = not chosen yet
public static short _memoryidx = (short)0;
/**
 * The row whose download waits for the storage choice on _pnlmemory.
 */
public static int _pendingrow = 0;
/**
 * The row that untagged download callbacks write to; _splittag sets it from the tag of the job in
 * progress.
 */
public static int _downrow = 0;
public clsplyfilm _player = null;
public CSBuilder _csbuilder = null;
public ARIAlib _arialib = null;
public ScrollViewWrapper _svfaslha = null;
public PanelWrapper _pnlmemory = null;
public PanelWrapper _previewimgserial = null;
public PanelWrapper _pnlepisede = null;
public ButtonWrapper _btnepisode = null;
public ButtonWrapper _btndownepisode = null;
public ButtonWrapper _btndelepisode = null;
public LabelWrapper _lbticepisode = null;
/**
 * uids, download buttons, delete buttons and tick labels are parallel arrays, all indexed by list
 * position as set by the last _fillepisodes.
 */
public int[] _uids = null;
public ButtonWrapper[] _downbuttons = null;
public ButtonWrapper[] _delbuttons = null;
public LabelWrapper[] _ticlabels = null;

public static String  _process_globals() throws Exception{
_database = new SQL();
_tablename = "tblfriends";
// -1 makes the first download of the process ask for a storage when two exist.
_memoryidx = (short) (-1);
_pendingrow = 0;
_downrow = 0;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._player = new clsplyfilm();
mostCurrent._csbuilder = new CSBuilder();
mostCurrent._arialib = new ARIAlib();
mostCurrent._svfaslha = new ScrollViewWrapper();
mostCurrent._pnlmemory = new PanelWrapper();
mostCurrent._previewimgserial = new PanelWrapper();
mostCurrent._pnlepisede = new PanelWrapper();
mostCurrent._btnepisode = new ButtonWrapper();
mostCurrent._btndownepisode = new ButtonWrapper();
mostCurrent._btndelepisode = new ButtonWrapper();
mostCurrent._lbticepisode = new LabelWrapper();
return "";
}
/**
 * Colours the screen, loads the list layout, opens the database if needed and builds the rows and
 * the preview.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
byte[] _bt = null;
othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.LoadLayout("seriallay",mostCurrent.activityBA);
if (!_database.IsInitialized()) { 
// the same copy gitari and grall make, with the two altered header bytes restored
if (!File.Exists(File.getDirInternal(),"englishtoday.db")) { 
_bt = filedata._readfilebytes(mostCurrent.activityBA,File.getDirAssets(),"englishtoday.db");
_bt[13] = (byte) (_bt[13]-3);
_bt[55] = (byte) (_bt[55]-7);
filedata._writebytestofile(mostCurrent.activityBA,_bt,File.getDirInternal(),"englishtoday.db");
 };
// CreateIfNecessary is false: the copy made above ensures the file exists.
_database.Initialize(File.getDirInternal(),"englishtoday.db",false);
 };
_fillepisodes();
_showpreview();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a player in play mode 1 is told to pause.
if (mostCurrent._player.IsInitialized() && mostCurrent._player._playmode==1) { 
mostCurrent._player._onpausefilm();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Back during playback goes to the player; otherwise the activity closes itself. Returning true
// keeps onKeyDown's runnable from finishing it a second time.
if (mostCurrent._player.IsInitialized() && mostCurrent._player._playmode==1) { 
mostCurrent._player._backpress();
 }else {
mostCurrent._activity.Finish();
 };
return true;
 };
return false;
}
/**
 * One serialepisode row per episode. Each row panel gets a full-screen size on the activity
 * before its layout loads; the load rebinds the row fields, which are kept per row by index.
 */
public static String  _fillepisodes() throws Exception{
SQL.CursorWrapper _cur = null;
PanelWrapper _pp = null;
int _top = 0;
int _i = 0;
// Rows are read in uid order, so position i in the cursor is list row i and uids[i] is its key.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("SELECT * FROM "+_tablename+" ORDER BY uid"));
mostCurrent._uids = new int[_cur.getRowCount()];
mostCurrent._downbuttons = new ButtonWrapper[_cur.getRowCount()];
mostCurrent._delbuttons = new ButtonWrapper[_cur.getRowCount()];
mostCurrent._ticlabels = new LabelWrapper[_cur.getRowCount()];
// Rows from an earlier fill are removed before rebuilding.
mostCurrent._svfaslha.getPanel().RemoveAllViews();
_top = 0;
for (_i = 0;_i < _cur.getRowCount();_i++) {
_cur.setPosition(_i);
mostCurrent._uids[_i] = _cur.GetInt("uid");
_pp = new PanelWrapper();
_pp.Initialize(mostCurrent.activityBA,"pp");
mostCurrent._activity.AddView((android.view.View)(_pp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pp.RemoveView();
_pp.LoadLayout("serialepisode",mostCurrent.activityBA);
// Each row is placed under the previous one, with the height of the pnlepisede just loaded. E.g.
// three rows 120 px high get tops 0, 120 and 240, and the scroll panel height becomes 360.
mostCurrent._svfaslha.getPanel().AddView((android.view.View)(_pp.getObject()),(int) (0),_top,mostCurrent._pnlepisede.getWidth(),mostCurrent._pnlepisede.getHeight());
// Season and episode are stored 0-based and shown 1-based; e.g. seasonInt 0 and episodInt 4 show
// "Season 1 - Episode 5".
mostCurrent._btnepisode.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(_cur.GetInt("seasonInt")+1)+" - Episode "+BA.NumberToString(_cur.GetInt("episodInt")+1)));
// The tags hold the list row that _senderrow reads back in the click handlers.
mostCurrent._btnepisode.setTag((Object)(_i));
mostCurrent._btndownepisode.setTag((Object)(_i));
mostCurrent._btndelepisode.setTag((Object)(_i));
// The next row's load rebinds these fields, so this row's views are kept in the arrays first.
mostCurrent._downbuttons[_i] = mostCurrent._btndownepisode;
mostCurrent._delbuttons[_i] = mostCurrent._btndelepisode;
mostCurrent._ticlabels[_i] = mostCurrent._lbticepisode;
_rowstate(_i);
_top = (int) (_top+mostCurrent._pnlepisede.getHeight());
}
;
// The scroll content is as tall as all rows together.
mostCurrent._svfaslha.getPanel().setHeight(_top);
_cur.Close();
return "";
}
/**
 * Shows the delete button for an episode whose file is on a storage and not still downloading
 * (its size record is removed when the download completes), else the download button; and the
 * watched tick.
 */
public static String  _rowstate(int _row) throws Exception{
SQL.CursorWrapper _cur = null;
String _vid = "";
boolean _done = false;
_cur = _episode(_row);
_vid = _cur.GetString("namVideo");
// "a" is the placeholder that delete writes, and length above 4 guards the substring. E.g.
// namVideo "ep01.mp4" counts as done only if "ep01.txt" is absent from the download info path and
// the video exists on storage 0, or on storage 1 when there is one.
_done = !_vid.equals("a") && _vid.length()>4 && !File.Exists(main._downloadinfopath,_vid.substring(0,_vid.length()-4)+".txt") && (File.Exists(main._moviepaths[0],_vid) || (main._hassecondstorage && File.Exists(main._moviepaths[1],_vid)));
// Resets any queued or progress text left on the button.
mostCurrent._downbuttons[_row].setText(BA.ObjectToCharSequence("دانلود"));
mostCurrent._downbuttons[_row].setEnabled(true);
mostCurrent._downbuttons[_row].setVisible(!_done);
mostCurrent._delbuttons[_row].setVisible(_done);
// Green for a watched episode (ticSeryl 1), grey otherwise.
if (_cur.GetInt("ticSeryl")==1) { 
mostCurrent._ticlabels[_row].setTextColor(Colors.RGB((int) (86),(int) (218),(int) (105)));
 }else {
mostCurrent._ticlabels[_row].setTextColor(Colors.RGB((int) (213),(int) (213),(int) (213)));
 };
_cur.Close();
return "";
}
/**
 * Fresh query of the row's uid; the caller must close the returned cursor.
 */
public static SQL.CursorWrapper  _episode(int _row) throws Exception{
SQL.CursorWrapper _cur = null;
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery2("SELECT * FROM "+_tablename+" WHERE uid = ?",new String[]{BA.NumberToString(mostCurrent._uids[_row])}));
_cur.setPosition(0);
return _cur;
}
public static int  _senderrow() throws Exception{
ButtonWrapper _bt = null;
_bt = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
// The tag is the row index stored as a number by _fillepisodes.
return (int) (BA.ObjectToNumber(_bt.getTag()));
}
public static int  _tagrow(String _tag) throws Exception{
// Takes the second "@b@" field, e.g. "tblfriends@b@3@b@0@b@2@b@57@b@1" gives row 3.
return (int) (Double.parseDouble(Regex.Split("@b@",_tag)[1]));
}
/**
 * The subscription state the player is created with, read from the andazehha record as serch
 * reads it: "chaloohen" active, "panjloo" ended, "velen" none. A record of another device or an
 * unreadable one asks for a recheck and gives "".
 */
public static String  _chekbay() throws Exception{
RandomAccessFile _raf = null;
Map _map = null;
String[] _parts = null;
try {
// No record file at all means no subscription.
if (!File.Exists(File.getDirInternal(),"andazehha")) { 
return "velen";
 };
_raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),"andazehha",true);
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _raf.ReadEncryptedObject(main._oth_rpi+"anDoz12WaAa",(long) (0)));
if (!_map.ContainsKey((Object)(main._bay_section))) { 
return "velen";
 };
_parts = Regex.Split("@bb@",BA.ObjectToString(_map.Get((Object)(main._bay_section))));
// The record belongs to another device; a fresh server check is requested instead of trusting it.
if (!_parts[0].trim().equals(main._devicesserial)) { 
_recheck("error-serial-1");
return "";
 };
// Active while the expiry is after now; an expiry equal to now already counts as ended.
if (Double.parseDouble(_parts[1].trim())-DateTime.getNow()>0) { 
return "chaloohen";
 };
return "panjloo";
 } 
       catch (Exception e) {
			// Reached on any read or parse failure, e.g. a record that cannot be decrypted or an
			// expiry that is not a number.
			processBA.setLastException(e);
_recheck("error-serial-2");
 };
return "";
}
/**
 * Shows the retry message, sets main._cheking_serial back to 0 so chekSerylbay posts a new check,
 * then logs the reason. The flag is reset before the queued call runs.
 */
public static String  _recheck(String _log) throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("اینترنت را متصل کرده و یک الی دو بار دیگر مجدد امتحان کنید بعد از چند ثانیه انتظار اگر دوباره با این پیغام مواجه شدید به پشتیبانی پیام دهید."),BA.ObjectToCharSequence(""),processBA);
main._cheking_serial = (short) (0);
Common.CallSubDelayed(processBA,(Object)(otherservic.getObject()),"chekSerylbay");
Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)(_log));
return "";
}
/**
 * Plays the tapped row in the player, after the subscription gate.
 */
public static String  _btnepisode_click() throws Exception{
int _row = 0;
SQL.CursorWrapper _cur = null;
String _cha = "";
_row = _senderrow();
_cur = _episode(_row);
_cha = _chekbay();
// season 0 is free; the player gates the other seasons on _cha
if (_cha.equals("") && _cur.GetInt("seasonInt")!=0) { 
_cur.Close();
return "";
 };
_cur.Close();
// One player per activity, created with the state; later taps only update its state field.
if (!mostCurrent._player.IsInitialized()) { 
mostCurrent._player._initialize(mostCurrent.activityBA,mostCurrent._activity,_cha);
 }else {
mostCurrent._player._cha_loo = _cha;
 };
// The player gets the table and uid so it can read the row itself.
mostCurrent._player._tablename = _tablename;
mostCurrent._player._uid = mostCurrent._uids[_row];
mostCurrent._player._onplayfilm();
return "";
}
public static String  _btndownepisode_click() throws Exception{
int _row = 0;
int _i = 0;
String _key = "";
_row = _senderrow();
// a row in the download queue: its button cancels it
if (downvidsevice._downloadqueue.IsInitialized()) { 
// Queue keys are tags built by _startdown. A key matches when its table equals this screen's table
// and its row field equals the tapped row, e.g. "tblfriends@b@3@b@…" for row 3.
for (_i = 0;_i < downvidsevice._downloadqueue.getSize();_i++) {
_key = BA.ObjectToString(downvidsevice._downloadqueue.GetKeyAt(_i));
if (Regex.Split("@b@",_key)[0].equals(_tablename) && _tagrow(_key)==_row) { 
Common.CallSubDelayed2(processBA,(Object)(downvidsevice.getObject()),"cancelDownlood",(Object)(_key));
return "";
 };
}
;
 };
// The storage is chosen once per queue. With a second storage, the row is parked and the choice
// panel slides to 25% of the height; otherwise internal storage 0 is used at once.
if (_memoryidx==-1) { 
if (main._hassecondstorage) { 
_pendingrow = _row;
mostCurrent._pnlmemory.SetLayoutAnimated((int) (300),mostCurrent._pnlmemory.getLeft(),Common.PerYToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._pnlmemory.getWidth(),mostCurrent._pnlmemory.getHeight());
mostCurrent._pnlmemory.BringToFront();
return "";
 };
_memoryidx = (short) (0);
 };
_startdown(_row);
return "";
}
/**
 * Internal storage chosen: the panel is hidden and the parked row starts.
 */
public static String  _lbstorgeinmemory_click() throws Exception{
_memoryidx = (short) (0);
_btexitdan_click();
_startdown(_pendingrow);
return "";
}
/**
 * Second storage chosen: the panel is hidden and the parked row starts.
 */
public static String  _lbsdcardmemory_click() throws Exception{
_memoryidx = (short) (1);
_btexitdan_click();
_startdown(_pendingrow);
return "";
}
public static String  _btexitdan_click() throws Exception{
// Slides the panel above the top edge (top = minus its height) over 300 ms.
mostCurrent._pnlmemory.SetLayoutAnimated((int) (300),mostCurrent._pnlmemory.getLeft(),(int) (-mostCurrent._pnlmemory.getHeight()),mostCurrent._pnlmemory.getWidth(),mostCurrent._pnlmemory.getHeight());
return "";
}
/**
 * Queues the episode on downvidsevice. Tag fields: table, row, season, episode, uid, storage.
 */
public static String  _startdown(int _row) throws Exception{
SQL.CursorWrapper _cur = null;
String _tag = "";
_cur = _episode(_row);
// E.g. row 3, season 0, episode 2, uid 57, storage 1 gives "tblfriends@b@3@b@0@b@2@b@57@b@1".
// _tagrow and _updtdatabas read this field order.
_tag = _tablename+"@b@"+BA.NumberToString(_row)+"@b@"+BA.NumberToString(_cur.GetInt("seasonInt"))+"@b@"+BA.NumberToString(_cur.GetInt("episodInt"))+"@b@"+BA.NumberToString(mostCurrent._uids[_row])+"@b@"+BA.NumberToString(_memoryidx);
_cur.Close();
// "serial" tells downvidsevice which module to call back.
Common.CallSubDelayed3(processBA,(Object)(downvidsevice.getObject()),"ejraDow",(Object)("serial"),(Object)(_tag));
return "";
}
/**
 * Deletes the episode's video and picture from both storages and marks the row as not
 * downloaded, as the player does when a local file fails.
 */
public static String  _btndelepisode_click() throws Exception{
int _row = 0;
SQL.CursorWrapper _cur = null;
_row = _senderrow();
_cur = _episode(_row);
File.Delete(main._moviepaths[0],_cur.GetString("namVideo"));
File.Delete(main._picturepaths[0],_cur.GetString("namPic"));
if (main._hassecondstorage) { 
File.Delete(main._moviepaths[1],_cur.GetString("namVideo"));
File.Delete(main._picturepaths[1],_cur.GetString("namPic"));
 };
_cur.Close();
// 'a' is the placeholder that _rowstate reads as not downloaded, so the row shows its download
// button again.
_database.ExecNonQuery2("UPDATE "+_tablename+" SET namVideo = 'a', namPic = 'a', faSubtly = 'a', enSubtly = 'a' WHERE uid = ?",Common.ArrayToList(new int[]{mostCurrent._uids[_row]}));
_rowstate(_row);
return "";
}
public static String  _openseriallayout() throws Exception{
// Play mode 0 ends the player's back handling and pause handling here; the list is rebuilt so
// ticks and buttons match the database.
mostCurrent._player._playmode = (short) (0);
_fillepisodes();
return "";
}
public static String  _svtimseryl(int _uid,long _position) throws Exception{
// Stores the playback position of the episode with this uid.
_database.ExecNonQuery2("UPDATE "+_tablename+" SET lastTime = ? WHERE uid = ?",Common.ArrayToList(new Object[]{(Object)(_position),(Object)(_uid)}));
return "";
}
/**
 * Marks the uid watched and turns its tick green in every list row with that uid; _position is not
 * used.
 */
public static String  _svticseryl(int _uid,long _position) throws Exception{
int _i = 0;
_database.ExecNonQuery2("UPDATE "+_tablename+" SET ticSeryl = 1 WHERE uid = ?",Common.ArrayToList(new int[]{_uid}));
for (_i = 0;_i < mostCurrent._uids.length;_i++) {
if (mostCurrent._uids[_i]==_uid) { 
mostCurrent._ticlabels[_i].setTextColor(Colors.RGB((int) (86),(int) (218),(int) (105)));
 };
}
;
return "";
}
/**
 * The file the server names is on a storage: the row takes its names and the subtitles
 * downvidsevice wrote for this episode, so it plays offline.
 */
public static String  _uptblmis(String[] _info) throws Exception{
String[] _nam = null;
// _info[1] holds the video and picture names joined by "@n@", and _info[2] the uid.
_nam = Regex.Split("@n@",_info[1]);
_database.ExecNonQuery2("UPDATE "+_tablename+" SET namVideo = ?, namPic = ?, faSubtly = ?, enSubtly = ? WHERE uid = ?",Common.ArrayToList(new Object[]{(Object)(_nam[0].trim()),(Object)(_nam[1].trim()),(Object)(File.ReadString(File.getDirInternal(),"farsiSubtl.txt")),(Object)(File.ReadString(File.getDirInternal(),"EngSubtl.txt")),(Object)(_info[2])}));
return "";
}
public static String  _playonlin(String _linkvid,String[] _info) throws Exception{
mostCurrent._player._playfilmonlin(_linkvid,_info);
return "";
}
public static String  _erorgetonlinvidlink() throws Exception{
mostCurrent._player._erorgetonlinvidlink();
return "";
}
public static String  _msgbogother(String _gtxt,String _tit) throws Exception{
// The text is shown in the number font at the dialog size plus 3.
mostCurrent._csbuilder.Initialize().Size((int) (main._dialogtextsize+3)).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence(_gtxt)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(_tit),processBA);
return "";
}
public static String  _start0down(String _tag) throws Exception{
// The queued row's button shows the queued text until progress callbacks replace it.
mostCurrent._downbuttons[_tagrow(_tag)].setText(BA.ObjectToCharSequence("در صف دانلود"));
return "";
}
public static String  _splittag(String _tag) throws Exception{
// Progress, wait and completion callbacks carry no tag and write to this row, so this must run
// before them.
_downrow = _tagrow(_tag);
return "";
}
/**
 * The link arrived: the row takes the server's file names and subtitles.
 */
public static String  _updtdatabas(String[] _data) throws Exception{
String[] _tag = null;
String[] _nam = null;
// The table comes from the tag's first field and the uid from its fifth (index 4), not from
// _tablename. _data[1] holds the "@n@"-joined names, and _data[2] and _data[3] the two subtitles.
_tag = Regex.Split("@b@",_data[0]);
_nam = Regex.Split("@n@",_data[1]);
_database.ExecNonQuery2("UPDATE "+_tag[0]+" SET namVideo = ?, namPic = ?, faSubtly = ?, enSubtly = ? WHERE uid = ?",Common.ArrayToList(new Object[]{(Object)(_nam[0].trim()),(Object)(_nam[1].trim()),(Object)(_data[2]),(Object)(_data[3]),(Object)(_tag[4])}));
return "";
}
public static String  _progressdown(String _text) throws Exception{
mostCurrent._downbuttons[_downrow].setText(BA.ObjectToCharSequence(_text));
return "";
}
public static String  _waitcompletdoon(String _text) throws Exception{
mostCurrent._downbuttons[_downrow].setText(BA.ObjectToCharSequence(_text));
return "";
}
public static String  _downcomplete() throws Exception{
// The finished row is re-evaluated from the files, which turns its download button into delete.
_rowstate(_downrow);
return "";
}
public static String  _errordown(String _tag) throws Exception{
// A failed download uses its tag's row, because it may not be the row in _downrow.
_rowstate(_tagrow(_tag));
return "";
}
public static String  _changintmemiry() throws Exception{
// the queue is empty: the next download may choose its storage again
_memoryidx = (short) (-1);
return "";
}
/**
 * The preview shows the first episode's picture, fetched online by downvidsevice with the row as
 * the picture index.
 */
public static String  _showpreview() throws Exception{
// Needs at least one row and a connection; the request carries picture index 0 and the first row's
// uid.
if (mostCurrent._uids.length>0 && mostCurrent._arialib.TestInterntConnection()) { 
// Makes downvidsevice deliver loadonlinpic and eroronlinpic to this module.
downvidsevice._callbackmodule = "serial";
Common.CallSubDelayed3(processBA,(Object)(downvidsevice.getObject()),"getLinPic",(Object)(_tablename),(Object)(new int[]{0,mostCurrent._uids[0]}));
 };
return "";
}
/**
 * An episode picture fetched online is in main._downloadpaths[0], under the name its job was
 * given (httputils3service keeps it by the job's id, the picture index); it shows in the preview.
 */
public static String  _loadonlinpic(int _row) throws Exception{
String _nam = "";
CanvasWrapper.BitmapWrapper _bmp = null;
// E.g. row 0 is looked up under the key "a0".
_nam = BA.ObjectToString(httputils3service._pendingdata.Get((Object)("a"+BA.NumberToString(_row))));
if (File.Exists(main._downloadpaths[0],_nam)) { 
// The bitmap is loaded subsampled to about the preview's size, not at full resolution.
_bmp = Common.LoadBitmapSample(main._downloadpaths[0],_nam,mostCurrent._previewimgserial.getWidth(),mostCurrent._previewimgserial.getHeight());
mostCurrent._previewimgserial.setBackground(new android.graphics.drawable.BitmapDrawable(mostCurrent.getResources(),(Bitmap) (_bmp.getObject())));
mostCurrent._previewimgserial.setVisible(true);
 };
return "";
}
public static String  _eroronlinpic(int _row) throws Exception{
// A failed fetch hides the preview instead of leaving a stale picture.
mostCurrent._previewimgserial.setVisible(false);
return "";
}
public static void  _msgbuy(String _mtny) throws Exception{
// The sub runs until its dialog is waiting, then returns; the answer resumes it later.
ResumableSub_msgbuy rsub = new ResumableSub_msgbuy(null,_mtny);
rsub.resume(processBA, null);
}
/**
 * Purchase dialog, as grall's: buy opens the purchase page, reviews the learners' reviews on the
 * hub, not now is only logged.
 */
public static class ResumableSub_msgbuy extends BA.ResumableSub {
public ResumableSub_msgbuy(ir.Cymevio.Valley.g5.serial parent,String _mtny) {
this.parent = parent;
this._mtny = _mtny;
}
ir.Cymevio.Valley.g5.serial parent;
String _mtny;
int _result0 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A state machine: 0 shows the dialog and waits, 9 takes the answer, 1 branches on it, and -1
    // ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
mostCurrent._csbuilder.Initialize().Size((int) (main._dialogtextsize)).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence(levellesson._buymessage)).PopAll();
// Positive is the buy button, cancel is "not now" and negative the reviews button, so the branches
// below follow that order.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(_mtny),"خرید اشتراک","فعلا نه","نظرات زبان\u200cآموزان",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
// The DialogResponse value of the tapped button.
_result0 = (Integer) result[0];
;
if (true) break;

case 1:
state = -1;
if (_result0==DialogResponse.POSITIVE) { 
state = 3;
}else if(_result0==DialogResponse.NEGATIVE) { 
state = 7;
}else {
state = 8;
}if (true) break;

case 3:
state = -1;
// Without a connection the screen stays open and only a message is shown.
if (mostCurrent._arialib.TestInterntConnection()) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(salrikh.getObject()));
 }else {
mostCurrent._csbuilder.Initialize().Size((int) (main._dialogtextsize+3)).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence("عدم اتصال اینترنت")).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(""),processBA);
 };
if (true) break;

case 7:
state = -1;
mostCurrent._activity.Finish();
// The series screen closes first, then levellesson opens the reviews.
Common.CallSubDelayed(processBA,(Object)(levellesson.getObject()),"oppnCmt");
if (true) break;

case 8:
state = -1;
// Cancel and any other response, such as dismissing the dialog, end up here and are only logged.
Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("serial-not now"));
if (true) break;
            }
        }
    }
}
}
