/*
 * Runs a spaced-review flash-card screen for the words of one level and lesson, read from the
 * Tblgi table of an SQLite file that is copied out of the assets when the internal copy is
 * missing. The Android lifecycle methods at the top build a BA runtime, wait for the first layout
 * pass, and then raise named events such as globals, activity_create and activity_keypress, which
 * the runtime dispatches to the static underscore methods below by name. Those methods share the
 * static fields and the view wrappers held by mostCurrent. _startschedule opens the database and
 * queries the due rows, _refreshcard walks that cursor and draws each word onto a 3D flip view as
 * two bitmaps, and the yes and no buttons rewrite degree, TimNow and Wigety before moving on.
 * Text-to-speech, three colour themes, search through the serch helper and a two-press exit
 * complete the screen.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import it.giuseppe.salvi.ICOSNewFlip3DView.ICOSNewFlip3DView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The static handlers below reach every view through mostCurrent rather than through this, so they
 * dereference it and need an instance to be current when they run.
 */
public class gitari extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and again in onResume, and cleared in onPause unless dontPause is set; later
	 * steps compare against it to skip work when a newer instance has taken over.
	 */
	public static gitari mostCurrent;
	/**
	 * Starts false in each onCreate and becomes true once WaitForLayout has seen a non-zero layout
	 * width; it keeps a queued WaitForLayout from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; that value is passed
	 * on as the firstTime argument and is then set to false for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate only and reused by every later instance,
	 * so static state kept through it outlives a single activity.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout, so it stays null while the first layout is pending; onResume
	 * checks for that null before posting a resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; onCreateOptionsMenu returns false while it is still null, so
	 * no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are constant false, so onCreate always requests a window with no title and never
	 * sets the fullscreen flag.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes that
     * instance if it is still alive, and onDestroy clears the field.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, registers this class's subs and
		// stores the display density for later scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.gitari");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gitari).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has built activityBA and raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before any content is set, so this must
		// stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
       }
        
		// Drops the link to the previous activity's BA, so nothing reaches an old activity between
		// now and afterFirstLayout, which stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is handed to the starter helper as well; when the helper returns true it
        // is also posted here with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It does nothing when that already happened or when no instance is current.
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
			// Copies the measured pixel size into the layout params, so the root layout keeps
			// those dimensions when views are added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size: it builds activityBA, raises globals and then
	 * activity_create, and then marks the activity running and raises activity_resume. An instance
	 * that is no longer current stops at either check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.gitari");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.Cymevio.Valley.g5.gitari", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main, and then the globals event runs _globals, which
        // creates the view wrappers; _activity_create dereferences those wrappers, so both must
        // come before it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gitari) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity or been replaced by a newer
		// instance, in which case the resume steps belong to that instance and are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gitari) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so menu items added
        // during create are picked up by a fresh onCreateOptionsMenu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in the order added and turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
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
					// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear on
					// the action bar when there is space.
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, and the listener raises
			// that name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button; it is consumed here and turned
    // into activity_actionbarhomeclick.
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
       // The focus event is raised only when a handler for it exists, which avoids dispatching on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * One listener per menu item, holding the lower-cased event name; the item title is passed as
	 * the event sender.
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
     * Returns the class object that other modules use to start this activity or to call into it.
     */
    public static Class<?> getObject() {
		return gitari.class;
	}
    /**
     * Tri-state caches: null until the first key event, then the result of subExists, so the
     * lookup happens once per instance.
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
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
	/**
	 * Raises activity_keypress for one key code. A null or true result consumes the key; false on
	 * Back finishes the activity; false on any other key lets the system handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// _activity_keypress below returns true for Back, so in this screen Back is always
			// consumed here and the finish branch is not reached for it.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (gitari) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (gitari) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it
        // if a replacement appears.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference lets the next onCreate skip the kill step for this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
        
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs, so a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            gitari current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gitari) Resume **");
		    if (current != mostCurrent)
		    	return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override 
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime receives the result first; hooks see only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and replaces every view wrapper and
		// per-screen counter with a fresh value.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the package's main class by reflection and runs its initializeProcessGlobals; any
     * failure, including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * These values only serve the database copy in _startschedule, where they give the byte positions
 * and the amounts taken off those bytes; _chito_bi holds the whole file while it is copied.
 */
public static short _chi_nim1 = (short)0;
public static short _chi_nim2 = (short)0;
public static byte[] _chito_bi = null;
public static short _nim_bi1 = (short)0;
public static short _nim_bi2 = (short)0;
/**
 * Toggles between 0 and 1 on each speak press and selects the speech rate for that press.
 */
public static int _speechslow = 0;
/**
 * One connection for the whole process, created in _process_globals, opened in _startschedule and
 * closed in _closeandfinish.
 */
public static SQL _database = null;
/**
 * 0 before anything is shown, 1 while a real word card is shown, and 2 while a status message is
 * shown; the yes and no buttons act only when it is 1.
 */
public static int _loadstate = 0;
/**
 * IDu of the row on the current card, used as the key by the yes and no updates.
 */
public static int _currentid = 0;
/**
 * Index of the next cursor row to show; _refreshcard increments it after reading a row, so while
 * row k is shown it holds k + 1.
 */
public static int _wordpos = 0;
/**
 * Number on the left of the "n/total" counter; it moves in step with _wordpos.
 */
public static int _showncount = 0;
/**
 * English text of the current card, spoken by _btseda_click; it is empty on status cards, which
 * turns speaking off.
 */
public static String _currentword = "";
public static long _starttime = 0L;
/**
 * Counts Back presses inside the exit window kept by _exitchek; a value of 2 or more closes the
 * screen.
 */
public static int _exitcounter = 0;
/**
 * 0 until the real card panels have been hidden once; after that the flip view shows only their
 * snapshots.
 */
public static int _cardstate = 0;
/**
 * Row count of the due-words query, which bounds _wordpos in _refreshcard.
 */
public static int _rowtotal = 0;
public Common __c = null;
/**
 * Created in _globals and added to the activity in code by _activity_create, unlike the wrappers
 * created in _globals that _activity_create reads after loading its layout.
 */
public ICOSNewFlip3DView _flipview = null;
public SQL.CursorWrapper _wordcursor = null;
public SQL.CursorWrapper _lessoncursor = null;
public LabelWrapper _lbgiles = null;
public LabelWrapper _lbshwar = null;
public ButtonWrapper _btpregi = null;
public ButtonWrapper _btforgi = null;
public LabelWrapper _lbwarymt = null;
public LabelWrapper _lbtalf = null;
public LabelWrapper _lbmany = null;
public PanelWrapper _pnlwary = null;
public PanelWrapper _pnlmany = null;
public TTS _tts = null;
public ButtonWrapper _btinwdgi = null;
public ButtonWrapper _btingra = null;
public LabelWrapper _lbinwdgi = null;
public LabelWrapper _lbingra = null;
public ButtonWrapper _btnightasl = null;
public LabelWrapper _lbser = null;
public LabelWrapper _lbnot = null;
public LabelWrapper _lbyes = null;
public LabelWrapper _ttssett = null;
public EditTextWrapper _edtserg3 = null;
public ColorDrawable _bgdrawable = null;
public CSBuilder _textbuilder = null;
/**
 * Search helper that owns the word and grammar result panels; _startschedule initializes it once
 * and the search buttons and the text box drive it.
 */
