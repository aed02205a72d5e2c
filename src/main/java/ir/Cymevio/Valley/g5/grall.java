/*
 * Runs one Android screen of the app on the B4A runtime: a list of grammar lessons for the current
 * level and lesson, with a search box and a "studied" mark on each row. Lifecycle callbacks
 * forward to a process-wide BA object, which raises named events such as activity_create,
 * activity_keypress and row clicks; the static underscore methods below handle those events. After
 * the first layout pass, _activity_create loads the layout and starts _startupsequence. That
 * sequence copies the lesson database from assets when it is absent, opens it, builds a row panel
 * per matching TblGW record and applies bundled SQL updates once. Handlers reach views through
 * mostCurrent, so they only work while an instance is current; dialogs run as resumable state
 * machines that suspend until msgbox_result arrives.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class grall extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers act on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is true.
	 */
	public static grall mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout twice; onCreate resets it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first create event of this process has been raised; it is passed to
	 * _activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances, so event
	 * lookups and paused state outlive a single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout builds it; onResume relies on that null to tell
     * that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its event subs from
		// this class; a later instance instead finishes a leftover previous one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.grall");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (grall).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears it, once the layout has a real size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, which is why it comes here.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Clears the link to an older instance's BA; afterFirstLayout sets it again for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to the starter helper; this poll is posted only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout params to
	 * the measured size and runs afterFirstLayout once. It stops quietly if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll ran; only the current one builds
        // its BA and raises create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.grall");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.grall", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through main by reflection, are set up first; then _globals
        // creates the view wrappers that _activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (grall) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run during create may have replaced or finished this instance; in that case
		// resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (grall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            // The action bar home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            } catch (Exception e) {
                e.printStackTrace();
		}
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that "<name>_click" matches the
			// lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
    if (item.getItemId() == 16908332) {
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
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into the "<eventName>_click" event, with the item title as sender.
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
    public static Class<?> getObject() {
		return grall.class;
	}
	/**
	 * Cached result of the subExists lookup, done on the first key press and then reused for this
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported as consumed right away and the keypress event
			// runs on a later handler pass; any finish that follows a false result happens then.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key is consumed. False finishes
		 * the activity for Back; for other keys it returns false so super handles them.
		 * _activity_keypress below returns true for Back, so this finish() is not reached for it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// Same rule as keypress: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes a later getIntent return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
        	return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (grall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else 
            BA.LogInfo("** Activity (grall) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is kept, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly; ResumeMessage drops it if another
        	// instance became current in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance it was made for only weakly, and raises activity_resume only while that
     * instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            grall current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (grall) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        
        // processBA receives the full result first; the hook gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0 is
     * PERMISSION_GRANTED and becomes true. The loop reads grantResults with the same index as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
/**
 * Process-wide handle, shared across instances of this activity; _closeandfinish closes it and
 * _startupsequence opens it again.
 */
public static SQL _database;
/**
 * Buffer and offsets used only while _startupsequence copies the database from assets; _globals
 * resets them to empty and zero.
 */
public static byte[] _chito_bi;
public static short _nim_bi1;
public static short _nim_bi2;
public static short _chi_nim1;
public static short _chi_nim2;
public ARIAlib _arialib = null;
public CSBuilder _csbuilder = null;
public SQL.CursorWrapper _cursor = null;
public LabelWrapper _lbgrles = null;
public ScrollViewWrapper _svgrem = null;
public PanelWrapper _pnlgraal = null;
public LabelWrapper _lbgronpn = null;
public ButtonWrapper _btallticgr = null;
/**
 * Holds the tick button of each row, indexed by row position, so the click handler can recolor the
 * button it was tagged with.
 */
public ButtonWrapper[] _ticbuttons = null;
public LabelWrapper _lbinwgr = null;
public LabelWrapper _lbinggr = null;
public LabelWrapper _lbgrpopn = null;
public serch _ss_sss = null;
public EditTextWrapper _edtgrall = null;
public LabelWrapper _lbgre = null;
/**
 * Handles to other modules, used to read shared state such as level, lesson and text sizes, and to
 * start or call them.
 */
public main _main = null;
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
public grtac _grtac = null;
public httputils3service _httputils3service = null;
public othercode _othercode = null;
public starter _starter = null;
public updateapp _updateapp = null;
public httputils2service _httputils2service = null;

/**
 * Reflection on main's initializeProcessGlobals; any failure is rethrown unchecked and aborts
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads layout "greyal" first, because the label sizes and texts below are set on the views it
 * attaches. It ends by starting _startupsequence, which returns at its first Sleep or when it
 * finishes.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.LoadLayout("greyal",mostCurrent.activityBA);
mostCurrent._main._currentscreen = "GrAll";
mostCurrent._lbgrles.setTextSize((float) (mostCurrent._main._titletextsize));
// Screens with a scale above 6.5 get search labels at 0.9 of the title size, others at 0.8; for
// example, a title size of 20 gives 18 or 16.
if (mostCurrent._main._screenscale>6.5) { 
mostCurrent._lbinwgr.setTextSize((float) (mostCurrent._main._titletextsize*0.9));
mostCurrent._lbinggr.setTextSize((float) (mostCurrent._main._titletextsize*0.9));
 }else {
mostCurrent._lbinwgr.setTextSize((float) (mostCurrent._main._titletextsize*0.8));
mostCurrent._lbinggr.setTextSize((float) (mostCurrent._main._titletextsize*0.8));
 };
mostCurrent._lbgre.setTextSize((float) (mostCurrent._main._basetextsize));
// Gives text such as "Level 2_Lesson 3" from the level and lesson held in levellesson.
mostCurrent._lbgrles.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(mostCurrent._levellesson._lov_i)+"_Lesson "+BA.NumberToString(mostCurrent._levellesson._sh_lis)));
CSBuilder _builder = new CSBuilder();
// Builds a two-line label: the English text, then a Persian line at 0.6 relative size in the asset
// font. PopAll closes the open spans before getObject is read, and Initialize clears the builder
// so it can be reused for the second label.
_builder.Initialize().Append(BA.ObjectToCharSequence("Search in Words")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize((float) (0.6)).Append(BA.ObjectToCharSequence("(جستجو در کلمات)"));
_builder.PopAll();
mostCurrent._lbinwgr.setText(BA.ObjectToCharSequence(_builder.getObject()));
_builder.Initialize().Append(BA.ObjectToCharSequence("Search in Grammar")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize((float) (0.6)).Append(BA.ObjectToCharSequence("(جستجو در گرامر)"));
_builder.PopAll();
mostCurrent._lbinggr.setText(BA.ObjectToCharSequence(_builder.getObject()));
mostCurrent._edtgrall.setHintColor(Colors.RGB(158,158,158));
mostCurrent._edtgrall.setTextColor(Colors.Black);
_startupsequence();
return "";
}
/**
 * For Back, closes the open search panel first (1, then 2); with no panel open it closes the
 * screen. Returning true for Back keeps the base runDirectly from calling finish itself.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._ss_sss._ispnlsfwd_visible()) { 
mostCurrent._ss_sss._hidepanel((short) (1));
 }else if(mostCurrent._ss_sss._ispnlgr_visible()) { 
mostCurrent._ss_sss._hidepanel((short) (2));
 }else {
_closeandfinish();
 };
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the cursor before the database it came from, then finishes. The activity is finished even
 * though processBA and the other modules stay alive.
 */
public static String  _closeandfinish() throws Exception{
mostCurrent._cursor.Close();
_database.Close();
mostCurrent._activity.Finish();
return "";
}
/**
 * Toggles the ticgr flag of the clicked row. The button tag is the row position given in
 * _startupsequence, and it is used both as the cursor position and as the _ticbuttons index.
 */
public static String  _btallticgr_click() throws Exception{
ButtonWrapper _btticwrd = null;
int _id = 0;
_btticwrd = new ButtonWrapper();
_btticwrd = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
mostCurrent._cursor.Close();
// Runs the same query as _startupsequence, so row positions line up with the tags given there.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("Select * FROM TblGW WHERE levy = "+BA.NumberToString(mostCurrent._levellesson._lov_i)+" And lessy ="+BA.NumberToString(mostCurrent._levellesson._sh_lis)+" And boodgr = 1"));
mostCurrent._cursor.setPosition((int) (BA.ObjectToNumber(_btticwrd.getTag())));
_id = mostCurrent._cursor.GetInt("IDvid");
// A flag of 0 becomes 1, with one text color and a 1000 ms status message; a flag of 1 goes back
// to 0 with the other color and no message.
if (mostCurrent._cursor.GetInt("ticgr")==0) { 
mostCurrent._ticbuttons[(int) (BA.ObjectToNumber(_btticwrd.getTag()))].setTextColor(-16718218);
_database.ExecNonQuery2("UPDATE TblGW SET ticgr = 1 WHERE IDvid = ?",Common.ArrayToList(new int[]{_id}));
mostCurrent._othercode._showstatus(mostCurrent.activityBA,mostCurrent._activity,-16725933,(short) (1000),"مطالعه شد");
 }else {
mostCurrent._ticbuttons[(int) (BA.ObjectToNumber(_btticwrd.getTag()))].setTextColor(-2500135);
_database.ExecNonQuery2("UPDATE TblGW SET ticgr = 0 WHERE IDvid = ?",Common.ArrayToList(new int[]{_id}));
 };
// Logs the row number plus one; for example, tag 0 at level 2, lesson 3 is logged as ticGrAll-2-3-
// followed by that number.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("ticGrAll-"+BA.NumberToString(mostCurrent._levellesson._lov_i)+"-"+BA.NumberToString(mostCurrent._levellesson._sh_lis)+"-"+BA.NumberToString(BA.ObjectToNumber(_btticwrd.getTag())+1)));
return "";
}
public static String  _chnghint() throws Exception{
mostCurrent._edtgrall.setHint("Search in Grammar");
return "";
}
public static String  _reservedzero() throws Exception{
return "";
}
/**
 * Search starts at two characters; one character or an empty box clears the result panels. For
 * example, "ab" searches and "a" clears.
 */
public static String  _edtgrall_textchanged(String _old,String _new) throws Exception{
if (_new.length()>1) { 
mostCurrent._ss_sss._ser_chy(_new);
 }else {
mostCurrent._ss_sss._clearpanels();
 };
return "";
}
/**
 * Creates fresh wrappers for this instance; it must run before activity_create, which fills them
 * through LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._arialib = new ARIAlib();
mostCurrent._csbuilder = new CSBuilder();
mostCurrent._cursor = new SQL.CursorWrapper();
mostCurrent._lbgrles = new LabelWrapper();
mostCurrent._svgrem = new ScrollViewWrapper();
mostCurrent._pnlgraal = new PanelWrapper();
mostCurrent._lbgronpn = new LabelWrapper();
mostCurrent._btallticgr = new ButtonWrapper();
// Fifteen placeholder buttons; _startupsequence replaces entries with the real row buttons.
mostCurrent._ticbuttons = new ButtonWrapper[(int) (15)];
{
int d0 = mostCurrent._ticbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ticbuttons[i0] = new ButtonWrapper();
}
}
;
mostCurrent._lbinwgr = new LabelWrapper();
mostCurrent._lbinggr = new LabelWrapper();
mostCurrent._lbgrpopn = new LabelWrapper();
mostCurrent._ss_sss = new serch();
_chito_bi = new byte[(int) (0)];
;
_nim_bi1 = (short) (0);
_nim_bi2 = (short) (0);
_chi_nim1 = (short) (0);
_chi_nim2 = (short) (0);
mostCurrent._edtgrall = new EditTextWrapper();
mostCurrent._lbgre = new LabelWrapper();
return "";
}
/**
 * Switches the search helper to mode 2. The label colors change only if the helper's searchmode is
 * 2 after dispatchcheck, and the hint is left as it is.
 */
public static String  _ingragr_click() throws Exception{
mostCurrent._levellesson._callerpage = "GrAll";
mostCurrent._ss_sss._dispatchcheck((short) (2),(short) (1));
if (mostCurrent._ss_sss._searchmode==2) { 
mostCurrent._lbinggr.setColor(Colors.RGB(3,169,244));
mostCurrent._lbinwgr.setColor(Colors.RGB(224,224,224));
 };
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("serGramGrAll-"+BA.NumberToString(mostCurrent._levellesson._lov_i)+"-"+BA.NumberToString(mostCurrent._levellesson._sh_lis)));
return "";
}
/**
 * Counterpart for word search: sets the hint, asks for mode 1 and recolors the labels only if
 * searchmode is then 1.
 */
