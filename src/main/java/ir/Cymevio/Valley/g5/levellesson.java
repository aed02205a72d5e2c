/*
 * Hub activity with the course and series cards, a hidden full-screen level page and the reviews
 * panel. _activity_create loads a1itemha, reads the night-mode value from nightmod.txt and adds
 * the level page hidden. Tapping the course card or a level label calls _showlevel, which loads
 * that level's page and lesson rows. Each lesson row calls _openlesson, which stores the level and
 * lesson in the static _lov_i and _sh_lis before starting gitari or grall; grtac's query reads
 * these same fields. Back closes the reviews panel first, then the level page, then the activity.
 * The lifecycle code matches grtac's.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * The lesson hub opened after sign-up: the course and series cards, the level pages (one level at
 * a time) whose lesson rows open the word review and the grammar list, and the learners' reviews.
 */
public class levellesson extends Activity implements B4AActivity{
	/**
	 * The instance that static subs use; onPause clears it and onResume sets it again.
	 */
	public static levellesson mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused, non-finishing instance, which the next onCreate finishes.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.levellesson");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (levellesson).");
				p.finish();
			}
		}
		// Paused until afterFirstLayout has raised create.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// No stale activity BA is reachable until afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll starts after 5 ms only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Polls every 5 ms until the root view has a width.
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
		// Skipped when another instance became current during the poll.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.levellesson");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// main's process globals are set up first, then the activity globals, then create is
		// raised.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (levellesson) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because activity_create may have moved on to another activity.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (levellesson) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
	public static Class<?> getObject() {
		return levellesson.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed at once; the keypress sub runs on a later handler message.
			BA.handler.post(new Runnable() {
				public void run() {
					Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
					// The activity finishes only on an explicit false; _activity_keypress returns
					// true for back, so this never finishes on back.
					if (res != null && !res)
						finish();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
		// Nothing is raised for an instance that never finished its first layout or is no longer
		// current.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (levellesson) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before the first layout, resume is raised by afterFirstLayout instead.
		if (activityBA != null) {
			final WeakReference<Activity> posted = new WeakReference<Activity>(this);
			BA.handler.post(new Runnable() {
				public void run() {
					levellesson current = mostCurrent;
					// Skipped when the instance paused or was replaced before the message ran.
					if (current == null || current != posted.get())
						return;
					processBA.setActivityPaused(false);
					BA.LogInfo("** Activity (levellesson) Resume **");
					processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
				}
			});
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Any reflection failure is rethrown as a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
/**
 * Current level, 1 to 6; _showlevel indexes its six-entry array with it minus 1, so other values
 * throw.
 */
public static int _lov_i = 0;
/**
 * Current lesson within the level, set only by _openlesson.
 */
public static int _sh_lis = 0;
/**
 * Night-mode value read from the settings map, left at 0 when the key is missing.
 */
public static short _nightmode = (short)0;
public static Map _settingsmap = null;
public static String _buymessage = "";
public static String _callerpage = "";
public PanelWrapper _pnllevel = null;
public ScrollViewWrapper _svlevel1 = null;
public ScrollViewWrapper _svlevel2 = null;
public ScrollViewWrapper _svlevel3 = null;
public ScrollViewWrapper _svlevel4 = null;
public ScrollViewWrapper _svlevel5 = null;
public ScrollViewWrapper _svlevel6 = null;
/**
 * Reviews panel, initialized on first use in _oppncmt.
 */
public clscomentha _comment = null;

/**
 * Defaults to level 1, lesson 1, with an empty settings map.
 */
public static String  _process_globals() throws Exception{
_lov_i = 1;
_sh_lis = 1;
_nightmode = (short) (0);
_settingsmap = new Map();
_settingsmap.Initialize();
_buymessage = "برای دسترسی به این بخش اشتراک تهیه کنید.";
_callerpage = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnllevel = new PanelWrapper();
mostCurrent._svlevel1 = new ScrollViewWrapper();
mostCurrent._svlevel2 = new ScrollViewWrapper();
mostCurrent._svlevel3 = new ScrollViewWrapper();
mostCurrent._svlevel4 = new ScrollViewWrapper();
mostCurrent._svlevel5 = new ScrollViewWrapper();
mostCurrent._svlevel6 = new ScrollViewWrapper();
mostCurrent._comment = new clscomentha();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.LoadLayout("a1itemha",mostCurrent.activityBA);
// the theme gitari keeps under "nitkeygit"
if (File.Exists(File.getDirInternal(),"nightmod.txt")) { 
_settingsmap = File.ReadMap(File.getDirInternal(),"nightmod.txt");
 }else {
_settingsmap.Initialize();
 };
if (_settingsmap.ContainsKey((Object)("nitkeygit"))) { 
// The stored value is converted to a number and narrowed to short.
_nightmode = (short) (BA.ObjectToNumber(_settingsmap.Get((Object)("nitkeygit"))));
 };
// The level page covers the cards and stays hidden until the course card is tapped.
mostCurrent._pnllevel.Initialize(mostCurrent.activityBA,"pnllevel");
// Added at full screen size over the cards.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllevel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// -1 is 0xFFFFFFFF, opaque white, so the cards are fully covered when the page is shown.
mostCurrent._pnllevel.setColor(-1);
mostCurrent._pnllevel.setVisible(false);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Back closes the innermost open layer first: the reviews panel, then the level page, and only
// then the activity; it returns true for back in every case.
if (mostCurrent._comment.IsInitialized() && mostCurrent._comment._isshowing==1) { 
mostCurrent._comment._hidepanel();
 }else if(mostCurrent._pnllevel.getVisible()) { 
mostCurrent._pnllevel.setVisible(false);
 }else {
mostCurrent._activity.Finish();
 };
return true;
 };
return false;
}
public static String  _pnlenglishtoday_click() throws Exception{
// Reopens the last level shown, or level 1 on first use.
_showlevel(_lov_i);
return "";
}
public static String  _pnlserialhome_click() throws Exception{
Common.StartActivity(processBA,(Object)(serial.getObject()));
return "";
}
/**
 * Loads lovl<N> into the level page and lovles<N> into its scroll view. The rows panel gets a
 * full-screen size on the activity before its layout loads, as grall does with greypn.
 */
public static String  _showlevel(int _n) throws Exception{
ScrollViewWrapper _sv = null;
PanelWrapper _pp = null;
// Clears the previous level's views before the new layout loads.
mostCurrent._pnllevel.RemoveAllViews();
// For example, n = 3 loads "lovl3" here, uses svlevel3 and loads "lovles3" below.
mostCurrent._pnllevel.LoadLayout("lovl"+BA.NumberToString(_n),mostCurrent.activityBA);
_sv = new ScrollViewWrapper[]{mostCurrent._svlevel1,mostCurrent._svlevel2,mostCurrent._svlevel3,mostCurrent._svlevel4,mostCurrent._svlevel5,mostCurrent._svlevel6}[_n-1];
_pp = new PanelWrapper();
_pp.Initialize(mostCurrent.activityBA,"pp");
mostCurrent._activity.AddView((android.view.View)(_pp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Removed from the activity because a view with a parent cannot be added to the scroll panel.
_pp.RemoveView();
_pp.LoadLayout("lovles"+BA.NumberToString(_n),mostCurrent.activityBA);
// the rows and lesson panels of a level end before 4 widths
_sv.getPanel().AddView((android.view.View)(_pp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (400),mostCurrent.activityBA));
// The panel is 4 screen widths high; on a 1080 px wide screen that is 4320 px.
_sv.getPanel().setHeight(Common.PerXToCurrent((float) (400),mostCurrent.activityBA));
// Stored so the course card reopens this level.
_lov_i = _n;
mostCurrent._pnllevel.setVisible(true);
// Brought to front so it sits above the cards and any view added to the activity afterwards.
mostCurrent._pnllevel.BringToFront();
return "";
}
public static String  _openlesson(int _lov,int _lis,Object _page) throws Exception{
// Both values are stored before the activity starts, so the started screen reads them during its
// create.
_lov_i = _lov;
_sh_lis = _lis;
Common.StartActivity(processBA,_page);
return "";
}
/**
 * Each level label shows the next level up, and the sixth wraps back to level 1.
 */
public static String  _lbllev1_click() throws Exception{
_showlevel(2);
return "";
}
public static String  _lbllev2_click() throws Exception{
_showlevel(3);
return "";
}
public static String  _lbllev3_click() throws Exception{
_showlevel(4);
return "";
}
public static String  _lbllev4_click() throws Exception{
_showlevel(5);
return "";
}
public static String  _lbllev5_click() throws Exception{
_showlevel(6);
return "";
}
public static String  _lbllev6_click() throws Exception{
_showlevel(1);
return "";
}
/**
 * Each g3 handler opens gitari, and each garmmar handler opens grall, for the lesson given by its
 * digit in the level given by its letter, a through f meaning 1 through 6.
 */
public static String  _g31a_click() throws Exception{
return _openlesson(1,1,gitari.getObject());
}
public static String  _garmmar1a_click() throws Exception{
return _openlesson(1,1,grall.getObject());
}
public static String  _g32a_click() throws Exception{
return _openlesson(1,2,gitari.getObject());
}
public static String  _garmmar2a_click() throws Exception{
return _openlesson(1,2,grall.getObject());
}
public static String  _g33a_click() throws Exception{
return _openlesson(1,3,gitari.getObject());
}
public static String  _garmmar3a_click() throws Exception{
return _openlesson(1,3,grall.getObject());
}
public static String  _g34a_click() throws Exception{
return _openlesson(1,4,gitari.getObject());
}
public static String  _garmmar4a_click() throws Exception{
return _openlesson(1,4,grall.getObject());
}
public static String  _g31b_click() throws Exception{
return _openlesson(2,1,gitari.getObject());
}
public static String  _garmmar1b_click() throws Exception{
return _openlesson(2,1,grall.getObject());
}
public static String  _g32b_click() throws Exception{
return _openlesson(2,2,gitari.getObject());
}
public static String  _garmmar2b_click() throws Exception{
return _openlesson(2,2,grall.getObject());
}
public static String  _g33b_click() throws Exception{
return _openlesson(2,3,gitari.getObject());
}
public static String  _garmmar3b_click() throws Exception{
return _openlesson(2,3,grall.getObject());
}
public static String  _g34b_click() throws Exception{
return _openlesson(2,4,gitari.getObject());
}
public static String  _garmmar4b_click() throws Exception{
return _openlesson(2,4,grall.getObject());
}
public static String  _g31c_click() throws Exception{
return _openlesson(3,1,gitari.getObject());
}
public static String  _garmmar1c_click() throws Exception{
return _openlesson(3,1,grall.getObject());
}
public static String  _g32c_click() throws Exception{
return _openlesson(3,2,gitari.getObject());
}
public static String  _garmmar2c_click() throws Exception{
return _openlesson(3,2,grall.getObject());
}
public static String  _g33c_click() throws Exception{
return _openlesson(3,3,gitari.getObject());
}
public static String  _garmmar3c_click() throws Exception{
return _openlesson(3,3,grall.getObject());
}
public static String  _g34c_click() throws Exception{
return _openlesson(3,4,gitari.getObject());
}
public static String  _garmmar4c_click() throws Exception{
return _openlesson(3,4,grall.getObject());
}
public static String  _g31d_click() throws Exception{
return _openlesson(4,1,gitari.getObject());
}
public static String  _garmmar1d_click() throws Exception{
return _openlesson(4,1,grall.getObject());
}
public static String  _g32d_click() throws Exception{
return _openlesson(4,2,gitari.getObject());
}
public static String  _garmmar2d_click() throws Exception{
return _openlesson(4,2,grall.getObject());
}
public static String  _g33d_click() throws Exception{
return _openlesson(4,3,gitari.getObject());
}
public static String  _garmmar3d_click() throws Exception{
return _openlesson(4,3,grall.getObject());
}
public static String  _g34d_click() throws Exception{
return _openlesson(4,4,gitari.getObject());
}
public static String  _garmmar4d_click() throws Exception{
return _openlesson(4,4,grall.getObject());
}
/**
 * Only levels 4 and 5 have a fifth lesson.
 */
public static String  _g35d_click() throws Exception{
return _openlesson(4,5,gitari.getObject());
}
public static String  _garmmar5d_click() throws Exception{
return _openlesson(4,5,grall.getObject());
}
public static String  _g31e_click() throws Exception{
return _openlesson(5,1,gitari.getObject());
}
public static String  _garmmar1e_click() throws Exception{
return _openlesson(5,1,grall.getObject());
}
public static String  _g32e_click() throws Exception{
return _openlesson(5,2,gitari.getObject());
}
public static String  _garmmar2e_click() throws Exception{
return _openlesson(5,2,grall.getObject());
}
public static String  _g33e_click() throws Exception{
return _openlesson(5,3,gitari.getObject());
}
public static String  _garmmar3e_click() throws Exception{
return _openlesson(5,3,grall.getObject());
}
public static String  _g34e_click() throws Exception{
return _openlesson(5,4,gitari.getObject());
}
public static String  _garmmar4e_click() throws Exception{
return _openlesson(5,4,grall.getObject());
}
public static String  _g35e_click() throws Exception{
return _openlesson(5,5,gitari.getObject());
}
public static String  _garmmar5e_click() throws Exception{
return _openlesson(5,5,grall.getObject());
}
public static String  _g31f_click() throws Exception{
return _openlesson(6,1,gitari.getObject());
}
public static String  _garmmar1f_click() throws Exception{
return _openlesson(6,1,grall.getObject());
}
public static String  _g32f_click() throws Exception{
return _openlesson(6,2,gitari.getObject());
}
public static String  _garmmar2f_click() throws Exception{
return _openlesson(6,2,grall.getObject());
}
public static String  _g33f_click() throws Exception{
return _openlesson(6,3,gitari.getObject());
}
public static String  _garmmar3f_click() throws Exception{
return _openlesson(6,3,grall.getObject());
}
public static String  _g34f_click() throws Exception{
return _openlesson(6,4,gitari.getObject());
}
public static String  _garmmar4f_click() throws Exception{
return _openlesson(6,4,grall.getObject());
}
/**
 * Called by name from the purchase dialogs of grall and serch: shows the learners' reviews on this
 * activity, creating the panel once.
 */
public static String  _oppncmt() throws Exception{
JavaObject _jo = null;
// The panel is created on the first call only; later calls just show it.
if (!mostCurrent._comment.IsInitialized()) { 
mostCurrent._comment._initialize(mostCurrent.activityBA,mostCurrent._activity);
 };
_jo = new JavaObject();
_jo.InitializeContext(processBA);
// Sets the window's navigation bar colour through JavaObject reflection before the panel is shown.
_jo.RunMethodJO("getWindow",(Object[]) Common.Null).RunMethod("setNavigationBarColor",new Object[]{(Object)(0xff0a0a0a)});
mostCurrent._comment._showpanel();
return "";
}
/**
 * Puts the navigation bar back to -13070788, the same value that _activity_create passes to
 * othercode._sbc.
 */
public static String  _changnavigcolr() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethodJO("getWindow",(Object[]) Common.Null).RunMethod("setNavigationBarColor",new Object[]{(Object)(-13070788)});
return "";
}
}