public serch _ss_sss = null;
public PanelWrapper _pnlvoic = null;
public PanelWrapper _pnlnumwd = null;
public LabelWrapper _helpg3 = null;
public LabelWrapper _lbrist = null;
public LabelWrapper _lbseda = null;
public main _main = null;
public levellesson _levellesson = null;
public voipa _voipa = null;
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
 * Loads the gitri layout, sizes every text from main's base sizes, builds the two-line button
 * captions, and adds the flip view at 4%x, 31%y with a size of 92%x by 47%y before handing over to
 * _startschedule.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.LoadLayout("gitri",mostCurrent.activityBA);
main._currentscreen = "Gitari";
mostCurrent._lbgiles.setTextSize(main._titletextsize);
mostCurrent._helpg3.setTextSize(main._brandtextsize);
mostCurrent._ttssett.setTextSize(main._basetextsize);
mostCurrent._lbrist.setTextSize(main._brandtextsize);
mostCurrent._btnightasl.setTextSize(main._brandtextsize);
mostCurrent._edtserg3.setTextSize(main._titletextsize);
mostCurrent._lbser.setTextSize(main._brandtextsize);
// Screens whose scale is above 6.5 get the two search captions at 0.9 of the title size, smaller
// ones at 0.8; with a title size of 20 that is 18 or 16.
if (main._screenscale>6.5) { 
mostCurrent._lbinwdgi.setTextSize((float) (main._titletextsize*0.9));
mostCurrent._lbingra.setTextSize((float) (main._titletextsize*0.9));
 }else {
mostCurrent._lbinwdgi.setTextSize((float) (main._titletextsize*0.8));
mostCurrent._lbingra.setTextSize((float) (main._titletextsize*0.8));
 };