public static String  _inworgr_click() throws Exception{
mostCurrent._edtgrall.setHint("Search in Words");
mostCurrent._ss_sss._dispatchcheck((short) (1),(short) (1));
if (mostCurrent._ss_sss._searchmode==1) { 
mostCurrent._lbinwgr.setColor(Colors.RGB(3,169,244));
mostCurrent._lbinggr.setColor(Colors.RGB(189,189,189));
 };
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("serWrdGrAll-"+BA.NumberToString(mostCurrent._levellesson._lov_i)+"-"+BA.NumberToString(mostCurrent._levellesson._sh_lis)));
return "";
}
/**
 * Opens the lesson of the tapped row: the row tag goes to grtac._selectedindex, then access is
 * checked. Free lessons open directly. Otherwise the encrypted file "andazehha" must hold an entry
 * for _bay_section, with a matching device id and a future end time. Any exception inside the
 * check lands in the catch at the end.
 */
public static String  _lbgronpn_click() throws Exception{
LabelWrapper _lblgr = null;
RandomAccessFile _storedfile = null;
String _key = "";
Map _datamap = null;
String _datatext = "";
String[] _datasplit = null;
String _imesbi = "";
String _vaghtbi = "";
_lblgr = new LabelWrapper();
_lblgr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
mostCurrent._grtac._selectedindex = (int) (BA.ObjectToNumber(_lblgr.getTag()));
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("Gram-"+BA.NumberToString(mostCurrent._levellesson._lov_i)+"-"+BA.NumberToString(mostCurrent._levellesson._sh_lis)));
try {
// the first lessons of the first levels are free
if (mostCurrent._levellesson._lov_i<3 && mostCurrent._levellesson._sh_lis==1) { 
_closeandfinish();
Common.StartActivity(processBA,(Object)(mostCurrent._grtac.getObject()));
 if (true) return "";
 };
// Without the local subscription file, the buy dialog is shown with an empty title.
if (!File.Exists(File.getDirInternal(),"andazehha")) { 
_msgbuy("");
if (true) return "";
 };
_storedfile = new RandomAccessFile();
// The third argument opens the file read-only.
_storedfile.Initialize(File.getDirInternal(),"andazehha",true);
_key = mostCurrent._main._oth_rpi+"anDoz12WaAa";
_datamap = new Map();
_datamap.Initialize();
// The map is read from position 0 with a key built from main._oth_rpi; a wrong key or a damaged
// file throws into the catch below.
_datamap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _storedfile.ReadEncryptedObject(_key,(long) (0)));
if (!_datamap.ContainsKey((Object)(mostCurrent._main._bay_section))) { 
_msgbuy("");
if (true) return "";
 };
