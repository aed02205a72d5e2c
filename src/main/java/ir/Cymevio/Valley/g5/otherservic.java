/*
 * A started service whose static subs other modules call through the process BA. It posts
 * event-log lines and subscription checks to the app's server with httpjob, handles their replies
 * in _jobdone, and opens outside pages with a view intent. A "serial" or "today" check is skipped
 * while main's matching flag is 1. _jobdone sets that flag once a JSON reply parses, writes the
 * encrypted andazehha record on a paid answer, and publishes an update status and URL before
 * asking the current screen to show the update dialog. Every job is released at the end of
 * _jobdone, whether or not it succeeded.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service: the event log, the subscription and update check, and the app's outside pages
public class otherservic extends android.app.Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while the service is not running.
     */
    static otherservic mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return otherservic.class;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA outlives the service, so main's process globals and the ht subs are loaded
        // once per process; a later onCreate only reattaches the service to it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.otherservic");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When this returns false, service_create is not raised here; the runnable queued in
        // onStartCommand raises it before handling the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (otherservic) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // The empty branch is deliberate. When the starter helper accepts the runnable it handles
        // the start itself; otherwise create and start are queued together, and the wait is
        // removed once both have run.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (otherservic) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it unless a new
        // start intent arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (otherservic) Start **");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (otherservic) Destroy **");
        processBA.service = null;
        mostCurrent = null;
        // processBA and its globals stay alive after destroy; only the link to this service
        // instance and mostCurrent are cleared.
        processBA.setActivityPaused(true);
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// 5 = the newer version is mandatory (the update dialogs then show no cancel button)
public static short _updatestatus = (short)0;
// the page of the newer version; updateapp's button opens it
public static String _updateurl = "";
/**
 * The job is named after the section, so _jobdone can tell "today" from every other check.
 * Username and device serial are form-encoded; the section is sent as given, because callers pass
 * only "serial" or "today". The reply comes to this module's _jobdone, because the job is
 * initialized with this service as its target.
 */
public static String  _chekbay(String _section) throws Exception{
ir.Cymevio.Valley.g5.httpjob _j = null;
_j = new ir.Cymevio.Valley.g5.httpjob();
_j._initialize(processBA,_section,otherservic.getObject());
_j._poststring(main._lonk_y+"zzzb/chekBay.php","user="+_encode(main._username)+"&device="+_encode(main._devicesserial)+"&section="+_section);
return "";
}
/**
 * A check runs only while main._cheking_serial is 0. _jobdone sets it to 1 after parsing a reply,
 * and serial's _recheck sets it back to 0 before calling here.
 */
public static String  _chekserylbay() throws Exception{
if (main._cheking_serial==1) { 
if (true) return "";};
_chekbay("serial");
return "";
}
/**
 * Same gate as the serial check, but on main._cheking_today.
 */
public static String  _chektodaybay() throws Exception{
if (main._cheking_today==1) { 
if (true) return "";};
_chekbay("today");
return "";
}
/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed. Either way the
 * result is logged, e.g. "otherApp-<pkg>-notInstalled".
 */