mostCurrent._btpregi.setTextSize(main._brandtextsize);
mostCurrent._lbshwar.setTextSize(main._titletextsize);
mostCurrent._btforgi.setTextSize(main._brandtextsize);
mostCurrent._lbwarymt.setTextSize(main._basetextsize);
mostCurrent._lbtalf.setTextSize(main._basetextsize);
mostCurrent._lbmany.setTextSize(main._basetextsize);
mostCurrent._lbnot.setTextSize((float) (main._basetextsize*0.7));
mostCurrent._lbyes.setTextSize((float) (main._basetextsize*0.7));
mostCurrent._lbseda.setTextSize(main._brandtextsize);
// Each caption is an English line plus a second line in an asset font at 0.6 of the size; PopAll
// closes every open style before getObject, and Initialize clears the builder for the next
// caption.
CSBuilder _builder = new CSBuilder();
_builder.Initialize().Append(BA.ObjectToCharSequence("Search in Words")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.6F).Append(BA.ObjectToCharSequence("(\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a)"));
_builder.PopAll();
mostCurrent._lbinwdgi.setText(BA.ObjectToCharSequence(_builder.getObject()));
_builder.Initialize().Append(BA.ObjectToCharSequence("Search in Grammar")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.6F).Append(BA.ObjectToCharSequence("(\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u06af\u0631\u0627\u0645\u0631)"));
_builder.PopAll();
mostCurrent._lbingra.setText(BA.ObjectToCharSequence(_builder.getObject()));
_builder.Initialize().Append(BA.ObjectToCharSequence("Not Now")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.6F).Append(BA.ObjectToCharSequence("(\u0641\u0639\u0644\u0627 \u0646\u0647)"));
_builder.PopAll();
mostCurrent._lbnot.setText(BA.ObjectToCharSequence(_builder.getObject()));
_builder.Initialize().Append(BA.ObjectToCharSequence("I Know")).Append(BA.ObjectToCharSequence("\n"));
_builder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.6F).Append(BA.ObjectToCharSequence("(\u0628\u0644\u062f\u0645)"));
_builder.PopAll();
mostCurrent._lbyes.setText(BA.ObjectToCharSequence(_builder.getObject()));
mostCurrent._lbgiles.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(levellesson._lov_i)+"_ Lesson "+BA.NumberToString(levellesson._sh_lis)));
// The corner radius is 2% of the activity width, about 21 px on a 1080 px wide screen; the one
// drawable wrapper is re-initialized before each label takes its background.
mostCurrent._bgdrawable.Initialize(Colors.RGB(3,169,244),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._lbinwdgi.setBackground(mostCurrent._bgdrawable.getObject());
mostCurrent._bgdrawable.Initialize(Colors.RGB(189,189,189),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._lbingra.setBackground(mostCurrent._bgdrawable.getObject());
mostCurrent._bgdrawable.Initialize(Colors.RGB(158,158,158),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._lbshwar.setBackground(mostCurrent._bgdrawable.getObject());
// TTS is set up only if not already initialized, and its events use the prefix TTS1.
if (!mostCurrent._tts.IsInitialized()) { 
mostCurrent._tts.Initialize(processBA,"TTS1");
mostCurrent._tts.SetLanguage("en","US");
 };
mostCurrent._flipview.Initialize(mostCurrent.activityBA,"fiv");
mostCurrent._activity.AddView(mostCurrent._flipview.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerYToCurrent(31.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerYToCurrent(47.0F,mostCurrent.activityBA));
mostCurrent._flipview.setDrawingCacheEnabled(true);
mostCurrent._flipview.setDrawingCacheQuality(true);
// Each flip takes 700 ms; _fiv_flipend switches the direction after every flip.
mostCurrent._flipview.setDuration(700);
_startschedule();
return "";
}
/**
 * Back first closes an open search panel, word panel 1 before grammar panel 2, and otherwise
 * counts toward the two-press exit. Back always returns true and is consumed; any other key
 * returns false for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._ss_sss._ispnlsfwd_visible()) { 
mostCurrent._ss_sss._hidepanel((short) (1));
 }else if (mostCurrent._ss_sss._ispnlgr_visible()) { 
mostCurrent._ss_sss._hidepanel((short) (2));
 }else {
_exitchek();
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
 * Order matters: the cursor is closed before its database, and speech is released before the
 * activity finishes.
 */
public static String  _closeandfinish() throws Exception{
mostCurrent._wordcursor.Close();
_database.Close();
mostCurrent._tts.Release();
mostCurrent._activity.Finish();
return "";
}
public static String  _btforgi_click() throws Exception{
// Forward just shows the next row; _refreshcard has already moved _wordpos past the current one.
_refreshcard();
return "";
}
/**
 * Switches search to grammar through the helper and recolours the two mode labels only if the
 * helper's mode actually became 2, with a colour that depends on night mode. It then queues a tag
 * built from level and lesson to otherservic, for example "serGramG3-2-5" for level 2, lesson 5.
 */
public static String  _btingra_click() throws Exception{
levellesson._callerpage = "Gitari";
mostCurrent._ss_sss._dispatchcheck((short) (2),(short) (1));
if (mostCurrent._ss_sss._searchmode==2) { 
mostCurrent._lbinwdgi.setColor(Colors.RGB(189,189,189));
if (levellesson._nightmode==0) { 
mostCurrent._lbingra.setColor(-16537100);
 }else {
mostCurrent._lbingra.setColor(-15508122);
 };
 };
Common.CallSubDelayed2(processBA,otherservic.getObject(),"iinsert","serGramG3-"+BA.NumberToString(levellesson._lov_i)+"-"+BA.NumberToString(levellesson._sh_lis));
return "";
}
/**
 * Same flow as the grammar button for word search, with mode 1 and the tag prefix serWrdG3.
 */
public static String  _btinwdgi_click() throws Exception{
mostCurrent._edtserg3.setHint("Search in Words");
mostCurrent._ss_sss._dispatchcheck((short) (1),(short) (1));
if (mostCurrent._ss_sss._searchmode==1) { 
if (levellesson._nightmode==0) { 
mostCurrent._lbinwdgi.setColor(-16537100);
 }else {
mostCurrent._lbinwdgi.setColor(-15508122);
 };
mostCurrent._lbingra.setColor(Colors.RGB(189,189,189));
 };
Common.CallSubDelayed2(processBA,otherservic.getObject(),"iinsert","serWrdG3-"+BA.NumberToString(levellesson._lov_i)+"-"+BA.NumberToString(levellesson._sh_lis));
return "";
}
/**
 * Cycles the theme light to night, night to wallpaper and wallpaper to light; any other stored
 * mode leaves the theme unchanged.
 */
public static String  _btnightasl_click() throws Exception{
if (levellesson._nightmode==0) { 
_applytheme((short) (1));
 }else 
{if (levellesson._nightmode==1) { 
_applytheme((short) (2));
 }else 
{if (levellesson._nightmode==2) { 
_applytheme((short) (0));
 }}};
return "";
}
public static String  _btnot_click() throws Exception{
// Acts only on a real word card. TimNow = 1 puts the last review at the epoch, so the row's age is
// far beyond three days and, with degree 0, the schedule query picks it up again next time; Wigety
// counts these misses.
if (_loadstate==1) { 
_database.ExecNonQuery2("UPDATE Tblgi SET TimNow = 1 , degree = 0 , Wigety = Wigety + 1 WHERE IDu = ?",Common.ArrayToList(new String[]{BA.NumberToString(_currentid)}));
_refreshcard();
 };
return "";
}
public static String  _btpregi_click() throws Exception{
// Steps back two because _refreshcard adds one after reading: while row 2 is shown _wordpos is 3,
// it becomes 1, and _refreshcard shows row 1 and leaves it at 2; _showncount goes from 3 through 1
// to 2 the same way.
_wordpos = (int) (_wordpos-2);
_showncount = (int) (_showncount-2);
_refreshcard();
return "";
}
public static String  _btseda_click() throws Exception{
// Speaks nothing on a status card, where _currentword is empty.
if (_currentword.length()>0) { 
if (!mostCurrent._tts.IsInitialized()) { 
mostCurrent._tts.Initialize(processBA,"TTS1");
mostCurrent._tts.SetLanguage("en","US");
 };
// The rate alternates per press: the first press after creation speaks at 0.8 and the next at 0.4.
// Passing true to Speak drops any speech still queued.
if (_speechslow==0) { 
mostCurrent._tts.setSpeechRate(0.8F);
_speechslow = (int) (1);
 }else {
mostCurrent._tts.setSpeechRate(0.4F);
_speechslow = (int) (0);
 };
mostCurrent._tts.SetLanguage("en","US");
mostCurrent._tts.Speak(_currentword,true);
 };
return "";
}
public static String  _btyes_click() throws Exception{
// Acts only on a real word card. It reads the row's TimNow and promotes it only when at least
// 259200000 ms, that is three days, have passed since then: degree rises by one, TimNow becomes
// now and Wigety goes back to 0. A younger row is left unchanged and the card just advances.
if (_loadstate==1) { 
_starttime = DateTime.getNow();
mostCurrent._lessoncursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_database.ExecQuery("SELECT TimNow FROM Tblgi WHERE IDu ="+BA.NumberToString(_currentid)));
mostCurrent._lessoncursor.setPosition(0);
// After "not now" TimNow is 1, so now minus 1 passes the three-day test and the row is promoted at
// once.
if (_starttime-mostCurrent._lessoncursor.GetLong("TimNow")>=259200000L) { 
_database.ExecNonQuery2("UPDATE Tblgi SET TimNow = ? , degree = degree + 1 , Wigety = 0 WHERE IDu = ?",Common.ArrayToList(new String[]{BA.NumberToString(_starttime),BA.NumberToString(_currentid)}));
 };
mostCurrent._lessoncursor.Close();
_refreshcard();
 };
return "";
}
public static String  _chnghint() throws Exception{
mostCurrent._edtserg3.setHint("Search in Grammar");
return "";
}
public static String  _edtserg3_textchanged(String _old,String _new) throws Exception{
// Search starts at two characters; one character or an empty box clears the result panels instead.
// Dropping the voice panel's elevation to 0 reverses the 7 dip that _refreshcard gives it.
if (_new.length()>1) { 
mostCurrent._ss_sss._ser_chy(_new);
mostCurrent._pnlvoic.setElevation(0.0F);
 }else {
mostCurrent._ss_sss._clearpanels();
 };
return "";
}
/**
 * Starts the exit check as a resumable sub; the null parent works because the sub reads only
 * static fields and mostCurrent.
 */
public static void  _exitchek() throws Exception{
ResumableSub_exitchek rsub = new ResumableSub_exitchek(null);
rsub.resume(processBA, null);
}
/**
 * First press: the counter becomes 1, the sub sleeps 1000 ms, shows a status text for 3000 ms if
 * no second press came, and resets the counter. A second press inside that second sees 2 and calls
 * _closeandfinish; the sleeping first press then wakes to 2, skips the text and resets the counter
 * to 0.
 */
public static class ResumableSub_exitchek extends BA.ResumableSub {
public ResumableSub_exitchek(gitari parent) {
this.parent = parent;
}
gitari parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and loops; returning after Sleep hands control back, and the
    // runtime calls resume again later, entering at the state stored before returning.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
gitari._exitcounter = (int) (gitari._exitcounter+1);
continue;

case 1:
this.state = 10;
// Only counts of 0 or 1 take the wait path; any higher value means an earlier press is still
// pending, so the screen closes.
if (gitari._exitcounter!=0 && gitari._exitcounter!=1) { 
this.state = 9;
continue;
}
this.state = 3;
continue;

case 3:
this.state = 4;
Common.Sleep(gitari.mostCurrent.activityBA,this,1000);
this.state = 11;
return;

case 4:
this.state = 7;
if (gitari._exitcounter!=0 && gitari._exitcounter!=1) { 
continue;
}
this.state = 6;
continue;

case 6:
this.state = 7;
othercode._showstatus(gitari.mostCurrent.activityBA,gitari.mostCurrent._activity,-720809,(short) (3000),"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648 \u0628\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
continue;

case 7:
this.state = 10;
gitari._exitcounter = (int) (0);
continue;

case 9:
this.state = 10;
_closeandfinish();
continue;

case 10:
this.state = -1;
continue;

case 11:
this.state = 4;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Reverses the rotation direction after each flip, so the next flip turns the card back the way it
 * came.
 */
public static String  _fiv_flipend() throws Exception{
if (mostCurrent._flipview.isRotationReversed()) { 
mostCurrent._flipview.setRotationReversed(false);
 }else {
mostCurrent._flipview.setRotationReversed(true);
 };
return "";
}
/**
 * Runs on every activity creation through the globals event: it resets the per-screen counters and
 * replaces each view wrapper, so a recreated screen starts at the first card. The database object
 * is left alone and belongs to _process_globals.
 */
public static String  _globals() throws Exception{
_exitcounter = 0;
mostCurrent._flipview = new ICOSNewFlip3DView();
_cardstate = 0;
mostCurrent._wordcursor = new SQL.CursorWrapper();
mostCurrent._lessoncursor = new SQL.CursorWrapper();
_rowtotal = 0;
_wordpos = 0;
_showncount = 0;
_currentid = 0;
_loadstate = 0;
_starttime = 0L;
mostCurrent._lbgiles = new LabelWrapper();
mostCurrent._lbshwar = new LabelWrapper();
mostCurrent._btpregi = new ButtonWrapper();
mostCurrent._btforgi = new ButtonWrapper();
mostCurrent._lbwarymt = new LabelWrapper();
mostCurrent._lbtalf = new LabelWrapper();
mostCurrent._lbmany = new LabelWrapper();
mostCurrent._pnlwary = new PanelWrapper();
mostCurrent._pnlmany = new PanelWrapper();
mostCurrent._tts = new TTS();
_currentword = "";
_speechslow = 0;
mostCurrent._btinwdgi = new ButtonWrapper();
mostCurrent._btingra = new ButtonWrapper();
mostCurrent._lbinwdgi = new LabelWrapper();
mostCurrent._lbingra = new LabelWrapper();
mostCurrent._btnightasl = new ButtonWrapper();
mostCurrent._lbser = new LabelWrapper();
mostCurrent._lbnot = new LabelWrapper();
mostCurrent._lbyes = new LabelWrapper();
mostCurrent._ttssett = new LabelWrapper();
mostCurrent._edtserg3 = new EditTextWrapper();
mostCurrent._bgdrawable = new ColorDrawable();
mostCurrent._textbuilder = new CSBuilder();
mostCurrent._ss_sss = new serch();
mostCurrent._pnlvoic = new PanelWrapper();
_chito_bi = new byte[0];
_nim_bi1 = (short) (0);
_nim_bi2 = (short) (0);
_chi_nim1 = (short) (0);
_chi_nim2 = (short) (0);
mostCurrent._pnlnumwd = new PanelWrapper();
mostCurrent._helpg3 = new LabelWrapper();
mostCurrent._lbrist = new LabelWrapper();
mostCurrent._lbseda = new LabelWrapper();
return "";
}
public static String  _helpg3_click() throws Exception{
return "";
}
public static String  _lbamerican_click() throws Exception{
return "";
}
public static String  _lbbritish_click() throws Exception{
return "";
}
/**
 * Asks for confirmation; on a positive answer every row of this level and lesson goes back to
 * degree 0, Wigety 0 and TimNow 1, which makes all of them due, and the schedule is rebuilt.
 */
public static void  _lbrist_click() throws Exception{
ResumableSub_lbrist_Click rsub = new ResumableSub_lbrist_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lbrist_Click extends BA.ResumableSub {
public ResumableSub_lbrist_Click(gitari parent) {
this.parent = parent;
}
gitari parent;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dialog can be cancelled; cancelling, like the negative button, gives a result other than
// POSITIVE, so the reset is skipped.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0646\u0633\u0628\u062a \u0628\u0647 \u0628\u0627\u0632\u06af\u0631\u0627\u062f\u0627\u0646\u06cc \u06a9\u0644\u0645\u0627\u062a \u0627\u06cc\u0646 \u062f\u0631\u0633 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u0648\u0644\u06cc\u0647 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f\u061f\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),gitari.processBA,true);
// The dialog result comes back through the msgbox_result event, and resume is called again with
// the response code in result[0].
Common.WaitFor("msgbox_result", gitari.processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result1 = (Integer) result[0];
continue;

case 1:
this.state = 4;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
gitari._database.ExecNonQuery("UPDATE Tblgi SET degree = 0 , Wigety = 0 , TimNow = 1 WHERE Level = "+BA.NumberToString(levellesson._lov_i)+" And Lesson = "+BA.NumberToString(levellesson._sh_lis));
// The old cursor is closed here because _startschedule replaces it with a new query.
gitari.mostCurrent._wordcursor.Close();
_startschedule();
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
public static String  _msgbogother(String _txt,String _titl) throws Exception{
// Shows the text in main's number font at three points above the dialog size, in a dialog with
// only the default button.
mostCurrent._textbuilder.Initialize().Size(main._dialogtextsize+3).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence(_titl),processBA);
return "";
}
public static void  _msgboxupdat(String _mtn,String _urly) throws Exception{
ResumableSub_msgBoxUpdat rsub = new ResumableSub_msgBoxUpdat(null,_mtn,_urly);
rsub.resume(processBA, null);
}
/**
 * Shows an update prompt that cannot be cancelled by touching outside. On the positive button it
 * either opens the given URL in a browser, when main._updatestate is below 100, or writes 0 to
 * updat.txt in the internal folder, closes this screen and starts the updateapp activity.
 */
public static class ResumableSub_msgBoxUpdat extends BA.ResumableSub {
public ResumableSub_msgBoxUpdat(gitari parent,String _mtn,String _urly) {
this.parent = parent;
this._mtn = _mtn;
this._urly = _urly;
}
gitari parent;
String _mtn;
String _urly;
String _laghv = "";
int _resulty = 0;
Phone.PhoneIntents _browserintent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_laghv = "\u0644\u063a\u0648";
continue;

case 1:
this.state = 4;
// no cancel button when the update is mandatory
if (otherservic._updatestatus==5) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_laghv = "";
continue;

case 4:
this.state = 5;
gitari.mostCurrent._textbuilder.Initialize().Size(main._dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence(_mtn)).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(gitari.mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"),"\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",_laghv,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),gitari.processBA,false);
Common.WaitFor("msgbox_result", gitari.processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 5;
_resulty = (Integer) result[0];
continue;

case 5:
this.state = 14;
// Any result other than POSITIVE, including the cancel button when it is shown, ends the sub
// without acting.
if (_resulty==DialogResponse.POSITIVE) { 
this.state = 7;
}
continue;

case 7:
this.state = 8;
continue;

case 8:
this.state = 13;
if (main._updatestate<100) { 
this.state = 10;
continue;
}
this.state = 12;
continue;

case 10:
this.state = 13;
_browserintent = new Phone.PhoneIntents();
Common.StartActivity(gitari.processBA,_browserintent.OpenBrowser(_urly));
continue;

case 12:
this.state = 13;
File.WriteString(File.getDirInternal(),"updat.txt",BA.NumberToString(0));
// The database, cursor and speech engine are released before leaving for the updater.
_closeandfinish();
Common.StartActivity(gitari.processBA,updateapp.getObject());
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
 * Shows the row at _wordpos on the flip card, or a status message when the rows are used up, and
 * updates the back and forward buttons and the "n/total" counter. Example with five rows: on entry
 * _wordpos 2 and _showncount 2 give "3/5", show row 2 and leave _wordpos at 3.
 */
public static String  _refreshcard() throws Exception{
String[] _arr0 = null;
mostCurrent._pnlvoic.setElevation(Common.DipToCurrent(7));
// Back is visible only when an earlier row exists.
if (_wordpos==0) { 
mostCurrent._btpregi.setVisible(false);
 }else {
mostCurrent._btpregi.setVisible(true);
 };
// With a single row both arrows stay hidden. On the call after that row was shown (_wordpos 1),
// back appears and _wordpos jumps to 2, which sends the code to the status message below; back
// then returns to the one row.
if (_rowtotal==1) { 
mostCurrent._btforgi.setVisible(false);
mostCurrent._btpregi.setVisible(false);
if (_wordpos==1) { 
mostCurrent._btpregi.setVisible(true);
_wordpos = (int) (_wordpos+1);
_showncount = (int) (_showncount+1);
 };
 };
if (_wordpos<_rowtotal) { 
_showncount = (int) (_showncount+1);
mostCurrent._lbshwar.setText(BA.ObjectToCharSequence(BA.NumberToString(_showncount)+"/"+BA.NumberToString(_rowtotal)));
mostCurrent._wordcursor.setPosition(_wordpos);
_wordpos = (int) (_wordpos+1);
// IDu is read as text and parsed as a double before truncation, so values stored like "12.0" still
// give 12.
_currentid = (int)(Double.parseDouble(mostCurrent._wordcursor.GetString("IDu")));
String _decoded = othercode._decode(mostCurrent.activityBA,mostCurrent._wordcursor.GetString("Word"));
// A row whose decoded text has fewer than three parts throws on the array index; the catch records
// the error and recurses, and because _wordpos has already advanced that shows the next row, which
// skips every malformed row in turn until the status message.
try {
// word, transcription and meaning are separated by "@"
_arr0 = Regex.Split("@",_decoded);
mostCurrent._lbwarymt.setText(BA.ObjectToCharSequence(_arr0[0]));
mostCurrent._lbtalf.setText(BA.ObjectToCharSequence(_arr0[1]));
_currentword = _arr0[0];
mostCurrent._lbmany.setText(BA.ObjectToCharSequence(_arr0[2]));
// The flip view shows snapshots, so the panels are captured as bitmaps after their texts change;
// the word panel is the front and the meaning panel the back, and each card starts unflipped.
mostCurrent._flipview.setImageBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlwary.getObject())).getObject());
mostCurrent._flipview.setFlippedBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlmany.getObject())).getObject());
mostCurrent._flipview.setFlipped(false);
mostCurrent._flipview.setRotationReversed(false);
// The real panels are hidden once; later cards only need new snapshots.
if (_cardstate==0) { 
mostCurrent._pnlwary.setVisible(false);
mostCurrent._pnlmany.setVisible(false);
_cardstate = (int) (_cardstate+1);
 };
_loadstate = (int) (1);
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
_refreshcard();
 };
 }else {
// When no rows are left, a fixed message goes on both sides of the card and _loadstate 2 makes the
// yes and no buttons ignore presses.
mostCurrent._btforgi.setVisible(false);
mostCurrent._lbwarymt.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0645\u0631\u0648\u0632 \u06a9\u0627\u0641\u06cc\u0633\u062a \u06cc\u0627 \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"));
mostCurrent._lbtalf.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbmany.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0645\u0631\u0648\u0632 \u06a9\u0627\u0641\u06cc\u0633\u062a \u06cc\u0627 \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"));
_currentword = "";
mostCurrent._flipview.setImageBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlwary.getObject())).getObject());
mostCurrent._flipview.setFlippedBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlmany.getObject())).getObject());
mostCurrent._flipview.setFlipped(false);
mostCurrent._flipview.setRotationReversed(false);
_loadstate = (int) (2);
 };