// stored value: device id and subscription end time separated by "@bb@"
_datatext = BA.ObjectToString(_datamap.Get((Object)(mostCurrent._main._bay_section)));
// A value without a second part makes _datasplit[1] throw, which also goes to the catch.
_datasplit = Regex.Split("@bb@",_datatext);
_imesbi = _datasplit[(int) (0)].trim();
_vaghtbi = _datasplit[(int) (1)].trim();
// A device id mismatch resets _cheking_today to 0, asks otherservic to check the status again and
// logs error-Grall-1, without opening the lesson.
if (!_imesbi.equals(mostCurrent._main._devicesserial)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("اینترنت را متصل کرده و یک الی دو بار دیگر مجدد امتحان کنید بعد از چند ثانیه انتظار اگر دوباره با این پیغام مواجه شدید به پشتیبانی پیام دهید."),BA.ObjectToCharSequence(""),processBA);
mostCurrent._main._cheking_today = 0;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._otherservic.getObject()),"chekTodaybay");
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("error-Grall-1"));
if (true) return "";
 };
// The end time is read as milliseconds and compared with now; it must be strictly later. For
// example, 1000 ms ahead gives 1000 > 0 and opens; an equal time counts as expired.
if (Double.parseDouble(_vaghtbi)-DateTime.getNow()>0) { 
_closeandfinish();
Common.StartActivity(processBA,(Object)(mostCurrent._grtac.getObject()));
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("Gram-isBay"));
if (true) return "";
 };
