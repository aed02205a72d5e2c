/*
 * Runs an Android service that downloads files over HTTP through an OkHttp client wrapper and
 * streams each successful response into a file under a shared directory. Android lifecycle
 * callbacks are forwarded as named events (service_create, service_start, service_timeout,
 * service_destroy) through the process-wide processBA. _submitjob records each job in the static
 * _jobs map by numeric id and records its file name in _pendingdata under "a" + id. The hc_
 * callbacks and response_streamfinish then look up both maps, and _completejob removes the job and
 * hands the outcome to it. _service_create must run before any submission, because it initializes
 * the client and both maps and sets _dirpath.
 */
package ir.Cymevio.Valley.g5;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class httputils3service extends Service {

	/**
	 * Starts this service from a broadcast, attaching the received intent under
	 * "b4a_internal_intent" when one is present.
	 */
	public static class httputils3service_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (httputils3service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, httputils3service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach _downloadservice through
     * it, so they depend on the service being alive.
     */
    static httputils3service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils3service.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is built once per process, so a later onCreate reuses it and skips the global
        // setup and handler loading.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.httputils3service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls main.initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.httputils3service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate returns false nothing is raised here, and the fallback path
        // in onStartCommand raises service_create itself before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
        else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils3service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The older start callback delegates with flags and startId both passed as zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper takes the runnable, handleStart runs through it; otherwise create and
    	// start are queued until layout, and the wait is removed afterwards.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils3service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (httputils3service) Start **");
    	// An IntentWrapper is passed only when the registered service_start handler declares
    	// parameters, as _service_start does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (httputils3service) Timeout **");
        // The start id reaches the handler as the "StartId" entry of a Map.
        anywheresoftware.b4a.objects.collections.Map returnValues = new anywheresoftware.b4a.objects.collections.Map();
        returnValues.Initialize();
        returnValues.Put("StartId", startId);
        
        processBA.raiseEvent(null, "service_timeout", returnValues);
	}
	@Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils3service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // The destroy event is raised before service and mostCurrent are cleared, so its handler
        // still sees them.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _httpclient = null;
public static anywheresoftware.b4a.objects.collections.Map _jobs = null;
public static String _dirpath = "";
public static int _lastjobid = 0;
// per-job data, stored under the key "a" + job id
public static anywheresoftware.b4a.objects.collections.Map _pendingdata = null;
public ir.Cymevio.Valley.g5.main _mainpage = null;
public ir.Cymevio.Valley.g5.levellesson _levellessonpage = null;
public ir.Cymevio.Valley.g5.voipa _voippage = null;
public ir.Cymevio.Valley.g5.gitari _gitaripage = null;
public ir.Cymevio.Valley.g5.videoful _videopage = null;
public ir.Cymevio.Valley.g5.serial _serialpage = null;
public ir.Cymevio.Valley.g5.salrikh _salrikhpage = null;
public ir.Cymevio.Valley.g5.otherservic _otherservice = null;
public ir.Cymevio.Valley.g5.downvidsevice _downvidservice = null;
public ir.Cymevio.Valley.g5.downloadservice _downloadservice = null;
public ir.Cymevio.Valley.g5.filedata _filedata = null;
public ir.Cymevio.Valley.g5.grall _grallpage = null;
public ir.Cymevio.Valley.g5.grtac _grtacpage = null;
public ir.Cymevio.Valley.g5.othercode _othercode = null;
public ir.Cymevio.Valley.g5.starter _starter = null;
public ir.Cymevio.Valley.g5.updateapp _updateapp = null;
public ir.Cymevio.Valley.g5.httputils2service _httputils2service = null;
/**
 * Takes the job out of _jobs before completing it and passes the file name recorded at submission;
 * for job 7 the name is read from key "a7".
 */
public static String  _completejob(int _jobid,boolean _success,String _errormessage) throws Exception{
ir.Cymevio.Valley.g5.httpsjob _j = null;
_j = new ir.Cymevio.Valley.g5.httpsjob();
_j = (ir.Cymevio.Valley.g5.httpsjob)(_jobs.Get(_jobid));
_jobs.Remove((Object)(_jobid));
_j._success = _success;
_j._errormessage = _errormessage;
_j._complete(_jobid,BA.ObjectToString(_pendingdata.Get((Object)("a"+BA.NumberToString(_jobid)))));
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _status_code,int _jobid) throws Exception{
// The response is released before the failure is reported with the client's error text.
if (_response!= null) { 
_response.Release();};
_completejob(_jobid,anywheresoftware.b4a.keywords.Common.False,_error);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _jobid) throws Exception{
anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput _countingstream = null;
ir.Cymevio.Valley.g5.downloadservice._jobtag _jt = null;
ir.Cymevio.Valley.g5.httpsjob _j = null;
try { 
// Output is written only when the download service's _jobstate is 2.
if (mostCurrent._downloadservice._jobstate==2) { 
_countingstream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
// Opens the target file in _dirpath by the name stored for this job, with append set to false.
_countingstream.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dirpath,BA.ObjectToString(_pendingdata.Get((Object)("a"+BA.NumberToString(_jobid)))),anywheresoftware.b4a.keywords.Common.False).getObject()));
// The job's tag is a downloadservice._jobtag; it receives the counting stream and the response
// content length as Total.
_jt = (ir.Cymevio.Valley.g5.downloadservice._jobtag)(((ir.Cymevio.Valley.g5.httpsjob)(_jobs.Get(_jobid))).tag);
_jt.CountingStream = _countingstream;
_jt.Total = _response.getContentLength();
if ((_jt.Data.url).equals("")) { 
_countingstream.Close();};
// Copies the body into the counting stream on a background task, closing the stream afterwards,
// and raises response_StreamFinish with the job id when done.
_response.GetAsynchronously(processBA,"response",(java.io.OutputStream)(_countingstream.getObject()),anywheresoftware.b4a.keywords.Common.True,_jobid);
 };
 } 
       catch (Exception e10) {
			// On any exception the job is handed to the download service's JobyError sub, which
			// CallSubDelayed2 runs after the current code returns.
			processBA.setLastException(e10);
_j = (ir.Cymevio.Valley.g5.httpsjob)(_jobs.Get(_jobid));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._downloadservice.getObject()),"JobyError",(Object)(_j));
 };