// Forward is shown only while rows remain after the one just read.
if (_rowtotal>_wordpos) { 
mostCurrent._btforgi.setVisible(true);
 }else {
mostCurrent._btforgi.setVisible(false);
 };
return "";
}
public static String  _applytheme(short _mode) throws Exception{
// 0: light, 1: night, 2: night with wallpaper
if (_mode==0) { 
// Colours are packed ARGB ints; besides the panels, the theme also swaps the icon glyph and font
// of the theme button, so it shows the current mode.
othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.setColor(Colors.White);
mostCurrent._lbgiles.setColor(-11751600);
mostCurrent._lbgiles.setTextColor(-1121902303);
mostCurrent._btpregi.setTextColor(Colors.RGB(189,189,189));
mostCurrent._btforgi.setTextColor(Colors.RGB(189,189,189));
mostCurrent._lbwarymt.setColor(-16537100);
mostCurrent._pnlmany.setColor(Colors.White);
mostCurrent._lbinwdgi.setColor(-16537100);
mostCurrent._btnightasl.setTextColor(Colors.White);
mostCurrent._btnightasl.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._btnightasl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61830))));
mostCurrent._ttssett.setTextColor(Colors.RGB(64,64,64));
mostCurrent._edtserg3.setHintColor(Colors.RGB(96,125,139));
mostCurrent._edtserg3.setTextColor(Colors.Black);
mostCurrent._lbser.setTextColor(-4342339);
levellesson._nightmode = 0;
 }else if (_mode==1) { 
othercode._sbc(mostCurrent.activityBA,-14471104);
JavaObject _b = new JavaObject();
_b.InitializeContext(processBA);
// Sets the decor view's system UI visibility to this fixed value, replacing whatever visibility
// flags were set before.
_b.RunMethodJO("getWindow",(Object[]) Common.Null).RunMethodJO("getDecorView",(Object[]) Common.Null).RunMethod("setSystemUiVisibility",new Object[]{134217728});
mostCurrent._activity.setColor(-14932945);
mostCurrent._lbgiles.setColor(-14471104);
mostCurrent._lbgiles.setTextColor(-2763307);
mostCurrent._lbwarymt.setColor(-15508122);
mostCurrent._pnlmany.setColor(-15508122);
mostCurrent._lbinwdgi.setColor(-15508122);
mostCurrent._btnightasl.setTextColor(-16121);
mostCurrent._btnightasl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._btnightasl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57788))));
mostCurrent._ttssett.setTextColor(Colors.RGB(3,169,244));
mostCurrent._edtserg3.setHintColor(Colors.RGB(158,158,158));
mostCurrent._edtserg3.setTextColor(Colors.White);
mostCurrent._lbser.setTextColor(-16121);
levellesson._nightmode = 1;
 }else if (_mode==2) { 
othercode._sbc(mostCurrent.activityBA,-14471104);
JavaObject _b = new JavaObject();
_b.InitializeContext(processBA);
_b.RunMethodJO("getWindow",(Object[]) Common.Null).RunMethodJO("getDecorView",(Object[]) Common.Null).RunMethod("setSystemUiVisibility",new Object[]{134217728});
mostCurrent._btnightasl.setTextColor(-16121);
mostCurrent._btnightasl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._btnightasl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58416))));
mostCurrent._ttssett.setTextColor(Colors.RGB(3,169,244));
// The wallpaper is copied from the assets into main's data folder the first time and is loaded
// from the assets on that run; either way it is sampled to the activity's current width and
// height.
if (File.Exists(main._datapath,"walgi1.jpg")) { 
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(main._datapath,"walgi1.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
 }else {
File.Copy(File.getDirAssets(),"walgi1.jpg",main._datapath,"walgi1.jpg");
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"walgi1.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
 };
mostCurrent._lbgiles.setColor(-14471104);
mostCurrent._lbgiles.setTextColor(-2763307);
mostCurrent._btpregi.setTextColor(Colors.RGB(189,189,189));
mostCurrent._btforgi.setTextColor(Colors.RGB(189,189,189));
mostCurrent._lbwarymt.setColor(-15508122);
mostCurrent._pnlmany.setColor(-15508122);
mostCurrent._lbinwdgi.setColor(-15508122);
mostCurrent._edtserg3.setHintColor(Colors.White);
mostCurrent._edtserg3.setTextColor(Colors.White);
mostCurrent._lbser.setTextColor(-16121);
levellesson._nightmode = 2;
 };
