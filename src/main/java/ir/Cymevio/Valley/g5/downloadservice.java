/*
 * Runs file downloads as an Android service, keyed by URL, and reports their progress, completion
 * or failure to a target object that the caller supplies. The nested receiver forwards broadcasts
 * into the service. onCreate builds the shared process BA once per process, runs the main module's
 * process-global initializer and raises service_create, which prepares the job map and a
 * one-second progress timer. _startdownload registers an httpsjob in _activejobs and turns on the
 * timer and a partial wake lock. _timer1_tick reports byte counts, while _jobdoney and
 * _canceldownload remove jobs and stop that work. The static flags _jobstate and _cancelcode tie
 * the start, cancel and completion paths together.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class downloadservice extends android.app.Service {
	/**
	 * Wraps the received intent under the extra "b4a_internal_intent" so that the service's start
	 * handling can see the original broadcast.
	 */
	public static class downloadservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (downloadservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downloadservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, anywheresoftware.b4a.BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. _stopforegroundwork reads its _service field, so
     * it needs a live service instance.
     */
    static downloadservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first creation in a process builds it; later
        // re-creations of the service reuse it and skip this setup.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.downloadservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection. Any failure is rethrown unchecked and aborts service creation.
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
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.downloadservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// When the starter does not allow service_create here, onStartCommand raises it later in
		// its deferred runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, start handling runs through it. Otherwise
    	// creation and start are queued until layout is ready, and the wait is removed afterwards.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloadservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downloadservice) Start **");
    	// The intent wrapper is passed only when the registered service_start sub declares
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
		// The handler receives a map with a single "StartId" entry holding startId.
		BA.LogInfo("** Service (downloadservice) Timeout **");
        anywheresoftware.b4a.objects.collections.Map partialM = new anywheresoftware.b4a.objects.collections.Map();
        partialM.Initialize();
        partialM.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", partialM);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloadservice) Destroy **");
        // Raised before processBA.service and mostCurrent are cleared, so the destroy handler can
        // still reach them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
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
public ir.Cymevio.Valley.g5.filedata _filedata = null;
public ir.Cymevio.Valley.g5.grall _grall = null;
public ir.Cymevio.Valley.g5.grtac _grtac = null;
public ir.Cymevio.Valley.g5.httputils3service _httputils3service = null;
public ir.Cymevio.Valley.g5.othercode _othercode = null;
public ir.Cymevio.Valley.g5.starter _starter = null;
public ir.Cymevio.Valley.g5.updateapp _updateapp = null;
public ir.Cymevio.Valley.g5.httputils2service _httputils2service = null;
/**
 * _jobstate becomes 1 on cancel, and _jobdoney acts only when it is 2. _cancelcode is 10 after a
 * cancel and 0 after a new start; completions are ignored while it is 10.
 */
public static short _jobstate = (short)0;
public static short _cancelcode = (short)0;
/**
 * Maps each download URL to its httpsjob. The URL key is also what blocks duplicate starts.
 */
public static anywheresoftware.b4a.objects.collections.Map _activejobs = null;
public static anywheresoftware.b4a.objects.Timer _progresstimer = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
/**
 * Describes a download request. Target receives the callbacks, EventName is their prefix, and
 * uridd is passed to Download2 and to the progress callback.
 */
public static class _downloaddata{
public boolean IsInitialized;
public String url;
public Object Target;
public String EventName;
public int uridd;
public String filNamy;
public void Initialize() {
IsInitialized = true;
url = "";
Target = new Object();
EventName = "";
uridd = 0;
filNamy = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}public static class _jobtag{
public boolean IsInitialized;
public _downloaddata Data;
public anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput CountingStream;
public long Total;
public void Initialize() {
IsInitialized = true;
Data = new _downloaddata();
CountingStream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
Total = 0L;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
/**
 * URLs with no active job are skipped. An empty list runs no iterations but still sets _cancelcode
 * to 10. Foreground work is stopped for every job cancelled, even when other downloads remain.
 */
public static String  _canceldownload(anywheresoftware.b4a.objects.collections.List _urls) throws Exception{
_cancelcode = (short)(10);
{
final int step3 = 1;
final int limit3 = (int) (_urls.getSize()-1);
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))  ) {
if (_activejobs.ContainsKey(_urls.Get(i))) { 
ir.Cymevio.Valley.g5.httpsjob _j = (ir.Cymevio.Valley.g5.httpsjob)(_activejobs.Get(_urls.Get(i)));
_jobtag _tag = (_jobtag)(_j.tag);
// close the running stream, or blank the url of a job that has not started writing yet
if (_tag.CountingStream.IsInitialized()) { 
_tag.CountingStream.Close();}
else {
_tag.Data.url = "";
 };
_stopforegroundwork();
_j.cancel();
_jobstate = (short)(1);
_activejobs.Remove(_urls.Get(i));
 };
 }
};
return "";
}
/**
 * Returns at once unless _jobstate is 2 and _cancelcode is not 10. Otherwise it drops the job,
 * stops foreground work when it was the last one, and queues Target's EventName plus "_Complete"
 * or "_Errory". For example, EventName "dl" gives "dl_Complete".
 */