// The expiry message is passed to _msgbuy, which uses it as the dialog title.
_msgbuy("اشتراک شما به پایان رسیده است.");
if (true) return "";
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent._main._cheking_today = 0;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._otherservic.getObject()),"chekTodaybay");
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("error-Grall-2"));
Common.MsgboxAsync(BA.ObjectToCharSequence("اینترنت را متصل کرده و یک الی دو بار دیگر مجدد امتحان کنید بعد از چند ثانیه انتظار اگر دوباره با این پیغام مواجه شدید به پشتیبانی پیام دهید."),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Shows text at dialogtextsize + 3 in the number font.
 */
public static String  _msgbogother(String _gtxt,String _tit) throws Exception{
mostCurrent._csbuilder.Initialize().Size((int) (mostCurrent._main._dialogtextsize+3)).Typeface(TypefaceWrapper.LoadFromAssets(mostCurrent._main._numberfontfile)).Append(BA.ObjectToCharSequence(_gtxt)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(_tit),processBA);
return "";
}
/**
 * Starts the dialog state machine with a null parent; resume runs until the first WaitFor and then
 * returns to the caller.
 */
public static void  _msgboxupdat(String _mtn,String _urly) throws Exception{
ResumableSub_msgBoxUpdat rsub = new ResumableSub_msgBoxUpdat(null,_mtn,_urly);
rsub.resume(processBA, null);
}
public static void  _msgbuy(String _mtny) throws Exception{
ResumableSub_msgbuy rsub = new ResumableSub_msgbuy(null,_mtny);
rsub.resume(processBA, null);
}
public static String  _reservedone() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_database = new SQL();
return "";
}
public static void  _startupsequence() throws Exception{
ResumableSub_startupsequence rsub = new ResumableSub_startupsequence(null);
rsub.resume(processBA, null);
}
public static String  _handletext(String _mystring) throws Exception{
return "";
}
/**
 * Empty; the dialogs above receive msgbox_result through WaitFor rather than through this method.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Update dialog. The cancel text is empty when the update is mandatory. On the positive button, an
 * _updatestate below 100 opens _urly in a browser; otherwise it writes "0" to updat.txt, closes
 * and starts updateapp. Any other button ends the sub.
 */