// The chosen mode is stored under nitkeygit in the settings map and written to nightmod.txt in the
// internal folder, and the card snapshots are taken again so the flip view shows the new colours.
levellesson._settingsmap.Put("nitkeygit",levellesson._nightmode);
File.WriteMap(File.getDirInternal(),"nightmod.txt",levellesson._settingsmap);
mostCurrent._flipview.setImageBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlwary.getObject())).getObject());
mostCurrent._flipview.setFlippedBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlmany.getObject())).getObject());
return "";
}
/**
 * Creates the connection object once per process; it stays closed until _startschedule opens it.
 */
public static String  _process_globals() throws Exception{
_database = new SQL();
return "";
}
/**
 * Runs when the screen is created and after a reset; it applies the saved theme, makes sure the
 * database file exists, styles the card, and queries the due rows.
 */
public static void  _startschedule() throws Exception{
ResumableSub_startschedule rsub = new ResumableSub_startschedule(null);
rsub.resume(processBA, null);
}
/**
 * Either shows the first due row through _refreshcard, or, when none are due, shows a well-done
 * message if no degree 1 or degree 2 rows exist, or else a countdown to the earliest next review.
 * In every case it ends by notifying otherservic.
 */
public static class ResumableSub_startschedule extends BA.ResumableSub {
public ResumableSub_startschedule(gitari parent) {
this.parent = parent;
}
gitari parent;
JavaObject _lo = null;
String _mtnsqe = "";
int _tamoom = 0;
long _tbaghi2 = 0L;
long _tbaghi3 = 0L;
long _tbaghiii = 0L;
int _dayii = 0;
float _hourrr = 0f;
float _minutte = 0f;
float _seccnd = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_applytheme(levellesson._nightmode);
continue;

case 1:
this.state = 4;
// The database is copied from the assets only when the internal copy is missing; an existing file
// is kept with its progress.
if (!File.Exists(File.getDirInternal(),"englishtoday.db")) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// the bundled database has two altered bytes that are restored before it is written out
gitari._nim_bi1 = (short) (13);
gitari._nim_bi2 = (short) (55);
gitari._chi_nim1 = (short) (3);
gitari._chi_nim2 = (short) (7);
gitari._chito_bi = filedata._readfilebytes(gitari.mostCurrent.activityBA,File.getDirAssets(),"englishtoday.db");
// The copy is patched in memory and written out in full, then the sub sleeps one second before
// opening it.
gitari._chito_bi[gitari._nim_bi1] = (byte) (gitari._chito_bi[gitari._nim_bi1]-gitari._chi_nim1);
gitari._chito_bi[gitari._nim_bi2] = (byte) (gitari._chito_bi[gitari._nim_bi2]-gitari._chi_nim2);
filedata._writebytestofile(gitari.mostCurrent.activityBA,gitari._chito_bi,File.getDirInternal(),"englishtoday.db");
Common.Sleep(gitari.mostCurrent.activityBA,this,1000);
this.state = 53;
return;

case 53:
this.state = 4;
continue;

case 4:
this.state = 7;
// The search helper is initialized only once per screen; on a reset the existing one is kept.
if (!gitari.mostCurrent._ss_sss.IsInitialized()) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
gitari.mostCurrent._ss_sss._initialize(gitari.mostCurrent.activityBA,gitari.mostCurrent._activity);
continue;

case 7:
this.state = 8;
gitari.mostCurrent._ss_sss._dispatchcheck((short) (1),(short) (0));
// Both card panels get a white background with corners of 6%x and a 0.5%x light blue border, so
// their snapshots keep that shape.
gitari.mostCurrent._bgdrawable.Initialize2(Colors.White,Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),Common.PerXToCurrent(0.5F,gitari.mostCurrent.activityBA),Colors.RGB(3,169,244));
gitari.mostCurrent._pnlwary.setBackground(gitari.mostCurrent._bgdrawable.getObject());
gitari.mostCurrent._bgdrawable.Initialize2(Colors.White,Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),Common.PerXToCurrent(0.5F,gitari.mostCurrent.activityBA),Colors.RGB(3,169,244));
gitari.mostCurrent._pnlmany.setBackground(gitari.mostCurrent._bgdrawable.getObject());
_lo = new JavaObject();
_lo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), gitari.mostCurrent._lbyes.getBackground());
// Corner radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left: yes is
// rounded on its right side, not now on its left side, and the word label on its top edge.
_lo.RunMethod("setCornerRadii",new Object[]{new float[]{0.0F,0.0F,Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),0.0F,0.0F}});
_lo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), gitari.mostCurrent._lbnot.getBackground());
_lo.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),0.0F,0.0F,0.0F,0.0F,Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,gitari.mostCurrent.activityBA)}});
_lo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), gitari.mostCurrent._lbwarymt.getBackground());
_lo.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),Common.PerXToCurrent(6.0F,gitari.mostCurrent.activityBA),0.0F,0.0F,0.0F,0.0F}});
// A reset or a new create runs this again, so the connection of the last run is closed first.
if (gitari._database.IsInitialized()) { 
gitari._database.Close();
 };
