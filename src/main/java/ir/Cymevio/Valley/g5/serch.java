/*
 * Runs a search overlay inside an activity over a local SQLite database, covering two kinds of
 * lookup: word entries from table Tblgi and grammar entries from table TblGW. Access is checked
 * first: _dispatchcheck routes to _checkwordaccess or _checkgrammaraccess. These read an encrypted
 * map from an internal file, compare a stored id with main._devicesserial and a stored expiry with
 * the current time, and record the outcome in _wich_sert. _ser_chy then runs the query that
 * _wich_sert selects. Word results are paged into a scroll view by _loadwords and
 * _svserwd_scrollchanged, and grammar rows are shown one at a time by _showgrammar. _initialize
 * must run first, _showpanel builds the overlay views, and a denied access leads to the resumable
 * purchase dialog started by _msgbuy.
 */
package ir.Cymevio.Valley.g5;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * Implements BA.SubDelegator, but callSub below reports every sub as not found, so the runtime
 * reaches the underscore-prefixed event methods through the reflection table kept in htSubs.
 */
public class serch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static table of this class's subs, shared by all instances. The first instance to run
     * innerInitialize fills it, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ActivityWrapper _activity = null;
    public PanelWrapper _overlaypanel = null;
    public SQL _sql_ser = null;
    public SQL.CursorWrapper _cur_serw = null;
    public SQL.CursorWrapper _cur_serg = null;
    /**
     * The normalized search text returned by othercode._preparesearchword. The LIKE queries use
     * it, and it is split into terms by a fixed separator to mark matches for highlighting.
     */
    public String _searchword = "";
    /**
     * Number of word rows to display. _ser_chy caps it at 600, so indexes into the 601-slot arrays
     * below stay in range.
     */
    public short _wordcount = 0;
    /**
     * Exclusive end index of the word rows loaded so far. It starts at min(10, _wordcount) and
     * grows by up to 10 as the user scrolls.
     */
    public short _pageend = 0;
    public LabelWrapper _lbser = null;
    public RichStringBuilder.RichString _richtext = null;
    /**
     * Zero-based row of _cur_serg that _showgrammar displays. The previous and next buttons keep
     * it between 0 and rowCount - 1.
     */
    public short _currentindex = 0;
    public PanelWrapper _pnlserwd = null;
    public ScrollViewWrapper _svserwd = null;
    public PanelWrapper _pnlserw = null;
    public LabelWrapper _lbwser = null;
    public LabelWrapper _lbmeanser = null;
    public LabelWrapper _lbadresw = null;
    public ButtonWrapper _btmeanserw = null;
    /**
     * Word panel size mode. 1 is tall (top 25%y, height 72%y) and 2 is short (top 55%y, height
     * 43%y). 0 is the value before _checkwordaccess sets it to 1.
     */
    public short _panelstate = 0;
    /**
     * Running y offset in pixels for the next word item in the scroll panel, and so also the total
     * height of the content loaded so far.
     */
    public int _contentheight = 0;
    public int _itemheight = 0;
    public int _textheight = 0;
    public StringUtils _stringutils = null;
    /**
     * Indexed by result row. Holds the meaning label of each row that has a toggle button, so
     * _btmeanserw_click can find the label from the button tag.
     */
    public LabelWrapper[] _meaninglabels = null;
    /**
     * Indexed by result row. Holds the decoded, marked-up word string that _btmeanserw_click
     * splits on "@" to restore the highlighted meaning.
     */
    public String[] _meaningtexts = null;
    public PanelWrapper _pnlsergr = null;
    public LabelWrapper _lbonvng = null;
    public ScrollViewWrapper _svgrey = null;
    public LabelWrapper _lbshgr = null;
    public ButtonWrapper _btticgr = null;
    /**
     * Status string that the access checks set, together with _wich_sert, to one of three fixed
     * values.
     */
    public String _haft_ball = "";
    /**
     * Search mode code. 9 means word search is allowed, 11 grammar search is allowed, 3 no
     * purchase record, 4 expired, and 5 the check threw. _ser_chy also reacts to 2.
     */
    public short _wich_sert = 0;
    /**
     * Set to 1 when word search is granted and to 2 when grammar search is granted.
     */
    public short _searchmode = 0;
    public LabelWrapper _lblineser = null;
    public ButtonWrapper _btexitserwd = null;
    public ButtonWrapper _bttts = null;
    public TTS _tts = null;
    /**
     * Speech-rate toggle for the speaker button: 0 means the next press speaks at 0.8, and 1 means
     * it speaks at 0.4.
     */
    public short _speechslow = 0;
    /**
     * Indexed by result row. Holds the word text the speaker button reads aloud. Empty slots make
     * _bttts_click do nothing.
     */
    public String[] _speechtexts = null;
    public ButtonWrapper _btforgr = null;
    public ARIAlib _netlib = null;
    public ButtonWrapper _btexitsergr = null;
    public ButtonWrapper _btpregr = null;
    public ButtonWrapper _btminsert = null;
    public PanelWrapper _pnlwebview = null;
    public WebViewWrapper _wbviewy = null;
    public ButtonWrapper _btexitsercm = null;
    public WebViewExtras _webviewextras = null;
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
    public grall _grall = null;
    public grtac _grtac = null;
    public httputils3service _httputils3service = null;
    public othercode _othercode = null;
    public starter _starter = null;
    public updateapp _updateapp = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA context only once per instance. Every call then runs class_globals, directly
     * through reflection in shell mode or as a raised event otherwise, and that resets all fields
     * to fresh, uninitialized wrappers.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "ir.Cymevio.Valley.g5.serch");
            // Only the first instance of the class loads the sub table. Later instances get the
            // cached static map through the BA constructor above.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", serch.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * On its first call it creates the overlay panel over the whole activity and loads the
     * "itemser" layout. That layout fills the panel, label and button fields declared here, so
     * _showpanel has to run before those views are used. panelType 1 sizes the word panel, 2 the
     * grammar panel and 3 the web panel. Any other value only brings the overlay to the front.
     */
    public String _showpanel(short panelType, int left, int top, int width, int height) throws Exception {
        if (!_overlaypanel.IsInitialized()) {
            _overlaypanel.Initialize(ba, "pnlSerDefEv");
            _activity.AddView(_overlaypanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                    Common.PerYToCurrent(100.0F, ba));
            _overlaypanel.LoadLayout("itemser", ba);
            // Text sizes are derived from main's shared sizes, so they follow the app-wide setting
            // rather than the layout's values.
            _btminsert.setTextSize(main._brandtextsize);
            _btexitsergr.setTextSize(main._brandtextsize);
            _btexitserwd.setTextSize(main._brandtextsize);
            _btexitsercm.setTextSize(main._brandtextsize + 2);
            _lbonvng.setTextSize(main._basetextsize - 1);
            _lbshgr.setTextSize(main._basetextsize - 2);
            _btpregr.setTextSize(main._buttontextsize * 2);
            _btforgr.setTextSize(main._buttontextsize * 2);
            _btticgr.setTextSize(main._brandtextsize);
            // round only the top corners of the title background
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbonvng.getBackground()))
                    .RunMethod("setCornerRadii",
                    new Object[]{new float[]{Common.PerXToCurrent(5.0F, ba), Common.PerXToCurrent(5.0F, ba),
                    Common.PerXToCurrent(5.0F, ba), Common.PerXToCurrent(5.0F, ba), 0.0F, 0.0F, 0.0F, 0.0F}});
            // _lbser gets no layout of its own. _showgrammar sizes it and adds it to the grammar
            // scroll panel.
            _lbser.Initialize(ba, "");
        }
        // Runs on each call so the overlay stays above views added to the activity since the last
        // call.
        _overlaypanel.BringToFront();
        if (panelType == 1) {
            // The children follow the new height. The exit button sits 13%x above the bottom, and
            // the scroll view is inset 1%x on each side and 2%x at top and bottom. For example, a
            // width of 84%x gives a scroll view 82%x wide.
            _pnlserwd.SetLayoutAnimated(500, left, top, width, height);
            _btexitserwd.setTop(height - Common.PerXToCurrent(13.0F, ba));
            _svserwd.setLeft(Common.PerXToCurrent(1.0F, ba));
            _svserwd.setTop(Common.PerXToCurrent(2.0F, ba));
            _svserwd.setWidth(width - Common.PerXToCurrent(2.0F, ba));
            _svserwd.setHeight(height - Common.PerXToCurrent(4.0F, ba));
            ColorDrawable drawable = new ColorDrawable();
            // Gives the word panel a solid rounded background with a corner radius of 5%x.
            drawable.Initialize(Colors.RGB(96, 125, 139), Common.PerXToCurrent(5.0F, ba));
            _pnlserwd.setBackground(drawable.getObject());
        } else if (panelType == 2) {
            // A visible panel moves to the requested rectangle. A hidden one is placed with its
            // left edge at 100%x, off the right side of the screen. _showgrammar makes the panel
            // visible before calling here, so it lands at the requested position.
            if (_pnlsergr.getVisible()) {
                _pnlsergr.SetLayoutAnimated(300, left, top, width, height);
            } else {
                _pnlsergr.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba), top, width, height);
            }
        } else if (panelType == 3) {
            // The web view's cache is cleared and a fixed dictionary page is reloaded each time.
            // Raising this panel's elevation and setting the other two panels to 0 keeps it drawn
            // above them.
            WebViewExtras.clearCache(_wbviewy.getObject(), true);
            _wbviewy.LoadUrl("https://dictionary.cambridge.org/dictionary/english/");
            _pnlwebview.SetLayoutAnimated(300, left, top, width, height);
            _pnlwebview.BringToFront();
            _pnlwebview.setElevation(Common.DipToCurrent(5));
            _pnlserwd.setElevation(0.0F);
            _pnlsergr.setElevation(0.0F);
        }
        return "";
    }

    public String _btexitsercm_click() throws Exception {
        // Exit buttons map to _hidepanel codes: this one to 3 (web panel), and the next two to 2
        // (grammar) and 1 (words).
        _hidepanel((short) 3);
        return "";
    }

    public String _btexitsergr_click() throws Exception {
        _hidepanel((short) 2);
        return "";
    }

    public String _btexitserwd_click() throws Exception {
        _hidepanel((short) 1);
        return "";
    }

    /**
     * Moves to the next grammar row only when one exists, so the last row does not wrap to the
     * first.
     */
    public String _btforgr_click() throws Exception {
        if (_currentindex < _cur_serg.getRowCount() - 1) {
            _currentindex++;
            _showgrammar();
        }
        return "";
    }

    public String _btmeanserw_click() throws Exception {
        ButtonWrapper sender = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        // The button tag is the row index set by _loadwords. Moving the cursor there makes the
        // Wmean read below belong to the tapped row.
        _cur_serw.setPosition((int) BA.ObjectToNumber(sender.getTag()));
        // toggles between the highlighted meaning and the full decoded meaning
        if (_meaninglabels[(int) BA.ObjectToNumber(sender.getTag())].getText()
                .equals(othercode._decode(ba, _cur_serw.GetString("Wmean")))) {
            // Reached when the label shows the plain decoded Wmean. The stored string is split on
            // "@" and element 2, the highlighted meaning, is shown again. A second tap flips back.
            String[] parts = Regex.Split("@",
                    _meaningtexts[(int) BA.ObjectToNumber(sender.getTag())]);
            _richtext.Initialize(BA.ObjectToCharSequence(parts[2]));
            _richtext.BackColor2(Colors.ARGB(190, 3, 169, 244), "{Bser}");
            _meaninglabels[(int) BA.ObjectToNumber(sender.getTag())]
                    .setText(BA.ObjectToCharSequence(_richtext.getObject()));
        } else {
            // Any other label text, such as the highlighted meaning, is replaced by the full
            // decoded Wmean of the row.
            _meaninglabels[(int) BA.ObjectToNumber(sender.getTag())]
                    .setText(BA.ObjectToCharSequence(othercode._decode(ba, _cur_serw.GetString("Wmean"))));
        }
        return "";
    }

    /**
     * Switches the word panel between its two sizes. From 1 it becomes short (55%y to 98%y), and
     * from 2 it becomes tall (25%y to 97%y). The scroll view stays 4%x shorter than the panel.
     * With _panelstate 0 the size is unchanged, but the exit button is still repositioned.
     */
    public String _btminsert_click() throws Exception {
        short state = _panelstate;
        if (state == 1) {
            _pnlserwd.setTop(Common.PerYToCurrent(55.0F, ba));
            _pnlserwd.setHeight(Common.PerYToCurrent(43.0F, ba));
            _svserwd.setHeight(_pnlserwd.getHeight() - Common.PerXToCurrent(4.0F, ba));
            _panelstate = 2;
        } else if (state == 2) {
            _pnlserwd.setTop(Common.PerYToCurrent(25.0F, ba));
            _pnlserwd.setHeight(Common.PerYToCurrent(72.0F, ba));
            _svserwd.setHeight(_pnlserwd.getHeight() - Common.PerXToCurrent(4.0F, ba));
            _panelstate = 1;
        }
        // Keeps the exit button 13%x above the panel's new bottom edge.
        _btexitserwd.setTop(_pnlserwd.getHeight() - Common.PerXToCurrent(13.0F, ba));
        _pnlserwd.BringToFront();
        return "";
    }

    public String _btpregr_click() throws Exception {
        // Does nothing on the first row, so the index never goes below 0.
        if (_currentindex > 0) {
            _currentindex--;
            _showgrammar();
        }
        return "";
    }

    /**
     * Flips the ticgr flag of the displayed grammar row in TblGW, keyed by its IDvid. The button
     * text color is set to one of two colors matching the new value.
     */
    public String _btticgr_click() throws Exception {
        _cur_serg.setPosition(_currentindex);
        int id = _cur_serg.GetInt("IDvid");
        if (_cur_serg.GetInt("ticgr") == 0) {
            _btticgr.setTextColor(-16718218);
            _sql_ser.ExecNonQuery2("UPDATE TblGW SET ticgr = 1 WHERE IDvid = ?", Common.ArrayToList(new int[]{id}));
        } else {
            _btticgr.setTextColor(-2500135);
            _sql_ser.ExecNonQuery2("UPDATE TblGW SET ticgr = 0 WHERE IDvid = ?", Common.ArrayToList(new int[]{id}));
        }
        // reads the results again so the next tap sees the stored value
        _cur_serg.Close();
        // Uses the same query text as the grammar branch of _ser_chy, so _currentindex still
        // addresses the same set of rows.
        _cur_serg = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql_ser.ExecQuery2("SELECT * FROM TblGW WHERE graSer LIKE ? OR Title LIKE ?",
                new String[]{"%" + _searchword + "%", "%" + _searchword + "%"}));
        return "";
    }

    /**
     * The tag identifies the row whose word text is spoken. TTS is initialized here if _initialize
     * did not do so, and the language is set again before each utterance.
     */
    public String _bttts_click() throws Exception {
        ButtonWrapper sender = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        if (_speechtexts[(int) BA.ObjectToNumber(sender.getTag())].length() > 0) {
            if (!_tts.IsInitialized()) {
                _tts.Initialize(ba, "TTS1");
                _tts.SetLanguage("en", "US");
            }
            // alternates between normal and slow speech on each press
            if (_speechslow == 0) {
                // First press: 0.8 rate, then the flag becomes 1. Second press: 0.4 rate, then the
                // flag becomes 0, and so on.
                _tts.setSpeechRate(0.8F);
                _speechslow = 1;
            } else {
                _tts.setSpeechRate(0.4F);
                _speechslow = 0;
            }
            _tts.SetLanguage("en", "US");
            // The second argument true clears anything still queued, so a new press replaces the
            // previous utterance.
            _tts.Speak(_speechtexts[(int) BA.ObjectToNumber(sender.getTag())], true);
        }
        return "";
    }

    public String _showwebpanel() throws Exception {
        // The web panel occupies 5%x to 97%x horizontally and 30%y to 99%y vertically.
        _showpanel((short) 3, Common.PerXToCurrent(5.0F, ba), Common.PerYToCurrent(30.0F, ba),
                Common.PerXToCurrent(92.0F, ba), Common.PerYToCurrent(69.0F, ba));
        return "";
    }

    /**
     * Resets the whole state: new uninitialized wrappers, zeroed counters, and the three per-row
     * arrays of 601 slots. Views loaded by an earlier layout are released from the fields.
     */
    public String _class_globals() throws Exception {
        _activity = new ActivityWrapper();
        _overlaypanel = new PanelWrapper();
        _sql_ser = new SQL();
        _cur_serw = new SQL.CursorWrapper();
        _cur_serg = new SQL.CursorWrapper();
        _searchword = "";
        _wordcount = 0;
        _pageend = 0;
        _lbser = new LabelWrapper();
        _richtext = new RichStringBuilder.RichString();
        _currentindex = 0;
        _pnlserwd = new PanelWrapper();
        _svserwd = new ScrollViewWrapper();
        _pnlserw = new PanelWrapper();
        _lbwser = new LabelWrapper();
        _lbmeanser = new LabelWrapper();
        _lbadresw = new LabelWrapper();
        _btmeanserw = new ButtonWrapper();
        _panelstate = 0;
        _contentheight = 0;
        _itemheight = 0;
        _textheight = 0;
        _searchword = "";
        _stringutils = new StringUtils();
        // 601 slots cover row indexes 0 to 600. _loadwords uses at most 0 to 599, because
        // _wordcount is capped at 600.
        _meaninglabels = new LabelWrapper[601];
        for (int i = 0; i < _meaninglabels.length; i++) {
            _meaninglabels[i] = new LabelWrapper();
        }
        _meaningtexts = new String[601];
        // Filling with empty strings means an unloaded slot has length 0, which _bttts_click
        // checks before speaking.
        Arrays.fill(_meaningtexts, "");
        _pnlsergr = new PanelWrapper();
        _lbonvng = new LabelWrapper();
        _svgrey = new ScrollViewWrapper();
        _lbshgr = new LabelWrapper();
        _btticgr = new ButtonWrapper();
        _haft_ball = "";
        _wich_sert = 0;
        _searchmode = 0;
        _lblineser = new LabelWrapper();
        _btexitserwd = new ButtonWrapper();
        _bttts = new ButtonWrapper();
        _tts = new TTS();
        _speechslow = 0;
        _speechtexts = new String[601];
        Arrays.fill(_speechtexts, "");
        _btforgr = new ButtonWrapper();
        _netlib = new ARIAlib();
        _btexitsergr = new ButtonWrapper();
        _btpregr = new ButtonWrapper();
        _btminsert = new ButtonWrapper();
        _pnlwebview = new PanelWrapper();
        _wbviewy = new WebViewWrapper();
        _btexitsercm = new ButtonWrapper();
        _webviewextras = new WebViewExtras();
        return "";
    }

    /**
     * Empties and hides only the panel of the current mode (9 words, 11 grammar). Other codes
     * leave both panels as they are.
     */
    public String _clearpanels() throws Exception {
        short searchType = _wich_sert;
        if (searchType == 9) {
            _svserwd.getPanel().RemoveAllViews();
            _pnlserwd.setVisible(false);
        } else if (searchType == 11) {
            _svgrey.getPanel().RemoveAllViews();
            _pnlsergr.setVisible(false);
        }
        return "";
    }

    public boolean _ispnlgr_visible() throws Exception {
        // The IsInitialized check comes first, so getVisible is not called before the layout has
        // given the wrapper a view.
        return _pnlsergr.IsInitialized() && _pnlsergr.getVisible();
    }

    /**
     * Code 4 removes the overlay's children and detaches the overlay from the activity. Codes 1
     * and 2 slide a panel to x = 100%x over 300 ms and then fade it invisible over 400 ms. Code 3
     * only slides the web panel away and leaves it visible.
     */
    public String _hidepanel(short panelType) throws Exception {
        if (panelType == 4) {
            _overlaypanel.RemoveAllViews();
            _overlaypanel.RemoveView();
        }
        if (panelType == 1) {
            _pnlserwd.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba), _pnlserwd.getTop(), _pnlserwd.getWidth(),
                    _pnlserwd.getHeight());
            _pnlserwd.SetVisibleAnimated(400, false);
        } else if (panelType == 2) {
            _pnlsergr.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba), _pnlsergr.getTop(), _pnlsergr.getWidth(),
                    _pnlsergr.getHeight());
            _pnlsergr.SetVisibleAnimated(400, false);
        } else if (panelType == 3) {
            _pnlwebview.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba), _pnlwebview.getTop(),
                    _pnlwebview.getWidth(), _pnlwebview.getHeight());
        }
        return "";
    }

    /**
     * Must be called before anything else. It resets the fields through innerInitialize, keeps the
     * caller's activity for adding views, and opens the database file in the internal directory
     * with create-if-missing set to false.
     */
    public String _initialize(BA ba, ActivityWrapper activity) throws Exception {
        innerInitialize(ba);
        _activity = activity;
        if (!_sql_ser.IsInitialized()) {
            try {
                _sql_ser.Initialize(File.getDirInternal(), "englishtoday.db", false);
                if (!_tts.IsInitialized()) {
                    _tts.Initialize(this.ba, "TTS1");
                    _tts.SetLanguage("en", "US");
                }
            } catch (Exception e) {
                // On failure to open, it records the exception, shows an alert, and sends the
                // exception message, prefixed, to otherservic's iinsert sub.
                this.ba.setLastException(e);
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635 \u062c\u0647\u062a \u0631\u0641\u0639 \u062e\u0637\u0627 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f."),
                        BA.ObjectToCharSequence(""), this.ba);
                Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert",
                        "serchy - try - " + Common.LastException(this.ba).getMessage());
            }
        }
        return "";
    }

    public String _lbonvng_click() throws Exception {
        // Raises the grammar panel's elevation and z-order so a tap on its title puts it above the
        // word panel.
        _pnlsergr.setElevation(Common.DipToCurrent(10));
        _pnlsergr.BringToFront();
        return "";
    }

    /**
     * Starts the purchase dialog state machine, which runs until its first WaitFor and then
     * returns. s becomes the dialog title, and s1 is stored in the resumable sub.
     */
    public void _msgbuy(String s, String s1) throws Exception {
        new ResumableSub_msgbuy(this, s, s1).resume(ba, null);
    }

    /**
     * Runs the search for the current mode. Word mode (9) queries Tblgi on Word, and grammar mode
     * (11) queries TblGW on graSer or Title. Both use a substring LIKE. The denial codes show
     * messages instead, and the results are then laid out in the matching panel.
     */
    public String _ser_chy(String s) throws Exception {
        _wordcount = 0;
        _searchword = s;
        _searchword = othercode._preparesearchword(ba, _searchword);
        short searchType = _wich_sert;
        if (searchType == 9) {
            try {
                // The previous cursor is closed before being replaced. A failed query sets
                // main._errorflag and execution continues with whatever cursor remains.
                if (_cur_serw.IsInitialized()) {
                    _cur_serw.Close();
                }
                _cur_serw = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql_ser.ExecQuery2("SELECT * FROM Tblgi WHERE Word LIKE ?",
                        new String[]{"%" + _searchword + "%"}));
            } catch (Exception e) {
                ba.setLastException(e);
                main._errorflag = 1;
            }
        } else if (searchType == 11) {
            try {
                if (_cur_serg.IsInitialized()) {
                    _cur_serg.Close();
                }
                _cur_serg = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql_ser.ExecQuery2("SELECT * FROM TblGW WHERE graSer LIKE ? OR Title LIKE ?",
                        new String[]{"%" + _searchword + "%", "%" + _searchword + "%"}));
            } catch (Exception e) {
                ba.setLastException(e);
                main._errorflag = 1;
            }
        } else {
            // Codes 3 and 4 open the purchase dialog and stop: 4 with the expiry text as its
            // title, and 3 with an empty title. Codes 2 and 5 only show a message, and 5 also
            // clears main._cheking_today and asks otherservic to recheck and log. Both then fall
            // through to the layout steps below.
            if (searchType == 3) {
                _msgbuy("", BA.NumberToString(1));
                return "";
            }
            if (searchType == 4) {
                _msgbuy("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.",
                        BA.NumberToString(2));
                return "";
            }
            if (searchType == 2) {
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u0637\u0627\u0628\u0642. \u0644\u0637\u0641\u0627 \u062f\u0631 \u0627\u0633\u0631\u0639 \u0648\u0642\u062a \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                        BA.ObjectToCharSequence("Error-sery-6"), ba);
            } else if (searchType == 5) {
                main._cheking_today = 0;
                Common.CallSubDelayed(ba, otherservic.getObject(), "chekTodaybay");
                Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-serch-5");
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u06cc\u06a9 \u0627\u0644\u06cc \u062f\u0648 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                        BA.ObjectToCharSequence(""), ba);
            }
        }
        try {
            if (_wich_sert == 9) {
                // at most 600 results are shown
                if (_cur_serw.getRowCount() > 600) {
                    // For example, 750 matching rows give _wordcount 600, and 37 rows give 37.
                    _wordcount = 600;
                } else {
                    _wordcount = (short) _cur_serw.getRowCount();
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
            main._errorflag = 1;
        }
        // Every new search starts grammar browsing at the first row.
        _currentindex = 0;
        short currentType = _wich_sert;
        if (currentType == 9) {
            _pnlserwd.setElevation(Common.DipToCurrent(10));
            _pnlserwd.BringToFront();
            if (_wordcount > 0) {
                // Resets the scroll container: removes the old items, scrolls to the top, and sets
                // the content height to 0, so _loadwords starts placing items at y = 0.
                _svserwd.getPanel().RemoveAllViews();
                _svserwd.ScrollToNow(0);
                _svserwd.getPanel().setHeight(0);
                _contentheight = 0;
                _pnlserwd.setVisible(true);
                _pnlserwd.BringToFront();
                short count = _wordcount;
                // the first page holds up to 10 items, the rest load while scrolling
                if (count > 10) {
                    // For example, 37 results give _pageend 10, so rows 0 to 9 are loaded now.
                    _pageend = 10;
                } else {
                    _pageend = count;
                }
                _loadwords((short) 0, _pageend);
            } else {
                _clearpanels();
            }
            // Reapplies the geometry that matches _panelstate, so a size chosen with _btminsert
            // survives a new search. With state 0, no resize happens.
            short state = _panelstate;
            if (state == 2) {
                _showpanel((short) 1, Common.PerXToCurrent(7.5F, ba),
                        Common.PerYToCurrent(55.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.PerYToCurrent(43.0F, ba));
            } else if (state == 1) {
                _showpanel((short) 1, Common.PerXToCurrent(7.5F, ba),
                        Common.PerYToCurrent(25.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.PerYToCurrent(72.0F, ba));
            }
        } else if (currentType == 11) {
            // Shows the first grammar row, or hides the grammar panel when nothing matched.
            if (_cur_serg.getRowCount() > 0) {
                _showgrammar();
            } else {
                _clearpanels();
            }
        }
        return "";
    }

    /**
     * Calls TextView.setShadowLayer through reflection. The parameter types are given explicitly
     * because the boxed arguments would not match the primitive signature.
     */
    public String _setshadow(ConcreteViewWrapper view, float radius, float dx, float dy, int color) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = view.getObject();
        reflection.RunMethod4("setShadowLayer", new Object[]{radius, dx, dy, color},
                new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * Renders the grammar row at _currentindex into the grammar panel. Callers only invoke it when
     * the cursor has rows and the index is within 0 to rowCount - 1, because setPosition is
     * applied directly.
     */
    public String _showgrammar() throws Exception {
        _svgrey.getPanel().RemoveAllViews();
        _pnlsergr.setVisible(true);
        _showpanel((short) 2, Common.PerXToCurrent(7.5F, ba), Common.PerYToCurrent(17.0F, ba),
                Common.PerXToCurrent(85.0F, ba), Common.PerYToCurrent(82.0F, ba));
        _pnlsergr.BringToFront();
        _pnlsergr.setElevation(Common.DipToCurrent(10));
        _cur_serg.setPosition(_currentindex);
        RichStringBuilder.RichString titleText = new RichStringBuilder.RichString();
        String title = _cur_serg.GetString("Title");
        String grammar = _cur_serg.GetString("gramtn");
        // Terms of one character or fewer are skipped below, so single letters in the search text
        // do not highlight every occurrence.
        String[] terms = Regex.Split("\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1", _searchword);
        int last = terms.length - 1;
        // marks every search term, lower case and capitalized, for highlighting
        for (int j = 0; j <= last; j++) {
            if (terms[j].length() > 1) {
                grammar = grammar.replace(terms[j], "{bbser}" + terms[j] + "{bbser}");
                title = title.replace(terms[j], "{bbser}" + terms[j] + "{bbser}");
                // Also marks the variant with the first letter capitalized, so "make" highlights
                // both "make" and "Make". The check skips a term that is already capitalized,
                // which would otherwise be wrapped twice.
                String capitalized = BA.ObjectToString(terms[j].charAt(0)).toUpperCase() + terms[j].substring(1);
                if (!capitalized.equals(terms[j])) {
                    grammar = grammar.replace(capitalized, "{bbser}" + capitalized + "{bbser}");
                    title = title.replace(capitalized, "{bbser}" + capitalized + "{bbser}");
                }
            }
        }
        // The markers are placed before othercode._decode and tidied afterwards. Adjacent markers
        // merge neighbouring matches, so "{bbser}take{bbser} {bbser}off{bbser}" becomes
        // "{bbser}take off{bbser}", and the same happens around " > ".
        String grammarText = othercode._decode(ba, grammar).replace("{bbser}{bbser}", "").replace("{bbser} {bbser}", " ")
                .replace("{bbser} > {bbser}", " > ");
        titleText.Initialize(BA.ObjectToCharSequence(othercode._decode(ba, title).replace("{bbser}{bbser}", "")
                .replace("{bbser} {bbser}", " ").replace("{bbser} > {bbser}", " > ")));
        // Gives the text between each pair of markers a yellow background in the title label.
        titleText.BackColor2(Colors.ARGB(214, 238, 247, 4), "{bbser}");
        _lbonvng.setText(BA.ObjectToCharSequence(titleText.getObject()));
        ConcreteViewWrapper ticView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btticgr.getObject());
        _setshadow(ticView, 2.0F, 0.0F, 1.0F, Colors.RGB(33, 33, 33));
        // The tic button color reflects the row's ticgr value: light grey for 0 and green
        // otherwise.
        if (_cur_serg.GetInt("ticgr") == 0) {
            _btticgr.setTextColor(Colors.RGB(213, 213, 213));
        } else {
            _btticgr.setTextColor(Colors.RGB(86, 218, 105));
        }
        // Detaching first lets the same label be added to the grammar scroll panel again on each
        // row change. Android rejects adding a view that still has a parent.
        _lbser.RemoveView();
        _lbser.setTextColor(Colors.Black);
        _lbser.setGravity(Gravity.TOP);
        _lbser.setGravity(Gravity.CENTER_HORIZONTAL);
        _lbser.setTypeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile));
        _lbser.setText(BA.ObjectToCharSequence(1));
        _lbser.setTextSize(main._basetextsize - 1);
        _svgrey.getPanel()
                .AddView(_lbser.getObject(), Common.PerXToCurrent(1.0F, ba), Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(82.0F, ba), Common.PerYToCurrent(98.0F, ba));
        StringUtils utils = new StringUtils();
        // The stored grammar text carries its own paired tags. The tags starting with B set
        // background colors, the lowercase color tags set text colors, and {f08} scales text to 80
        // percent.
        _richtext.Initialize(BA.ObjectToCharSequence(grammarText));
        _richtext.BackColor2(Colors.ARGB(214, 238, 247, 4), "{bbser}");
        _richtext.BackColor2(Colors.ARGB(230, 128, 222, 234), "{Bblu}");
        _richtext.BackColor2(Colors.ARGB(230, 0, 230, 118), "{Bgre}");
        _richtext.BackColor2(Colors.ARGB(230, 138, 144, 187), "{Bgrey}");
        _richtext.BackColor2(Colors.ARGB(230, 218, 196, 10), "{Byel}");
        _richtext.BackColor2(Colors.ARGB(230, 124, 77, 255), "{Bpur}");
        _richtext.Color2(Colors.RGB(0, 93, 255), "{blu}");
        _richtext.Color2(Colors.RGB(25, 208, 2), "{gre}");
        _richtext.Color2(Colors.RGB(255, 196, 0), "{org}");
        _richtext.Color2(Colors.Red, "{red}");
        _richtext.Color2(Colors.RGB(176, 176, 176), "{grey}");
        _richtext.RelativeSize2(0.8F, "{f08}");
        _lbser.setText(BA.ObjectToCharSequence(_richtext.getObject()));
        // The label is sized to its measured text height. The scroll panel is at least 69%y tall,
        // so it grows only when the text is longer than that.
        int textHeight = utils.MeasureMultilineTextHeight(_lbser.getObject(),
                BA.ObjectToCharSequence(_richtext.getObject()));
        _lbser.setHeight(textHeight);
        if (textHeight > Common.PerYToCurrent(69.0F, ba)) {
            _svgrey.getPanel().setHeight(textHeight);
        } else {
            _svgrey.getPanel().setHeight(Common.PerYToCurrent(69.0F, ba));
        }
        _svgrey.ScrollToNow(0);
        // Shows a position counter and the row's jayegram column on a second line. For example,
        // index 2 of 15 rows shows "3/15".
        _lbshgr.setText(BA.ObjectToCharSequence(BA.NumberToString(_currentindex + 1) + "/"
                + BA.NumberToString(_cur_serg.getRowCount()) + "\n" + _cur_serg.GetString("jayegram")));
        // Left is 42%x - 22%x = 20%x and width is 44%x, which puts the label's center at 42%x.
        _lbshgr.setLeft(Common.PerXToCurrent(42.0F, ba) - Common.PerXToCurrent(22.0F, ba));
        _lbshgr.setWidth(Common.PerXToCurrent(44.0F, ba));
        return "";
    }

    /**
     * Appends word rows startIndex to endIndex - 1, stacking each item at _contentheight and
     * advancing it. Equal bounds add nothing and only reapply the scroll panel height.
     */
    public String _loadwords(short startIndex, short endIndex) throws Exception {
        int last = endIndex - 1;
        for (int i = startIndex; i <= last; i++) {
            PanelWrapper item = new PanelWrapper();
            // The item panel gets the full activity size and is then detached before its layout is
            // loaded into it.
            item.Initialize(ba, "psr1");
            _activity.AddView(item.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                    Common.PerYToCurrent(100.0F, ba));
            item.RemoveView();
            // Loading the "itemserwd" layout rebinds _lbwser, _lbmeanser, _lblineser, _btmeanserw,
            // _bttts, _lbadresw and _pnlserw to this item's views. The field calls below therefore
            // configure the newly loaded item only.
            item.LoadLayout("itemserwd", ba);
            _svserwd.getPanel()
                    .AddView(item.getObject(), Common.PerXToCurrent(1.0F, ba), _contentheight,
                    Common.PerXToCurrent(79.0F, ba), Common.PerYToCurrent(100.0F, ba));
            try {
                // Errors inside one row are caught per row. A failing row sets main._errorflag,
                // leaves _contentheight unchanged, and the loop moves on.
                _cur_serw.setPosition(i);
                String word = _cur_serw.GetString("wordSer");
                // Same term marking as in _showgrammar, but using the {Bser} marker on the wordSer
                // column.
                String[] terms = Regex.Split("\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1", _searchword);
                int lastTerm = terms.length - 1;
                for (int j = 0; j <= lastTerm; j++) {
                    if (terms[j].length() > 1) {
                        word = word.replace(terms[j], "{Bser}" + terms[j] + "{Bser}");
                        String capitalized = BA.ObjectToString(terms[j].charAt(0)).toUpperCase() + terms[j].substring(1);
                        if (!capitalized.equals(terms[j])) {
                            word = word.replace(capitalized, "{Bser}" + capitalized + "{Bser}");
                        }
                    }
                }
                String decoded = othercode._decode(ba, word).replace("{Bser}{Bser}", "").replace("{Bser} {Bser}", " ")
                        .replace("{Bser} > {Bser}", " > ");
                // parts[0] is the word, parts[2] its meaning
                String[] parts = Regex.Split("@", decoded);
                // Split on "@", the decoded string needs at least three parts. Fewer parts throw
                // here and go to the per-row catch.
                _richtext.Initialize(BA.ObjectToCharSequence(parts[0]));
                _richtext.BackColor2(Colors.ARGB(190, 3, 169, 244), "{Bser}");
                _lbwser.setText(BA.ObjectToCharSequence(_richtext.getObject()));
                _lbwser.setTextSize(main._basetextsize - 1);
                // Stores the displayed word text for the speaker button and tags that button with
                // the row index, the pair _bttts_click relies on.
                _speechtexts[i] = _lbwser.getText();
                _bttts.setTag(i);
                _bttts.setTextSize(main._buttontextsize);
                _textheight = _stringutils.MeasureMultilineTextHeight(_lbwser.getObject(),
                        BA.ObjectToCharSequence(_richtext.getObject()));
                _lbwser.setHeight(_textheight);
                _lblineser.setTop(_lbwser.getTop() + _textheight + Common.PerXToCurrent(1.5F, ba));
                _itemheight = _textheight + Common.PerXToCurrent(1.5F, ba);
                _richtext.Initialize(BA.ObjectToCharSequence(parts[2]));
                _richtext.BackColor2(Colors.ARGB(190, 3, 169, 244), "{Bser}");
                _lbmeanser.setText(BA.ObjectToCharSequence(_richtext.getObject()));
                _lbmeanser.setTextSize(main._basetextsize - 1);
                _textheight = _stringutils.MeasureMultilineTextHeight(_lbmeanser.getObject(),
                        BA.ObjectToCharSequence(_richtext.getObject()));
                _lbmeanser.setHeight(_textheight);
                _lbmeanser.setTop(_lblineser.getTop() + Common.PerXToCurrent(2.0F, ba));
                // A Wmean of "a" hides the toggle button. Otherwise the button sits below the
                // meaning, is tagged with the row, and the row's meaning label and decoded string
                // are recorded for toggling.
                if (_cur_serw.GetString("Wmean").equals("a")) {
                    _btmeanserw.setVisible(false);
                } else {
                    _btmeanserw.setVisible(true);
                    _btmeanserw.setTop(_lbmeanser.getTop() + _textheight
                            + Common.PerXToCurrent(1.5F, ba));
                    _btmeanserw.setHeight(Common.PerXToCurrent(6.0F, ba));
                    _btmeanserw.setTag(i);
                    _meaninglabels[i].Initialize(ba, "");
                    _meaninglabels[i] = _lbmeanser;
                    _meaningtexts[i] = decoded;
                }
                _btmeanserw.setTextSize(main._basetextsize - 1);
                _lbadresw.setText(BA.ObjectToCharSequence(_cur_serw.GetString("adrWd")));
                _lbadresw.setTextSize(main._secondarytextsize);
                _lbadresw.setTop(_lbmeanser.getTop() + _textheight
                        + Common.PerXToCurrent(2.0F, ba));
                _lbadresw.setHeight(Common.PerXToCurrent(5.5F, ba));
                _itemheight = _itemheight
                        + _textheight + Common.PerXToCurrent(11.5F, ba);
                _pnlserw.setHeight(_itemheight);
                _contentheight = _contentheight
                        + _itemheight + Common.PerXToCurrent(2.5F, ba);
            } catch (Exception e) {
                ba.setLastException(e);
                main._errorflag = 1;
            }
        }
        // The scroll panel is at least 58%y tall, and taller once the loaded items exceed that.
        if (_contentheight > Common.PerYToCurrent(58.0F, ba)) {
            _svserwd.getPanel().setHeight(_contentheight);
        } else {
            _svserwd.getPanel().setHeight(Common.PerYToCurrent(58.0F, ba));
        }
        return "";
    }

    /**
     * The existing threshold is 2000 pixels before the content end. With 37 results and _pageend
     * 10, successive triggers load rows 10 to 19, then 20 to 29, then 30 to 36, and _pageend
     * becomes 37. Later triggers pass equal bounds and add nothing.
     */
    public String _svserwd_scrollchanged(int position) throws Exception {
        // loads the next 10 items when the scroll nears the end of the content
        if (position > _contentheight - 2000) {
            short start = _pageend;
            short count = _wordcount;
            if (start + 10 < count) {
                _loadwords(start, (short) (start + 10));
                _pageend += 10;
            } else {
                _loadwords(start, count);
                _pageend = _wordcount;
            }
        }
        return "";
    }

    /**
     * checkType 1 runs the word access check and 2 the grammar check. Any other value closes the
     * database and returns.
     */
    public String _dispatchcheck(short checkType, short notify) throws Exception {
        if (checkType == 1) {
            _checkwordaccess(notify);
        } else {
            if (checkType != 2) {
                _sql_ser.Close();
                return "";
            }
            _checkgrammaraccess(notify);
        }
        return "";
    }

    /**
     * Decides whether word search may run and records the result in _wich_sert. notify 1 shows
     * dialogs and messages for denials, and notify 0 stays silent apart from the state changes.
     * _panelstate is set to 1 first, so the word panel opens tall.
     */
    public String _checkwordaccess(short notify) throws Exception {
        _panelstate = 1;
        try {
            // When levellesson._lov_i is below 3 and levellesson._sh_lis is 1, word search is
            // granted without reading the purchase file.
            if (levellesson._lov_i < 3 && levellesson._sh_lis == 1) {
                _searchmode = 1;
                _wich_sert = 9;
                _haft_ball = "chaloohen";
                _showpanel((short) 1, Common.PerXToCurrent(7.5F, ba),
                        Common.PerYToCurrent(25.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.PerYToCurrent(72.0F, ba));
                return "";
            }
            // A missing file gives code 3, and the purchase dialog opens only when notify is 1.
            if (!File.Exists(File.getDirInternal(), "andazehha")) {
                _wich_sert = 3;
                _haft_ball = "velen";
                if (notify == 1) {
                    _msgbuy("", BA.NumberToString(1));
                }
                return "";
            }
            // The file holds a map encrypted with a key built from main._oth_rpi plus a fixed
            // suffix, read from offset 0. A wrong key or a damaged file throws, and the catch
            // below turns that into code 5.
            RandomAccessFile raf = new RandomAccessFile();
            raf.Initialize(File.getDirInternal(), "andazehha", true);
            String password = main._oth_rpi + "anDoz12WaAa";
            Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) raf.ReadEncryptedObject(password, 0L));
            // The map is looked up by main._bay_section. A missing entry is treated like a missing
            // file: code 3.
            if (!map.ContainsKey(main._bay_section)) {
                _wich_sert = 3;
                _haft_ball = "velen";
                if (notify == 1) {
                    _msgbuy("", BA.NumberToString(1));
                }
                return "";
            }
            // stored value is "<id>@bb@<expiry time>"
            String stored = BA.ObjectToString(map.Get(main._bay_section));
            String[] parts = Regex.Split("@bb@", stored);
            String storedId = parts[0].trim();
            String expiry = parts[1].trim();
            // When the stored id differs from main._devicesserial, _wich_sert keeps its previous
            // value. With notify 1, a message is shown and otherservic is asked to recheck and
            // log.
            if (!storedId.equals(main._devicesserial)) {
                if (notify == 1) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u06cc\u06a9 \u0627\u0644\u06cc \u062f\u0648 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                            BA.ObjectToCharSequence(""), ba);
                    main._cheking_today = 0;
                    Common.CallSubDelayed(ba, otherservic.getObject(), "chekTodaybay");
                    Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-serch-1");
                }
                return "";
            }
            // The expiry is compared with DateTime.getNow in milliseconds. A value that fails to
            // parse, or a missing part after the split, throws and ends as code 5.
            double expiryTime = Double.parseDouble(expiry);
            double now = DateTime.getNow();
            if (expiryTime - now > 0.0) {
                _haft_ball = "chaloohen";
                _searchmode = 1;
                _wich_sert = 9;
                _showpanel((short) 1, Common.PerXToCurrent(7.5F, ba),
                        Common.PerYToCurrent(25.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.PerYToCurrent(72.0F, ba));
                return "";
            }
            // Reached when the expiry is not after now: code 4, plus the expiry message with
            // notify 1.
            _wich_sert = 4;
            _haft_ball = "panjloo";
            if (notify == 1) {
                _msgbuy("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.",
                        BA.NumberToString(1));
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
        }
        // Reached only from the catch: code 5, and with notify 1 the same recheck, log and message
        // as the id mismatch.
        _wich_sert = 5;
        if (notify == 1) {
            main._cheking_today = 0;
            Common.CallSubDelayed(ba, otherservic.getObject(), "chekTodaybay");
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-serch-4");
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u06cc\u06a9 \u0627\u0644\u06cc \u062f\u0648 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                    BA.ObjectToCharSequence(""), ba);
        }
        return "";
    }

    /**
     * Mirrors _checkwordaccess for grammar, with three differences: it has no levellesson
     * shortcut, it passes 2 as the second argument of _msgbuy, and it does not touch _panelstate.
     * Each failure branch logs its own error tag.
     */
    public String _checkgrammaraccess(short notify) throws Exception {
        try {
            if (!File.Exists(File.getDirInternal(), "andazehha")) {
                _wich_sert = 3;
                _haft_ball = "velen";
                if (notify == 1) {
                    _msgbuy("", BA.NumberToString(2));
                }
                return "";
            }
            RandomAccessFile raf = new RandomAccessFile();
            raf.Initialize(File.getDirInternal(), "andazehha", true);
            String password = main._oth_rpi + "anDoz12WaAa";
            Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) raf.ReadEncryptedObject(password, 0L));
            if (!map.ContainsKey(main._bay_section)) {
                _wich_sert = 3;
                _haft_ball = "velen";
                if (notify == 1) {
                    _msgbuy("", BA.NumberToString(2));
                }
                return "";
            }
            // stored value is "<id>@bb@<expiry time>"
            String stored = BA.ObjectToString(map.Get(main._bay_section));
            String[] parts = Regex.Split("@bb@", stored);
            String storedId = parts[0].trim();
            String expiry = parts[1].trim();
            if (!storedId.equals(main._devicesserial)) {
                if (notify == 1) {
                    main._cheking_today = 0;
                    Common.CallSubDelayed(ba, otherservic.getObject(), "chekTodaybay");
                    Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-serch-2");
                    Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u06cc\u06a9 \u0627\u0644\u06cc \u062f\u0648 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                            BA.ObjectToCharSequence(""), ba);
                }
                return "";
            }
            double expiryTime = Double.parseDouble(expiry);
            double now = DateTime.getNow();
            // When access is valid it sets grammar mode 11, has levellesson._callerpage run
            // chngHint, and positions the grammar panel. The panel is still hidden, so it is
            // placed off-screen until _showgrammar makes it visible.
            if (expiryTime - now > 0.0) {
                _haft_ball = "chaloohen";
                _searchmode = 2;
                _wich_sert = 11;
                Common.CallSubDelayed(ba, levellesson._callerpage, "chngHint");
                _showpanel((short) 2, Common.PerXToCurrent(7.5F, ba),
                        Common.PerYToCurrent(17.0F, ba), Common.PerXToCurrent(85.0F, ba),
                        Common.PerYToCurrent(82.0F, ba));
                return "";
            }
            _haft_ball = "panjloo";
            _wich_sert = 4;
            if (notify == 1) {
                _msgbuy("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.",
                        BA.NumberToString(2));
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
        }
        // The catch leads here: code 5, plus the recheck, log and message when notify is 1.
        _wich_sert = 5;
        if (notify == 1) {
            main._cheking_today = 0;
            Common.CallSubDelayed(ba, otherservic.getObject(), "chekTodaybay");
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-serch-3");
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u06cc\u06a9 \u0627\u0644\u06cc \u062f\u0648 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u06cc\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."),
                    BA.ObjectToCharSequence(""), ba);
        }
        return "";
    }

    public boolean _ispnlsfwd_visible() throws Exception {
        return _pnlserwd.IsInitialized() && _pnlserwd.getVisible();
    }

    /**
     * Stores the sender for Common.Sender and then declines every sub name, so the runtime falls
     * back to the methods found through htSubs.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty handler. The dialog result reaches ResumableSub_msgbuy through its WaitFor on
     * msgbox_result.
     */
    public void _msgbox_result(int result) throws Exception {}

    /**
     * State machine behind _msgbuy. Each resume call loops through states until it reaches a
     * WaitFor, which returns with state 19, or until state -1 ends the sub.
     */
    public static class ResumableSub_msgbuy extends BA.ResumableSub {
        CSBuilder _msgbuilder = null;
        int _result = 0;
        serch parent;
        String _extera;
        String _colmname;

        /**
         * extera is used as the dialog title. colmname is kept in a field.
         */
        public ResumableSub_msgbuy(serch parent, String extera, String colmname) {
            this.parent = parent;
            _extera = extera;
            _colmname = colmname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // State 0 shows a three-button dialog: buy, not now, and learners' reviews. It
                    // logs "serchgram-ertegha" and then suspends until the dialog reports its
                    // button.
                    case 0:
                        state = 1;
                        // Reruns the word check with notify 0 before building the dialog. Silent
                        // mode cannot call _msgbuy, so no nested dialog is opened.
                        parent._dispatchcheck((short) 1, (short) 0);
                        _msgbuilder = new CSBuilder();
                        _msgbuilder.Initialize().Size(main._dialogtextsize)
                                .Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile))
                                .Append(BA.ObjectToCharSequence(levellesson._buymessage)).PopAll();
                        CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_msgbuilder.getObject()),
                                BA.ObjectToCharSequence(_extera),
                                "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9",
                                "\u0641\u0639\u0644\u0627 \u0646\u0647",
                                "\u0646\u0638\u0631\u0627\u062a \u0632\u0628\u0627\u0646\u200c\u0622\u0645\u0648\u0632\u0627\u0646",
                                icon, ba, true);
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "serchgram-ertegha");
                        Common.WaitFor("msgbox_result", ba, this, null);
                        // Setting state 19 before returning means the next resume first stores the
                        // button code and then branches in state 1.
                        state = 19;
                        return;
                    // State 1 branches on the button code stored by state 19.
                    case 1:
                        state = 18;
                        // -1: buy subscription, -2: open learners' reviews, otherwise dismissed
                        if (_result == -1) {
                            state = 3;
                        } else if (_result == -2) {
                            state = 15;
                        } else {
                            state = 17;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    // The buy path first tests the connection. Without one, state 12 shows a
                    // message and the sub ends.
                    case 4:
                        state = 13;
                        if (parent._netlib.TestInterntConnection()) {
                            state = 6;
                        } else {
                            state = 12;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Sets downloadservice._jobstate to 1, and cancels all of downvidsevice's
                        // downloads when one is active, before leaving this activity.
                        downloadservice._jobstate = 1;
                        continue;
                    case 7:
                        state = 10;
                        if (downvidsevice._downloadactive == 1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.CallSubDelayed(ba, downvidsevice.getObject(), "canclAllDoonlood");
                        continue;
                    // Opens the salrikh activity and finishes the current one.
                    case 10:
                        state = 13;
                        Common.StartActivity(ba, salrikh.getObject());
                        parent._activity.Finish();
                        continue;
                    case 12:
                        state = 13;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u062a \u06af\u0648\u0634\u06cc \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f"),
                                BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),
                                ba);
                        continue;
                    case 13:
                        state = 18;
                        continue;
                    // Reviews path: finishes the activity and asks levellesson to run oppnCmt.
                    case 15:
                        state = 18;
                        parent._activity.Finish();
                        Common.CallSubDelayed(ba, levellesson.getObject(), "oppnCmt");
                        continue;
                    // Any other button, such as "not now" or a cancelled dialog, only logs
                    // "serchgram-not now".
                    case 17:
                        state = 18;
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "serchgram-not now");
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 1;
                        // result[0] holds the dialog's button code from the msgbox_result event.
                        _result = (Integer) result[0];
                        continue;
                }
            }
        }
    }
}
