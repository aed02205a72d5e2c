package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

// One file download that downloadservice hands to httputils3service; JobDoney is raised on the target.
public class httpsjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.Cymevio.Valley.g5.httpsjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
// the url the job was created with: its key in downloadservice._activejobs
public String key = "";
// a downloadservice._jobtag
public Object tag = null;
public Object _target = null;
public boolean _success = false;
public String _errormessage = "";
public String _username = "";
public String _password = "";
// the task id: 2111 for a thumbnail, otherwise the picture index
public int _statuscode = 0;
// the file under httputils3service._dirpath
public String _filename = "";
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _class_globals() throws Exception{
key = "";
tag = new Object();
_target = new Object();
_success = false;
_errormessage = "";
_username = "";
_password = "";
_statuscode = 0;
_filename = "";
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
key = _name;
_target = _targetmodule;
return "";
}
public void Download2(String _link,int _uridd,String _filnamy) throws Exception{
_req.InitializeGet(_link);
// set here too, since JobyError reports the job without going through _complete
_statuscode = _uridd;
_filename = _filnamy;
// delayed, so that httputils3service has run its service_create first
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(httputils3service.getObject()),"SubmitJob",(Object)(this),(Object)(new String[]{BA.NumberToString(_uridd),_filnamy}));
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest getUrl() {
return _req;
}
public void cancel() {
// nothing left to stop: the caller has closed the job's stream or blanked its url
}
public String  _complete(int _id,String _filnamy) throws Exception{
_statuscode = _id;
_filename = _filnamy;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDoney",(Object)(this));
return "";
}
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(httputils3service._dirpath,_filename);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