gitari._database.Initialize(File.getDirInternal(),"englishtoday.db",false);
_mtnsqe = "";
// Due rows are those with degree below 2 whose last review is more than 259200000 ms (three days)
// old, and those with degree 2 older than 518400000 ms (six days); rows with a higher degree never
// match. strftime('%s','now') * 1000 gives the current time in milliseconds, the same unit as
// TimNow.
_mtnsqe = "SELECT * FROM Tblgi WHERE Level = "+BA.NumberToString(levellesson._lov_i)+" And Lesson = "+BA.NumberToString(levellesson._sh_lis)+" And (((degree <2) And (((strftime('%s','now')*1000) - TimNow)> 259200000)) OR ((degree = 2 AND (((strftime('%s','now')*1000) - TimNow)> 518400000))))";
gitari.mostCurrent._wordcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), gitari._database.ExecQuery(_mtnsqe));
gitari._rowtotal = gitari.mostCurrent._wordcursor.getRowCount();
gitari._wordpos = (int) (0);
gitari._showncount = (int) (0);
continue;

case 8:
this.state = 52;
if (gitari._rowtotal==0) { 
this.state = 10;
continue;
}
this.state = 51;
continue;

case 10:
this.state = 11;
gitari.mostCurrent._btpregi.setVisible(false);
gitari.mostCurrent._btforgi.setVisible(false);
gitari.mostCurrent._lbshwar.setText(BA.ObjectToCharSequence(Integer.valueOf(0)));
_tamoom = 0;
// Nothing is due: the earliest degree 1 row gives the time left until its three-day mark, and
// _tamoom counts which of the two queries came back empty.
_mtnsqe = "SELECT * FROM Tblgi WHERE Level = "+BA.NumberToString(levellesson._lov_i)+" And Lesson = "+BA.NumberToString(levellesson._sh_lis)+" And degree = 1 ORDER BY TimNow ASC";
gitari.mostCurrent._wordcursor.Close();
gitari.mostCurrent._wordcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), gitari._database.ExecQuery(_mtnsqe));
_tbaghi2 = 0L;
continue;

