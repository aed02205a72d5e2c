/*
 * Shows one grammar topic at a time from table TblGW, limited to the level and lesson held in
 * levellesson's static _lov_i and _sh_lis. _activity_create opens the shared database if it is not
 * yet open, _loadtopics queries the topics into _cursor, and _showgrammar moves the cursor to
 * _selectedindex and fills the title, tick colour, styled body and counter. The previous and next
 * buttons move _selectedindex within the rows and redraw. The tick button flips the row's ticgr
 * value in the database, then reloads and redraws. The activity lifecycle code waits for the first
 * layout before raising create and resume.
 */
package ir.Cymevio.Valley.g5;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Grammar reader: the topic grall picked (_selectedindex) among the current level and lesson's
 * topics, with previous/next, the counter and the studied tick.
 */
public class grtac extends Activity implements B4AActivity{
	/**
	 * The instance that static subs reach views through; onCreate and onResume set it, and onPause
	 * clears it.
	 */
	public static grtac mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout clears it after
	 * raising that event.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it
	 * so only one instance stays alive.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process BA is built once per process; later creations skip this and only finish the
		// stale paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.grtac");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (grtac).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout has raised create and sets it back to false.
		processBA.setActivityPaused(true);
		// The no-title feature must be requested before setContentView, which follows.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Cleared so no activity BA from an earlier instance is used until afterFirstLayout stores
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When the starter helper returns true the layout poll begins after 5 ms; otherwise the
		// runnable is only handed to the helper.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the root view is not measured yet, so the poll repeats every 5 ms
			// until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size before the create event loads any
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A newer instance may have become current while the poll was waiting.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.Cymevio.Valley.g5", "ir.Cymevio.Valley.g5.grtac");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Globals must exist before activity_create runs, because _activity_create sets sizes on
		// the views that _globals allocates.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (grtac) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, so the instance is checked again before
		// resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (grtac) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
	public static Class<?> getObject() {
		return grtac.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed at once; the keypress sub runs on a later handler message.
			BA.handler.post(new Runnable() {
				public void run() {
					// The activity finishes here only when the sub returns false; a null result
					// leaves it open.
					Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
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
		// A pause before the first layout, or of an instance that is no longer current, raises
		// nothing.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (grtac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is kept as previousOne for the next onCreate to
		// finish.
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
		// A null activityBA means afterFirstLayout has not run yet; that method raises resume
		// itself.
		if (activityBA != null) {
			final WeakReference<Activity> posted = new WeakReference<Activity>(this);
			BA.handler.post(new Runnable() {
				public void run() {
					grtac current = mostCurrent;
					// Skipped when the activity paused again, or another instance became current,
					// before this message ran.
					if (current == null || current != posted.get())
						return;
					processBA.setActivityPaused(false);
					BA.LogInfo("** Activity (grtac) Resume **");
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
			// main's process globals are reached by reflection through the package name; any
			// failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
/**
 * Row position in the topic cursor; it is static, so it outlives this instance, and the buttons
 * keep it between 0 and the row count minus 1.
 */
public static int _selectedindex = 0;
/**
 * Shared by every instance and opened at most once, in _activity_create.
 */
public static SQL _database = null;
public SQL.CursorWrapper _cursor = null;
public LabelWrapper _lbonvng = null;
public ScrollViewWrapper _svgrey = null;
public ButtonWrapper _btticgr = null;
public ButtonWrapper _btpregr = null;
public LabelWrapper _lbshgr = null;
public ButtonWrapper _btforgr = null;
public LabelWrapper _lbser = null;
/**
 * Styled body text, rebuilt from the row's gramtn column on each _showgrammar.
 */
public RichStringBuilder.RichString _richtext = null;

/**
 * Resets the position to the first row and creates the database object without opening it.
 */
public static String  _process_globals() throws Exception{
_selectedindex = 0;
_database = new SQL();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._cursor = new SQL.CursorWrapper();
mostCurrent._lbonvng = new LabelWrapper();
mostCurrent._svgrey = new ScrollViewWrapper();
mostCurrent._btticgr = new ButtonWrapper();
mostCurrent._btpregr = new ButtonWrapper();
mostCurrent._lbshgr = new LabelWrapper();
mostCurrent._btforgr = new ButtonWrapper();
mostCurrent._lbser = new LabelWrapper();
mostCurrent._richtext = new RichStringBuilder.RichString();
return "";
}
/**
 * The layout must load before the text sizes are set, and _loadtopics must run before
 * _showgrammar, which reads the cursor.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
othercode._sbc(mostCurrent.activityBA,-13070788);
mostCurrent._activity.LoadLayout("greytak",mostCurrent.activityBA);
mostCurrent._lbonvng.setTextSize((float) (main._basetextsize-1));
mostCurrent._lbshgr.setTextSize((float) (main._basetextsize-2));
mostCurrent._btpregr.setTextSize((float) (main._buttontextsize*2));
mostCurrent._btforgr.setTextSize((float) (main._buttontextsize*2));
mostCurrent._btticgr.setTextSize((float) (main._brandtextsize));
// This label is not part of the layout; _showgrammar adds it to the scroll view's panel.
mostCurrent._lbser.Initialize(mostCurrent.activityBA,"");
// grall copied the database before it offered the topic
if (!_database.IsInitialized()) { 
// The final false asks the library not to create the file when it is missing.
_database.Initialize(File.getDirInternal(),"englishtoday.db",false);
 };
_loadtopics();
_showgrammar();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// The cursor is closed here; returning true keeps onKeyDown's runnable from calling finish a
// second time.
mostCurrent._cursor.Close();
mostCurrent._activity.Finish();
return true;
 };
return false;
}
/**
 * The topics in grall's order (same WHERE, no ORDER BY), so _selectedindex is grall's row tag.
 */
public static String  _loadtopics() throws Exception{
// The level and lesson are bound as string parameters, and only rows with boodgr = 1 are returned.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery2("SELECT * FROM TblGW WHERE levy = ? And lessy = ? And boodgr = 1",new String[]{BA.NumberToString(levellesson._lov_i),BA.NumberToString(levellesson._sh_lis)}));
return "";
}
/**
 * Draws the row at _selectedindex; it is called again after every move or tick change.
 */
public static String  _showgrammar() throws Exception{
StringUtils _utils = null;
int _textheight = 0;
// _selectedindex must name an existing row, which the previous and next handlers ensure.
mostCurrent._cursor.setPosition(_selectedindex);
mostCurrent._lbonvng.setText(BA.ObjectToCharSequence(othercode._decode(mostCurrent.activityBA,mostCurrent._cursor.GetString("Title"))));
// A ticgr value of 0 shows the tick grey (213, 213, 213); any other value shows it green (86, 218,
// 105).
if (mostCurrent._cursor.GetInt("ticgr")==0) { 
mostCurrent._btticgr.setTextColor(Colors.RGB((int) (213),(int) (213),(int) (213)));
 }else {
mostCurrent._btticgr.setTextColor(Colors.RGB((int) (86),(int) (218),(int) (105)));
 };
// The label is removed and added again, so it stays the panel's only child.
mostCurrent._svgrey.getPanel().RemoveAllViews();
mostCurrent._lbser.setTextColor(Colors.Black);
mostCurrent._lbser.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lbser.setTypeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile));
mostCurrent._lbser.setTextSize((float) (main._basetextsize-1));
// Placed at 1%x, 1%y and sized 82%x by 98%y; its height is replaced below by the measured text
// height.
mostCurrent._svgrey.getPanel().AddView((android.view.View)(mostCurrent._lbser.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (82),mostCurrent.activityBA),Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
// the colour and size markers of gramtn, as serch renders them
mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(othercode._decode(mostCurrent.activityBA,mostCurrent._cursor.GetString("gramtn"))));
mostCurrent._richtext.BackColor2(Colors.ARGB((int) (230),(int) (128),(int) (222),(int) (234)),"{Bblu}");
mostCurrent._richtext.BackColor2(Colors.ARGB((int) (230),(int) (0),(int) (230),(int) (118)),"{Bgre}");
mostCurrent._richtext.BackColor2(Colors.ARGB((int) (230),(int) (138),(int) (144),(int) (187)),"{Bgrey}");
mostCurrent._richtext.BackColor2(Colors.ARGB((int) (230),(int) (218),(int) (196),(int) (10)),"{Byel}");
mostCurrent._richtext.BackColor2(Colors.ARGB((int) (230),(int) (124),(int) (77),(int) (255)),"{Bpur}");
mostCurrent._richtext.Color2(Colors.RGB((int) (0),(int) (93),(int) (255)),"{blu}");
mostCurrent._richtext.Color2(Colors.RGB((int) (25),(int) (208),(int) (2)),"{gre}");
mostCurrent._richtext.Color2(Colors.RGB((int) (255),(int) (196),(int) (0)),"{org}");
mostCurrent._richtext.Color2(Colors.Red,"{red}");
mostCurrent._richtext.Color2(Colors.RGB((int) (176),(int) (176),(int) (176)),"{grey}");
mostCurrent._richtext.RelativeSize2((float) (0.8),"{f08}");
mostCurrent._lbser.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
_utils = new StringUtils();
// Measures the styled text with the label's own typeface and size, which were set above.
_textheight = _utils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbser.getObject()),BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
mostCurrent._lbser.setHeight(_textheight);
// The panel is at least 69%y high. For example, on a 2000 px screen the floor is 1380 px, so 1500
// px of text makes a 1500 px panel and 900 px of text keeps 1380 px.
if (_textheight>Common.PerYToCurrent((float) (69),mostCurrent.activityBA)) { 
mostCurrent._svgrey.getPanel().setHeight(_textheight);
 }else {
mostCurrent._svgrey.getPanel().setHeight(Common.PerYToCurrent((float) (69),mostCurrent.activityBA));
 };
// Each newly shown topic starts scrolled to the top.
mostCurrent._svgrey.ScrollToNow((int) (0));
// One-based counter over the row count, then jayegram on a new line; for example, index 2 of 12
// rows gives "3/12".
mostCurrent._lbshgr.setText(BA.ObjectToCharSequence(BA.NumberToString(_selectedindex+1)+"/"+BA.NumberToString(mostCurrent._cursor.getRowCount())+"\n"+mostCurrent._cursor.GetString("jayegram")));
return "";
}
public static String  _btforgr_click() throws Exception{
// Does nothing on the last row; with 12 rows, index 11 stays at 11.
if (_selectedindex<mostCurrent._cursor.getRowCount()-1) { 
_selectedindex = (int) (_selectedindex+1);
_showgrammar();
 };
return "";
}
public static String  _btpregr_click() throws Exception{
// Does nothing on the first row.
if (_selectedindex>0) { 
_selectedindex = (int) (_selectedindex-1);
_showgrammar();
 };
return "";
}
public static String  _btticgr_click() throws Exception{
int _id = 0;
// The current row is read again, so the update targets the row that is on screen.
mostCurrent._cursor.setPosition(_selectedindex);
_id = mostCurrent._cursor.GetInt("IDvid");
// 0 becomes 1 and a status message is shown; any other value becomes 0 with no message.
if (mostCurrent._cursor.GetInt("ticgr")==0) { 
_database.ExecNonQuery2("UPDATE TblGW SET ticgr = 1 WHERE IDvid = ?",Common.ArrayToList(new int[]{_id}));
othercode._showstatus(mostCurrent.activityBA,mostCurrent._activity,(int) (-16725933),(short) (1000),"مطالعه شد");
 }else {
_database.ExecNonQuery2("UPDATE TblGW SET ticgr = 0 WHERE IDvid = ?",Common.ArrayToList(new int[]{_id}));
 };
// read the topics again so the tick shows the stored value
mostCurrent._cursor.Close();
// _selectedindex is unchanged, so the same topic is redrawn, as long as the query returns the rows
// in the same order.
_loadtopics();
_showgrammar();
return "";
}
}
