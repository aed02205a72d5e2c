/*
 * Shows the update page. Its labels show a title and the percent stored in updat.txt, and its
 * button opens the update URL in a browser. onCreate sets up a shared static processBA once,
 * installs an empty BALayout and marks the activity paused. The real creation is deferred:
 * WaitForLayout polls every 5 ms until the layout has a non-zero width, and then afterFirstLayout
 * builds the per-activity BA and raises globals, activity_create and activity_resume in that
 * order. The static mostCurrent marks the live instance, and each stage checks it so that a
 * replaced instance stops early. The button handler opens the browser and queues a delayed iinsert
 * call on otherservic.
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

//Activity: the update page that the update dialogs open
public class updateapp extends Activity {
    public static updateapp mostCurrent;
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create has run in this process; it is passed to that
     * event as its first-time flag.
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
            processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.updateapp");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // The activity counts as paused until afterFirstLayout has raised its create and resume
        // events.
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the weak reference to the previous activity's BA so that nothing reaches an old
        // activity before the new one is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here only when startFromActivity returns true; otherwise wl is
        // left with the helper it was handed to.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops a second run once the layout has already been handled, for example when a poll
            // is still pending.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the view has not been measured yet, so the poll re-posts itself 5
            // ms later and the create events wait for a real size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size so that later layout loads see fixed
            // dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; the stale
        // one then builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.updateapp");
        // The reference is weak, so the shared process context does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view-id counter before any layout is loaded for this activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // The globals event runs _globals, which allocates the three view wrappers that
        // _activity_create uses; raising it after activity_create would leave them null.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (updateapp) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may open another page that replaces mostCurrent; resume is then skipped
        // for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (updateapp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
        return updateapp.class;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only the instance that finished afterFirstLayout and is still current pauses the context
        // and clears mostCurrent.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (updateapp) Pause, UserClosed = " + isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        if (activityBA != null) { //null until afterFirstLayout has run
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (updateapp) Resume **");
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleupt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpercent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupdate = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before the two setText calls below, which use the label wrappers.
mostCurrent._activity.LoadLayout("updatlayout",mostCurrent.activityBA);
mostCurrent._lbltitleupt.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"));
// updat.txt as the update dialog writes it ("0"), shown as the percent done
mostCurrent._lbpercent.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"updat.txt")+"%"));
return "";
}
public static String  _btnupdate_click() throws Exception{
// Opens a browser on otherservic._updateurl, then queues otherservic's iinsert with
// "updateapp-store"; CallSubDelayed2 runs it after this click handler returns, not during it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(otherservic._updateurl)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("updateapp-store"));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitleupt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpercent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