case 11:
this.state = 16;
if (gitari.mostCurrent._wordcursor.getRowCount()!=0) { 
this.state = 13;
continue;
}
this.state = 15;
continue;

case 13:
this.state = 16;
gitari.mostCurrent._wordcursor.setPosition(0);
_tbaghi2 = gitari.mostCurrent._wordcursor.GetLong("TimNow");
_tbaghi2 = 259200000L-(DateTime.getNow()-_tbaghi2);
continue;

case 15:
this.state = 16;
_tamoom = (int) (_tamoom+1);
// An empty query gets 519400000 ms, which is above any remaining time a real row can give when its
// TimNow is not in the future, so the smaller of the two picks the real one when only one exists.
_tbaghi2 = 519400000L;
continue;

case 16:
this.state = 17;
_mtnsqe = "SELECT * FROM Tblgi WHERE Level = "+BA.NumberToString(levellesson._lov_i)+" And Lesson = "+BA.NumberToString(levellesson._sh_lis)+" And degree = 2 ORDER BY TimNow ASC";
gitari.mostCurrent._wordcursor.Close();
gitari.mostCurrent._wordcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), gitari._database.ExecQuery(_mtnsqe));
_tbaghi3 = 0L;
continue;

case 17:
this.state = 22;
if (gitari.mostCurrent._wordcursor.getRowCount()!=0) { 
this.state = 19;
continue;
}
this.state = 21;
continue;

case 19:
this.state = 22;
gitari.mostCurrent._wordcursor.setPosition(0);
_tbaghi3 = gitari.mostCurrent._wordcursor.GetLong("TimNow");
_tbaghi3 = 518400000L-(DateTime.getNow()-_tbaghi3);
continue;

case 21:
this.state = 22;
_tamoom = (int) (_tamoom+1);
_tbaghi3 = 519400000L;
continue;

case 22:
this.state = 45;
// Both queries empty means no word of the lesson is waiting for a review, so the well-done text is
// shown instead of a countdown.
if (_tamoom==2) { 
this.state = 24;
continue;
}
this.state = 26;
continue;

case 24:
this.state = 45;
gitari.mostCurrent._lbwarymt.setText(BA.ObjectToCharSequence("Well Done\n\u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u062c\u06cc3 \u0647\u0627 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f\u0647 \u0627\u06cc\u062f. \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u0627\u0632 \u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0627\u0632 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0622\u06cc\u06a9\u0648\u0646 \u00ab\u062a\u0627\u06cc\u0645\u0631\u00bb \u0631\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
gitari.mostCurrent._lbmany.setText(BA.ObjectToCharSequence("Well Done\n\u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u062c\u06cc3 \u0647\u0627 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f\u0647 \u0627\u06cc\u062f. \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u0627\u0632 \u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0627\u0632 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0622\u06cc\u06a9\u0648\u0646 \u00ab\u062a\u0627\u06cc\u0645\u0631\u00bb \u0631\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
continue;

case 26:
this.state = 27;
_tbaghiii = 0L;
continue;

case 27:
this.state = 32;
// The sooner of the two reviews is used, converted to whole seconds.
if (_tbaghi2<=_tbaghi3) { 
this.state = 29;
continue;
}
this.state = 31;
continue;

case 29:
this.state = 32;
_tbaghiii = Common.Round(_tbaghi2/1000.0);
continue;

case 31:
this.state = 32;
_tbaghiii = Common.Round(_tbaghi3/1000.0);
continue;

case 32:
this.state = 33;
// Each unit is rounded, and when rounding overshoots, the next unit comes out negative and the
// larger unit drops by one. Example with 100000 s: days round(1.157) = 1, hours round(3.78) = 4,
// minutes -13.3 turns into 3 h and 46.7, rounded to 47, seconds -20 turns into 46 min and 40 s, so
// 1 day 3 h 46 min 40 s.
_dayii = (int) Common.Round(_tbaghiii/86400.0);
_hourrr = (float) ((_tbaghiii-_dayii*86400)/3600.0);
continue;

case 33:
this.state = 36;
if (_hourrr<0.0F) { 
this.state = 35;
}
continue;

case 35:
this.state = 36;
_dayii = (int) (_dayii-1);
_hourrr = (float) ((_tbaghiii-_dayii*86400)/3600.0);
continue;

case 36:
this.state = 37;
_hourrr = Common.Round(_hourrr);
_minutte = (float) ((_tbaghiii-_dayii*86400-_hourrr*3600.0F)/60.0);
continue;

case 37:
this.state = 40;
if (_minutte<0.0F) { 
this.state = 39;
}
continue;

case 39:
this.state = 40;
_hourrr = _hourrr-1.0F;
_minutte = (float) ((_tbaghiii-_dayii*86400-_hourrr*3600.0F)/60.0);
continue;

case 40:
this.state = 41;
_minutte = Common.Round(_minutte);
_seccnd = _tbaghiii-_dayii*86400-_hourrr*3600.0F-_minutte*60.0F;
continue;

case 41:
this.state = 44;
if (_seccnd<0.0F) { 
this.state = 43;
}
continue;

case 43:
this.state = 44;
_minutte = _minutte-1.0F;
_seccnd = _tbaghiii-_dayii*86400-_hourrr*3600.0F-_minutte*60.0F;
continue;

case 44:
this.state = 45;
_seccnd = Common.Round(_seccnd);
gitari.mostCurrent._lbwarymt.setText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0644\u063a\u062a\u06cc \u0628\u0631\u0627\u06cc \u0645\u0637\u0627\u0644\u0639\u0647 \u0646\u062f\u0627\u0631\u06cc\u062f\n\n\u0632\u0645\u0627\u0646 \u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647 \u062a\u0627 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0628\u0639\u062f\u06cc:\n"+BA.NumberToString(_dayii)+"\u0631\u0648\u0632 \u0648 "+BA.NumberToString(_hourrr)+"\u0633\u0627\u0639\u062a \u0648 "+BA.NumberToString(_minutte)+"\u062f\u0642\u06cc\u0642\u0647 \u0648 "+BA.NumberToString(_seccnd)+"\u062b\u0627\u0646\u06cc\u0647"));
gitari.mostCurrent._lbmany.setText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0644\u063a\u062a\u06cc \u0628\u0631\u0627\u06cc \u0645\u0637\u0627\u0644\u0639\u0647 \u0646\u062f\u0627\u0631\u06cc\u062f\n\n\u0632\u0645\u0627\u0646 \u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647 \u062a\u0627 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0628\u0639\u062f\u06cc:\n"+BA.NumberToString(_dayii)+"\u0631\u0648\u0632 \u0648 "+BA.NumberToString(_hourrr)+"\u0633\u0627\u0639\u062a \u0648 "+BA.NumberToString(_minutte)+"\u062f\u0642\u06cc\u0642\u0647 \u0648 "+BA.NumberToString(_seccnd)+"\u062b\u0627\u0646\u06cc\u0647"));
// Sets DateTime's time zone offset to 0 after the countdown has been computed.
DateTime.SetTimeZone(0);
continue;

case 45:
this.state = 46;
// Status cards are captured and flipped the same way as word cards, with the panels hidden once,
// and _loadstate 2 makes yes and no do nothing.
gitari.mostCurrent._flipview.setImageBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) gitari.mostCurrent._pnlwary.getObject())).getObject());
gitari.mostCurrent._flipview.setFlippedBitmap(_captureview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) gitari.mostCurrent._pnlmany.getObject())).getObject());
gitari.mostCurrent._flipview.setFlipped(false);
gitari.mostCurrent._flipview.setRotationReversed(false);
continue;