public static boolean  _chkotherappy(String _pkg) throws Exception{
boolean _installed = false;
try { 
BA.applicationContext.getPackageManager().getPackageInfo(_pkg,0);
_installed = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (android.content.pm.PackageManager.NameNotFoundException e5) {
_installed = anywheresoftware.b4a.keywords.Common.False;
 };
_iinsert("otherApp-"+_pkg+"-"+(_installed ? "installed" : "notInstalled"));
return _installed;
}
/**
 * UTF-8 form encoding, e.g. "a b&c" becomes "a+b%26c", so values cannot break the key=value pairs
 * of the posted body.
 */
public static String  _encode(String _text) throws Exception{
return java.net.URLEncoder.encode(_text,"UTF-8");
}
/**
 * Fire-and-forget: _jobdone ignores any job named "iinsert" and only releases it.
 */
public static String  _iinsert(String _line) throws Exception{
ir.Cymevio.Valley.g5.httpjob _j = null;
_j = new ir.Cymevio.Valley.g5.httpjob();
_j._initialize(processBA,"iinsert",otherservic.getObject());
_j._poststring(main._lonk_y+"zzzb/iinsert.php","user="+_encode(main._username)+"&device="+_encode(main._devicesserial)+"&log="+_encode(_line));
return "";
}
/**
 * _from is the log line recorded once the page has opened.
 */
public static String  _instagrm(String _from) throws Exception{
_openpage(_from,"https://www.instagram.com/"+main._marketname);
return "";
}
/**
 * Only a successful non-log job whose body starts with "{" is parsed; anything else, e.g. an HTML
 * error page, is just released.
 */
public static String  _jobdone(ir.Cymevio.Valley.g5.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _reply = null;
anywheresoftware.b4a.objects.collections.Map _record = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
if (_job._success && !_job._jobname.equals("iinsert") && _job._getstring().startsWith("{")) { 
try { 
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_job._getstring());
_reply = _jsonp.NextObject();
// Any job that is not "today" counts as the serial check.
if (_job._jobname.equals("today")) { 
main._cheking_today = (short) (1);}
else {
main._cheking_serial = (short) (1);};
// only a paid answer writes the record that grall, serch and serial read
if (BA.ObjectToString(_reply.Get((Object)("statusBay"))).equals("bay")) { 
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
// The value is "<device serial>@bb@<expiry>". serial's _chekbay splits it on "@bb@", matches the
// serial, and compares the expiry with DateTime.getNow, so the server's expiry must use that time
// unit.
_record.Put((Object)(main._bay_section),(Object)(main._devicesserial+"@bb@"+BA.ObjectToString(_reply.Get((Object)("expiry")))));
// The old file is deleted first, so the new object is written from position 0 into an empty file.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"andazehha");
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"andazehha",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteEncryptedObject((Object)(_record.getObject()),main._oth_rpi+"anDoz12WaAa",(long) (0));
_raf.Close();
 };
// An update is offered only when the server's verCode exceeds the installed version code. E.g.
// server 12 against installed 11 with verMandatory 1 gives status 5; any other verMandatory value
// gives 1.
if (BA.ObjectToNumber(_reply.Get((Object)("verCode")))>anywheresoftware.b4a.keywords.B4AApplication.getVersionCode()) { 
_updatestatus = (short) ((BA.ObjectToNumber(_reply.Get((Object)("verMandatory")))==1) ? 5 : 1);
_updateurl = BA.ObjectToString(_reply.Get((Object)("verUrl")));
// the page that shows now ("Main", "Gitari" or "GrAll") asks the user
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(main._currentscreen),"msgBoxUpdat",(Object)(BA.ObjectToString(_reply.Get((Object)("verMessage")))),(Object)(_updateurl));
 };
 } 
       catch (Exception e20) {
			// A missing key or bad number lands here and is logged as
			// "error-chekBay-<job>-<message>". A failure after the check flag was set leaves it at
			// 1.
			processBA.setLastException(e20);
_iinsert("error-chekBay-"+_job._jobname+"-"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
 };
// Runs for every job, parsed or not.
_job._release();
return "";
}
/**
 * The browser or app is started through the process BA, so this works without an activity of this
 * module; the visit is then logged under _from.
 */
public static String  _openpage(String _from,String _link) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(anywheresoftware.b4a.objects.IntentWrapper.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
_iinsert(_from);
return "";
}
/**
 * Reset on each process start, so no update is pending until a check reply says so.
 */
public static String  _process_globals() throws Exception{
_updatestatus = (short) (0);
_updateurl = "";
return "";
}
public static String  _telegram(String _from) throws Exception{
_openpage(_from,"https://t.me/"+main._marketname);
return "";
}
public static String  _whatsup(String _from) throws Exception{
// The market name is encoded because it becomes the share text in the query string.
_openpage(_from,"https://wa.me/?text="+_encode(main._marketname));
return "";
}
}
