/*
 * Runs httpjob requests for the process. _submitjob gives each job the next task id, stores it in
 * _taskidtojob and executes its request under that id. The client's events come back through the
 * "hc" prefix: on success the body is streamed into _tempfolder under the task id, and
 * _response_streamfinish completes the job; on error the response is released and the job
 * completes with the reason. _completejob removes the job from the map, sets its result fields and
 * calls its _complete.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service: runs each httpjob's request and completes the job with the response body in _tempfolder
public class httputils2service extends android.app.Service {
    static httputils2service mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return httputils2service.class;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Built once per process; main's process globals are initialized before this service's
        // subs are loaded.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.httputils2service");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When the starter helper allows it, service_create is raised now; otherwise the queued
        // runnable in onStartCommand raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the helper returns true it runs handleStart; otherwise service_create and
        // handleStart are queued together.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // START_NOT_STICKY: Android does not recreate the service after killing it unless new
        // start intents are pending.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (httputils2service) Start **");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
// running jobs by task id
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static String _tempfolder = "";
/**
 * Incremented before use, so the first task id is 1 and ids are never reused within the process.
 */
public static int _taskcounter = 0;
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
ir.Cymevio.Valley.g5.httpjob _job = null;
_job = (ir.Cymevio.Valley.g5.httpjob)(_taskidtojob.Get((Object)(_taskid)));
// The id is removed before the job is told, so the map holds only jobs still running.
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
if (_response!= null) { 
_response.Release();};
// The reason string becomes the job's _errormessage.
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// the body goes to _tempfolder/<task id>, where httpjob._getstring reads it
_response.GetAsynchronously(processBA,"response",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.True,"");
 }else {
// On a failed stream, the message of the last exception becomes the job's error.
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
public static String  _service_create() throws Exception{
// Response bodies go to the internal cache directory.
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
// the "hc" prefix routes the responses to _hc_responsesuccess and _hc_responseerror
_hc.Initialize("hc");
_taskidtojob.Initialize();
return "";
}
public static String  _submitjob(ir.Cymevio.Valley.g5.httpjob _job) throws Exception{
// For example, the third submitted job gets id 3 and is stored under 3 until _completejob removes
// it.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
_hc.Execute(processBA,_job._req,_taskcounter);
return "";
}
}
