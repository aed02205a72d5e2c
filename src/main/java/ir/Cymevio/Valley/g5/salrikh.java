/*
 * An activity that shows the subscription purchase page. It loads baysubscrip1, fills the page's
 * scroll view with baysubscrip2, sets the title and the explanation from levellesson._buymessage,
 * and logs the visit through otherservic. Its lifecycle code builds the process BA once, then
 * waits for the first layout pass before it creates the activity BA and raises globals,
 * activity_create and activity_resume. The support button opens the support page with the user and
 * device and logs it; the exit button finishes the activity.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

//Activity: the subscription purchase page (buying itself is the billing service's)
public class salrikh extends Activity {
    /**
     * The instance events are raised for. It is set in onCreate and onResume and cleared in
     * onPause; the static subs reach the views only through it.
     */
    public static salrikh mostCurrent;
    /**
     * Reset by each onCreate; it becomes true when WaitForLayout has run for the current instance,
     * so the create events fire once per instance.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as FirstTime; true only for the first creation in this process.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.salrikh");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // No activity BA is shared until the new one exists after layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // The view has not been measured yet; the poll is retried every 5 ms until it has a
            // width.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so the size that layouts load against
            // stays fixed.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll waited.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.salrikh");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 before this activity's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // main's process globals must exist before globals and activity_create use them.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (salrikh) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can leave this instance non-current, e.g. by opening another page that
        // pauses it; in that case no resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (salrikh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
        return salrikh.class;
    }
    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before the first layout (_activity still null), or one from a stale
        // instance, changes nothing. No activity_pause event is raised.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (salrikh) Pause, UserClosed = " + isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        if (activityBA != null) { //null until afterFirstLayout has run
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (salrikh) Resume **");
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbactivytitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitbay = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsubcribs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsuportbay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplainbay = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading a layout binds the view fields created in _globals, so _svsubcribs is usable only after
// this call.
mostCurrent._activity.LoadLayout("baysubscrip1",mostCurrent.activityBA);
// baysubscrip2 is the content of the page's scroll view
mostCurrent._svsubcribs.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._svsubcribs.getPanel().LoadLayout("baysubscrip2",mostCurrent.activityBA);
mostCurrent._lbactivytitle.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"));
mostCurrent._lblexplainbay.setText(BA.ObjectToCharSequence(levellesson._buymessage));
// CallSubDelayed2 queues the call and starts otherservic if it is not running, so the log line is
// sent after this sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("salrikh"));
return "";
}
public static String  _btexitbay_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the support page with the username and device serial in its query, then logs the visit.
 */
public static String  _btnsuportbay_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(anywheresoftware.b4a.objects.IntentWrapper.ACTION_VIEW,"https://www.app-portal.example/support.php?number="+main._username+"&uniqid="+main._devicesserial);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("suport bay"));
return "";
}
/**
 * Fresh wrappers for every creation; the next LoadLayout binds them to the new views.
 */
public static String  _globals() throws Exception{
mostCurrent._lbactivytitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btexitbay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._svsubcribs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnsuportbay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblexplainbay = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The page keeps no process-wide state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