public static String  _jobdoney(ir.Cymevio.Valley.g5.httpsjob _job) throws Exception{
downloadservice._jobtag _tag = null;
if (_jobstate==2) { 
if (_cancelcode==10) { 
if (true) return "";};
_activejobs.Remove(_job.key);
_tag = (ir.Cymevio.Valley.g5.downloadservice._jobtag)(_job.tag);
if (_activejobs.getSize()==0) { 
_stopforegroundwork();};
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_tag.Data.Target,_tag.Data.EventName+"_Complete",(Object)(_job));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_tag.Data.Target,_tag.Data.EventName+"_Errory",(Object)(_job));
 };
 };
return "";
}
/**
 * Reports the error without checking any flags and without removing the job from _activejobs.
 */
public static String  _jobyerror(ir.Cymevio.Valley.g5.httpsjob _job) throws Exception{
downloadservice._jobtag _tag = null;
_tag = (ir.Cymevio.Valley.g5.downloadservice._jobtag)(_job.tag);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_tag.Data.Target,_tag.Data.EventName+"_Errory",(Object)(_job));
return "";
}
/**
 * These objects are only constructed here. _service_create initializes the map and timer, so
 * neither may be used before the service is created.
 */
public static String  _process_globals() throws Exception{
_jobstate = (short)(0);
_cancelcode = (short)(0);
_activejobs = new anywheresoftware.b4a.objects.collections.Map();
_progresstimer = new anywheresoftware.b4a.objects.Timer();
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _service_create() throws Exception{
_activejobs.Initialize();
// Raises the timer1 event every 1000 ms, which runs _timer1_tick.
_progresstimer.Initialize(processBA,"timer1",(long) (1000));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _startdownload(ir.Cymevio.Valley.g5.downloadservice._downloaddata _dic) throws Exception{
ir.Cymevio.Valley.g5.httpsjob _j = null;
ir.Cymevio.Valley.g5.downloadservice._jobtag _jt = null;
// Resetting this lets completions be reported again after an earlier cancel.
_cancelcode = (short)(0);
// a url that is already downloading is not started twice
if (_activejobs.ContainsKey(_dic.url)) { 
if (true) return "";};
_j = new ir.Cymevio.Valley.g5.httpsjob();
_j._initialize(processBA,_dic.url,downloadservice.getObject());
_jt = new ir.Cymevio.Valley.g5.downloadservice._jobtag();
_jt.Initialize();
_jt.Data = _dic;
_j.tag = (Object)(_jt);
// The job is registered before Download2 starts, so completion and progress handling can find it
// by URL.
_activejobs.Put(_dic.url,(Object)(_j));
_j.Download2(_dic.url,_dic.uridd,_dic.filNamy);
// Only a download started while the timer is off takes the wake lock; concurrent downloads share
// it.
if (_progresstimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_startwakelock(_dic.Target);};
return "";
}
public static String  _startwakelock(Object _target) throws Exception{
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// A partial wake lock keeps the CPU running while the screen is off, until _stopforegroundwork
// releases it.
_wakestate.PartialLock(processBA);
return "";
}
public static String  _stopforegroundwork() throws Exception{
// Undoes _startwakelock and also leaves the foreground state.
mostCurrent._service.StopForeground(1);
_progresstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_wakestate.ReleasePartialLock();
return "";
}
/**
 * Sends EventName plus "_Progress" directly, passing {bytes counted, Total} and uridd. For
 * example, 5000 bytes written with Total 20000 gives {5000, 20000}. Jobs whose counting stream is
 * not yet initialized are skipped.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.BA.IterableList _values = null;
ir.Cymevio.Valley.g5.httpsjob _j = null;
downloadservice._jobtag _tag = null;
// reports the progress of every active download to its target
_values = _activejobs.Values();
{
final int step4 = 1;
final int limit4 = (int) (_values.getSize()-1);
for (int i = (int) (0); (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4))  ) {
_j = (ir.Cymevio.Valley.g5.httpsjob)(_values.Get(i));
_tag = (downloadservice._jobtag)(_j.tag);
if (_tag.CountingStream.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,_tag.Data.Target,_tag.Data.EventName+"_Progress",(Object)(new long[]{_tag.CountingStream.getCount(),_tag.Total}),_tag.Data.uridd);
 };
 }
};
return "";
}
}