case 46:
this.state = 49;
if (gitari._cardstate==0) { 
this.state = 48;
}
continue;

case 48:
this.state = 49;
gitari.mostCurrent._pnlwary.setVisible(false);
gitari.mostCurrent._pnlmany.setVisible(false);
gitari._cardstate = (int) (gitari._cardstate+1);
continue;

case 49:
this.state = 52;
gitari._loadstate = (int) (2);
continue;

case 51:
this.state = 52;
_refreshcard();
continue;

case 52:
this.state = -1;
// Level and lesson are joined without a separator, so level 1, lesson 12 gives "g3 -112";
// CallSubDelayed runs both otherservic subs later rather than right away.
Common.CallSubDelayed2(gitari.processBA,otherservic.getObject(),"iinsert","g3 -"+BA.NumberToString(levellesson._lov_i)+BA.NumberToString(levellesson._sh_lis));
Common.CallSubDelayed(gitari.processBA,otherservic.getObject(),"chekTodaybay");
continue;

default:
continue;
            }
        }
    }
}
/**
 * Shows a one-button guide about the speech engine and, on a positive answer, opens the system
 * text-to-speech settings through the com.android.settings.TTS_SETTINGS action.
 */
public static void  _ttssett_click() throws Exception{
ResumableSub_ttsSett_Click rsub = new ResumableSub_ttsSett_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ttsSett_Click extends BA.ResumableSub {
public ResumableSub_ttsSett_Click(gitari parent) {
this.parent = parent;
}
gitari parent;
String _manset = "";
int _resulto = 0;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_manset = "\u062c\u0647\u062a \u062a\u0644\u0641\u0638 \u0628\u0647\u062a\u0631\u060c \u062f\u0631 \u0635\u0641\u062d\u0647 \u0628\u0627\u0632 \u0634\u062f\u0647\u060c \u0627\u0632 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647\u060c \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u062a\u0648\u0631 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647(preferred engine) \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u00ab\u0645\u0648\u062a\u0648\u0631 \u062a\u0628\u062f\u06cc\u0644 \u0646\u0648\u0634\u062a\u0627\u0631 \u0628\u0647 \u06af\u0641\u062a\u0627\u0631 \u06af\u0648\u06af\u0644\u00bb \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f ";
gitari.mostCurrent._textbuilder.Initialize().Size(main._dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile)).Append(BA.ObjectToCharSequence(_manset)).PopAll();
// The dialog can be cancelled and has no negative button, so only the positive button leads to the
// settings screen.
Common.Msgbox2Async(BA.ObjectToCharSequence(gitari.mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence(""),"\u0635\u0641\u062d\u0647 \u062a\u0644\u0641\u0638","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),gitari.processBA,true);
Common.WaitFor("msgbox_result", gitari.processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_resulto = (Integer) result[0];
continue;

case 1:
this.state = 4;
if (_resulto==DialogResponse.POSITIVE) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_i = new IntentWrapper();
_i.Initialize("com.android.settings.TTS_SETTINGS","");
Common.StartActivity(gitari.processBA,_i.getObject());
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
 * Draws a view into a new mutable bitmap of the view's current width and height and returns it;
 * the view must already have been measured.
 */
public static CanvasWrapper.BitmapWrapper  _captureview(ConcreteViewWrapper _vw) throws Exception{
Reflection _r = null;
Reflection _cr = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cvs = null;
Object[] _params = null;
String[] _types = null;
// Invalidate and DoEvents let pending layout and text changes be processed before drawing, so the
// snapshot shows the new texts.
_vw.Invalidate();
Common.DoEvents();
_r = new Reflection();
_cr = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_cvs = new CanvasWrapper();
_r.Target = _vw.getObject();
_bmp.InitializeMutable(_vw.getWidth(),_vw.getHeight());
_cvs.Initialize2(_bmp.getObject());
// One argument typed as android.graphics.Canvas lets reflection find View.draw(Canvas).
_params = new Object[]{new Object()};
_types = new String[1];
Arrays.fill(_types, "");
// the view is drawn onto the canvas wrapped by the CanvasWrapper
_cr.Target = _cvs;
// The wrapper's own Android canvas, fetched by reflection from its canvas field, draws into _bmp,
// so the view drawn onto it fills the returned bitmap.
_cr.Target = _cr.GetField("canvas");
_params[0] = _cr.Target;
_types[0] = "android.graphics.Canvas";
_r.RunMethod4("draw",_params,_types);
return _cvs.getBitmap();
}
public static String  _voicset_click() throws Exception{
return "";
}
/**
 * Empty; the dialogs in this screen get their responses through WaitFor on msgbox_result, which
 * resumes the waiting sub with the result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