return "";
}
public static String  _process_globals() throws Exception{
_httpclient = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_jobs = new anywheresoftware.b4a.objects.collections.Map();
_dirpath = "";
_lastjobid = 0;
_pendingdata = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _response_streamfinish(boolean _success,int _jobid) throws Exception{
if (_success) { 
_completejob(_jobid,anywheresoftware.b4a.keywords.Common.True,"");
 }else {
// The failure message is taken from the last exception recorded in processBA.
_completejob(_jobid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
public static String  _service_create() throws Exception{
// The download directory is the first entry of main's _downloadpaths, so main must have filled
// that array first.
_dirpath = mostCurrent._mainpage._downloadpaths[(int) (0)];
// The "hc" prefix routes client events to _hc_responsesuccess and _hc_responseerror.
_httpclient.Initialize("hc");
_jobs.Initialize();
_pendingdata.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * _idandfile holds the job id as text at index 0 and the file name at index 1; {"12", "clip.mp4"}
 * sets _lastjobid to 12 and stores "clip.mp4" under "a12".
 */
public static int  _submitjob(ir.Cymevio.Valley.g5.httpsjob _j,String[] _idandfile) throws Exception{
_lastjobid = (int)(Double.parseDouble(_idandfile[(int) (0)]));
_pendingdata.Put((Object)("a"+_idandfile[(int) (0)]),(Object)(_idandfile[(int) (1)]));
_jobs.Put((Object)(_lastjobid),(Object)(_j));
// Credentials are sent only when both user name and password are non-empty.
if ((_j._username).equals("") || (_j._password).equals("")) { 
_httpclient.Execute(processBA,_j.getUrl(),_lastjobid);
 }else {
_httpclient.ExecuteCredentials(processBA,_j.getUrl(),_lastjobid,_j._username,_j._password);
 };
// The returned id is the key the response callbacks later receive as _jobid.
return _lastjobid;
}
}
