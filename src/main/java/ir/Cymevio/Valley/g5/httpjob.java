/*
 * Holds one HTTP request and its result. _poststring or _head prepares _req and hands the job to
 * httputils2service's SubmitJob through a delayed call. The service sets _success and
 * _errormessage, then calls _complete, which stores the task id and raises JobDone on the target.
 * _getstring reads the body from the temp file named by that task id, and _release deletes that
 * file.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

// One HTTP request run by httputils2service; JobDone is raised on the target with the job as sender.
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table loaded once per class and shared by every job.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.Cymevio.Valley.g5.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every initialize and resets all fields.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public int _picindex = 0;
public int _taskid = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
// Replaced by the caller's module in _initialize.
_target = new Object();
_picindex = 0;
_taskid = 0;
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
// The text is sent as UTF-8 bytes with a form-encoded content type.
_req.InitializePost2(_link,_text.getBytes("UTF8"));
_req.SetContentType("application/x-www-form-urlencoded");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public String  _head(String _link) throws Exception{
_req.InitializeHead(_link);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
/**
 * Valid only after _complete has set _taskid and the service has written the file.
 */
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
public String  _complete(int _id) throws Exception{
_taskid = _id;
// the job is the event's argument and its sender, which Wait For (job) JobDone filters on
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",(Object)(this));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, and no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
