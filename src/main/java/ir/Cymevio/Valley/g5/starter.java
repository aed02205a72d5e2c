/*
 * Hosts the process-wide event context for every module. The first onCreate builds the static
 * processBA, runs main's process-global setup and loads this class's handlers; later creations
 * reuse that context. Each create then hands the service to processBA and raises service_create
 * only when the starter helper allows it. Each start raises service_start with the intent the
 * helper wraps. The handler methods at the end do nothing and return empty strings.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service: the starter, created before any other module's create event runs
public class starter extends android.app.Service {
    static starter mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return starter.class;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so it outlives one service instance within the process; only the
        // first creation builds it and runs the global setup, and later re-creations skip straight
        // to attaching the new instance.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // service_create is raised, and the context unpaused, only when startFromServiceCreate
        // returns true.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // the activities and services that waited for the starter run now
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        // the starter waits for nobody: its start runs at once
        handleStart(intent);
        // START_NOT_STICKY means Android does not recreate the service after killing the process
        // until a new start request arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        // Detaching the service and clearing mostCurrent leaves the static processBA in place for
        // the next onCreate to reuse.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