public static class ResumableSub_msgBoxUpdat extends BA.ResumableSub {
public ResumableSub_msgBoxUpdat(ir.Cymevio.Valley.g5.grall parent,String _mtn,String _urly) {
this.parent = parent;
this._mtn = _mtn;
this._urly = _urly;
}
ir.Cymevio.Valley.g5.grall parent;
String _mtn;
String _urly;
String _laghv = "";
int _resulty = 0;
Phone.PhoneIntents _browserintent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before it breaks. A return suspends the sub, and the next
    // resume call continues from the stored state with the dialog result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_laghv = "لغو";
if (true) break;

case 1:
state = 4;
// no cancel button when the update is mandatory
if (mostCurrent._otherservic._updatestatus==5) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_laghv = "";
 if (true) break;

case 4:
state = 5;
mostCurrent._csbuilder.Initialize().Size((int) (mostCurrent._main._dialogtextsize)).Typeface(TypefaceWrapper.LoadFromAssets(mostCurrent._main._numberfontfile)).Append(BA.ObjectToCharSequence(_mtn)).PopAll();
// The dialog is not cancelable, and an empty string for a button leaves that button out, so a
// mandatory update shows only the positive button.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence("بروزرسانی برنامه"),"بروزرسانی",_laghv,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 5;
// The result index of the dialog button arrives in result[0] when msgbox_result fires.
_resulty = (Integer) result[0];
;
if (true) break;

case 5:
state = 14;
if (_resulty==DialogResponse.POSITIVE) { 
state = 7;
}if (true) break;

case 7:
state = 8;

case 8:
state = 13;
if (mostCurrent._main._updatestate<100) { 
state = 10;
}else {
state = 12;
}if (true) break;

case 10:
state = 13;
_browserintent = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_browserintent.OpenBrowser(_urly)));
 if (true) break;

