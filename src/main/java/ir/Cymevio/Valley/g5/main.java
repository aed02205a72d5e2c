/*
 * Runs the app's launch and sign-up screen. The BA runtime plumbing (onCreate, then WaitForLayout,
 * then afterFirstLayout) raises activity_create. Its resumable sub prepares files and storage
 * folders, loads the encrypted settings that hold the server base address, sizes text from screen
 * size and font scale, and gathers device and advertising identifiers. If signyup.txt exists, it
 * forwards to another activity; otherwise it loads the sign-up layout. Sign-up moves from
 * _sendcoderequest to _jobdone("sendcody"), then to the code check in _edittxtcode_textchanged,
 * then _sendcreateaccount, then _jobdone("crtAcont"), and finally _creatsign. All shared state
 * lives in static fields and in views reached through mostCurrent, so handlers assume an instance
 * is current.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Activity that also implements B4AActivity, so the BA runtime can hand it menu items and route
 * lifecycle events to the static subs below by name.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set. Every static handler below dereferences it, so they only
     * work while an instance is current.
     */
    public static main mostCurrent;
    /**
     * Guards the create sequence so WaitForLayout runs afterFirstLayout once per instance;
     * onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised; it is passed to that
     * event as the first-time flag and then cleared.
     */
    static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its defaults once per process, even when the activity is
     * recreated.
     */
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide BA, built by the first onCreate and kept across activity recreation; every
     * event, hook and delayed call in this class goes through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, which
     * onResume relies on to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items queued by addMenuItem during activity_create and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Key material for decodeString. Parts 0 to 2 are computed once per process, and part 3 is
     * rewritten on every call.
     */
    private static byte[][] keyParts;
    /**
     * Returned by getUniqueID when the DRM query throws.
     */
    private String initialVal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in this process: build the process BA, load the handler subs by
        // reflection, and record the display density used for layout scaling.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises create and resume, so events
        // arriving earlier are not delivered as if it were active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Must come before setContentView, because window features can't be requested after
        // content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the old instance's activity BA so nothing reaches a stale context before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset for this instance so the WaitForLayout poll below runs the create sequence again.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true; the same
        // runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a measured width. It then pins the layout params
     * to the measured size and starts afterFirstLayout. It stops early if creation already ran or
     * no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass hasn't happened yet, so it reschedules
            // itself instead of building views on an unmeasured container.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the container keeps these
            // dimensions from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips the work when a newer instance has replaced this one while the poll was pending.
        if (this != mostCurrent)
            return;
        // Builds the activity BA on the now-measured layout and publishes it through a weak
        // reference shared with the process BA.
        activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell (debug) mode the runtime is told about the new activity, and the wrapper is
        // reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals set the static defaults once, then the globals event runs
        // _globals, which creates _netchecker, _messagebuilder and the view wrappers that the
        // activity_create sub immediately uses.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create may finish this activity and start another, which is why mostCurrent is
        // checked again before raising resume.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so menu items added
        // during activity_create are rebuilt into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged for
                        // the action bar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Raises activity_windowfocuschanged only when such a handler exists, so focus changes
        // cost nothing otherwise.
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Click listener bound to one queued item; it raises the item's event from the UI thread, with
     * the item title as sender, and consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * The class object is used as the target module for CallSubDelayed, httpjob callbacks and the
     * JavaObject proxy in ResumableSub_GetAdvertisingId.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress for one key code. A null or true result consumes the key; false on
     * the back key finishes the activity. Because _activity_keypress returns true for back,
     * finish() here is reached only if that sub changes.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one, not the launch
        // intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when the activity pauses before afterFirstLayout has built the wrapper, so there is
        // nothing to notify.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Dismisses any open message box so its result does not arrive against a paused activity.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, which
        // makes isAnyActivityVisible see no instance of this screen.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing pause (for example, a configuration change) is remembered so the next
        // onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance no longer needs finishing, so the reference is dropped.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes the current instance again, so the static handlers talk to this activity's
        // views.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to create this instance's wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Posted by onResume to raise activity_resume later. It holds only a weak reference, so a
     * pending message does not keep a destroyed activity alive, and it does nothing if another
     * instance has become current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission; a result of 0
        // (PackageManager.PERMISSION_GRANTED) becomes true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True when any of the listed activity modules has a current instance. The non-short-circuit |
     * evaluates every term, but the result is the same as with ||.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null | levellesson.mostCurrent != null | voipa.mostCurrent != null
                | gitari.mostCurrent != null | videoful.mostCurrent != null | serial.mostCurrent != null
                | salrikh.mostCurrent != null | grall.mostCurrent != null | grtac.mostCurrent != null
                | updateapp.mostCurrent != null;
    }

    public Common __c = null;
    public static String _bay_section = "";
    public static short _cheking_serial = 0;
    public static short _cheking_today = 0;
    /**
     * Server base address, read from the "locka" entry of the settings map. Every request URL is
     * this value followed by a path such as zzzb/exitDevice.php, so _loadcachedsettings must have
     * run before any request.
     */
    public static String _lonk_y = "";
    /**
     * Read from the "ramzother" entry of the settings map in _loadcachedsettings.
     */
    public static String _oth_rpi = "";
    /**
     * Reported to the server as nameMarket in the code and account requests; activity_create sets
     * it before any request.
     */
    public static String _marketname = "";
    /**
     * Selects behaviour in two places. In activity_create, 1 or 2 triggers a check for one of two
     * market apps. In ResumableSub_msgBoxUpdat, values below 100 open the update link in a
     * browser, while 100 and above start updateapp. activity_create sets it to 101.
     */
    public static short _updatestate = 0;
    public static String _currentscreen = "";
    /**
     * Set true when activity_create requests a market-app check.
     */
    public static boolean _othermarketchecked = false;
    public static short _currentstep = 0;
    public static byte _pendingstep = 0;
    public static short _errorflag = 0;
    public static short _queryerror = 0;
    public static int _currentpage = 0;
    public static int _currentlevel = 0;
    public static String _dayformat = "";
    /**
     * Half of the shorter screen side in layout units; it is sent to the server as screenWidth.
     */
    public static int _halfscreenwidth = 0;
    /**
     * Name of the activity to open after sign-in, persisted in wichActivy.txt; an empty value
     * means levellesson.
     */
    public static String _activityname = "";
    public static short _downloadindex = 0;
    /**
     * Download folder per storage volume: index 0 is the primary external files directory, and
     * index 1 is a second volume when one exists.
     */
    public static String[] _downloadpaths;
    public static String _datapath = "";
    /**
     * True only when a second storage volume exists and its download folder was created as a
     * directory.
     */
    public static boolean _hassecondstorage = false;
    public static String[] _picturepaths;
    public static String[] _moviepaths;
    /**
     * Folder in internal storage created by _createappdirectories, ending with a slash.
     */
    public static String _downloadinfopath = "";
    public static short _retrycount = 0;
    public static short _brandtextsize = 0;
    public static Accessibility.Accessibility2 _accessibility = null;
    /**
     * Approximate screen size reported by the layout values, later divided down when the user's
     * font scale exceeds 1.15. All text sizes are multiples of it.
     */
    public static float _screenscale = 0f;
    /**
     * Set to "tab" on the largest screens (scale above 6.5) and empty otherwise.
     */
    public static String _layouttag = "";
    /**
     * Base text size, from which most sign-up view sizes are derived by subtracting 1 to 4.
     */
    public static short _basetextsize = 0;
    public static short _dialogtextsize = 0;
    public static short _secondarytextsize = 0;
    public static short _titletextsize = 0;
    /**
     * Account key sent as namKarbar/noomber. It is phone digits in phone mode, a name derived from
     * the address in email mode, or the first field of signyup.txt once signed up; activity_create
     * first sets it to "09".
     */
    public static String _username = "";
    public static short _buttontextsize = 0;
    public static String _numberfontfile = "";
    public static String _boldfontfile = "";
    public static String _regularfontfile = "";
    /**
     * Advertising identifier, filled asynchronously by _fetchadid and sent with every request.
     */
    public static String _advertisingid = "";
    /**
     * Device identifier chosen by _loaddeviceserial, trimmed, and sent as serialy.
     */
    public static String _devicesserial = "";
    /**
     * Holds "numy" in phone mode, otherwise the lower-cased e-mail address; it is sent as emaily
     * and stored as the third field of signyup.txt.
     */
    public static String _contacttype = "";
    /**
     * Sign-up time received from the server (timSigny) and stored as the second field of
     * signyup.txt.
     */
    public static String _signuptime = "";
    /**
     * Contact shown for the account: the third field of signyup.txt after it is read or written.
     */
    public static String _signupcontact = "";
    // 1 = phone number entry, 2 = e-mail entry
    public static short _inputmode = 0;
    /**
     * Verification code returned by the server in the sendcody reply, with quotes removed. Typed
     * codes are compared to it, and it is sent back as kode in the account and device-exit
     * requests.
     */
    public static String _pendingvalue = "";
    /**
     * Seconds left before a new code can be requested; it is counted down by _codsendtimer_tick.
     */
    public static int _resendcountdown = 0;
    /**
     * One-second timer raising codSendTimer_tick; _showcodepanel initializes and starts it.
     */
    public static Timer _codetimer = null;
    /**
     * Connectivity checker consulted before sending a code and before reporting the install.
     */
    public ARIAlib _netchecker = null;
    public Phone _phone = null;
    /**
     * Decrypted settings map loaded from mphoshy.
     */
    public Map _map_hooshmain = null;
    /**
     * Reused handle to a view's background drawable so setCornerRadii can be called on it; each
     * use overwrites the previous one.
     */
    public JavaObject _background = null;
    /**
     * Shared rich-text builder. Each message re-initializes it, so a second message built before
     * the first is shown replaces the text.
     */
    public CSBuilder _messagebuilder = null;
    /**
     * Views of the sign-up, code-entry and device-exit panels. _globals only creates empty
     * wrappers, and _setupsignuplayout uses them after loading signuplay2.
     */
    public LabelWrapper _lblbrandsignup = null;
    public LabelWrapper _lbnumbery = null;
    public LabelWrapper _lbemail = null;
    public PanelWrapper _pnlsignup = null;
    public LabelWrapper _lblwelcomsign = null;
    public LabelWrapper _lblexplainsign = null;
    public LabelWrapper _lbednumber = null;
    public EditTextWrapper _edittxtnumber = null;
    public ButtonWrapper _btnsendcodsign = null;
    public LabelWrapper _lbltimsendcod = null;
    public ButtonWrapper _btnsuportsign = null;
    public PanelWrapper _pnltaeidcode = null;
    public ButtonWrapper _btnbacktaeid = null;
    public LabelWrapper _lbl1extaeid = null;
    public LabelWrapper _lbl2extaeid = null;
    public ButtonWrapper _btchangnumb = null;
    public EditTextWrapper _edittxtcode = null;
    public LabelWrapper _lbtimecode = null;
    public ButtonWrapper _codeagain = null;
    public PanelWrapper _pnlexitdevic = null;
    public LabelWrapper _lblexexitdevic = null;
    public LabelWrapper _lblsystems = null;
    public LabelWrapper _lbldevic1 = null;
    public LabelWrapper _lbldevic2 = null;
    public ButtonWrapper _btnloginafterexit = null;
    public ButtonWrapper _btnexitdevic1 = null;
    public ButtonWrapper _btnexitdevic2 = null;
    /**
     * References to the app's other modules; none is assigned here, and the code below reaches
     * those modules through their static members.
     */
    public levellesson _levellesson = null;
    public voipa _voipa = null;
    public gitari _gitari = null;
    public videoful _videoful = null;
    public serial _serial = null;
    public salrikh _salrikh = null;
    public otherservic _otherservic = null;
    public downvidsevice _downvidsevice = null;
    public downloadservice _downloadservice = null;
    public filedata _filedata = null;
    public grall _grall = null;
    public grtac _grtac = null;
    public httputils3service _httputils3service = null;
    public othercode _othercode = null;
    public starter _starter = null;
    public updateapp _updateapp = null;
    public httputils2service _httputils2service = null;

    /**
     * Starts the create sequence as a resumable sub. It runs synchronously up to the first Sleep,
     * then continues from the message queue.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for activity_create. Each case stores its next state before doing its work.
     * Sleep returns from resume, and the runtime calls resume again, which re-enters at the stored
     * state (75 or 76 lead back into the sequence).
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        public ResumableSub_Activity_Create(main parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }
        main parent;
        boolean _firsttime;
        String[] _sininfo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        othercode._sbc(mostCurrent.activityBA, -13070788);
                        mostCurrent._activity.setColor(Colors.White);
                        // 101 is at least 100, so an update dialog starts updateapp. It is neither
                        // 1 nor 2, so state 48 skips the market-app check.
                        _updatestate = 101;
                        _marketname = "valleylearning";
                        continue;
                    case 1:
                        state = 6;
                        // Reads the saved target activity name; on first run it creates the file
                        // with an empty name so later reads succeed.
                        if (File.Exists(File.getDirInternal(), "wichActivy.txt")) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _activityname = File.ReadString(File.getDirInternal(), "wichActivy.txt");
                        continue;
                    case 5:
                        state = 6;
                        _activityname = "";
                        File.WriteString(File.getDirInternal(), "wichActivy.txt", _activityname);
                        continue;
                    case 6:
                        state = 7;
                        _downloadindex = 0;
                        _dayformat = "dd";
                        // Needs the path arrays created by _process_globals, which is why process
                        // globals are initialized before this sub runs.
                        _createappdirectories();
                        continue;
                    case 7:
                        state = 10;
                        // On first run the encrypted settings file is copied from assets, followed
                        // by a 200 ms pause (resuming through state 75 to 10) before
                        // _loadcachedsettings reads it.
                        if (!File.Exists(File.getDirInternal(), "mphoshy")) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        File.Copy(File.getDirAssets(), "mphoshy", File.getDirInternal(), "mphoshy");
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        state = 75;
                        return;
                    case 10:
                        state = 11;
                        // Loads _lonk_y and _oth_rpi, which every later server request depends on.
                        _loadcachedsettings();
                        continue;
                    case 11:
                        state = 14;
                        // Identifiers are fetched only when either cached value is shorter than 3
                        // characters. The advertising id arrives later through _fetchadid, so a
                        // request built before then carries the previous value.
                        if (_advertisingid.length() >= 3 && _devicesserial.length() >= 3) {
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        state = 14;
                        _loaddeviceserial();
                        _fetchadid();
                        continue;
                    case 14:
                        state = 15;
                        // The 50 ms pause resumes in state 76, which sets fonts and _screenscale;
                        // only then does state 15 use the scale.
                        Common.Sleep(mostCurrent.activityBA, this, 50);
                        state = 76;
                        return;
                    case 15:
                        state = 22;
                        // Dialog size comes from the unadjusted scale. For example, 7.0 gives
                        // 7×2.5−3 = 14.5, stored as 14; 5.5 gives 5.5×3−3 = 13.5, stored as 13;
                        // 4.7 gives 4.7×3.5−3 = 13.45, stored as 13.
                        if (_screenscale > 6.5) {
                            state = 17;
                            continue;
                        }
                        if (_screenscale > 5.0F) {
                            state = 19;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 17:
                        state = 22;
                        _dialogtextsize = (short) (_screenscale * 2.5 - 3.0);
                        continue;
                    case 19:
                        state = 22;
                        _dialogtextsize = (short) (_screenscale * 3.0F - 3.0F);
                        continue;
                    case 21:
                        state = 22;
                        _dialogtextsize = (short) (_screenscale * 3.5 - 3.0);
                        continue;
                    case 22:
                        state = 27;
                        // A large user font scale shrinks the working scale so text doesn't
                        // overflow. With scale 6.0 and font scale 1.3, 6.0/1.05 = 5.71, rounded to
                        // 5.7; with font scale 1.2, 6.0/1.1 = 5.45, giving 5.5. Up to 1.15 nothing
                        // changes.
                        if (Accessibility.Accessibility2.GetUserFontScale() > 1.25) {
                            state = 24;
                            continue;
                        }
                        if (Accessibility.Accessibility2.GetUserFontScale() > 1.15) {
                            state = 26;
                        }
                        continue;
                    case 24:
                        state = 27;
                        _screenscale = (float) Common.Round2(_screenscale / (Accessibility.Accessibility2.GetUserFontScale() - 0.25), 1);
                        continue;
                    case 26:
                        state = 27;
                        _screenscale = (float) Common.Round2(_screenscale / (Accessibility.Accessibility2.GetUserFontScale() - 0.1), 1);
                        continue;
                    case 27:
                        state = 34;
                        // Body sizes use the adjusted scale. At 5.7 the middle band applies: base
                        // 5.7×3 = 17.1, stored as 17; secondary 5.7×2.7 = 15.39, stored as 15; no
                        // tablet tag.
                        if (_screenscale > 6.5) {
                            state = 29;
                            continue;
                        }
                        if (_screenscale > 5.0F) {
                            state = 31;
                            continue;
                        }
                        state = 33;
                        continue;
                    case 29:
                        state = 34;
                        _basetextsize = (short) (_screenscale * 2.5);
                        _secondarytextsize = (short) (_screenscale * 2.5);
                        _layouttag = "tab";
                        continue;
                    case 31:
                        state = 34;
                        _basetextsize = (short) (_screenscale * 3.0F);
                        _secondarytextsize = (short) (_screenscale * 2.7);
                        _layouttag = "";
                        continue;
                    case 33:
                        state = 34;
                        _basetextsize = (short) (_screenscale * 3.5);
                        _secondarytextsize = (short) (_screenscale * 2.7);
                        _layouttag = "";
                        continue;
                    case 34:
                        state = 35;
                        // Larger sizes for every band; at 5.7 these are title 25 (25.65), brand 31
                        // (31.35) and button 34 (34.2), truncated by the short casts.
                        _titletextsize = (short) (_screenscale * 4.5);
                        _brandtextsize = (short) (_screenscale * 5.5);
                        _buttontextsize = (short) (_screenscale * 6.0F);
                        continue;
                    case 35:
                        state = 40;
                        // Takes half of the shorter side. A portrait screen 360 wide and 640 high
                        // gives 180, and a landscape one uses its height, giving the same 180.
                        if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width
                                < Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) {
                            state = 37;
                            continue;
                        }
                        state = 39;
                        continue;
                    case 37:
                        state = 40;
                        _halfscreenwidth = (int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width / 2.0);
                        continue;
                    case 39:
                        state = 40;
                        _halfscreenwidth = (int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height / 2.0);
                        continue;
                    case 40:
                        state = 47;
                        // The install time is reported only once: install.txt is written after a
                        // successful report. When offline the file stays missing, and the report
                        // is retried on the next launch.
                        if (!File.Exists(File.getDirInternal(), "install.txt")) {
                            state = 42;
                        }
                        continue;
                    case 42:
                        state = 43;
                        continue;
                    case 43:
                        state = 46;
                        if (mostCurrent._netchecker.TestInterntConnection()) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        // Changes the process-wide date format, which also affects any later
                        // DateTime.Date call elsewhere.
                        DateTime.setDateFormat("yyyy/MM/dd HH:mm:ss z");
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                                "install@" + DateTime.Date(_getfirstinstalltime(B4AApplication.getPackageName())));
                        File.WriteString(File.getDirInternal(), "install.txt",
                                BA.NumberToString(B4AApplication.getVersionCode()));
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 48;
                        // Placeholder overwritten from signyup.txt when the user has already
                        // signed up.
                        _username = "09";
                        _othermarketchecked = false;
                        continue;
                    case 48:
                        state = 53;
                        // 1 and 2 each ask otherservic to check a different market app package and
                        // mark the check as done; other values skip it.
                        if (_updatestate == 1) {
                            state = 50;
                            continue;
                        }
                        if (_updatestate == 2) {
                            state = 52;
                        }
                        continue;
                    case 50:
                        state = 53;
                        _othermarketchecked = true;
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "chkOtherAppy", "com.farsitel.bazaar");
                        continue;
                    case 52:
                        state = 53;
                        _othermarketchecked = true;
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "chkOtherAppy", "ir.mservices.market");
                        continue;
                    case 53:
                        state = 74;
                        // A missing sign-up file means a new user, so the sign-up layout is loaded
                        // and a newSign event is logged; otherwise the stored account is read.
                        if (!File.Exists(File.getDirInternal(), "signyup.txt")) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 74;
                        _currentscreen = "Main";
                        _setupsignuplayout();
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "newSign");
                        continue;
                    case 57:
                        state = 58;
                        // The file holds fields joined by "@s@": username, sign-up time and, in
                        // the current format, contact. For example,
                        // "09121234567@s@t1@s@09121234567" splits into three fields.
                        _sininfo = Regex.Split("@s@", File.ReadString(File.getDirInternal(), "signyup.txt"));
                        _username = _sininfo[0].trim();
                        _signuptime = _sininfo[1].trim();
                        continue;
                    case 58:
                        state = 67;
                        // A two-field file uses the older format and is upgraded by adding a
                        // contact field and rewriting the file.
                        if (_sininfo.length == 2) {
                            state = 60;
                        }
                        continue;
                    case 60:
                        state = 61;
                        continue;
                    case 61:
                        state = 66;
                        // Checks the username after its first character. "09121234567" gives
                        // "9121234567", which is numeric, so the contact is the username itself;
                        // otherwise "gmailcom" inside the name is turned back into "@gmail.com".
                        if (Common.IsNumber(_sininfo[0].substring(1))) {
                            state = 63;
                            continue;
                        }
                        state = 65;
                        continue;
                    case 63:
                        state = 66;
                        _contacttype = _username;
                        continue;
                    case 65:
                        state = 66;
                        _contacttype = _username.replace("gmailcom", "@gmail.com");
                        continue;
                    case 66:
                        state = 67;
                        File.WriteString(File.getDirInternal(), "signyup.txt",
                                _username + "@s@" + _signuptime + "@s@" + _contacttype);
                        // Re-reads the rewritten file so _sininfo has the third field read in
                        // state 67.
                        _sininfo = Regex.Split("@s@", File.ReadString(File.getDirInternal(), "signyup.txt"));
                        continue;
                    case 67:
                        state = 68;
                        _signupcontact = _sininfo[2].trim();
                        continue;
                    case 68:
                        state = 73;
                        // Signed-up users skip this screen: it finishes and opens the saved
                        // activity, or levellesson when none is saved.
                        if (_activityname.equals("")) {
                            state = 70;
                            continue;
                        }
                        state = 72;
                        continue;
                    case 70:
                        state = 73;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, levellesson.getObject());
                        continue;
                    case 72:
                        state = 73;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, _activityname);
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = -1;
                        continue;
                    // Resume targets after the two Sleeps: 75 continues at loading settings, and
                    // 76 sets fonts and scale before the text-size states.
                    case 75:
                        state = 10;
                        continue;
                    case 76:
                        state = 15;
                        _inputmode = 1;
                        _numberfontfile = "testfontfanum.ttf";
                        _boldfontfile = "dastsansb.ttf";
                        _regularfontfile = "dastsansenr.ttf";
                        _screenscale = (float) Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Back is always consumed. Before sign-up it unwinds the panels: the device-exit panel goes
     * back to the code panel, and the code panel goes back to the sign-up panel. Otherwise, and
     * always after sign-up, it asks to exit. Other keys return false so the framework handles
     * them.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (!File.Exists(File.getDirInternal(), "signyup.txt")) {
                if (mostCurrent._pnlexitdevic.getVisible()) {
                    mostCurrent._pnlexitdevic.setVisible(false);
                    mostCurrent._pnltaeidcode.setVisible(true);
                } else if (mostCurrent._pnltaeidcode.getVisible()) {
                    mostCurrent._pnltaeidcode.setVisible(false);
                    mostCurrent._pnlsignup.setVisible(true);
                    othercode._sbc(mostCurrent.activityBA, -13070788);
                } else {
                    _exitsignup();
                }
            } else {
                _exitsignup();
            }
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _btchangnumb_click() throws Exception {
        // Hides the code panel to return to number entry and closes the keyboard.
        mostCurrent._pnltaeidcode.setVisible(false);
        othercode._sbc(mostCurrent.activityBA, -13070788);
        Phone.HideKeyboard(mostCurrent._activity);
        return "";
    }

    public static String _btnbacktaeid_click() throws Exception {
        mostCurrent._pnltaeidcode.setVisible(false);
        othercode._sbc(mostCurrent.activityBA, -13070788);
        Phone.HideKeyboard(mostCurrent._activity);
        return "";
    }

    /**
     * Asks the server to release device slot 1, sending the stored code and device details. The
     * reply arrives in _jobdone as job "exitDevice", which hides the progress dialog.
     */
    public static String _btnexitdevic1_click() throws Exception {
        httpjob _httpjob1 = null;
        String _link2send = "";
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
        _httpjob1 = new httpjob();
        _httpjob1._initialize(processBA, "exitDevice", main.getObject());
        _link2send = _lonk_y + "zzzb/exitDevice.php";
        _httpjob1._poststring(_link2send, "namKarbar=" + _username + "&kode=" + _pendingvalue + "&wichDvic=1" + "&serialy=" + _devicesserial + "&advertisId=" + _advertisingid + "&osName=android" + "&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel() + "&screenWidth=" + BA.NumberToString(_halfscreenwidth) + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion()) + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()));
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "exit device 1");
        return "";
    }

    /**
     * Same request as _btnexitdevic1_click but for device slot 2 (wichDvic=2).
     */
    public static String _btnexitdevic2_click() throws Exception {
        httpjob _httpjob1 = null;
        String _link2send = "";
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
        _httpjob1 = new httpjob();
        _httpjob1._initialize(processBA, "exitDevice", main.getObject());
        _link2send = _lonk_y + "zzzb/exitDevice.php";
        _httpjob1._poststring(_link2send, "namKarbar=" + _username + "&kode=" + _pendingvalue + "&wichDvic=2" + "&serialy=" + _devicesserial + "&advertisId=" + _advertisingid + "&osName=android" + "&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel() + "&screenWidth=" + BA.NumberToString(_halfscreenwidth) + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion()) + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()));
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "exit device 2");
        return "";
    }

    /**
     * Repeats the account-creation request with the same code once a device slot has been
     * released.
     */
    public static String _btnloginafterexit_click() throws Exception {
        _sendcreateaccount();
        return "";
    }

    /**
     * Works only with a connection; otherwise a status message is shown. The raw entry is logged,
     * then Extended Arabic-Indic digits U+06F0 to U+06F9 are replaced with ASCII 0 to 9 and spaces
     * removed, so "۰۹۱۲ ۱۲۳ ۴۵۶۷" becomes "09121234567".
     */
    public static String _btnsendcodsign_click() throws Exception {
        if (mostCurrent._netchecker.TestInterntConnection()) {
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "" + mostCurrent._edittxtnumber.getText());
            _username = mostCurrent._edittxtnumber.getText().replace("\u06f0", BA.NumberToString(0)).replace("\u06f1", BA.NumberToString(1)).replace("\u06f2", BA.NumberToString(2)).replace("\u06f3", BA.NumberToString(3)).replace("\u06f4", BA.NumberToString(4)).replace("\u06f5", BA.NumberToString(5)).replace("\u06f6", BA.NumberToString(6)).replace("\u06f7", BA.NumberToString(7)).replace("\u06f8", BA.NumberToString(8)).replace("\u06f9", BA.NumberToString(9)).replace(" ", "");
            if (_inputmode == 1) {
                // Phone mode requires 09 followed by nine digits, such as 09121234567; anything
                // else shows a format message and sends nothing.
                if (Regex.IsMatch("^09[0-9]{9}", _username)) {
                    _sendcoderequest();
                    othercode._showstatus(mostCurrent.activityBA, mostCurrent._activity, -16725933, (short) 3000, "\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
                } else {
                    mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0631\u0627\u0646:.\n\u0645\u062b\u0644\u0627\u064b 09123456789")).PopAll();
                    Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(""), processBA);
                }
            } else if (_isvalidemail(_username)) {
                _contacttype = _username;
                _username = othercode._emailtousername(mostCurrent.activityBA, _contacttype);
                _username = _username.toLowerCase().trim();
                _contacttype = _contacttype.toLowerCase().trim();
                _sendcoderequest();
                othercode._showstatus(mostCurrent.activityBA, mostCurrent._activity, -16725933, (short) 3000, "\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
            } else {
                mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")).PopAll();
                Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(""), processBA);
            }
        } else {
            othercode._showstatus(mostCurrent.activityBA, mostCurrent._activity, -720809, (short) 2000, "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
        return "";
    }

    public static String _btnsuportsign_click() throws Exception {
        IntentWrapper _i = null;
        _i = new IntentWrapper();
        // Opens the support page in a browser with the username and device id as query parameters,
        // then logs the click.
        _i.Initialize(IntentWrapper.ACTION_VIEW, "https://www.app-portal.example/support.php?number=" + _username + "&uniqid=" + _devicesserial);
        Common.StartActivity(processBA, _i.getObject());
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "suport sign");
        return "";
    }

    public static String _codeagain_click() throws Exception {
        // Sends the same code request again; the button is shown only after the countdown has run
        // out.
        _sendcoderequest();
        return "";
    }

    /**
     * Runs each second while the code panel's timer is on. From 60 it shows 59 down to 0, and on
     * the next tick it shows the resend button, stops the timer, re-enables sending and sets 180
     * for the next round.
     */
    public static String _codsendtimer_tick() throws Exception {
        if (_resendcountdown > 0) {
            _resendcountdown = _resendcountdown - 1;
            mostCurrent._lbtimecode.setText(BA.ObjectToCharSequence(BA.NumberToString(_resendcountdown) + " \u062b\u0627\u0646\u06cc\u0647 \u062a\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f \u06a9\u062f"));
            mostCurrent._lbltimsendcod.setText(BA.ObjectToCharSequence(_resendcountdown));
        } else if (_resendcountdown < 1) {
            mostCurrent._lbtimecode.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f\u061f"));
            mostCurrent._lbltimsendcod.setText(BA.ObjectToCharSequence(""));
            mostCurrent._codeagain.setVisible(true);
            _codetimer.setEnabled(false);
            _resendcountdown = 180;
            mostCurrent._btnsendcodsign.setEnabled(true);
        }
        return "";
    }

    /**
     * Starts the resumable sub that saves the account and leaves this screen.
     */
    public static void _creatsign(String _matn) throws Exception {
        ResumableSub_creatSign rsub = new ResumableSub_creatSign(null, _matn);
        rsub.resume(processBA, null);
    }

    /**
     * Writes signyup.txt in the three-field format and waits 500 ms (resuming in state 13, which
     * stops the code timer). It then finishes and opens the saved activity or levellesson, shows
     * the server's message and logs success.
     */
    public static class ResumableSub_creatSign extends BA.ResumableSub {
        public ResumableSub_creatSign(main parent, String _matn) {
            this.parent = parent;
            this._matn = _matn;
        }
        main parent;
        String _matn;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // In phone mode the username is also the contact; in email mode the
                        // address is.
                        if (_contacttype.equals("numy")) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        File.WriteString(File.getDirInternal(), "signyup.txt", _username + "@s@" + _signuptime + "@s@" + _username);
                        _signupcontact = _username;
                        continue;
                    case 5:
                        state = 6;
                        _signupcontact = _contacttype;
                        File.WriteString(File.getDirInternal(), "signyup.txt", _username + "@s@" + _signuptime + "@s@" + _contacttype);
                        continue;
                    case 6:
                        state = 7;
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        state = 13;
                        return;
                    case 7:
                        state = 12;
                        if (_activityname.equals("")) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, levellesson.getObject());
                        continue;
                    case 11:
                        state = 12;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, _activityname);
                        continue;
                    case 12:
                        state = -1;
                        othercode._showstatus(mostCurrent.activityBA, mostCurrent._activity, -16725933, (short) 3000,
                                othercode._simetag(mostCurrent.activityBA, _matn));
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "succes-crt-acont");
                        continue;
                    case 13:
                        state = 7;
                        _codetimer.setEnabled(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Sends the account-creation request with the verified code and device details. A
     * non-cancelable progress dialog stays up until _jobdone handles job "crtAcont".
     */
    public static String _sendcreateaccount() throws Exception {
        httpjob _httpjob1 = null;
        String _link2send = "";
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc..."), false);
        _httpjob1 = new httpjob();
        _httpjob1._initialize(processBA, "crtAcont", main.getObject());
        _link2send = _lonk_y + "zzzb/creatAccountUser2.php";
        _httpjob1._poststring(_link2send, "namKarbar=" + _username + "&emaily=" + _contacttype + "&kode=" + _pendingvalue + "&serialy=" + _devicesserial + "&advertisId=" + _advertisingid + "&osName=android" + "&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel() + "&screenWidth=" + BA.NumberToString(_halfscreenwidth) + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion()) + "&nameMarket=" + _marketname + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()));
        return "";
    }

    /**
     * Checks a typed code once it is longer than 3 characters. With a server code of "1234",
     * typing "123" does nothing, "1234" sends the account request, and "12345" shows the
     * wrong-code message. Retyping a matching code sends the request again.
     */
    public static String _edittxtcode_textchanged(String _oldtext, String _newtext) throws Exception {
        if (_newtext.length() > 3) {
            if (_newtext.equals(_pendingvalue)) {
                Phone.HideKeyboard(mostCurrent._activity);
                _sendcreateaccount();
            } else {
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a."), BA.ObjectToCharSequence(""), processBA);
            }
        }
        return "";
    }

    public static String _edittxtnumber_focuschanged(boolean _hasfocus) throws Exception {
        // Keeps the send button just below the number label, 1% of the screen height lower,
        // whenever the field gains or loses focus.
        mostCurrent._btnsendcodsign.setTop(mostCurrent._lbednumber.getTop() + mostCurrent._lbednumber.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Limits the entry to 11 characters in phone mode and 40 in email mode; a longer text is
     * replaced by the previous one.
     */
    public static String _edittxtnumber_textchanged(String _oldtext, String _newtext) throws Exception {
        if (_inputmode == 1) {
            if (_newtext.length() > 11) {
                mostCurrent._edittxtnumber.setText(BA.ObjectToCharSequence(_oldtext));
            }
        } else if (_newtext.length() > 40) {
            mostCurrent._edittxtnumber.setText(BA.ObjectToCharSequence(_oldtext));
        }
        return "";
    }

    /**
     * Starts the exit confirmation dialog.
     */
    public static void _exitsignup() throws Exception {
        ResumableSub_exitSignUpApp rsub = new ResumableSub_exitSignUpApp(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows a yes/no dialog and waits for msgbox_result. A positive answer logs the exit, and the
     * 200 ms Sleep hands control back to the message loop, giving the queued log call a chance to
     * run before ExitApplication.
     */
    public static class ResumableSub_exitSignUpApp extends BA.ResumableSub {
        public ResumableSub_exitSignUpApp(main parent) {
            this.parent = parent;
        }
        main parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize + 3).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0645\u06cc \u0634\u0648\u06cc\u062f\u061f")).PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(""),
                                "\u0628\u0644\u0647", "\u0641\u0639\u0644\u0627 \u0646\u0647", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        continue;
                    case 1:
                        this.state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "main-ExitApplication");
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 4;
                        Common.ExitApplication();
                        continue;
                    case 4:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Returns a wrapper around the resumable sub so a caller can WaitFor its "complete" event,
     * which carries the id.
     */
    public static Common.ResumableSubWrapper _getadvertisingid() throws Exception {
        ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Calls the static GetAdvertisingId through a JavaObject proxy, waits for advertisingid_ready,
     * and returns the id from that event. The success flag is stored but the return value does not
     * depend on it.
     */
    public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
        public ResumableSub_GetAdvertisingId(main parent) {
            this.parent = parent;
        }
        main parent;
        JavaObject _joproxy = null;
        boolean _success = false;
        String _advertisingid = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        _joproxy = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), main.getObject());
                        _joproxy.RunMethod("GetAdvertisingId", (Object[]) Common.Null);
                        Common.WaitFor("advertisingid_ready", processBA, this, null);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        this._success = (Boolean) result[0];
                        this._advertisingid = (String) result[1];
                        Common.ReturnFromResumableSub(this, _advertisingid);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Static wrapper around this class, used to reach the process BA by reflection.
    public static JavaObject _getprocessbaobject() throws Exception {
        // getObject() prints as "class ir.Cymevio.Valley.g5.main", so dropping the first 6
        // characters leaves the class name needed for InitializeStatic.
        JavaObject _jo = new JavaObject();
        _jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
        return _jo.GetFieldJO("processBA");
    }

    public static JavaObject _getcontextobject() throws Exception {
        // Reads the context field from the process BA; _createappdirectories uses it to call
        // getExternalFilesDirs.
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessbaobject().GetField("context"));
    }

    /**
     * On API levels above 25 the DRM-based id from getUniqueID is used, falling back to
     * othercode's serial when it has fewer than 4 characters, as when the DRM query failed. Older
     * levels use othercode's serial directly.
     */
    public static String _loaddeviceserial() throws Exception {
        String _serial = "";
        if (Phone.getSdkVersion() > 25) {
            _serial = _getdeviceuniqueid();
            if (_serial.length() < 4) {
                _serial = othercode._getdeviceserial(mostCurrent.activityBA);
            }
        } else {
            _serial = othercode._getdeviceserial(mostCurrent.activityBA);
        }
        _devicesserial = _serial.trim();
        return "";
    }

    /**
     * Reaches PackageManager.getPackageInfo(name, 0) by reflection and returns its
     * firstInstallTime in milliseconds, which activity_create formats with the global date format.
     */
    public static long _getfirstinstalltime(String _packagename) throws Exception {
        Reflection _jo = null;
        _jo = new Reflection();
        _jo.Target = _jo.GetContext(processBA);
        _jo.Target = _jo.RunMethod("getPackageManager");
        _jo.Target = _jo.RunMethod3("getPackageInfo", _packagename, "java.lang.String", BA.NumberToString(0), "java.lang.int");
        return BA.ObjectToLongNumber(_jo.GetField("firstInstallTime"));
    }

    /**
     * Runs the instance method getUniqueID on the object InitializeContext wraps and returns its
     * string result.
     */
    public static String _getdeviceuniqueid() throws Exception {
        JavaObject _j = null;
        _j = new JavaObject();
        _j.InitializeContext(processBA);
        return BA.ObjectToString(_j.RunMethod("getUniqueID", (Object[]) Common.Null));
    }

    /**
     * Runs on every activity creation through the globals event. It makes fresh wrappers for this
     * instance and resets the counters; _inputmode goes to 0 here and is set to 1 later in the
     * create sequence.
     */
    public static String _globals() throws Exception {
        mostCurrent._netchecker = new ARIAlib();
        mostCurrent._phone = new Phone();
        mostCurrent._map_hooshmain = new Map();
        mostCurrent._background = new JavaObject();
        mostCurrent._messagebuilder = new CSBuilder();
        _resendcountdown = 0;
        _pendingvalue = "";
        _inputmode = 0;
        mostCurrent._lblbrandsignup = new LabelWrapper();
        mostCurrent._lbnumbery = new LabelWrapper();
        mostCurrent._lbemail = new LabelWrapper();
        mostCurrent._pnlsignup = new PanelWrapper();
        mostCurrent._lblwelcomsign = new LabelWrapper();
        mostCurrent._lblexplainsign = new LabelWrapper();
        mostCurrent._lbednumber = new LabelWrapper();
        mostCurrent._edittxtnumber = new EditTextWrapper();
        mostCurrent._btnsendcodsign = new ButtonWrapper();
        mostCurrent._lbltimsendcod = new LabelWrapper();
        mostCurrent._btnsuportsign = new ButtonWrapper();
        mostCurrent._pnltaeidcode = new PanelWrapper();
        mostCurrent._btnbacktaeid = new ButtonWrapper();
        mostCurrent._lbl1extaeid = new LabelWrapper();
        mostCurrent._lbl2extaeid = new LabelWrapper();
        mostCurrent._btchangnumb = new ButtonWrapper();
        mostCurrent._edittxtcode = new EditTextWrapper();
        mostCurrent._lbtimecode = new LabelWrapper();
        mostCurrent._codeagain = new ButtonWrapper();
        mostCurrent._pnlexitdevic = new PanelWrapper();
        mostCurrent._lblexexitdevic = new LabelWrapper();
        mostCurrent._lblsystems = new LabelWrapper();
        mostCurrent._lbldevic1 = new LabelWrapper();
        mostCurrent._lbldevic2 = new LabelWrapper();
        mostCurrent._btnloginafterexit = new ButtonWrapper();
        mostCurrent._btnexitdevic1 = new ButtonWrapper();
        mostCurrent._btnexitdevic2 = new ButtonWrapper();
        return "";
    }

    public static String _instagrm_click() throws Exception {
        // Forwards the click to otherservic's instagrm sub, with the calling screen as its
        // argument.
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "instagrm", "main - instagrm");
        return "";
    }

    /**
     * Handles every httpjob this screen starts, branching on the job name. Each branch hides the
     * progress dialog and parses a body only when the job succeeded and the body starts with "{".
     * Failures re-enable sending and are logged through otherservic. The job is released at the
     * end in every case.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        JSONParser _jsonp = null;
        Map _jmap = null;
        _jsonp = new JSONParser();
        _jmap = new Map();
        if (_job._jobname.equals("sendcody")) {
            Common.ProgressDialogHide();
            if (_job._success) {
                if (_job._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_job._getstring());
                        _jmap = _jsonp.NextObject();
                        // "codeSend" opens the code panel and stores the expected code with double
                        // quotes (character 34) and surrounding spaces removed. Any other status
                        // re-enables sending and shows the server's message.
                        if (_jmap.Get("statusCode").equals("codeSend")) {
                            _showcodepanel();
                            _pendingvalue = BA.ObjectToString(_jmap.Get("resultCod"));
                            _pendingvalue = _pendingvalue.replace(BA.ObjectToString(Character.valueOf(Common.Chr(34))), "");
                            _pendingvalue = _pendingvalue.trim();
                        } else {
                            mostCurrent._btnsendcodsign.setEnabled(true);
                            Common.MsgboxAsync(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("resultCod")))), BA.ObjectToCharSequence(""), processBA);
                            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "sendcode-" + BA.ObjectToString(_jmap.Get("statusCode")));
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        mostCurrent._btnsendcodsign.setEnabled(true);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                                "error-sendcode-" + Common.LastException(mostCurrent.activityBA).getMessage() + " - "
                                + othercode._shortenforlog(mostCurrent.activityBA, _job._getstring()));
                    }
                } else {
                    // A body that is not JSON is treated as failure: the code field is cleared,
                    // the timer stopped, and the countdown set to 70.
                    mostCurrent._btnsendcodsign.setEnabled(true);
                    mostCurrent._edittxtcode.setText(BA.ObjectToCharSequence(""));
                    Common.MsgboxAsync(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                    _codetimer.setEnabled(false);
                    _resendcountdown = 70;
                    Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "notContain-sendcode");
                }
            } else {
                mostCurrent._btnsendcodsign.setEnabled(true);
                mostCurrent._edittxtcode.setText(BA.ObjectToCharSequence(""));
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                _codetimer.setEnabled(false);
                _resendcountdown = 70;
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "notSucces-sendcode-");
            }
        } else if (_job._jobname.equals("crtAcont")) {
            Common.ProgressDialogHide();
            if (_job._success) {
                if (_job._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_job._getstring());
                        _jmap = _jsonp.NextObject();
                        // The status is compared after removing quotes and trimming. "create"
                        // stores the sign-up time and finishes sign-up; "exitDevice" means the
                        // account's device slots are taken, so the device-exit panel is shown with
                        // the two device descriptions; anything else shows the server's message.
                        String _restxt = BA.ObjectToString(_jmap.Get("statusCreateAcount")).replace(BA.ObjectToString(Character.valueOf(Common.Chr(34))), "").trim();
                        if (_restxt.equals("create")) {
                            _signuptime = BA.ObjectToString(_jmap.Get("timSigny"));
                            _creatsign(BA.ObjectToString(_jmap.Get("resultCreateAcount")));
                        } else if (_restxt.equals("exitDevice")) {
                            mostCurrent._pnltaeidcode.setVisible(false);
                            mostCurrent._pnlexitdevic.setVisible(true);
                            mostCurrent._lblexexitdevic.setText(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("resultCreateAcount")))));
                            mostCurrent._lbldevic1.setText(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("devic1CreateAcount")))));
                            mostCurrent._lbldevic2.setText(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("devic2CreateAcount")))));
                            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "exitDevice-2");
                        } else {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("resultCreateAcount")))), BA.ObjectToCharSequence(""), processBA);
                            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", BA.ObjectToString(_jmap.Get("statusCreateAcount")) + "-crtAcount");
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                                "error-crtAcont-" + Common.LastException(mostCurrent.activityBA).getMessage() + " - "
                                + othercode._shortenforlog(mostCurrent.activityBA, _job._getstring()));
                    }
                } else {
                    mostCurrent._edittxtcode.setText(BA.ObjectToCharSequence(""));
                    Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                    Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-crtAcount-2");
                }
            } else {
                mostCurrent._edittxtcode.setText(BA.ObjectToCharSequence(""));
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-crtAcount-3-notSucces-");
            }
        } else if (_job._jobname.equals("exitDevice")) {
            Common.ProgressDialogHide();
            if (_job._success) {
                if (_job._getstring().startsWith("{")) {
                    try {
                        _jsonp.Initialize(_job._getstring());
                        _jmap = _jsonp.NextObject();
                        // On "success" the login button is enabled, and resExitDvic 1 or 2
                        // relabels the matching device button; other values are only logged.
                        String _restxt = BA.ObjectToString(_jmap.Get("statusExitDvic")).replace(BA.ObjectToString(Character.valueOf(Common.Chr(34))), "").trim();
                        if (_restxt.equals("success")) {
                            mostCurrent._btnloginafterexit.setEnabled(true);
                            if (1.0 == BA.ObjectToNumber(_jmap.Get("resExitDvic"))) {
                                mostCurrent._btnexitdevic1.setText(BA.ObjectToCharSequence("\u062e\u0627\u0631\u062c \u0634\u062f"));
                            } else if (2.0 == BA.ObjectToNumber(_jmap.Get("resExitDvic"))) {
                                mostCurrent._btnexitdevic2.setText(BA.ObjectToCharSequence("\u062e\u0627\u0631\u062c \u0634\u062f"));
                            } else {
                                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-exitDevic-1");
                            }
                        } else {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(othercode._simetag(mostCurrent.activityBA, BA.ObjectToString(_jmap.Get("resExitDvic")))), BA.ObjectToCharSequence(""), processBA);
                            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-exitDevic-2-" + BA.ObjectToString(_jmap.Get("statusExitDvic")));
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."), BA.ObjectToCharSequence(""), processBA);
                        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                                "error-exitDevice-" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)) + " - " + _job._getstring());
                    }
                } else {
                    Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-exitDevic-2");
                }
            } else {
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "eror-exitDevic-3-notSucces-" + _job._errormessage);
            }
        }
        _job._release();
        return "";
    }

    /**
     * Switches the form to email entry. It swaps the tab colours, reapplies the rounded corners,
     * clears the field and sets a plain-text keyboard; _contacttype is filled later from the
     * entered address.
     */
    public static String _lbemail_click() throws Exception {
        mostCurrent._lbnumbery.setColor(-5066062);
        mostCurrent._lbemail.setColor(-12018495);
        _applycornerradii();
        mostCurrent._lblexplainsign.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
        mostCurrent._edittxtnumber.setText(BA.ObjectToCharSequence(""));
        mostCurrent._edittxtnumber.setHint("");
        mostCurrent._edittxtnumber.setInputType(InputType.TYPE_CLASS_TEXT);
        _inputmode = 2;
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "emai-vorud");
        return "";
    }

    /**
     * Switches the form back to phone entry with a numeric keyboard and marks the contact type as
     * "numy".
     */
    public static String _lbnumbery_click() throws Exception {
        mostCurrent._lbnumbery.setColor(-12018495);
        mostCurrent._lbemail.setColor(-5066062);
        _applycornerradii();
        mostCurrent._lblexplainsign.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
        mostCurrent._edittxtnumber.setText(BA.ObjectToCharSequence(""));
        mostCurrent._edittxtnumber.setHint("");
        mostCurrent._edittxtnumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        _inputmode = 1;
        _contacttype = "numy";
        return "";
    }

    /**
     * Shows a message box with the given text and title, using the dialog size plus 3 and the
     * number font.
     */
    public static String _msgbogother(String _txtmgs, String _titleboxmsg) throws Exception {
        mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize + 3).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence(_txtmgs)).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(_titleboxmsg), processBA);
        return "";
    }

    /**
     * Builds the message and a separate title in a second builder, so the title isn't lost when
     * the shared builder is reused.
     */
    public static String _shownointernetmessage() throws Exception {
        mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize + 3).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u062a \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f.")).PopAll();
        CSBuilder _titlebuilder = new CSBuilder();
        _titlebuilder.Initialize().Size(_dialogtextsize + 5).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(_titlebuilder.getObject()), processBA);
        return "";
    }

    /**
     * Starts the update prompt with the given message and link.
     */
    public static void _msgboxupdat(String _strmassage, String _urly) throws Exception {
        ResumableSub_msgBoxUpdat rsub = new ResumableSub_msgBoxUpdat(null, _strmassage, _urly);
        rsub.resume(processBA, null);
    }

    /**
     * Shows a non-cancelable update dialog. When otherservic._updatestatus is 5 the cancel label
     * is empty, so the dialog has no cancel button. On confirmation, _updatestate below 100 opens
     * the link in a browser; 100 and above (101 as set by activity_create) writes 0 to updat.txt,
     * finishes and starts updateapp.
     */
    public static class ResumableSub_msgBoxUpdat extends BA.ResumableSub {
        public ResumableSub_msgBoxUpdat(main parent, String _strmassage, String _urly) {
            this.parent = parent;
            this._strmassage = _strmassage;
            this._urly = _urly;
        }
        main parent;
        String _strmassage;
        String _urly;
        String _canceltext = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _canceltext = "\u0644\u063a\u0648";
                        continue;
                    case 1:
                        this.state = 4;
                        if (otherservic._updatestatus == 5) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        _canceltext = "";
                        continue;
                    case 4:
                        this.state = 5;
                        mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence(_strmassage)).PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()),
                                BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"),
                                "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", _canceltext, "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 5;
                        _result = (Integer) result[0];
                        continue;
                    case 5:
                        this.state = 14;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 7;
                        }
                        continue;
                    case 7:
                        this.state = 8;
                        continue;
                    case 8:
                        this.state = 13;
                        if (_updatestate < 100) {
                            this.state = 10;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case 10:
                        this.state = 13;
                        Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_urly));
                        continue;
                    case 12:
                        this.state = 13;
                        File.WriteString(File.getDirInternal(), "updat.txt", BA.NumberToString(0));
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, updateapp.getObject());
                        continue;
                    case 13:
                        this.state = 14;
                        continue;
                    case 14:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Runs the process-global defaults of this and every other listed module once per process. Any
     * exception is rethrown unchecked, and the flag is already set, so a failed run is not
     * retried.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                levellesson._process_globals();
                voipa._process_globals();
                gitari._process_globals();
                videoful._process_globals();
                serial._process_globals();
                salrikh._process_globals();
                otherservic._process_globals();
                downvidsevice._process_globals();
                downloadservice._process_globals();
                filedata._process_globals();
                grall._process_globals();
                grtac._process_globals();
                httputils3service._process_globals();
                othercode._process_globals();
                starter._process_globals();
                updateapp._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    // XORs the bytes in place with the package name, version name, version code and a seed-derived key, then decodes them as UTF-8.
    public static String decodeString(byte[] _data, int _seed) throws Exception {
        new Runnable() {
            {
                int mixed = _seed / 6 + 395592;
                if (main.keyParts == null) {
                    main.keyParts = new byte[4][];
                    main.keyParts[0] = BA.packageName.getBytes("UTF8");
                    main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                            .getBytes("UTF8");
                    if (main.keyParts[1].length == 0) {
                        main.keyParts[1] = "".getBytes("UTF8");
                    }
                    // Only the low 8 bits of the version code are used.
                    main.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                // The fourth key part is the four big-endian bytes of the value derived from the
                // seed.
                main.keyParts[3] = new byte[]{(byte) (mixed >>> 24), (byte) (mixed >>> 16), (byte) (mixed >>> 8), (byte) mixed};
                for (int part = 0; part < 4; part++) {
                    int index = 0;
                    try {
                        while (true) {
                            byte[] bytes = _data;
                            if (index >= bytes.length) {
                                break;
                            }
                            bytes[index] ^= main.keyParts[part][index % main.keyParts[part].length];
                            index++;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        return new String(_data, "UTF8");
    }

    /**
     * Process-wide defaults, set once per process by initializeProcessGlobals. The path arrays get
     * two empty slots, one per storage volume, that _createappdirectories fills; the code timer is
     * created here but initialized in _showcodepanel.
     */
    public static String _process_globals() throws Exception {
        _updatestate = 0;
        _marketname = "";
        _othermarketchecked = false;
        _currentstep = 0;
        _currentpage = 1;
        _currentlevel = 1;
        _dayformat = "";
        _halfscreenwidth = 0;
        _activityname = "";
        _currentscreen = "";
        _bay_section = "";
        _lonk_y = "";
        _oth_rpi = "";
        _downloadpaths = new String[2];
        Arrays.fill(_downloadpaths, "");
        _datapath = "";
        _hassecondstorage = false;
        _picturepaths = new String[2];
        Arrays.fill(_picturepaths, "");
        _moviepaths = new String[2];
        Arrays.fill(_moviepaths, "");
        _downloadinfopath = "";
        _retrycount = 0;
        _downloadindex = 0;
        _accessibility = new Accessibility.Accessibility2();
        _screenscale = 0.0F;
        _layouttag = "";
        _basetextsize = 0;
        _dialogtextsize = 0;
        _secondarytextsize = 0;
        _titletextsize = 0;
        _brandtextsize = 0;
        _buttontextsize = 0;
        _numberfontfile = "";
        _boldfontfile = "";
        _regularfontfile = "";
        _advertisingid = "";
        _devicesserial = "";
        _codetimer = new Timer();
        _contacttype = "";
        _username = "";
        _signuptime = "";
        _signupcontact = "";
        _cheking_today = 0;
        _cheking_serial = 0;
        return "";
    }

    /**
     * Reads the encrypted map stored in mphoshy, copied from assets in activity_create, and takes
     * the "ramzother" and "locka" entries. The file must exist before this runs, which is why the
     * create sequence copies it first.
     */
    public static String _loadcachedsettings() throws Exception {
        mostCurrent._map_hooshmain.Initialize();
        RandomAccessFile _raf = new RandomAccessFile();
        _raf.Initialize(File.getDirInternal(), "mphoshy", true);
        mostCurrent._map_hooshmain = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) _raf.ReadEncryptedObject("", 0L));
        _oth_rpi = BA.ObjectToString(mostCurrent._map_hooshmain.Get("ramzother"));
        _lonk_y = BA.ObjectToString(mostCurrent._map_hooshmain.Get("locka"));
        _raf.Close();
        return "";
    }

    /**
     * getExternalFilesDirs returns one directory per storage volume. The first gets the download,
     * picture, movie and data folders and an internal folder for download info, with paths like
     * "<dir0>/LearnValley/downtes/". A failure is logged and shown as "main-er1" with a restart
     * hint.
     */
    public static String _createappdirectories() throws Exception {
        Object[] _externaldirs = (Object[]) _getcontextobject()
                .RunMethod("getExternalFilesDirs", new Object[]{Common.Null});
        try {
            File.MakeDir(BA.ObjectToString(_externaldirs[0]), "/LearnValley/downtes");
            File.MakeDir(BA.ObjectToString(_externaldirs[0]), "/LearnValley/picturs");
            File.MakeDir(BA.ObjectToString(_externaldirs[0]), "/LearnValley/Movie");
            File.MakeDir(BA.ObjectToString(_externaldirs[0]), "/LearnValley/data");
            File.MakeDir(File.getDirInternal(), "/strPathInfoDown");
            _downloadpaths[0] = BA.ObjectToString(_externaldirs[0]) + "/LearnValley/downtes/";
            _datapath = BA.ObjectToString(_externaldirs[0]) + "/LearnValley/data/";
            _picturepaths[0] = BA.ObjectToString(_externaldirs[0]) + "/LearnValley/picturs/";
            _moviepaths[0] = BA.ObjectToString(_externaldirs[0]) + "/LearnValley/Movie/";
            _downloadinfopath = File.getDirInternal() + "/strPathInfoDown/";
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    "main-er1-" + Common.LastException(mostCurrent.activityBA).getMessage());
            Common.MsgboxAsync(BA.ObjectToCharSequence("main-er1"),
                    BA.ObjectToCharSequence("\u06af\u0648\u0634\u06cc \u0631\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f"),
                    processBA);
        }
        // A second volume gets its own download, picture and movie folders. _hassecondstorage
        // turns true only if the download folder there is a directory; errors are reported as
        // "main-er2".
        if (_externaldirs.length > 1) {
            try {
                File.MakeDir(BA.ObjectToString(_externaldirs[1]), "/LearnValley/downtes");
                File.MakeDir(BA.ObjectToString(_externaldirs[1]), "/LearnValley/picturs");
                File.MakeDir(BA.ObjectToString(_externaldirs[1]), "/LearnValley/Movie");
                _downloadpaths[1] = BA.ObjectToString(_externaldirs[1]) + "/LearnValley/downtes/";
                _picturepaths[1] = BA.ObjectToString(_externaldirs[1]) + "/LearnValley/picturs/";
                _moviepaths[1] = BA.ObjectToString(_externaldirs[1]) + "/LearnValley/Movie/";
                if (File.IsDirectory(_downloadpaths[1], "")) {
                    _hassecondstorage = true;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "main-er2-" + Common.LastException(mostCurrent.activityBA).getMessage());
                Common.MsgboxAsync(BA.ObjectToCharSequence("main-er2"),
                        BA.ObjectToCharSequence("\u06af\u0648\u0634\u06cc \u0631\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f"),
                        processBA);
            }
        }
        return "";
    }

    /**
     * Starts the advertising-id fetch without waiting for it.
     */
    public static void _fetchadid() throws Exception {
        ResumableSub_fetchAdId rsub = new ResumableSub_fetchAdId(null);
        rsub.resume(processBA, null);
    }

    /**
     * Waits for "complete" from _getadvertisingid and stores the id only when it is non-empty, so
     * a failed fetch keeps the previous value.
     */
    public static class ResumableSub_fetchAdId extends BA.ResumableSub {
        public ResumableSub_fetchAdId(main parent) {
            this.parent = parent;
        }
        main parent;
        String _adid = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, _getadvertisingid());
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _adid = (String) result[0];
                        continue;
                    case 1:
                        this.state = 4;
                        if (!_adid.equals("")) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        _advertisingid = _adid;
                        continue;
                    case 4:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posts the contact and device details to the code endpoint and disables the send button until
     * _jobdone handles job "sendcody". It then logs and shows a non-cancelable progress dialog.
     */
    public static String _sendcoderequest() throws Exception {
        httpjob _httpjob1 = null;
        String _link2send = "";
        _httpjob1 = new httpjob();
        _httpjob1._initialize(processBA, "sendcody", main.getObject());
        _link2send = _lonk_y + "zzzb/creatAccountUser1.php";
        _httpjob1._poststring(_link2send, "noomber=" + _username + "&emaily=" + _contacttype + "&serialy=" + _devicesserial + "&advertisId=" + _advertisingid + "&osName=android" + "&manufactur=" + Phone.getManufacturer() + "&model=" + Phone.getModel() + "&screenWidth=" + BA.NumberToString(_halfscreenwidth) + "&verSdk=" + BA.NumberToString(Phone.getSdkVersion()) + "&nameMarket=" + _marketname + "&appvercod=" + BA.NumberToString(B4AApplication.getVersionCode()));
        mostCurrent._btnsendcodsign.setEnabled(false);
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert", "");
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f..."), false);
        return "";
    }

    /**
     * GradientDrawable.setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, so the phone tab is rounded at top-left and the email tab at top-right. The
     * radius is 2% of the width, such as 14 on a 720-wide screen.
     */
    public static String _applycornerradii() throws Exception {
        int _rad = 0;
        _rad = Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbnumbery.getBackground());
        mostCurrent._background.RunMethod("setCornerRadii", new Object[]{new float[]{_rad, _rad, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F}});
        mostCurrent._background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbemail.getBackground());
        mostCurrent._background.RunMethod("setCornerRadii", new Object[]{new float[]{0.0F, 0.0F, _rad, _rad, 0.0F, 0.0F, 0.0F, 0.0F}});
        return "";
    }

    /**
     * Calls setShadowLayer(radius, dx, dy, color) by reflection, so it works only on views that
     * have that method, such as labels and buttons.
     */
    public static String _applyshadow(ConcreteViewWrapper _view, float _radius, float _dx, float _dy, int _color) throws Exception {
        Reflection _reflection = null;
        _reflection = new Reflection();
        _reflection.Target = _view.getObject();
        _reflection.RunMethod4("setShadowLayer", new Object[]{_radius, _dx, _dy, _color}, new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * Sets a 60-second first countdown and loads signuplay2. It rounds the panel's top corners by
     * 3% of the width and sizes every view from the base size; with base 17, the hint text is 14,
     * the number field 13 and the send button 17. Phone entry is the default contact type.
     */
    public static String _setupsignuplayout() throws Exception {
        _resendcountdown = 60;
        mostCurrent._activity.LoadLayout("signuplay2", mostCurrent.activityBA);
        mostCurrent._background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._pnlsignup.getBackground());
        mostCurrent._background.RunMethod("setCornerRadii", new Object[]{new float[]{Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), 0.0F, 0.0F, 0.0F, 0.0F}});
        _applycornerradii();
        mostCurrent._lblbrandsignup.setTypeface(TypefaceWrapper.LoadFromAssets(_boldfontfile));
        mostCurrent._lblwelcomsign.setTypeface(TypefaceWrapper.LoadFromAssets(_regularfontfile));
        mostCurrent._lblbrandsignup.setTextSize(_brandtextsize);
        mostCurrent._lbnumbery.setTextSize(_basetextsize - 1);
        mostCurrent._lbemail.setTextSize(_basetextsize - 1);
        mostCurrent._lblwelcomsign.setTextSize(_titletextsize - 2);
        mostCurrent._lblexplainsign.setTextSize(_basetextsize - 3);
        mostCurrent._edittxtnumber.setTextSize(_basetextsize - 4);
        mostCurrent._btnsendcodsign.setTextSize(_basetextsize);
        mostCurrent._btnsuportsign.setTextSize(_basetextsize - 3);
        _applyshadow((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblbrandsignup.getObject()), 3.0F, 0.0F, 1.0F, Colors.RGB(255, 255, 199));
        _applyshadow((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._btnsuportsign.getObject()), 3.0F, 0.0F, 1.0F, Colors.RGB(0, 204, 109));
        mostCurrent._edittxtnumber.setPadding(new int[]{0, 0, Common.DipToCurrent(10), Common.DipToCurrent(10)});
        mostCurrent._btnbacktaeid.setTextSize((float) (_buttontextsize * 1.2));
        mostCurrent._lbl1extaeid.setTextSize(_basetextsize);
        mostCurrent._lbl2extaeid.setTextSize(_basetextsize - 4);
        mostCurrent._btchangnumb.setTextSize(_basetextsize - 3);
        mostCurrent._edittxtcode.setTextSize(_basetextsize - 1);
        mostCurrent._lbtimecode.setTextSize(_basetextsize - 4);
        mostCurrent._lbltimsendcod.setTextSize(_basetextsize - 4);
        mostCurrent._codeagain.setTextSize(_basetextsize - 2);
        mostCurrent._lblexexitdevic.setTextSize(_basetextsize);
        mostCurrent._lblsystems.setTextSize(_basetextsize - 2);
        mostCurrent._lbldevic1.setTextSize(_basetextsize - 2);
        mostCurrent._lbldevic2.setTextSize(_basetextsize - 2);
        mostCurrent._btnexitdevic1.setTextSize(_basetextsize - 3);
        mostCurrent._btnexitdevic2.setTextSize(_basetextsize - 3);
        mostCurrent._btnloginafterexit.setTextSize(_basetextsize);
        _contacttype = "numy";
        return "";
    }

    /**
     * Re-initializes the timer on each call with the codSendTimer event and a 1000 ms interval,
     * then starts it. It shows the code panel, clears the code field and hides resend. Phone mode
     * names the number; email mode names the address and adds a message box.
     */
    public static String _showcodepanel() throws Exception {
        _codetimer.Initialize(processBA, "codSendTimer", 1000L);
        _codetimer.setEnabled(true);
        mostCurrent._pnltaeidcode.setVisible(true);
        othercode._sbc(mostCurrent.activityBA, -986896);
        mostCurrent._edittxtcode.setText(BA.ObjectToCharSequence(""));
        Phone.HideKeyboard(mostCurrent._activity);
        mostCurrent._codeagain.setVisible(false);
        if (_contacttype.equals("numy")) {
            mostCurrent._lbl2extaeid.setText(BA.ObjectToCharSequence("\u06a9\u062f 4 \u0631\u0642\u0645\u06cc \u0627\u0631\u0633\u0627\u0644\u200c\u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 "
                    + _username + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
            mostCurrent._btchangnumb.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644"));
        } else {
            mostCurrent._lbl2extaeid.setText(BA.ObjectToCharSequence("\u06a9\u062f 4 \u0631\u0642\u0645\u06cc \u0627\u0631\u0633\u0627\u0644\u200c\u0634\u062f\u0647 \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 "
                    + _contacttype + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
            mostCurrent._btchangnumb.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644"));
            mostCurrent._messagebuilder.Initialize().Size(_dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(_numberfontfile)).Append(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.\n\u0627\u06af\u0631 \u062f\u0631 \u0635\u0646\u062f\u0648\u0642 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 inbox \u067e\u06cc\u0627\u0645 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u0647 \u0628\u0648\u062f \u067e\u0648\u0634\u0647 spam(\u0647\u0631\u0632\u0646\u0627\u0645\u0647) \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.")).PopAll();
            Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._messagebuilder.getObject()), BA.ObjectToCharSequence(""), processBA);
        }
        return "";
    }

    public static String _telegrm_click() throws Exception {
        // Forwards the click to otherservic's telegram sub, with the calling screen as its
        // argument.
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "telegram", "main - telegram");
        return "";
    }

    public static boolean _isvalidemail(String _text) throws Exception {
        if (Regex.Matcher("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", _text).Find()) {
            return true;
        }
        return false;
    }

    public static String _watsup_click() throws Exception {
        // Forwards the click to otherservic's whatsup sub, with the calling screen as its
        // argument.
        Common.CallSubDelayed2(processBA, otherservic.getObject(), "whatsup", "main - whatsapp");
        return "";
    }

    // Widevine device id, Base64 encoded; empty when the DRM is not available.
    public String getUniqueID() {
        UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
        try {
            MediaDrm drm = new MediaDrm(uuid);
            byte[] propertyByteArray = drm.getPropertyByteArray("deviceUniqueId");
            // The DRM session is released before encoding; a throw anywhere in the block returns
            // initialVal instead.
            drm.release();
            return Base64.getEncoder().encodeToString(propertyByteArray);
        } catch (Exception e) {
            return initialVal;
        }
    }

    /**
     * Queries the advertising id on a background thread and raises advertisingid_ready with {true,
     * id}; the array {false, ""} is the result given when the call fails. It uses mostCurrent as
     * the context, so it needs a current instance.
     */
    public static void GetAdvertisingId() {
        BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[]{false, ""}, new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                String id = AdvertisingIdClient.getAdvertisingIdInfo(main.mostCurrent).getId();
                return new Object[]{true, id};
            }
        });
    }

    /**
     * Bodies are empty: the advertisingid_ready, complete and msgbox_result events are received by
     * the resumable subs that WaitFor them.
     */
    public static void _advertisingid_ready(boolean _success, String _advertisingid) throws Exception {}

    public static void _complete(String _value) throws Exception {}

    public static void _msgbox_result(int _result) throws Exception {}
}