case 12:
state = 13;
File.WriteString(File.getDirInternal(),"updat.txt",BA.NumberToString(0));
_closeandfinish();
Common.StartActivity(processBA,(Object)(mostCurrent._updateapp.getObject()));
 if (true) break;

case 13:
state = 14;
;
 if (true) break;

case 14:
state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Buy dialog. The positive button opens salrikh when the internet test passes, and otherwise shows
 * a no-connection message. The negative button closes the screen and calls oppnCmt on levellesson.
 * Cancel, or dismissing the dialog, only logs "gall-not now".
 */
public static class ResumableSub_msgbuy extends BA.ResumableSub {
public ResumableSub_msgbuy(ir.Cymevio.Valley.g5.grall parent,String _mtny) {
this.parent = parent;
this._mtny = _mtny;
}
ir.Cymevio.Valley.g5.grall parent;
String _mtny;
int _result0 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The body text comes from levellesson._buymessage, and the argument becomes the title.
mostCurrent._csbuilder.Initialize().Size((int) (mostCurrent._main._dialogtextsize)).Typeface(TypefaceWrapper.LoadFromAssets(mostCurrent._main._numberfontfile)).Append(BA.ObjectToCharSequence(mostCurrent._levellesson._buymessage)).PopAll();
// Button order is positive, cancel, negative; the dialog is cancelable, so tapping outside also
// gives a result that leads to the else branch below.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(_mtny),"خرید اشتراک","فعلا نه","نظرات زبان\u200cآموزان",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 1;
_result0 = (Integer) result[0];
;
if (true) break;

case 1:
state = 14;
if (_result0==DialogResponse.POSITIVE) { 
state = 3;
}else if(_result0==DialogResponse.NEGATIVE) { 
state = 11;
}else {
state = 13;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 9;
if (mostCurrent._arialib.TestInterntConnection()) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 9;
_closeandfinish();
Common.StartActivity(processBA,(Object)(mostCurrent._salrikh.getObject()));
 if (true) break;

case 8:
state = 9;
mostCurrent._csbuilder.Initialize().Size((int) (mostCurrent._main._dialogtextsize+3)).Typeface(TypefaceWrapper.LoadFromAssets(mostCurrent._main._numberfontfile)).Append(BA.ObjectToCharSequence("عدم اتصال اینترنت")).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 9:
state = 14;
;
if (true) break;

case 11:
state = 14;
_closeandfinish();
Common.CallSubDelayed(processBA,(Object)(mostCurrent._levellesson.getObject()),"oppnCmt");
 if (true) break;

case 13:
state = 14;
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("gall-not now"));
 if (true) break;

case 14:
state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Startup as a state machine. The database copy and its one-second sleep form the only suspension
 * point. The two for loops are states 42/43 over the cursor rows and 44/45 over the update
 * statements. catchState sends an exception to state 37 while a statement runs.
 */
public static class ResumableSub_startupsequence extends BA.ResumableSub {
public ResumableSub_startupsequence(ir.Cymevio.Valley.g5.grall parent) {
this.parent = parent;
}
ir.Cymevio.Valley.g5.grall parent;
ColorDrawable _conir = null;
String _title = "";
int _hpnl = 0;
int _i = 0;
PanelWrapper _pp1 = null;
String _str_tbl = "";
String[] _statements = null;
int _zz = 0;
int step25;
int limit25;
int step60;
int limit60;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 4;
// The copy runs only while englishtoday.db is absent from internal storage.
if (!File.Exists(File.getDirInternal(),"englishtoday.db")) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// the bundled database is stored with two altered bytes; restore them on first copy
_nim_bi1 = (short) (13);
_nim_bi2 = (short) (55);
_chi_nim1 = (short) (3);
_chi_nim2 = (short) (7);
// The asset is read whole, two bytes are adjusted, and the result is written to internal storage.
// The (byte) casts keep each result in byte range by wrapping.
_chito_bi = mostCurrent._filedata._readfilebytes(mostCurrent.activityBA,File.getDirAssets(),"englishtoday.db");
_chito_bi[_nim_bi1] = (byte) (_chito_bi[_nim_bi1]-_chi_nim1);
_chito_bi[_nim_bi2] = (byte) (_chito_bi[_nim_bi2]-_chi_nim2);
mostCurrent._filedata._writebytestofile(mostCurrent.activityBA,_chito_bi,File.getDirInternal(),"englishtoday.db");
// Suspends for 1000 ms after the write, then continues at state 41 before the database is opened.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 41;
return;
case 41:
this.state = 4;
;
 if (true) break;

case 4:
state = 5;
// One ColorDrawable is initialized again before each setBackground, with a corner radius of 2% of
// the screen width.
_conir = new ColorDrawable();
_conir.Initialize(Colors.RGB((int) (3),(int) (169),(int) (244)),Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lbinwgr.setBackground((android.graphics.drawable.Drawable)(_conir.getObject()));
_conir.Initialize(Colors.RGB((int) (189),(int) (189),(int) (189)),Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lbinggr.setBackground((android.graphics.drawable.Drawable)(_conir.getObject()));
if (true) break;

case 5:
state = 8;
// The search helper is initialized once per instance. It is then given mode 1, the value the
// word-search button uses.
if (!mostCurrent._ss_sss.IsInitialized()) { 
state = 7;
}if (true) break;

case 7:
state = 8;
mostCurrent._ss_sss._initialize(mostCurrent.activityBA,mostCurrent._activity);
 if (true) break;

case 8:
state = 9;
;
mostCurrent._ss_sss._dispatchcheck((short) (1),(short) (0));
// The database is reopened on every create, since _closeandfinish closes this process-wide handle;
// a create that follows no _closeandfinish closes the last one here.
if (_database.IsInitialized()) { 
_database.Close();
 };
_database.Initialize(File.getDirInternal(),"englishtoday.db",false);
// Level and lesson are joined into the SQL text as numbers; only rows with boodgr = 1 are listed.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("Select * FROM TblGW WHERE levy = "+BA.NumberToString(mostCurrent._levellesson._lov_i)+" And lessy ="+BA.NumberToString(mostCurrent._levellesson._sh_lis)+" And boodgr = 1"));
_title = "";
_hpnl = (int) (0);
if (true) break;

case 9:
state = 18;
step25 = 1;
// The limit is the row count minus one, so an empty cursor gives -1: the loop body is skipped and
// _hpnl stays 0.
limit25 = (int) (mostCurrent._cursor.getRowCount()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 42:
this.state = 18;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 11;
if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step25)) ;
if (true) break;

case 11:
this.state = 12;
_pp1 = new PanelWrapper();
_pp1.Initialize(mostCurrent.activityBA,"pp1");
// Adding the panel at full screen and removing it again gives it a size before LoadLayout lays out
// the row's views.
mostCurrent._activity.AddView((android.view.View)(_pp1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pp1.RemoveView();
// Each load of "greypn" points _lbgronpn, _btallticgr and _lbgrpopn at the newest row's views, so
// the lines below style only that row.
_pp1.LoadLayout("greypn",mostCurrent.activityBA);
// Row i is placed at _hpnl, which grows by 15% of the screen height per row.
mostCurrent._svgrem.getPanel().AddView((android.view.View)(_pp1.getObject()),(int) (0),_hpnl,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbgronpn.setTextSize((float) (mostCurrent._main._titletextsize-2));
mostCurrent._btallticgr.setTextSize((float) (mostCurrent._main._buttontextsize));
_conir.Initialize2(Colors.White,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),Colors.RGB((int) (0),(int) (130),(int) (118)));
mostCurrent._lbgronpn.setBackground((android.graphics.drawable.Drawable)(_conir.getObject()));
_conir.Initialize(Colors.RGB((int) (217),(int) (217),(int) (217)),Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lbgrpopn.setBackground((android.graphics.drawable.Drawable)(_conir.getObject()));
mostCurrent._cursor.setPosition(_i);
// The Title column goes through othercode._decode before it is shown.
_title = mostCurrent._othercode._decode(mostCurrent.activityBA,mostCurrent._cursor.GetString("Title"));
mostCurrent._lbgronpn.setText(BA.ObjectToCharSequence(_title));
if (true) break;

case 12:
state = 17;
if (mostCurrent._cursor.GetInt("ticgr")==1) { 
state = 14;
}else {
state = 16;
}if (true) break;

case 14:
state = 17;
mostCurrent._btallticgr.setTextColor(-16718218);
 if (true) break;

case 16:
state = 17;
mostCurrent._btallticgr.setTextColor(-2500135);
 if (true) break;

case 17:
state = 43;
;
mostCurrent._lbgronpn.setTag((Object)(_i));
mostCurrent._btallticgr.setTag((Object)(_i));
// Tag and array slot both equal the row position, which is how _btallticgr_click finds its cursor
// row and button.
mostCurrent._ticbuttons[_i] = mostCurrent._btallticgr;
// For a screen 1000 px tall, three rows sit at 0, 150 and 300 px, and _hpnl ends at 450.
_hpnl = (int) (_hpnl+Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
 if (true) break;

case 18:
state = 23;
;
// The inner panel is at least 86% + 15% of the height. For example, 450 ≤ 860 gives 1010 px, while
// seven rows (_hpnl 1050) give 1200 px.
if (_hpnl>Common.PerYToCurrent((float) (86),mostCurrent.activityBA)) { 
state = 20;
}else {
state = 22;
}if (true) break;

case 20:
state = 23;
mostCurrent._svgrem.getPanel().setHeight((int) (_hpnl+Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
 if (true) break;

case 22:
state = 23;
mostCurrent._svgrem.getPanel().setHeight((int) (Common.PerYToCurrent((float) (86),mostCurrent.activityBA)+Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
 if (true) break;

case 23:
state = 40;
;
// apply the bundled database updates once
if (!File.Exists(File.getDirInternal(),"updtdb.txt")) { 
state = 25;
}if (true) break;

case 25:
state = 26;
_str_tbl = "";
// The update script is one asset string, split into statements on "@aa@".
_str_tbl = File.ReadString(File.getDirAssets(),"dootaedit.txt");
_statements = Regex.Split("@aa@",_str_tbl);
if (true) break;

case 26:
state = 39;
step60 = 1;
limit60 = (int) (_statements.length-1);
_zz = (int) (0) ;
this.state = 44;
if (true) break;

case 44:
this.state = 39;
if ((step60 > 0 && _zz <= limit60) || (step60 < 0 && _zz >= limit60)) this.state = 28;
if (true) break;

case 45:
this.state = 44;
_zz = ((int)(0 + _zz + step60)) ;
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 38;
// Each statement runs in its own guarded block. A failing one sets main._queryerror to 1 and the
// loop moves on to the next.
this.catchState = 37;
this.state = 31;
if (true) break;

case 31:
state = 32;
this.catchState = 37;
_database.ExecNonQuery(_statements[_zz]);
 if (true) break;

case 32:
state = 35;
// updtdb.txt is written only when the last statement runs without error. If it fails, the file is
// not written and the whole script runs again on the next create.
if (_zz==_statements.length-1) { 
state = 34;
}if (true) break;

case 34:
state = 35;
File.WriteString(File.getDirInternal(),"updtdb.txt",BA.NumberToString(1));
 if (true) break;

case 35:
state = 38;
 if (true) break;

case 37:
state = 38;
this.catchState = 0;
mostCurrent._main._queryerror = 1;
 if (true) break;

case 38:
state = 45;
this.catchState = 0;
;
 if (true) break;

case 39:
state = 40;
;
if (true) break;

case 40:
state = -1;
;
// Level and lesson are joined with no separator; level 2, lesson 3 is logged as "gall-23". This
// runs whether or not the updates were applied.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert",(Object)("gall-"+BA.NumberToString(mostCurrent._levellesson._lov_i)+BA.NumberToString(mostCurrent._levellesson._sh_lis)));
Common.CallSubDelayed(processBA,(Object)(mostCurrent._otherservic.getObject()),"chekTodaybay");
if (true) break;
            }
        }
        catch (Exception e) {
            // catchState 0 means no guarded block is active, so the exception leaves the sub;
            // otherwise the loop jumps to the catch state and goes on.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
}
