/*
 * Runs a full-screen player for episodes stored as rows of a serial table. It reads the row chosen
 * by _uid and plays either a local file or a streamed link. Before playing, it builds a SQLite
 * subtitle database from two SRT-style text files. While playing, it keeps the seek bar, the clock
 * and two subtitle labels in step with the player. _initialize builds the views and timers, and
 * _onplayfilm initializes ExoPlayer and calls _loadepisode; the player's ready event then finishes
 * setup and starts the 250 ms film timer that looks up cues. The ResumableSub classes are state
 * machines that return at each Sleep or WaitFor and resume later, so their cases run in state
 * order, not text order. _backpress releases the player, so _onplayfilm must run again before
 * another episode can play.
 */
package ir.Cymevio.Valley.g5;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import flm.b4a.brightness.Brightness;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsplyfilm extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static map of sub names to methods. The first instance's innerInitialize fills it, and every
     * later BA reuses it, so the class is scanned only once.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Set to 0 by _initialize and to 1 by _onplayfilm.
     */
    public short _playmode = 0;
    public ActivityWrapper _activity = null;
    public PanelWrapper _pnlplayer = null;
    public Phone _phone = null;
    /**
     * Used by ResumableSub_TestExist to test the internet connection before a stream is prepared.
     */
    public ARIAlib _arialib = null;
    public Phone.PhoneWakeState _phonewakestate = null;
    public CSBuilder _csbuilder = null;
    /**
     * Subtitle database subt1.db in the internal folder. creatSubtl recreates it with the English
     * table, creatSubtl2 adds the Farsi table, and the film timer queries both on every tick.
     */
    public SQL _sql1_subtl = null;
    public SQL.CursorWrapper _cur1_subtl = null;
    public SQL.CursorWrapper _cur2_subtl = null;
    /**
     * Number of English cues inserted by creatSubtl. Because the table is created fresh and ids
     * start at 1, it also equals the highest English idFim. The film timer adds 5 after using it,
     * so its save check fires once per load.
     */
    public int _ensubcount = 0;
    /**
     * Cursor on the single row for _uid. _loadepisode and _playfilmoff reopen it, and it is read
     * for namVideo, namPic, the subtitle columns and lastTime.
     */
    public SQL.CursorWrapper _serialcursor = null;
    /**
     * Name of the serial table. It is concatenated straight into SQL text, so it must hold a valid
     * table name.
     */
    public String _tablename = "";
    /**
     * uid of the current row. The next and previous buttons, the completion handler and the error
     * retry all change or reuse it, then call _loadepisode.
     */
    public int _uid = 0;
    public int _seasonno = 0;
    public int _episodeno = 0;
    public SimpleExoPlayerWrapper _exoplayer = null;
    public Timer _filmtimer = null;
    /**
     * Counts film-timer failures since the last _loadepisode. The sixth failure shows the play
     * error dialog and resets the count.
     */
    public short _timerticks = 0;
    /**
     * Ticks about every 40 seconds to save the watch position through serial.svTimSeryl.
     */
    public Timer _lastviewtimer = null;
    /**
     * Position seen at the previous last-view tick, seeded from the row's lastTime when playback
     * becomes ready. It is used to skip saves after pauses or large jumps.
     */
    public long _lastviewposition = 0L;
    /**
     * Episode length in ms, read from the player in the ready handler. Every seek-bar ratio in
     * this class divides by it.
     */
    public long _duration = 0L;
    /**
     * Playback position plus the English offset; this is the time used to find the English cue on
     * each tick.
     */
    public long _encheckpos = 0L;
    /**
     * Playback position plus the Farsi offset, used the same way for the Farsi table.
     */
    public long _facheckpos = 0L;
    /**
     * namVideo with its last four characters replaced by .txt, or aaa.txt for short names.
     * _chal_ohen and _playfilmonlin test for this name in main._downloadinfopath.
     */
    public String _videofilename = "";
    // 0: online, 1: local file
    public short _playsource = 0;
    public ButtonWrapper _btexitplayer = null;
    public PanelWrapper _pnlplayfilm = null;
    public SimpleExoPlayerViewWrapper _exoviewfilm = null;
    public PanelWrapper _pnlmangefilm = null;
    public ButtonWrapper _btplayfilm = null;
    public ButtonWrapper _btbkepisode = null;
    public ButtonWrapper _bt5secback = null;
    public LabelWrapper _lbltim1film = null;
    public PanelWrapper _pnlhorseekbar = null;
    public LabelWrapper _linehorseekbar = null;
    public LabelWrapper _lbltim2film = null;
    public ButtonWrapper _bt5secnext = null;
    public ButtonWrapper _btnxepisode = null;
    public ButtonWrapper _btsettingfilm = null;
    public LabelWrapper _lbnameepisod = null;
    public LabelWrapper _lblengsubtl = null;
    public LabelWrapper _lblfarsisubtl = null;
    public PanelWrapper _pnlprogreschangelight = null;
    public PanelWrapper _pnlprogreschangetime = null;
    public PanelWrapper _pnlprogreschangevolum = null;
    public LabelWrapper _lblprogreschangelight = null;
    public LabelWrapper _lblprogreschangevolum = null;
    public LabelWrapper _lblprogreschangetime = null;
    /**
     * Touch-down point on the picture panel. _touchstarty is moved to the latest y after each
     * brightness or volume step, so those changes are incremental. _touchstartx stays fixed, so a
     * horizontal seek is always measured from the start of the drag.
     */
    public int _touchstartx = 0;
    public int _touchstarty = 0;
    /**
     * Six screen widths (PerXToCurrent(600)). This is the drag distance that a horizontal swipe
     * maps onto the full duration.
     */
    public int _seekbarwidth = 0;
    /**
     * Half the screen height: the travel of the brightness and volume indicator labels. Each
     * label's top is this value minus the level times this value.
     */
    public int _progressheight = 0;
    /**
     * Maximum music-stream volume, read once in _initialize to scale the volume indicator.
     */
    public short _maxvolume = 0;
    /**
     * Current screen brightness as a fraction from 0 to 1. It is read from the system in
     * _initialize and changed by vertical swipes on the left side.
     */
    public float _brightness = 0.0F;
    public Brightness _brightnesshelper = null;
    /**
     * Player position at touch-down; horizontal swipe seeks add their offset to this value.
     */
    public int _touchstartposition = 0;
    /**
     * True from touch-down until a swipe is recognised. If it is still true when the finger lifts,
     * the touch is treated as a tap.
     */
    public boolean _isseeking = false;
    /**
     * True from _loadepisode until the first ready event of the new source. Seeks, swipe seeks,
     * the advance on completion and the ready setup all check it.
     */
    public boolean _isloading = false;
    public PanelWrapper _pnlsubtitlesetting = null;
    public ButtonWrapper _exitpnlsubtl = null;
    public LabelWrapper _lblexsetingsub = null;
    public PanelWrapper _pnlviewengsub = null;
    public LabelWrapper _lbticengsub = null;
    public LabelWrapper _lblengsub = null;
    public ButtonWrapper _btplussubeng = null;
    public LabelWrapper _lbltimsubeng = null;
    public ButtonWrapper _btminessubeng = null;
    public PanelWrapper _pnlviewfarsisub = null;
    public LabelWrapper _lbticfarsisub = null;
    public LabelWrapper _lblfarsisub = null;
    public ButtonWrapper _btplussubfarsi = null;
    public LabelWrapper _lbltimsubfarsi = null;
    public ButtonWrapper _btminessubfarsi = null;
    /**
     * Shift in ms added to the position before the English cue lookup; each plus or minus press
     * moves it by 100. _loadepisode resets it to 0 and the Farsi offset to 25.
     */
    public int _engsuboffset = 0;
    public int _farsuboffset = 0;
    /**
     * Access mode string passed to _initialize. _loadepisode and _lbticengsub_click compare it
     * with chaloohen and panjloo.
     */
    public String _cha_loo = "";
    /**
     * Last computed English label size. _togglemanagepanel reuses it when it animates the label,
     * and the ready handler resets it to 2 dip.
     */
    public int _enlabelwidth = 0;
    public int _enlabelheight = 0;
    public int _falabelwidth = 0;
    public int _falabelheight = 0;
    /**
     * Reinitialized on a subtitle label before each text measurement, so width and height come
     * from that label's typeface and size.
     */
    public CanvasWrapper _canvas = null;
    /**
     * Start time of the English cue after the current one. The tick queries the database again
     * only after the check position passes this value minus 100 ms, and -1 forces a query.
     */
    public int _nextenstart = 0;
    /**
     * End time of the English cue on screen. The label is cleared once the check position passes
     * this time by more than 100 ms.
     */
    public int _enendtime = 0;
    public int _nextfastart = 0;
    public int _faendtime = 0;
    /**
     * idFim of the last English cue found. The next cue is looked up as this id plus 1.
     */
    public int _encurrentid = 0;
    public int _facurrentid = 0;
    /**
     * Scratch text shared by both subtitle branches of the tick; it holds the current cue's text.
     */
    public String _subtitletext = "";
    public String _longestline = "";
    public main _mainmodule = null;
    public levellesson _levellessonpage = null;
    public voipa _voippage = null;
    public gitari _gitaripage = null;
    public videoful _videofulpage = null;
    public serial _serialpage = null;
    public salrikh _salrikhpage = null;
    public otherservic _otherservice = null;
    public downvidsevice _downvidservice = null;
    public downloadservice _downloadservice = null;
    public filedata _filedata = null;
    public grall _grallpage = null;
    public grtac _grtacpage = null;
    public httputils3service _httputils3service = null;
    public othercode _othercode = null;
    public starter _starter = null;
    public updateapp _updateapppage = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA on the first call only and caches the sub map statically for
     * later instances. It then runs _class_globals, by reflection in shell mode or as a raised
     * event otherwise. _initialize calls this first, so every field is reset to a fresh wrapper
     * before setup begins.
     */
    private void innerInitialize(BA parentBa) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBa, this, htSubs, "ir.Cymevio.Valley.g5.clsplyfilm");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clsplyfilm.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Ignored while a source is loading. It jumps 5000 ms back, clears the cue state so the next
     * tick looks the subtitle up afresh, and redraws the bar and clock from the player's new
     * position. Example: from 12000 ms in a 600000 ms episode on a 1000 px bar, the bar becomes
     * 7000/600000*1000 = 11 px.
     */
    public String _bt5secback_click() throws Exception {
        if (!_isloading) {
            _exoplayer.setPosition((int) (_exoplayer.getPosition() - 5000L));
            _cleansubtitle();
            _linehorseekbar.setWidth((int) (_exoplayer.getPosition() / (double) _duration * _pnlhorseekbar.getWidth()));
            _lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(_exoplayer.getPosition())));
        }
        return "";
    }

    /**
     * Mirror of _bt5secback_click, moving 5000 ms forward; it is also ignored while loading.
     */
    public String _bt5secnext_click() throws Exception {
        if (!_isloading) {
            _exoplayer.setPosition((int) (_exoplayer.getPosition() + 5000L));
            _cleansubtitle();
            _linehorseekbar.setWidth((int) (_exoplayer.getPosition() / (double) _duration * _pnlhorseekbar.getWidth()));
            _lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(_exoplayer.getPosition())));
        }
        return "";
    }

    /**
     * uid 1 is treated as the first episode. Above it, the player pauses and the previous row
     * loads. At 1 or below, the current episode restarts at 0 ms and the cue state is cleared.
     */
    public String _btbkepisode_click() throws Exception {
        if (_uid > 1) {
            _exoplayer.Pause();
            _uid--;
            _loadepisode();
        } else {
            _exoplayer.setPosition(0);
            _cleansubtitle();
        }
        return "";
    }

    /**
     * Takes the same path as the back key, so an open settings panel is closed first instead of
     * leaving the player.
     */
    public String _btexitplayer_click() throws Exception {
        _backpress();
        return "";
    }

    /**
     * Lowers the English offset by 100 ms, so each cue is matched against an earlier time and
     * appears later on screen. The label shows the offset in seconds rounded to one decimal, for
     * example -300 shows as -0.3s.
     */
    public String _btminessubeng_click() throws Exception {
        _engsuboffset -= 100;
        _lbltimsubeng.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_engsuboffset / 1000.0, 1)) + "s"));
        return "";
    }

    /**
     * Farsi counterpart of _btminessubeng_click. After _loadepisode, the first press takes the
     * offset from 25 to -75 ms.
     */
    public String _btminessubfarsi_click() throws Exception {
        _farsuboffset -= 100;
        _lbltimsubfarsi.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_farsuboffset / 1000.0, 1)) + "s"));
        return "";
    }

    /**
     * For the two table and uid pairs tested here, the button does not advance. It queues a finish
     * record to otherservic.iinsert and shows a message box instead. Otherwise it pauses, moves to
     * the next uid and loads that row.
     */
    public String _btnxepisode_click() throws Exception {
        if (_tablename.equals("tblfriends") && _uid == 234) {
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "finish friends-" + BA.NumberToString(_uid));
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0633\u0631\u06cc\u0627\u0644 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f."),
                    BA.ObjectToCharSequence("Well Done"), ba);
        } else if (_tablename.equals("tblbigbangtheory") && _uid == 279) {
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "finish big bang-" + BA.NumberToString(_uid));
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0633\u0631\u06cc\u0627\u0644 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f."),
                    BA.ObjectToCharSequence("Well Done"), ba);
        } else {
            _exoplayer.Pause();
            _uid++;
            _loadepisode();
        }
        return "";
    }

    /**
     * Toggles play and pause. The button glyph, the 250 ms film timer and the keep-alive wake
     * state follow the player, so subtitles stop updating while paused. The last-view timer is
     * left as it was.
     */
    public String _btplayfilm_click() throws Exception {
        if (_exoplayer.getIsPlaying()) {
            _exoplayer.Pause();
            _filmtimer.setEnabled(false);
            _btplayfilm.setText(BA.ObjectToCharSequence("\ue037"));
            Phone.PhoneWakeState.ReleaseKeepAlive();
        } else {
            _exoplayer.Play();
            _filmtimer.setEnabled(true);
            _btplayfilm.setText(BA.ObjectToCharSequence("\ue034"));
            Phone.PhoneWakeState.KeepAlive(ba, true);
        }
        return "";
    }

    /**
     * Raises the English offset by 100 ms, so cues are matched against a later time and appear
     * sooner; the label shows the new value in seconds.
     */
    public String _btplussubeng_click() throws Exception {
        _engsuboffset += 100;
        _lbltimsubeng.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_engsuboffset / 1000.0, 1)) + "s"));
        return "";
    }

    /**
     * Farsi counterpart of _btplussubeng_click. The first press after a load takes 25 to 125 ms.
     */
    public String _btplussubfarsi_click() throws Exception {
        _farsuboffset += 100;
        _lbltimsubfarsi.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_farsuboffset / 1000.0, 1)) + "s"));
        return "";
    }

    /**
     * The settings panel is parked with its left edge exactly at 100% of the width. From there it
     * slides in so its right edge meets the screen edge, sitting just above the control panel. Any
     * other left value slides it back out, so this test depends on the exact parked value set by
     * _backpress and _exitpnlsubtl_click.
     */
    public String _btsettingfilm_click() throws Exception {
        if (_pnlsubtitlesetting.getLeft() == Common.PerXToCurrent(100.0F, ba)) {
            _pnlsubtitlesetting.SetLayoutAnimated(300,
                    Common.PerXToCurrent(100.0F, ba) - _pnlsubtitlesetting.getWidth(),
                    Common.PerYToCurrent(100.0F, ba) - _pnlsubtitlesetting.getHeight() - _pnlmangefilm.getHeight(),
                    _pnlsubtitlesetting.getWidth(), _pnlsubtitlesetting.getHeight());
        } else {
            _pnlsubtitlesetting.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba),
                    Common.PerYToCurrent(100.0F, ba) - _pnlsubtitlesetting.getHeight() - _pnlmangefilm.getHeight(),
                    _pnlsubtitlesetting.getWidth(), _pnlsubtitlesetting.getHeight());
        }
        return "";
    }

    /**
     * Database numbers count from 0, so season 0 shows as "Season 1". If the video's .txt name
     * exists in main._downloadinfopath the episode is streamed. Otherwise moviepaths[0] is tried,
     * then moviepaths[1] when main._hassecondstorage is set, and streaming is the last resort.
     */
    public String _chal_ohen() throws Exception {
        _lbnameepisod.setText(BA.ObjectToCharSequence("Season " + BA.NumberToString(_seasonno + 1)
                + " - Episode " + BA.NumberToString(_episodeno + 1)));
        // _videofilename was derived from namVideo by _loadepisode, while the storage checks below
        // look for the video name itself.
        if (!File.Exists(main._downloadinfopath, _videofilename)) {
            if (File.Exists(main._moviepaths[0], _serialcursor.GetString("namVideo"))) {
                _playfilmoff((short) 0, _serialcursor.GetString("namVideo"));
            } else if (main._hassecondstorage) {
                if (File.Exists(main._moviepaths[1], _serialcursor.GetString("namVideo"))) {
                    _playfilmoff((short) 1, _serialcursor.GetString("namVideo"));
                } else {
                    _playfilmolin();
                }
            } else {
                _playfilmolin();
            }
        } else {
            _playfilmolin();
        }
        return "";
    }

    /**
     * Resets every field to its default, giving each view and helper a fresh, uninitialized
     * wrapper. The view wrappers are filled later, when _initialize loads the layout.
     */
    public String _class_globals() throws Exception {
        _playmode = 0;
        _activity = new ActivityWrapper();
        _pnlplayer = new PanelWrapper();
        _phone = new Phone();
        _arialib = new ARIAlib();
        _phonewakestate = new Phone.PhoneWakeState();
        _csbuilder = new CSBuilder();
        _sql1_subtl = new SQL();
        _cur1_subtl = new SQL.CursorWrapper();
        _cur2_subtl = new SQL.CursorWrapper();
        _ensubcount = 0;
        _serialcursor = new SQL.CursorWrapper();
        _tablename = "";
        _uid = 0;
        _seasonno = 0;
        _episodeno = 0;
        _exoplayer = new SimpleExoPlayerWrapper();
        _filmtimer = new Timer();
        _timerticks = 0;
        _lastviewtimer = new Timer();
        _lastviewposition = 0L;
        _duration = 0L;
        _encheckpos = 0L;
        _facheckpos = 0L;
        _videofilename = "";
        _playsource = 0;
        _btexitplayer = new ButtonWrapper();
        _pnlplayfilm = new PanelWrapper();
        _exoviewfilm = new SimpleExoPlayerViewWrapper();
        _pnlmangefilm = new PanelWrapper();
        _btplayfilm = new ButtonWrapper();
        _btbkepisode = new ButtonWrapper();
        _bt5secback = new ButtonWrapper();
        _lbltim1film = new LabelWrapper();
        _pnlhorseekbar = new PanelWrapper();
        _linehorseekbar = new LabelWrapper();
        _lbltim2film = new LabelWrapper();
        _bt5secnext = new ButtonWrapper();
        _btnxepisode = new ButtonWrapper();
        _btsettingfilm = new ButtonWrapper();
        _lbnameepisod = new LabelWrapper();
        _lblengsubtl = new LabelWrapper();
        _lblfarsisubtl = new LabelWrapper();
        _pnlprogreschangelight = new PanelWrapper();
        _pnlprogreschangetime = new PanelWrapper();
        _pnlprogreschangevolum = new PanelWrapper();
        _lblprogreschangelight = new LabelWrapper();
        _lblprogreschangevolum = new LabelWrapper();
        _lblprogreschangetime = new LabelWrapper();
        _touchstartx = 0;
        _touchstarty = 0;
        _seekbarwidth = 0;
        _progressheight = 0;
        _maxvolume = 0;
        _brightness = 0.0F;
        _brightnesshelper = new Brightness();
        _touchstartposition = 0;
        _isseeking = false;
        _isloading = false;
        _pnlsubtitlesetting = new PanelWrapper();
        _exitpnlsubtl = new ButtonWrapper();
        _lblexsetingsub = new LabelWrapper();
        _pnlviewengsub = new PanelWrapper();
        _lbticengsub = new LabelWrapper();
        _lblengsub = new LabelWrapper();
        _btplussubeng = new ButtonWrapper();
        _lbltimsubeng = new LabelWrapper();
        _btminessubeng = new ButtonWrapper();
        _pnlviewfarsisub = new PanelWrapper();
        _lbticfarsisub = new LabelWrapper();
        _lblfarsisub = new LabelWrapper();
        _btplussubfarsi = new ButtonWrapper();
        _lbltimsubfarsi = new LabelWrapper();
        _btminessubfarsi = new ButtonWrapper();
        _engsuboffset = 0;
        _farsuboffset = 0;
        _cha_loo = "";
        _enlabelwidth = 0;
        _enlabelheight = 0;
        _falabelwidth = 0;
        _falabelheight = 0;
        _canvas = new CanvasWrapper();
        _nextenstart = 0;
        _enendtime = 0;
        _nextfastart = 0;
        _faendtime = 0;
        _encurrentid = 0;
        _facurrentid = 0;
        _subtitletext = "";
        _longestline = "";
        return "";
    }

    /**
     * With the settings panel open (left edge under 99% of the width), a press only closes it.
     * Otherwise it stops the timers, releases the player and the wake locks, parks the settings
     * panel, slides the player below the screen and calls openSerialLayout. _onplayfilm must
     * initialize the player again before the next play.
     */
    public String _backpress() throws Exception {
        // Hidden first, so a back press during a load does not leave the wait dialog on screen.
        Common.ProgressDialogHide();
        if (_pnlsubtitlesetting.getLeft() < Common.PerXToCurrent(99.0F, ba)) {
            _exitpnlsubtl_click();
        } else {
            _filmtimer.setEnabled(false);
            _lastviewtimer.setEnabled(false);
            _exoplayer.Release();
            Phone.PhoneWakeState.ReleaseKeepAlive();
            Phone.PhoneWakeState.ReleasePartialLock();
            _pnlsubtitlesetting.setLeft(Common.PerXToCurrent(100.0F, ba));
            // Moves the player panel back below the screen, the same spot where _initialize placed
            // it.
            _pnlplayer.SetLayoutAnimated(700, 0, Common.PerYToCurrent(100.0F, ba),
                    Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
            Common.CallSubNew(ba, serial.getObject(), "openSerialLayout");
        }
        return "";
    }

    /**
     * Starts the English subtitle build and returns a wrapper that WaitFor("complete", ...) can
     * wait on. The build ends by returning 1.
     */
    public Common.ResumableSubWrapper _creatsubtl() throws Exception {
        ResumableSub_creatSubtl rsub = new ResumableSub_creatSubtl(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts the Farsi subtitle build. It must follow _creatsubtl, because only that build
     * recreates subt1.db and leaves it open.
     */
    public Common.ResumableSubWrapper _creatsubtl2() throws Exception {
        ResumableSub_creatSubtl2 rsub = new ResumableSub_creatSubtl2(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Shows the online-playback error dialog. It runs as a resumable sub so it can wait for the
     * user's answer.
     */
    public void _erorgetonlinvidlink() throws Exception {
        new ResumableSub_erorGetOnlinVidLink(this).resume(ba, null);
    }

    /**
     * Shows a fixed error message in the number font and then closes the player at once.
     * MsgboxAsync does not wait for the dialog to be dismissed.
     */
    public String _showplayerror() throws Exception {
        _csbuilder.Initialize().Size(main._dialogtextsize)
                .Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile))
                .Append(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634 \u0641\u06cc\u0644\u0645.\n\u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."))
                .PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(_csbuilder.getObject()), BA.ObjectToCharSequence(""), ba);
        _backpress();
        return "";
    }

    /**
     * Called when playback reaches the end. For the same two table and uid pairs as the next
     * button, it logs, shows the message and stays on the episode. Otherwise, unless a load is
     * already under way, it moves to the next uid. The keep-alive is released here and taken again
     * by the ready handler.
     */
    public String _eventplayexo_complete() throws Exception {
        if (_tablename.equals("tblfriends") && _uid == 234) {
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "finish friends-" + BA.NumberToString(_uid));
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0633\u0631\u06cc\u0627\u0644 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f."),
                    BA.ObjectToCharSequence("Well Done"), ba);
            return "";
        }
        if (_tablename.equals("tblbigbangtheory") && _uid == 279) {
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "finish big bang-" + BA.NumberToString(_uid));
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u0633\u0631\u06cc\u0627\u0644 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f."),
                    BA.ObjectToCharSequence("Well Done"), ba);
            return "";
        }
        if (!_isloading) {
            _uid++;
            _loadepisode();
            Phone.PhoneWakeState.ReleaseKeepAlive();
        }
        return "";
    }

    /**
     * Passes the error text to a resumable sub, so the local-file branch can sleep before
     * retrying.
     */
    public void _eventplayexo_error(String message) throws Exception {
        new ResumableSub_eventPlayExo_Error(this, message).resume(ba, null);
    }

    /**
     * Finishes setting up each newly loaded source. The _isloading check makes this run once per
     * _loadepisode; later ready events return at once.
     */
    public String _eventplayexo_ready() throws Exception {
        try {
            if (!_isloading) {
                return "";
            }
            // Puts _nextenstart and _nextfastart at -1 and both current ids at 0 before the
            // priming queries below.
            _cleansubtitle();
            // Primes each next-cue start with cue 1, so the first ticks query only when playback
            // nears the first subtitle. With an empty table the value stays -1, and every tick
            // queries.
            _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql1_subtl.ExecQuery("SELECT * FROM zirnavisEn WHERE idFim = 1"));
            if (_cur1_subtl.getRowCount() > 0) {
                _cur1_subtl.setPosition(0);
                _nextenstart = _cur1_subtl.GetInt("timy1");
            }
            _cur1_subtl.Close();
            _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql1_subtl.ExecQuery("SELECT * FROM zirnavisFa WHERE idFim = 1"));
            if (_cur2_subtl.getRowCount() > 0) {
                _cur2_subtl.setPosition(0);
                _nextfastart = _cur2_subtl.GetInt("timy1");
            }
            _cur2_subtl.Close();
            _linehorseekbar.setWidth((int) (_exoplayer.getPosition() / (double) _duration * _pnlhorseekbar.getWidth()));
            _lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(_exoplayer.getPosition())));
            // Cleared before the timers start, so seeks and swipes are accepted from this point
            // on.
            _isloading = false;
            // Keeps the screen on and holds a partial lock while playing; _backpress releases
            // both.
            Phone.PhoneWakeState.KeepAlive(this.ba, true);
            Phone.PhoneWakeState.PartialLock(this.ba);
            Common.ProgressDialogHide();
            _filmtimer.setEnabled(true);
            _lastviewtimer.setEnabled(true);
            // The source is prepared only now, so the duration is read here. The end-time label
            // and all later seek ratios use it.
            _duration = _exoplayer.getDuration();
            _btplayfilm.setText(BA.ObjectToCharSequence("\ue034"));
            _lbltim2film.setText(BA.ObjectToCharSequence(DateTime.Time(_duration)));
            // Over 2 s, the episode name and exit button slide above the top edge and the control
            // panel slides below the bottom, leaving the picture clear.
            _lbnameepisod.SetLayoutAnimated(2000, Common.PerXToCurrent(7.0F, this.ba),
                    -Common.PerXToCurrent(7.0F, this.ba), Common.PerXToCurrent(40.0F, this.ba),
                    Common.PerXToCurrent(7.0F, this.ba));
            // Both subtitle labels start as 2 dip boxes with no text and background colour 0. The
            // tick resizes them when a cue appears.
            _enlabelwidth = Common.DipToCurrent(2);
            _enlabelheight = Common.DipToCurrent(2);
            _falabelwidth = Common.DipToCurrent(2);
            _falabelheight = Common.DipToCurrent(2);
            _lblengsubtl.setColor(0);
            _lblengsubtl.setText(BA.ObjectToCharSequence(""));
            _lblfarsisubtl.setText(BA.ObjectToCharSequence(""));
            _lblfarsisubtl.setColor(0);
            _btexitplayer.SetLayoutAnimated(2000, Common.PerXToCurrent(0.0F, this.ba),
                    -Common.PerXToCurrent(7.0F, this.ba), Common.PerXToCurrent(7.0F, this.ba),
                    Common.PerXToCurrent(7.0F, this.ba));
            _pnlmangefilm.SetLayoutAnimated(2000, 0, Common.PerYToCurrent(100.0F, this.ba),
                    Common.PerXToCurrent(100.0F, this.ba), _pnlmangefilm.getHeight());
            // Centres the English label horizontally just below the episode name. The Farsi label
            // is placed 2% of the screen height above the control panel's top.
            _lblengsubtl.setLeft((int) (Common.PerXToCurrent(50.0F, this.ba) - _enlabelwidth * 0.5));
            _lblengsubtl.setTop(_lbnameepisod.getTop() + _lbnameepisod.getHeight()
                    + Common.PerYToCurrent(4.0F, this.ba));
            _lblengsubtl.setWidth(_enlabelwidth);
            _lblengsubtl.setHeight(_enlabelheight);
            _lblfarsisubtl.setLeft((int) (Common.PerXToCurrent(50.0F, this.ba) - _falabelwidth * 0.5));
            _lblfarsisubtl.setTop(_pnlmangefilm.getTop() - _falabelheight
                    - Common.PerYToCurrent(2.0F, this.ba));
            _lblfarsisubtl.setWidth(_falabelwidth);
            _lblfarsisubtl.setHeight(_falabelheight);
            _lblengsubtl.setGravity(Gravity.CENTER);
            _lblfarsisubtl.setGravity(Gravity.CENTER);
            // lastTime is the position saved during earlier viewing. Only values above 30 s
            // resume; shorter ones start from 0.
            _lastviewposition = _serialcursor.GetLong("lastTime");
            if (_lastviewposition > 30000L) {
                // resume a little before the last saved position
                _exoplayer.setPosition((int) (_lastviewposition - 2000L));
                // Shows the control panel again and re-places the Farsi label above it, so the
                // user sees where playback resumed.
                _pnlmangefilm.SetLayoutAnimated(300, 0,
                        Common.PerYToCurrent(100.0F, this.ba) - _pnlmangefilm.getHeight(),
                        Common.PerXToCurrent(100.0F, this.ba), _pnlmangefilm.getHeight());
                _lblfarsisubtl.setLeft((int) (Common.PerXToCurrent(50.0F, this.ba) - _falabelwidth * 0.5));
                _lblfarsisubtl.setTop(_pnlmangefilm.getTop() - _falabelheight
                        - Common.PerYToCurrent(2.0F, this.ba));
                _lblfarsisubtl.setWidth(_falabelwidth);
                _lblfarsisubtl.setHeight(_falabelheight);
                // The status text gives whole minutes and seconds. For example, lastTime 125000
                // gives floor(125000/60000) = 2 and floor(5000/1000) = 5.
                othercode._showstatus(this.ba, _activity, -16725933, (short) 3000,
                        "\u0634\u0631\u0648\u0639 \u067e\u062e\u0634 \u0627\u0632 \u0632\u0645\u0627\u0646 "
                        + BA.NumberToString(Common.Floor(_lastviewposition / 60000.0))
                        + " \u062f\u0642\u06cc\u0642\u0647 "
                        + BA.NumberToString(Common.Floor((_lastviewposition % 60000L) / 1000.0))
                        + " \u062b\u0627\u0646\u06cc\u0647");
            }
            // Logs the start with one-based season and episode numbers.
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert",
                    "onlin-start-" + _tablename + "-" + BA.NumberToString(_seasonno + 1)
                    + "-" + BA.NumberToString(_episodeno + 1));
            return "";
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert",
                    "error-readyFilm--" + _tablename + "-" + BA.NumberToString(_uid) + "\n"
                    + Common.LastException(this.ba).getMessage());
        }
        return "";
    }

    /**
     * Slides the settings panel to its parked spot at the right edge, the exact left value that
     * _btsettingfilm_click and _backpress test for.
     */
    public String _exitpnlsubtl_click() throws Exception {
        _pnlsubtitlesetting.SetLayoutAnimated(300, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - _pnlsubtitlesetting.getHeight() - _pnlmangefilm.getHeight(),
                _pnlsubtitlesetting.getWidth(), _pnlsubtitlesetting.getHeight());
        return "";
    }

    /**
     * Runs every 250 ms while enabled and does nothing while paused. Each tick redraws the bar and
     * clock. Then, for each language, it decides whether the cue must be looked up, shows it in a
     * label sized to its text, and clears a cue whose end has passed.
     */
    public String _filmtimer_tick() throws Exception {
        try {
            if (!_exoplayer.getIsPlaying()) {
                return "";
            }
            _linehorseekbar.setWidth((int) (_exoplayer.getPosition() / (double) _duration * _pnlhorseekbar.getWidth()));
            _lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(_exoplayer.getPosition())));
            // The offset shifts the lookup time. With +500 ms at position 10000, the English cue
            // covering 10500 is shown.
            _encheckpos = _exoplayer.getPosition() + _engsuboffset;
            _facheckpos = _exoplayer.getPosition() + _farsuboffset;

            // English subtitle
            if (_encheckpos > _nextenstart - 100 || _encheckpos > _nextenstart) {
                // Finds the cue whose interval holds the check position, with the start inclusive
                // and the end exclusive. If intervals overlap, the first row returned is used.
                _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql1_subtl.ExecQuery2("SELECT * FROM zirnavisEn WHERE timy1 <= ? AND timy2 > ?",
                        new String[]{BA.NumberToString(_encheckpos), BA.NumberToString(_encheckpos)}));
                if (_cur1_subtl.getRowCount() <= 0) {
                    // No cue covers this time, so empty text and colour 0 hide the label.
                    // _encurrentid keeps its last value, so the next-start lookup below still
                    // advances from it.
                    _lblengsubtl.setText(BA.ObjectToCharSequence(""));
                    _lblengsubtl.setColor(0);
                } else {
                    _cur1_subtl.setPosition(0);
                    _encurrentid = _cur1_subtl.GetInt("idFim");
                    _enendtime = _cur1_subtl.GetInt("timy2");
                    _subtitletext = _cur1_subtl.GetString("txtsubtl");
                    // Starting from a one-letter string gives the label at least one character's
                    // width, even for an empty cue.
                    _longestline = "a";
                    String[] lines = Regex.Split("\n", _subtitletext);
                    for (String line : lines) {
                        if (_longestline.length() < line.length()) {
                            _longestline = line;
                        }
                    }
                    _canvas.Initialize(_lblengsubtl.getObject());
                    float textWidth = _canvas.MeasureStringWidth(_longestline,
                            _lblengsubtl.getTypeface(), _lblengsubtl.getTextSize());
                    // Width is the longest line's measured width plus 22%; for example, 300 px of
                    // text gives a 366 px label, centred on the screen's midpoint.
                    _enlabelwidth = (int) ((int) textWidth * 1.22);
                    // Each line gets the measured height of a sample string plus 4% of the screen
                    // height. A two-line cue measuring 40 px on a 2000 px tall screen gets 2 * (40
                    // + 80) = 240 px.
                    int lineHeight = (int) (_canvas.MeasureStringHeight("abbbbb",
                            _lblengsubtl.getTypeface(), _lblengsubtl.getTextSize()) + Common.PerYToCurrent(4.0F, ba));
                    _enlabelheight = lines.length * lineHeight;
                    _lblengsubtl.setLeft((int) (Common.PerXToCurrent(50.0F, ba) - _enlabelwidth * 0.5));
                    _lblengsubtl.setHeight(_enlabelheight + Common.DipToCurrent(1));
                    _lblengsubtl.setWidth(_enlabelwidth + Common.DipToCurrent(1));
                    _lblengsubtl.setText(BA.ObjectToCharSequence(_subtitletext));
                    _lblengsubtl.setColor(1342177280);
                    // When the second-to-last English cue (id _ensubcount - 1) shows, and playback
                    // has moved forward less than 60 s past _lastviewposition, serial.svTicSeryl
                    // receives the uid and position. Adding 5 to _ensubcount stops this from
                    // firing again during the load. Example: with 300 cues it fires at cue 299,
                    // and the count becomes 305.
                    if (_cur1_subtl.GetInt("idFim") == _ensubcount - 1
                            && _exoplayer.getPosition() - _lastviewposition > 0L
                            && _exoplayer.getPosition() - _lastviewposition < 60000L) {
                        _ensubcount += 5;
                        Common.CallSubNew3(ba, serial.getObject(), "svTicSeryl", _uid,
                                _exoplayer.getPosition());
                    }
                }
                // Closed before the cursor field is reused for the next-cue query.
                _cur1_subtl.Close();
                // Reads the start of cue id + 1 so the next tick knows when to query again. If no
                // such row exists, _nextenstart keeps its previous value.
                _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql1_subtl.ExecQuery2("SELECT * FROM zirnavisEn WHERE idFim = ?",
                        new String[]{BA.NumberToString(_encurrentid + 1)}));
                if (_cur1_subtl.getRowCount() > 0) {
                    _cur1_subtl.setPosition(0);
                    _nextenstart = _cur1_subtl.GetInt("timy1");
                }
                _cur1_subtl.Close();
            }

            // Farsi subtitle
            if (_facheckpos > _nextfastart - 100 || _facheckpos > _nextfastart) {
                _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql1_subtl.ExecQuery2("SELECT * FROM zirnavisFa WHERE timy1 <= ? AND timy2 > ?",
                        new String[]{BA.NumberToString(_facheckpos), BA.NumberToString(_facheckpos)}));
                if (_cur2_subtl.getRowCount() <= 0) {
                    _lblfarsisubtl.setText(BA.ObjectToCharSequence(""));
                    _lblfarsisubtl.setColor(0);
                } else {
                    _cur2_subtl.setPosition(0);
                    _facurrentid = _cur2_subtl.GetInt("idFim");
                    _faendtime = _cur2_subtl.GetInt("timy2");
                    // Swaps U+064A for U+06CC in the cue text and trims it, so measurement and
                    // display use the cleaned text.
                    _subtitletext = _cur2_subtl.GetString("txtsubtl").replace("\u064a", "\u06cc");
                    _subtitletext = _subtitletext.trim();
                    _longestline = "a";
                    String[] lines = Regex.Split("\n", _subtitletext);
                    for (String line : lines) {
                        if (_longestline.length() < line.length()) {
                            _longestline = line;
                        }
                    }
                    _canvas.Initialize(_lblfarsisubtl.getObject());
                    float textWidth = _canvas.MeasureStringWidth(_longestline,
                            _lblfarsisubtl.getTypeface(), _lblfarsisubtl.getTextSize());
                    _falabelwidth = (int) ((int) textWidth * 1.22);
                    // Same height rule as the English label, measured on its own sample string
                    // with this label's typeface and size.
                    int lineHeight = (int) (_canvas.MeasureStringHeight("\u0627\u0628\u0628\u0628",
                            _lblfarsisubtl.getTypeface(), _lblfarsisubtl.getTextSize())
                            + Common.PerYToCurrent(4.0F, ba));
                    _falabelheight = lines.length * lineHeight;
                    // Unlike the English label, the Farsi label is re-anchored for every cue. Its
                    // bottom stays 2% of the screen height above the control panel, and it grows
                    // upward as lines are added.
                    _lblfarsisubtl.setTop(_pnlmangefilm.getTop() - _falabelheight
                            - Common.PerYToCurrent(2.0F, ba));
                    _lblfarsisubtl.setLeft((int) (Common.PerXToCurrent(50.0F, ba) - _falabelwidth * 0.5));
                    _lblfarsisubtl.setHeight(_falabelheight + Common.DipToCurrent(1));
                    _lblfarsisubtl.setWidth(_falabelwidth + Common.DipToCurrent(1));
                    _lblfarsisubtl.setText(BA.ObjectToCharSequence(_subtitletext));
                    _lblfarsisubtl.setColor(1342177280);
                }
                _cur2_subtl.Close();
                _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sql1_subtl.ExecQuery2("SELECT * FROM zirnavisFa WHERE idFim = ?",
                        new String[]{BA.NumberToString(_facurrentid + 1)}));
                if (_cur2_subtl.getRowCount() > 0) {
                    _cur2_subtl.setPosition(0);
                    _nextfastart = _cur2_subtl.GetInt("timy1");
                }
                _cur2_subtl.Close();
            }

            // hide subtitles whose time has passed
            if (_encheckpos > _enendtime + 100) {
                _lblengsubtl.setText(BA.ObjectToCharSequence(""));
                _lblengsubtl.setColor(0);
            }
            if (_facheckpos > _faendtime + 100) {
                _lblfarsisubtl.setText(BA.ObjectToCharSequence(""));
                _lblfarsisubtl.setColor(0);
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
        }
        // Each failure is logged with the table and uid. The increment comes before the
        // comparison, so counts 1 to 5 pass and the sixth shows the error dialog. A subtitle
        // database that is not open also shows the dialog.
        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                "error-timerSubtl--" + _tablename + "-" + BA.NumberToString(_uid) + "\n"
                + Common.LastException(ba).getMessage());
        if (++_timerticks > 5) {
            _timerticks = 0;
            _showplayerror();
        }
        if (!_sql1_subtl.IsInitialized()) {
            _showplayerror();
        }
        // Clearing the cue state makes the next tick retry both lookups from scratch.
        _cleansubtitle();
        return "";
    }

    /**
     * Starts loading the row for _uid. It shows a cancellable wait dialog, stops both timers,
     * resets the bar and offsets, sets _isloading and reads the row. It then either starts
     * playback through _chal_ohen or shows the purchase message and closes the player. The ready
     * event completes the load.
     */
    public String _loadepisode() throws Exception {
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Wait ..."), true);
        // Queued through CallSubDelayed, so otherservic.chekSerylbay runs after this method
        // returns.
        Common.CallSubDelayed(ba, otherservic.getObject(), "chekSerylbay");
        _filmtimer.setEnabled(false);
        _timerticks = 0;
        _lastviewtimer.setEnabled(false);
        _linehorseekbar.setWidth(0);
        _linehorseekbar.BringToFront();
        _lblprogreschangetime.setWidth(0);
        _engsuboffset = 0;
        // Farsi starts 25 ms ahead, although both offset labels are set to 0.
        _farsuboffset = 25;
        _lbltimsubeng.setText(BA.ObjectToCharSequence(0));
        _lbltimsubfarsi.setText(BA.ObjectToCharSequence(0));
        _isloading = true;
        try {
            // Closes the previous row's cursor before it is replaced.
            if (_serialcursor.IsInitialized()) {
                _serialcursor.Close();
            }
            // The uid is written into the SQL text. If no row has that uid, reading the cursor
            // fails, and the catch below logs error-160 and closes the player.
            _serialcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    serial._database.ExecQuery("SELECT * FROM " + _tablename + " WHERE uid = "
                    + BA.NumberToString(_uid)));
            _serialcursor.setPosition(0);
            _seasonno = _serialcursor.GetInt("seasonInt");
            _episodeno = _serialcursor.GetInt("episodInt");
            _videofilename = _serialcursor.GetString("namVideo");
            // For example, ep01.mp4 becomes ep01.txt; names of four characters or fewer become
            // aaa.txt.
            if (_videofilename.length() > 4) {
                _videofilename = _videofilename.substring(0, _videofilename.length() - 4) + ".txt";
            } else {
                _videofilename = "aaa.txt";
            }
            // Playback is allowed in chaloohen mode, or for season 0 in any mode. The panjloo mode
            // shows the purchase message with text, and any other mode shows it empty; both then
            // close the player.
            if (_cha_loo.equals("chaloohen")) {
                _lbticengsub.setText(BA.ObjectToCharSequence("\uf046"));
                _chal_ohen();
            } else if (_seasonno == 0) {
                _lbticengsub.setText(BA.ObjectToCharSequence("\uf046"));
                _chal_ohen();
            } else if (_cha_loo.equals("panjloo")) {
                Common.CallSubNew2(ba, serial.getObject(), "msgbuy",
                        "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.");
                _backpress();
            } else {
                Common.CallSubNew2(ba, serial.getObject(), "msgbuy", "");
                _backpress();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ProgressDialogHide();
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "error-160--" + _tablename + "-" + BA.NumberToString(_uid) + "\n"
                    + Common.LastException(ba).getMessage());
            _backpress();
        }
        return "";
    }

    /**
     * Must run once before _onplayfilm. It adds the player panel below the visible screen and
     * loads the layout that supplies the view wrappers. It applies text sizes from main and
     * shadows, creates the two timers, and reads the current volume and brightness into the
     * indicators.
     */
    public String _initialize(BA parentBa, ActivityWrapper activity, String chaLoo) throws Exception {
        innerInitialize(parentBa);
        _playmode = 0;
        _activity = activity;
        _cha_loo = chaLoo;
        _pnlplayer.Initialize(this.ba, "pnlPlayerFilm");
        // Added with its top at 100% of the screen height, so it stays out of sight until
        // _onplayfilm slides it up.
        _activity.AddView(_pnlplayer.getObject(), 0, Common.PerYToCurrent(100.0F, this.ba),
                Common.PerXToCurrent(100.0F, this.ba), Common.PerYToCurrent(100.0F, this.ba));
        _pnlplayer.LoadLayout("seialplayer", this.ba);
        _pnlplayer.RequestFocus();
        _pnlplayer.BringToFront();
        _btexitplayer.setTextSize(main._brandtextsize);
        _lbnameepisod.setTextSize(main._titletextsize);
        _btplayfilm.setTextSize(main._buttontextsize);
        _btbkepisode.setTextSize(main._buttontextsize);
        _bt5secback.setTextSize(main._brandtextsize);
        _bt5secnext.setTextSize(main._brandtextsize);
        _btnxepisode.setTextSize(main._buttontextsize);
        _btsettingfilm.setTextSize(main._brandtextsize);
        // The clock labels are 3 units smaller than main's base size, and the subtitle labels are
        // 1 larger.
        _lbltim1film.setTextSize(main._basetextsize - 3);
        _lbltim2film.setTextSize(main._basetextsize - 3);
        _lblengsubtl.setTextSize(main._basetextsize + 1);
        _lblfarsisubtl.setTextSize(main._basetextsize + 1);
        // shadow color -16777216 is black, -16711936 is green
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btexitplayer.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbnameepisod.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btplayfilm.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btbkepisode.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _bt5secback.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _bt5secnext.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnxepisode.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btsettingfilm.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbltim1film.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbltim2film.getObject()), 3.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lblengsubtl.getObject()), 3.0F, -2.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lblfarsisubtl.getObject()), 3.0F, 2.0F, 1.0F, -16777216);
        _exitpnlsubtl.setTextSize(main._brandtextsize);
        _lblexsetingsub.setTextSize(main._basetextsize - 1);
        _btminessubeng.setTextSize(main._buttontextsize);
        _lbltimsubeng.setTextSize(main._basetextsize - 3);
        _btplussubeng.setTextSize(main._buttontextsize);
        _lblengsub.setTextSize(main._basetextsize - 3);
        _lbticengsub.setTextSize(main._brandtextsize);
        _btminessubfarsi.setTextSize(main._buttontextsize);
        _lbltimsubfarsi.setTextSize(main._basetextsize - 3);
        _btplussubfarsi.setTextSize(main._buttontextsize);
        _lblfarsisub.setTextSize(main._basetextsize - 3);
        _lbticfarsisub.setTextSize(main._brandtextsize);
        // round the top-left corner of the subtitle settings panel
        JavaObject background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnlsubtitlesetting.getBackground());
        background.RunMethod("setCornerRadii",
                new Object[]{new float[]{Common.PerYToCurrent(4.0F, this.ba), Common.PerYToCurrent(4.0F, this.ba), 0.0F,
                0.0F, 0.0F, 0.0F, Common.PerYToCurrent(0.0F, this.ba), Common.PerYToCurrent(0.0F, this.ba)}});
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _exitpnlsubtl.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lblexsetingsub.getObject()), 1.0F, 0.0F, 0.5F, -16711936);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btminessubeng.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btplussubeng.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lblengsub.getObject()), 1.0F, 0.0F, 0.5F, -16711936);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbticengsub.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btminessubfarsi.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btplussubfarsi.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lblfarsisub.getObject()), 1.0F, 0.0F, 0.5F, -16711936);
        othercode._setshadowlayer(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbticfarsisub.getObject()), 2.0F, 0.0F, 1.0F, -16777216);
        // The event names filmTimer and lastViewTimer route ticks to _filmtimer_tick and
        // _lastviewtimer_tick. The 250 ms interval sets how often the bar, clock and subtitles
        // refresh.
        _filmtimer.Initialize(this.ba, "filmTimer", 250L);
        _lastviewtimer.Initialize(this.ba, "lastViewTimer", 40043L);
        // Six screen widths, so a drag across the whole screen seeks one sixth of the duration.
        _seekbarwidth = Common.PerXToCurrent(600.0F, this.ba);
        _progressheight = Common.PerYToCurrent(50.0F, this.ba);
        _maxvolume = (short) Phone.GetMaxVolume(AudioManager.STREAM_MUSIC);
        // The indicator's top falls as the volume rises. With a maximum of 15, volume 5 and 1000
        // px of travel, the top is 1000 - 5/15 * 1000 = 666.
        _lblprogreschangevolum.setTop((int) (_progressheight - Phone.GetVolume(AudioManager.STREAM_MUSIC) / (double) _maxvolume * _progressheight));
        // System brightness on the 0 to 255 scale becomes a fraction; for example, 128 gives about
        // 0.502.
        _brightness = (float) (Brightness.GetScreenBrightness() / 255.0);
        _lblprogreschangelight.setTop((int) (_progressheight - Common.Round(_brightness * _progressheight)));
        return "";
    }

    /**
     * Saves the position through serial.svTimSeryl only when it moved forward by less than 60 s
     * since the previous tick. Paused playback (no change) and large jumps are therefore not
     * saved. Example: 100000 then 140043 saves. The stored position is updated on every tick
     * either way.
     */
    public String _lastviewtimer_tick() throws Exception {
        if (_exoplayer.getPosition() - _lastviewposition > 0L
                && _exoplayer.getPosition() - _lastviewposition < 60000L) {
            Common.CallSubNew3(ba, serial.getObject(), "svTimSeryl", _uid,
                    _exoplayer.getPosition());
        }
        _lastviewposition = _exoplayer.getPosition();
        return "";
    }

    /**
     * Lets callers pause position saving without touching the film timer.
     */
    public String _stoplastviewtimer() throws Exception {
        _lastviewtimer.setEnabled(false);
        return "";
    }

    /**
     * Restarts position saving; the next tick compares against the position stored at the last
     * tick.
     */
    public String _startlastviewtimer() throws Exception {
        _lastviewtimer.setEnabled(true);
        return "";
    }

    /**
     * Uses the same access rule as _loadepisode. The English toggle works in chaloohen mode or for
     * season 0, and other modes show the purchase message.
     */
    public String _lbticengsub_click() throws Exception {
        if (_cha_loo.equals("chaloohen")) {
            _toggleengsub();
        } else if (_seasonno == 0) {
            _toggleengsub();
        } else if (_cha_loo.equals("panjloo")) {
            Common.CallSubNew2(ba, serial.getObject(), "msgbuy",
                    "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.");
        } else {
            Common.CallSubNew2(ba, serial.getObject(), "msgbuy", "");
        }
        return "";
    }

    /**
     * The glyph text is the state: the glyph set together with setVisible(true) marks the shown
     * state, and the other marks hidden.
     */
    public String _lbticfarsisub_click() throws Exception {
        if (_lbticfarsisub.getText().equals("\uf046")) {
            _lbticfarsisub.setText(BA.ObjectToCharSequence("\uf096"));
            _lblfarsisubtl.setVisible(false);
        } else {
            _lbticfarsisub.setText(BA.ObjectToCharSequence("\uf046"));
            _lblfarsisubtl.setVisible(true);
        }
        return "";
    }

    /**
     * Shows a message in the number font at main's dialog size plus 3. callSub exposes it to other
     * modules by name.
     */
    public String _msgbogother(String message, String title) throws Exception {
        _csbuilder.Initialize().Size(main._dialogtextsize + 3)
                .Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile))
                .Append(BA.ObjectToCharSequence(message)).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(_csbuilder.getObject()), BA.ObjectToCharSequence(title), ba);
        return "";
    }

    /**
     * The player is initialized here on every call, because _backpress releases it. The event
     * prefix eventPlayExo routes ready, complete and error to the handlers in this class. The
     * panel slides up over 500 ms.
     */
    public String _onplayfilm() throws Exception {
        _exoplayer.Initialize(ba, "eventPlayExo");
        _pnlplayer.SetLayoutAnimated(500, 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        _playmode = 1;
        _loadepisode();
        return "";
    }

    /**
     * Pauses only when the player is playing. The film timer stops and the keep-alive is released,
     * while the last-view timer keeps running.
     */
    public String _onpausefilm() throws Exception {
        if (_exoplayer.getIsPlaying()) {
            _exoplayer.Pause();
            _filmtimer.setEnabled(false);
            _btplayfilm.setText(BA.ObjectToCharSequence("\ue037"));
            Phone.PhoneWakeState.ReleaseKeepAlive();
        }
        return "";
    }

    /**
     * Plays videoName from main._moviepaths[whichMemory]. It runs as a resumable sub because it
     * waits for both subtitle builds.
     */
    public void _playfilmoff(short whichMemory, String videoName) throws Exception {
        new ResumableSub_playFilmOff(this, whichMemory, videoName).resume(ba, null);
    }

    public void _playfilmonlin(String linkVid, String[] nameVidAndPic) throws Exception {
        new ResumableSub_playFilmOnlin(this, linkVid, nameVidAndPic).resume(ba, null);
    }

    /**
     * Moving or lifting a finger on the bar seeks to the touched fraction; touch-down alone does
     * not seek. Example: x 250 on a 1000 px bar in a 600000 ms episode seeks to 150000.
     */
    public String _pnlhorseekbar_touch(int action, float x, float y) throws Exception {
        if (_isloading) {
            return "";
        }
        if (action == ActivityWrapper.ACTION_UP || action == ActivityWrapper.ACTION_MOVE) {
            _exoplayer.setPosition((int) (x / (double) _pnlhorseekbar.getWidth() * _duration));
            _cleansubtitle();
            _linehorseekbar.setWidth((int) (_exoplayer.getPosition() / (double) _duration * _pnlhorseekbar.getWidth()));
            _lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(_exoplayer.getPosition())));
        }
        return "";
    }

    /**
     * Handled as a resumable sub because brightness and volume steps pause for 5 ms, and the end
     * of a gesture waits 1 s before hiding the indicators.
     */
    public void _pnlplayfilm_touch(int action, float x, float y) throws Exception {
        new ResumableSub_pnlPlayFilm_Touch(this, action, x, y).resume(ba, null);
    }

    /**
     * Logs an online start, marks the source as online for the error handler, and names serial as
     * the module to report to. It then queues downvidsevice.getLinkVid for this table and uid and
     * returns without waiting.
     */
    public String _playfilmolin() throws Exception {
        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                "onlin-" + _tablename + "-" + BA.NumberToString(_seasonno + 1) + "-"
                + BA.NumberToString(_episodeno + 1));
        _playsource = 0;
        downvidsevice._callbackmodule = "serial";
        Common.CallSubDelayed3(ba, downvidsevice.getObject(), "getLinkVid", _tablename,
                _uid);
        return "";
    }

    // shows or hides the control panel and moves the subtitles accordingly
    public String _togglemanagepanel() throws Exception {
        // The control panel counts as hidden only when its top equals exactly 100% of the screen
        // height, the value this method uses when hiding it.
        if (_pnlmangefilm.getTop() == Common.PerYToCurrent(100.0F, ba)) {
            _lbnameepisod.SetLayoutAnimated(300, Common.PerXToCurrent(7.0F, ba), 0, Common.PerXToCurrent(40.0F, ba),
                    Common.PerXToCurrent(7.0F, ba));
            _btexitplayer.SetLayoutAnimated(300, Common.PerXToCurrent(0.0F, ba), 0, Common.PerXToCurrent(7.0F, ba),
                    Common.PerXToCurrent(7.0F, ba));
            _pnlmangefilm.SetLayoutAnimated(300, 0, Common.PerYToCurrent(100.0F, ba) - _pnlmangefilm.getHeight(),
                    Common.PerXToCurrent(100.0F, ba), _pnlmangefilm.getHeight());
            // When the panel is shown, the English label sits just under the episode name and the
            // Farsi label 2% above the control panel.
            _lblengsubtl.SetLayoutAnimated(300, (int) (Common.PerXToCurrent(50.0F, ba) - _enlabelwidth * 0.5),
                    _lbnameepisod.getHeight(), _enlabelwidth, _enlabelheight);
            _lblfarsisubtl.SetLayoutAnimated(300, (int) (Common.PerXToCurrent(50.0F, ba) - _falabelwidth * 0.5),
                    Common.PerYToCurrent(100.0F, ba) - _pnlmangefilm.getHeight() - _falabelheight
                    - Common.PerYToCurrent(2.0F, ba), _falabelwidth, _falabelheight);
        } else {
            _lbnameepisod.SetLayoutAnimated(300, Common.PerXToCurrent(7.0F, ba), -Common.PerXToCurrent(7.0F, ba),
                    Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(7.0F, ba));
            _btexitplayer.SetLayoutAnimated(300, Common.PerXToCurrent(0.0F, ba), -Common.PerXToCurrent(7.0F, ba),
                    Common.PerXToCurrent(7.0F, ba), Common.PerXToCurrent(7.0F, ba));
            _pnlmangefilm.SetLayoutAnimated(300, 0, Common.PerYToCurrent(100.0F, ba), Common.PerXToCurrent(100.0F, ba),
                    _pnlmangefilm.getHeight());
            // When the panel is hidden, the English label sits 4% of the height from the top and
            // the Farsi label 2% above the bottom edge.
            _lblengsubtl.SetLayoutAnimated(300, (int) (Common.PerXToCurrent(50.0F, ba) - _enlabelwidth * 0.5),
                    Common.PerYToCurrent(4.0F, ba), _enlabelwidth, _enlabelheight);
            _lblfarsisubtl.SetLayoutAnimated(300, (int) (Common.PerXToCurrent(50.0F, ba) - _falabelwidth * 0.5),
                    Common.PerYToCurrent(100.0F, ba) - _falabelheight - Common.PerYToCurrent(2.0F, ba),
                    _falabelwidth, _falabelheight);
        }
        return "";
    }

    /**
     * Same glyph-as-state toggle as the Farsi one; _loadepisode sets this glyph to the shown
     * value.
     */
    public String _toggleengsub() throws Exception {
        if (_lbticengsub.getText().equals("\uf046")) {
            _lbticengsub.setText(BA.ObjectToCharSequence("\uf096"));
            _lblengsubtl.setVisible(false);
        } else {
            _lbticengsub.setText(BA.ObjectToCharSequence("\uf046"));
            _lblengsubtl.setVisible(true);
        }
        return "";
    }

    /**
     * Called after every seek. A next start of -1 makes the following tick query both tables, and
     * ids of 0 make the next-cue lookup start at cue 1.
     */
    public String _cleansubtitle() throws Exception {
        _nextenstart = -1;
        _nextfastart = -1;
        _encurrentid = 0;
        _facurrentid = 0;
        return "";
    }

    public void _testexist(String url) throws Exception {
        new ResumableSub_TestExist(this, url).resume(ba, null);
    }

    /**
     * Name-based dispatch for calls from other modules. Only MSGBOGOTHER is routed, with args[0]
     * as the message and args[1] as the title; any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "MSGBOGOTHER")) {
            return _msgbogother((String) args[0], (String) args[1]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty handlers that share the event names the resumable subs wait for.
     */
    public void _complete(int result) throws Exception {}

    public void _jobdone(httpjob job) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Builds zirnavisEn from EngSubtl.txt in the internal folder. Any existing subt1.db is deleted
     * first, followed by a 100 ms sleep, and the file is then opened fresh. creatSubtl2 must
     * therefore run after this, never before. Ends by returning 1 once every block has been read.
     */
    public static class ResumableSub_creatSubtl extends BA.ResumableSub {
        /**
         * Index of the last line consumed; each block begins with the line after it.
         */
        int _counter1 = 0;
        String _srtime = "";
        String _srtstart = "";
        String _srtstop = "";
        String _srtext = "";
        String _srtext1 = "";
        String _srtext2 = "";
        List _srtime1 = null;
        String _lengthstr = "";
        List _list1 = null;
        clsplyfilm parent;

        public ResumableSub_creatSubtl(clsplyfilm parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and continues. Sleep and WaitFor return out, and the
            // framework calls resume again later with the saved state.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            parent._ensubcount = 0;
                            _counter1 = 0;
                            _srtime = "";
                            _srtstart = "";
                            _srtstop = "";
                            _srtext = "";
                            _srtext1 = "";
                            _srtext2 = "";
                            _srtime1 = new List();
                            _lengthstr = "";
                            continue;
                        case 1:
                            state = 4;
                            // State 3 deletes the file and sleeps. State 29 is the wake-up after
                            // the sleep and rejoins state 4.
                            if (File.Exists(File.getDirInternal(), "subt1.db")) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            File.Delete(File.getDirInternal(), "subt1.db");
                            Common.Sleep(ba, this, 100);
                            state = 29;
                            return;
                        case 4:
                            state = 5;
                            if (parent._sql1_subtl.IsInitialized()) {
                                parent._sql1_subtl.Close();
                            }
                            // The third argument, true, creates the file, which is absent at this
                            // point after the delete.
                            parent._sql1_subtl.Initialize(File.getDirInternal(), "subt1.db", true);
                            parent._sql1_subtl.ExecNonQuery("CREATE TABLE zirnavisEn (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
                            _list1 = File.ReadList(File.getDirInternal(), "EngSubtl.txt");
                            // Two empty lines are appended, so the look-ahead reads past the last
                            // block stay in range and read as blank.
                            _list1.Add("");
                            _list1.Add("");
                            continue;
                        case 5:
                            state = 28;
                            // The loop continues while at least one real line remains after the
                            // counter; the two appended blanks do not count.
                            if (_counter1 < _list1.getSize() - 2) {
                                state = 7;
                            }
                            continue;
                        case 7:
                            state = 8;
                            continue;
                        case 8:
                            state = 27;
                            // The states between catchState = 26 and state 27 act as a try around
                            // one block. Any exception while reading or inserting that block jumps
                            // to state 26, which sets main._pendingstep to 1 and moves on to the
                            // next block.
                            catchState = 26;
                            state = 10;
                            continue;
                        case 10:
                            // an SRT block: index, time line, one or more text lines, blank line
                            state = 11;
                            catchState = 26;
                            _srtime = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext1 = BA.ObjectToString(_list1.Get(++_counter1));
                            _lengthstr = BA.ObjectToString(_list1.Get(_counter1 + 1));
                            continue;
                        case 11:
                            state = 20;
                            // Single-line cue: the counter skips the blank and lands on the next
                            // index line, for example 2 becomes 4.
                            if (_lengthstr.length() == 0) {
                                state = 13;
                                continue;
                            }
                            state = 15;
                            continue;
                        case 13:
                            state = 20;
                            _srtext = _srtext1;
                            _counter1 += 2;
                            continue;
                        case 15:
                            state = 16;
                            _srtext2 = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext = _srtext1 + "\n" + _srtext2;
                            _lengthstr = BA.ObjectToString(_list1.Get(_counter1 + 1));
                            continue;
                        case 16:
                            state = 19;
                            // A third text line is read only when the peek is not blank, so at
                            // most three text lines are joined with newlines.
                            if (_lengthstr.length() > 0) {
                                state = 18;
                            }
                            continue;
                        case 18:
                            state = 19;
                            _srtext2 = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext = _srtext + "\n" + _srtext2;
                            continue;
                        case 19:
                            state = 20;
                            _counter1 += 2;
                            continue;
                        case 20:
                            state = 21;
                            // The time line is split on " --> ". A line without that separator
                            // gives one part, and the block is then not stored.
                            _srtime1 = Common.ArrayToList(Regex.Split(" --> ", _srtime));
                            continue;
                        case 21:
                            state = 24;
                            if (_srtime1.getSize() > 1) {
                                state = 23;
                            }
                            continue;
                        case 23:
                            // convert hh:mm:ss.mmm to milliseconds
                            state = 24;
                            _srtstart = BA.ObjectToString(_srtime1.Get(0));
                            _srtstop = BA.ObjectToString(_srtime1.Get(1));
                            _srtstart = _srtstart.replace(",", ".");
                            _srtstop = _srtstop.replace(",", ".");
                            // Fixed positions are used: hours at 0-1, minutes at 3-4, and seconds
                            // with their fraction from 6 on. For example, "00:01:02,500" becomes 0
                            // + 60000 + 2500 = 62500 ms.
                            _srtstart = BA.NumberToString(Double.parseDouble(_srtstart.substring(0, 2)) * 3.6E06
                                    + Double.parseDouble(_srtstart.substring(3, 5)) * 60000.0
                                    + Double.parseDouble(_srtstart.substring(6)) * 1000.0);
                            _srtstop = BA.NumberToString(Double.parseDouble(_srtstop.substring(0, 2)) * 3.6E06
                                    + Double.parseDouble(_srtstop.substring(3, 5)) * 60000.0
                                    + Double.parseDouble(_srtstop.substring(6)) * 1000.0);
                            // idFim is assigned by SQLite, so cues are numbered 1, 2, 3 in file
                            // order. The film timer relies on these consecutive ids to find the
                            // next cue.
                            parent._sql1_subtl.ExecNonQuery2("INSERT INTO zirnavisEn (timy1,timy2,txtsubtl) VALUES (?, ?, ?)",
                                    Common.ArrayToList(new String[]{_srtstart, _srtstop, _srtext}));
                            // Counted only after a successful insert, so skipped blocks do not
                            // raise _ensubcount.
                            parent._ensubcount++;
                            continue;
                        case 24:
                            state = 27;
                            continue;
                        case 26:
                            state = 27;
                            catchState = 0;
                            main._pendingstep = 1;
                            continue;
                        case 27:
                            state = 5;
                            catchState = 0;
                            continue;
                        case 28:
                            state = -1;
                            // Returns 1 to the caller's WaitFor("complete").
                            Common.ReturnFromResumableSub(this, 1);
                            return;
                        case 29:
                            state = 4;
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    // catchState 0 means the code is outside the per-block try, so the exception
                    // goes to the caller. Otherwise the state jumps to the catch case and the loop
                    // continues.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds zirnavisFa from farsiSubtl.txt in the database that creatSubtl left open. It uses the
     * same block parsing and per-block error handling, but it does not delete the file or count
     * cues.
     */
    public static class ResumableSub_creatSubtl2 extends BA.ResumableSub {
        int _counter1 = 0;
        String _srtime = "";
        String _srtstart = "";
        String _srtstop = "";
        String _srtext = "";
        String _srtext1 = "";
        String _srtext2 = "";
        List _srtime1 = null;
        String _lengthstr = "";
        List _list1 = null;
        clsplyfilm parent;

        public ResumableSub_creatSubtl2(clsplyfilm parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _counter1 = 0;
                            _srtime = "";
                            _srtstart = "";
                            _srtstop = "";
                            _srtext = "";
                            _srtext1 = "";
                            _srtext2 = "";
                            _srtime1 = new List();
                            _lengthstr = "";
                            // This runs outside the per-block try, so if zirnavisFa already
                            // existed, the failure would reach the caller. creatSubtl recreating
                            // the file first prevents that.
                            parent._sql1_subtl.ExecNonQuery("CREATE TABLE zirnavisFa (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
                            _list1 = File.ReadList(File.getDirInternal(), "farsiSubtl.txt");
                            _list1.Add("");
                            _list1.Add("");
                            continue;
                        case 1:
                            state = 24;
                            if (_counter1 < _list1.getSize() - 2) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            continue;
                        case 4:
                            state = 23;
                            catchState = 22;
                            state = 6;
                            continue;
                        case 6:
                            state = 7;
                            catchState = 22;
                            // Same line walk as the English builder: time line, first text line,
                            // then a peek at the line after it.
                            _srtime = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext1 = BA.ObjectToString(_list1.Get(++_counter1));
                            _lengthstr = BA.ObjectToString(_list1.Get(_counter1 + 1));
                            continue;
                        case 7:
                            state = 16;
                            if (_lengthstr.length() == 0) {
                                state = 9;
                                continue;
                            }
                            state = 11;
                            continue;
                        case 9:
                            state = 16;
                            _srtext = _srtext1;
                            _counter1 += 2;
                            continue;
                        case 11:
                            state = 12;
                            _srtext2 = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext = _srtext1 + "\n" + _srtext2;
                            _lengthstr = BA.ObjectToString(_list1.Get(_counter1 + 1));
                            continue;
                        case 12:
                            state = 15;
                            if (_lengthstr.length() > 0) {
                                state = 14;
                            }
                            continue;
                        case 14:
                            state = 15;
                            _srtext2 = BA.ObjectToString(_list1.Get(++_counter1));
                            _srtext = _srtext + "\n" + _srtext2;
                            continue;
                        case 15:
                            state = 16;
                            _counter1 += 2;
                            continue;
                        case 16:
                            state = 17;
                            _srtime1 = Common.ArrayToList(Regex.Split(" --> ", _srtime));
                            continue;
                        case 17:
                            state = 20;
                            if (_srtime1.getSize() > 1) {
                                state = 19;
                            }
                            continue;
                        case 19:
                            // convert hh:mm:ss.mmm to milliseconds
                            state = 20;
                            _srtstart = BA.ObjectToString(_srtime1.Get(0));
                            _srtstop = BA.ObjectToString(_srtime1.Get(1));
                            _srtstart = _srtstart.replace(",", ".");
                            _srtstop = _srtstop.replace(",", ".");
                            // Same millisecond conversion as the English builder; "01:00:00,000"
                            // gives 3600000.
                            _srtstart = BA.NumberToString(Double.parseDouble(_srtstart.substring(0, 2)) * 3.6E06
                                    + Double.parseDouble(_srtstart.substring(3, 5)) * 60000.0
                                    + Double.parseDouble(_srtstart.substring(6)) * 1000.0);
                            _srtstop = BA.NumberToString(Double.parseDouble(_srtstop.substring(0, 2)) * 3.6E06
                                    + Double.parseDouble(_srtstop.substring(3, 5)) * 60000.0
                                    + Double.parseDouble(_srtstop.substring(6)) * 1000.0);
                            // Insert order gives ids 1, 2, 3 in file order, which the Farsi
                            // next-cue lookup depends on.
                            parent._sql1_subtl.ExecNonQuery2("INSERT INTO zirnavisFa (timy1,timy2,txtsubtl) VALUES (?, ?, ?)",
                                    Common.ArrayToList(new String[]{_srtstart, _srtstop, _srtext}));
                            continue;
                        case 20:
                            state = 23;
                            continue;
                        case 22:
                            state = 23;
                            catchState = 0;
                            main._pendingstep = 1;
                            continue;
                        case 23:
                            state = 1;
                            catchState = 0;
                            continue;
                        case 24:
                            state = -1;
                            Common.ReturnFromResumableSub(this, 1);
                            return;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Shows the online-play error and waits for the dialog. Pressing OK closes the player.
     */
    public static class ResumableSub_erorGetOnlinVidLink extends BA.ResumableSub {
        int _result0 = 0;
        clsplyfilm parent;

        public ResumableSub_erorGetOnlinVidLink(clsplyfilm parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._csbuilder.Initialize().Size(main._dialogtextsize)
                                .Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile))
                                .Append(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646.\n\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u06cc\u0627\u0645 \u062f\u0647\u06cc\u062f."))
                                .PopAll();
                        // Only the positive button has text. The final true lets the dialog be
                        // cancelled; a cancel returns a non-positive result and keeps the player
                        // open.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._csbuilder.getObject()), BA.ObjectToCharSequence(""),
                                "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, true);
                        // State 5 receives the result when msgbox_result arrives, and case 1 then
                        // compares it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_result0 == DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._backpress();
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        _result0 = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Handles a player error; both timers and the keep-alive stop first. For a stream, it pauses,
     * shows the online error dialog and logs the message. For a local file, it pauses and deletes
     * the video and picture from each storage where the video exists. It then marks the row's file
     * and subtitle columns 'a', waits 2 s, logs and reloads the episode. With the local file gone,
     * that reload streams when access is allowed.
     */
    public static class ResumableSub_eventPlayExo_Error extends BA.ResumableSub {
        clsplyfilm parent;
        String _message;

        public ResumableSub_eventPlayExo_Error(clsplyfilm parent, String message) {
            this.parent = parent;
            _message = message;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            continue;
                        case 1:
                            state = 23;
                            catchState = 22;
                            state = 3;
                            continue;
                        case 3:
                            state = 4;
                            catchState = 22;
                            parent._lastviewtimer.setEnabled(false);
                            parent._filmtimer.setEnabled(false);
                            Phone.PhoneWakeState.ReleaseKeepAlive();
                            continue;
                        case 4:
                            state = 20;
                            // _playsource is set to 0 by _playfilmolin and to 1 by _playfilmoff
                            // just before the file plays.
                            if (parent._playsource == 0) {
                                state = 6;
                                continue;
                            }
                            state = 8;
                            continue;
                        case 6:
                            state = 20;
                            parent._exoplayer.Pause();
                            parent._erorgetonlinvidlink();
                            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                    "Error-onlinePlay-" + parent._tablename + "-" + BA.NumberToString(parent._uid)
                                    + "\n" + _message);
                            continue;
                        case 8:
                            state = 9;
                            parent._exoplayer.Pause();
                            continue;
                        case 9:
                            state = 12;
                            if (File.Exists(main._moviepaths[0], parent._serialcursor.GetString("namVideo"))) {
                                state = 11;
                            }
                            continue;
                        case 11:
                            // the local file could not be played, remove it
                            state = 12;
                            File.Delete(main._moviepaths[0], parent._serialcursor.GetString("namVideo"));
                            File.Delete(main._picturepaths[0], parent._serialcursor.GetString("namPic"));
                            continue;
                        case 12:
                            state = 19;
                            if (main._hassecondstorage) {
                                state = 14;
                            }
                            continue;
                        case 14:
                            state = 15;
                            continue;
                        case 15:
                            state = 18;
                            if (File.Exists(main._moviepaths[1], parent._serialcursor.GetString("namVideo"))) {
                                state = 17;
                            }
                            continue;
                        case 17:
                            state = 18;
                            File.Delete(main._moviepaths[1], parent._serialcursor.GetString("namVideo"));
                            File.Delete(main._picturepaths[1], parent._serialcursor.GetString("namPic"));
                            continue;
                        case 18:
                            state = 19;
                            continue;
                        case 19:
                            state = 20;
                            // 'a' marks a missing file or subtitle, and _playfilmoff checks the
                            // subtitle columns for this value. The row is matched by season and
                            // episode rather than by uid.
                            serial._database.ExecNonQuery2("UPDATE " + parent._tablename
                                    + " SET namVideo = 'a' , namPic = 'a' , faSubtly = 'a' , enSubtly = 'a' WHERE seasonInt = ? AND episodInt =?",
                                    Common.ArrayToList(new String[]{BA.NumberToString(parent._seasonno),
                                    BA.NumberToString(parent._episodeno)}));
                            // The sleep hands control back. State 24 resumes after 2 s, logs the
                            // local failure and calls _loadepisode; state 20 then hides the
                            // progress dialog.
                            Common.Sleep(ba, this, 2000);
                            state = 24;
                            return;
                        case 20:
                            state = 23;
                            Common.ProgressDialogHide();
                            continue;
                        case 22:
                            state = 23;
                            catchState = 0;
                            // Catch target: the exception text is logged and the sub ends.
                            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                    "error-eventPlayExo--" + parent._tablename + "-" + BA.NumberToString(parent._uid) + "\n"
                                    + Common.LastException(ba).getMessage());
                            continue;
                        case 23:
                            state = -1;
                            catchState = 0;
                            continue;
                        case 24:
                            state = 20;
                            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                    "error-off video problem--" + parent._tablename + "-"
                                    + BA.NumberToString(parent._uid));
                            parent._loadepisode();
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Plays a downloaded file. It logs and re-reads the row. If both subtitle columns hold text,
     * it writes them to the two internal text files, builds the subtitle database and prepares the
     * file source. If either column is 'a', it streams instead.
     */
    public static class ResumableSub_playFilmOff extends BA.ResumableSub {
        int _res = 0;
        clsplyfilm parent;
        short _whichmemory;
        String _namevid;

        public ResumableSub_playFilmOff(clsplyfilm parent, short whichMemory, String videoName) {
            this.parent = parent;
            _whichmemory = whichMemory;
            _namevid = videoName;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                "offlin-" + parent._tablename + "-"
                                + BA.NumberToString(parent._seasonno + 1) + "-"
                                + BA.NumberToString(parent._episodeno + 1));
                        // Reopens the cursor so the subtitle columns reflect the row's current
                        // values.
                        parent._serialcursor.Close();
                        parent._serialcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                serial._database.ExecQuery("SELECT * FROM " + parent._tablename
                                + " WHERE uid = " + BA.NumberToString(parent._uid)));
                        parent._serialcursor.setPosition(0);
                        continue;
                    case 1:
                        state = 6;
                        if (!parent._serialcursor.GetString("faSubtly").equals("a")
                                && !parent._serialcursor.GetString("enSubtly").equals("a")) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        File.WriteString(File.getDirInternal(), "farsiSubtl.txt",
                                parent._serialcursor.GetString("faSubtly"));
                        File.WriteString(File.getDirInternal(), "EngSubtl.txt",
                                parent._serialcursor.GetString("enSubtly"));
                        // Sleeps 500 ms after writing the files. State 7 then waits on the English
                        // build, state 8 on the Farsi build, and state 9 starts playback.
                        Common.Sleep(ba, this, 500);
                        state = 7;
                        return;
                    case 5:
                        state = 6;
                        parent._playfilmolin();
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        Common.WaitFor("complete", ba, this, parent._creatsubtl());
                        state = 8;
                        return;
                    case 8:
                        state = 6;
                        _res = (Integer) result[0];
                        Common.WaitFor("complete", ba, this, parent._creatsubtl2());
                        state = 9;
                        return;
                    case 9:
                        state = 6;
                        _res = (Integer) result[0];
                        parent._playsource = 1;
                        // whichMemory selects main._moviepaths[0] or [1], as chosen by the caller.
                        parent._exoplayer.Prepare(parent._exoplayer.CreateFileSource(main._moviepaths[_whichmemory], _namevid));
                        parent._exoviewfilm.setPlayer(parent._exoplayer);
                        // Time zone 0 with mm:ss makes DateTime.Time format a millisecond position
                        // as minutes and seconds; for example, 125000 shows as 02:05.
                        DateTime.SetTimeZone(0);
                        DateTime.setTimeFormat("mm:ss");
                        parent._exoplayer.Play();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Prepares a streamed episode. Execution runs 0, a 200 ms sleep, 26 (English build), 27 (Farsi
     * build), 28 (split names), then 1 onward. If the named video is already in local storage and
     * no info file exists, it reports through serial.upTblMis and plays the local copy instead.
     */
    public static class ResumableSub_playFilmOnlin extends BA.ResumableSub {
        int _res = 0;
        String[] _filenames = null;
        clsplyfilm parent;
        String _linkvid;
        String[] _namevidandpic;

        public ResumableSub_playFilmOnlin(clsplyfilm parent, String linkVid, String[] nameVidAndPic) {
            this.parent = parent;
            _linkvid = linkVid;
            _namevidandpic = nameVidAndPic;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Sleep(ba, this, 200);
                        state = 26;
                        return;
                    case 1:
                        state = 6;
                        if (parent._videofilename.length() > 4) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        parent._videofilename = parent._videofilename.substring(0, parent._videofilename.length() - 4) + ".txt";
                        continue;
                    case 5:
                        state = 6;
                        parent._videofilename = "aaa.txt";
                        continue;
                    case 6:
                        state = 25;
                        // When the video's info file is present, the stream is chosen without
                        // checking local storage.
                        if (!File.Exists(main._downloadinfopath, parent._videofilename)) {
                            state = 8;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        state = 22;
                        // The local check uses the split video name, while the check above used
                        // the derived .txt name.
                        if (File.Exists(main._moviepaths[0], _filenames[0])) {
                            state = 11;
                            continue;
                        }
                        if (main._hassecondstorage) {
                            state = 13;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 11:
                        state = 22;
                        // upTblMis receives "1", then index 1 and index 0 of nameVidAndPic, in
                        // that order.
                        Common.CallSubDelayed2(ba, serial.getObject(), "upTblMis",
                                new String[]{BA.NumberToString(1), _namevidandpic[1], _namevidandpic[0]});
                        parent._playfilmoff((short) 0, _filenames[0]);
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 19;
                        if (File.Exists(main._moviepaths[1], _filenames[0])) {
                            state = 16;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 16:
                        state = 19;
                        Common.CallSubDelayed2(ba, serial.getObject(), "upTblMis",
                                new String[]{BA.NumberToString(1), _namevidandpic[1], _namevidandpic[0]});
                        parent._playfilmoff((short) 1, _filenames[0]);
                        continue;
                    case 18:
                        state = 19;
                        // Second storage is present but holds no copy, so the link is streamed.
                        parent._testexist(_linkvid);
                        continue;
                    case 19:
                        state = 22;
                        continue;
                    case 21:
                        state = 22;
                        // No copy in the first storage and no second storage, so the link is
                        // streamed.
                        parent._testexist(_linkvid);
                        continue;
                    case 22:
                        state = 25;
                        continue;
                    case 24:
                        state = 25;
                        parent._testexist(_linkvid);
                        continue;
                    case 25:
                        state = -1;
                        continue;
                    case 26:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._creatsubtl());
                        state = 27;
                        return;
                    case 27:
                        state = 1;
                        _res = (Integer) result[0];
                        Common.WaitFor("complete", ba, this, parent._creatsubtl2());
                        state = 28;
                        return;
                    case 28:
                        state = 1;
                        _res = (Integer) result[0];
                        // Runs after both subtitle builds; the first @n@ part becomes the video
                        // name that state 1 turns into a .txt name.
                        _filenames = Regex.Split("@n@", _namevidandpic[1]);
                        parent._videofilename = _filenames[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Interprets touches on the picture. Down records the start point and position and sets
     * _isseeking. A move inside the middle band either seeks or adjusts brightness on the left 30%
     * of the width and volume on the right 30%. Moves outside the band, or an up with no gesture,
     * toggle the control panel or the play state; an up after a gesture hides the indicators after
     * 1 s.
     */
    public static class ResumableSub_pnlPlayFilm_Touch extends BA.ResumableSub {
        clsplyfilm parent;
        int _action;
        float _x;
        float _y;

        public ResumableSub_pnlPlayFilm_Touch(clsplyfilm parent, int action, float x, float y) {
            this.parent = parent;
            _action = action;
            _x = x;
            _y = y;
        }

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
                        state = 4;
                        if (_action == ActivityWrapper.ACTION_DOWN) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._touchstartposition = (int) parent._exoplayer.getPosition();
                        parent._touchstartx = (int) _x;
                        parent._touchstarty = (int) _y;
                        parent._isseeking = true;
                        continue;
                    case 4:
                        state = 82;
                        if (_action == ActivityWrapper.ACTION_MOVE) {
                            state = 6;
                            continue;
                        }
                        state = 59;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 57;
                        // Middle band: below 20% of the height and above 97% minus twice the
                        // control panel height, which keeps swipes away from the top bar and the
                        // controls.
                        if (_y > Common.PerYToCurrent(20.0F, ba)
                                && _y < Common.PerYToCurrent(97.0F, ba) - parent._pnlmangefilm.getHeight() * 2) {
                            state = 9;
                            continue;
                        }
                        state = 52;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        // horizontal swipe seeks, vertical swipe changes brightness or volume
                        state = 50;
                        // A seek needs x between 13% and 87% of the width, a mostly horizontal
                        // drag, and more than 50 px of horizontal travel.
                        if (_x > Common.PerXToCurrent(13.0F, ba) && _x < Common.PerXToCurrent(87.0F, ba)
                                && Common.Abs(_x - parent._touchstartx) > Common.Abs(_y - parent._touchstarty)
                                && Common.Abs(_x - parent._touchstartx) > 50.0) {
                            state = 12;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        // Swipe seeks are dropped while a source is loading.
                        if (parent._isloading) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        return;
                    case 16:
                        state = 29;
                        // Only moves of more than 30 px from the start count. Forward seeks stop
                        // within 5 s of the end, and backward seeks happen only above 500 ms.
                        if (_x - parent._touchstartx > 30.0F) {
                            state = 18;
                            continue;
                        }
                        if (_x - parent._touchstartx < -30.0F) {
                            state = 24;
                        }
                        continue;
                    case 18:
                        state = 19;
                        parent._isseeking = false;
                        continue;
                    case 19:
                        state = 22;
                        if (parent._exoplayer.getPosition() < parent._duration - 5000L) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        parent._pnlprogreschangetime.setVisible(true);
                        // The seek is measured from the touch-down position. On a 1080 px screen
                        // the seek width is 6480, so a 324 px drag in a 600000 ms episode adds
                        // 30000 ms.
                        parent._exoplayer.setPosition((int) (parent._touchstartposition
                                + (_x - parent._touchstartx) / (double) parent._seekbarwidth * parent._duration));
                        parent._cleansubtitle();
                        parent._linehorseekbar.setWidth((int) (parent._exoplayer.getPosition() / (double) parent._duration
                                * parent._pnlhorseekbar.getWidth()));
                        // The time indicator's width matches the seek bar fill.
                        parent._lblprogreschangetime.setWidth(parent._linehorseekbar.getWidth());
                        parent._lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(parent._exoplayer.getPosition())));
                        continue;
                    case 22:
                        state = 29;
                        continue;
                    case 24:
                        state = 25;
                        parent._isseeking = false;
                        continue;
                    case 25:
                        state = 28;
                        if (parent._exoplayer.getPosition() > 500L) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        parent._pnlprogreschangetime.setVisible(true);
                        parent._exoplayer.setPosition((int) (parent._touchstartposition
                                - (parent._touchstartx - _x) / (double) parent._seekbarwidth * parent._duration));
                        parent._cleansubtitle();
                        parent._linehorseekbar.setWidth((int) (parent._exoplayer.getPosition() / (double) parent._duration
                                * parent._pnlhorseekbar.getWidth()));
                        parent._lblprogreschangetime.setWidth(parent._linehorseekbar.getWidth());
                        parent._lbltim1film.setText(BA.ObjectToCharSequence(DateTime.Time(parent._exoplayer.getPosition())));
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 50;
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 49;
                        // A downward drag (y grows) lowers the level and an upward drag raises it.
                        // Drags starting in the middle 40% of the width change nothing.
                        if (_y - parent._touchstarty > 40.0F) {
                            state = 34;
                            continue;
                        }
                        if (_y - parent._touchstarty < -40.0F) {
                            state = 42;
                        }
                        continue;
                    case 34:
                        state = 35;
                        parent._isseeking = false;
                        continue;
                    case 35:
                        // left side controls brightness, right side controls volume
                        state = 40;
                        if (parent._touchstartx < Common.PerXToCurrent(30.0F, ba)) {
                            state = 37;
                            continue;
                        }
                        if (parent._touchstartx > Common.PerXToCurrent(70.0F, ba)) {
                            state = 39;
                        }
                        continue;
                    case 37:
                        state = 40;
                        parent._pnlprogreschangelight.setVisible(true);
                        // Brightness moves by the drag divided by twice the screen height, rounded
                        // to 2 places and kept at 0 or above. For example, 200 px down on a 2000
                        // px screen takes 0.50 to 0.45.
                        parent._brightness = (float) Common.Max(Common.Round2(parent._brightness
                                - (_y - parent._touchstarty) / (double) Common.PerYToCurrent(200.0F, ba), 2), 0.0);
                        Phone.SetScreenBrightness(ba, parent._brightness);
                        parent._lblprogreschangelight.setTop((int) Common.Max(parent._progressheight
                                - Common.Round(parent._brightness * parent._progressheight), 0.0));
                        // After the 5 ms sleep, state 83 resets the start y to this point, so the
                        // next move adds only its own distance.
                        Common.Sleep(ba, this, 5);
                        state = 83;
                        return;
                    case 39:
                        state = 40;
                        parent._pnlprogreschangevolum.setVisible(true);
                        // Volume steps by the drag divided by 7% of the height, rounded. For
                        // example, 300 px down on a 2000 px screen lowers it by round(300/140) =
                        // 2.
                        Phone.SetVolume(AudioManager.STREAM_MUSIC, (int) (Phone.GetVolume(AudioManager.STREAM_MUSIC)
                                - Common.Round((_y - parent._touchstarty) / (double) Common.PerYToCurrent(7.0F, ba))), false);
                        parent._lblprogreschangevolum.setTop((int) (parent._progressheight
                                - Phone.GetVolume(AudioManager.STREAM_MUSIC) / (double) parent._maxvolume * parent._progressheight));
                        Common.Sleep(ba, this, 5);
                        state = 84;
                        return;
                    case 40:
                        state = 49;
                        continue;
                    case 42:
                        state = 43;
                        parent._isseeking = false;
                        continue;
                    case 43:
                        state = 48;
                        if (parent._touchstartx < Common.PerXToCurrent(30.0F, ba)) {
                            state = 45;
                            continue;
                        }
                        if (parent._touchstartx > Common.PerXToCurrent(70.0F, ba)) {
                            state = 47;
                        }
                        continue;
                    case 45:
                        state = 48;
                        parent._pnlprogreschangelight.setVisible(true);
                        // Upward brightness is capped at 1, and the indicator's top is capped at
                        // _progressheight.
                        parent._brightness = (float) Common.Min(Common.Round2(parent._brightness
                                - (_y - parent._touchstarty) / (double) Common.PerYToCurrent(200.0F, ba), 2), 1.0);
                        Phone.SetScreenBrightness(ba, parent._brightness);
                        parent._lblprogreschangelight.setTop((int) Common.Min(parent._progressheight
                                - Common.Round(parent._brightness * parent._progressheight), parent._progressheight));
                        Common.Sleep(ba, this, 5);
                        state = 85;
                        return;
                    case 47:
                        state = 48;
                        parent._pnlprogreschangevolum.setVisible(true);
                        Phone.SetVolume(AudioManager.STREAM_MUSIC, (int) (Phone.GetVolume(AudioManager.STREAM_MUSIC)
                                - Common.Round((_y - parent._touchstarty) / (double) Common.PerYToCurrent(7.0F, ba))), false);
                        parent._lblprogreschangevolum.setTop((int) (parent._progressheight
                                - Phone.GetVolume(AudioManager.STREAM_MUSIC) / (double) parent._maxvolume * parent._progressheight));
                        Common.Sleep(ba, this, 5);
                        state = 86;
                        return;
                    case 48:
                        state = 49;
                        continue;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 57;
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 56;
                        // A move outside the band before any gesture counts once: it toggles the
                        // control panel and clears _isseeking.
                        if (parent._isseeking) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        parent._isseeking = false;
                        parent._togglemanagepanel();
                        continue;
                    case 56:
                        state = 57;
                        continue;
                    case 57:
                        state = 82;
                        continue;
                    case 59:
                        state = 60;
                        continue;
                    case 60:
                        state = 81;
                        // Any action that is neither down nor move lands here; only ACTION_UP with
                        // _isseeking still set is acted on.
                        if (parent._isseeking) {
                            state = 62;
                            continue;
                        }
                        state = 80;
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 78;
                        if (_action == ActivityWrapper.ACTION_UP) {
                            state = 65;
                        }
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 77;
                        if (_y > Common.PerYToCurrent(20.0F, ba)
                                && _y < Common.PerYToCurrent(97.0F, ba) - parent._pnlmangefilm.getHeight() * 2) {
                            state = 68;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        state = 74;
                        // Tap in the middle band: after 3 s of playback it toggles play and pause,
                        // and earlier it toggles the control panel.
                        if (parent._exoplayer.getPosition() > 3000L) {
                            state = 71;
                            continue;
                        }
                        state = 73;
                        continue;
                    case 71:
                        state = 74;
                        parent._btplayfilm_click();
                        continue;
                    case 73:
                        state = 74;
                        parent._togglemanagepanel();
                        continue;
                    case 74:
                        state = 77;
                        continue;
                    case 76:
                        state = 77;
                        parent._togglemanagepanel();
                        continue;
                    case 77:
                        state = 78;
                        continue;
                    case 78:
                        state = 81;
                        continue;
                    case 80:
                        state = 81;
                        // After a gesture, the three indicators stay on screen for 1 s before
                        // state 87 hides them.
                        Common.Sleep(ba, this, 1000);
                        state = 87;
                        return;
                    case 81:
                        state = 82;
                        continue;
                    case 82:
                        state = -1;
                        continue;
                    case 83:
                        state = 40;
                        parent._touchstarty = (int) _y;
                        continue;
                    case 84:
                        state = 40;
                        parent._touchstarty = (int) _y;
                        continue;
                    case 85:
                        state = 48;
                        parent._touchstarty = (int) _y;
                        continue;
                    case 86:
                        state = 48;
                        parent._touchstarty = (int) _y;
                        continue;
                    case 87:
                        state = 81;
                        parent._pnlprogreschangelight.setVisible(false);
                        parent._pnlprogreschangevolum.setVisible(false);
                        parent._pnlprogreschangetime.setVisible(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Streams a URL after checking the internet connection. Playback starts before the HEAD
     * request, and a failed request is only logged. With no connection, it shows a message and
     * plays nothing.
     */
    public static class ResumableSub_TestExist extends BA.ResumableSub {
        httpjob _j = null;
        clsplyfilm parent;
        String _url;

        public ResumableSub_TestExist(clsplyfilm parent, String url) {
            this.parent = parent;
            _url = url;
        }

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
                        state = 10;
                        if (parent._arialib.TestInterntConnection()) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        // The time format is set as in _playfilmoff, so the clock labels read
                        // mm:ss.
                        parent._exoplayer.Prepare(parent._exoplayer.CreateUriSource(_url));
                        parent._exoviewfilm.setPlayer(parent._exoplayer);
                        DateTime.SetTimeZone(0);
                        DateTime.setTimeFormat("mm:ss");
                        parent._exoplayer.Play();
                        // check that the link still exists on the server
                        _j = new httpjob();
                        // parent is the job's target. WaitFor("jobdone") resumes at state 11 with
                        // the finished job.
                        _j._initialize(ba, "", parent);
                        _j._head(_url);
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 11;
                        return;
                    case 4:
                        state = 7;
                        if (!_j._success) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                "error-Not Exist Link--" + parent._tablename + "-"
                                + BA.NumberToString(parent._uid) + "---" + _url);
                        continue;
                    case 7:
                        state = 10;
                        // The job is released after both success and failure.
                        _j._release();
                        continue;
                    case 9:
                        state = 10;
                        parent._csbuilder.Initialize().Size(main._dialogtextsize + 3)
                                .Typeface(TypefaceWrapper.LoadFromAssets(main._numberfontfile))
                                .Append(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"))
                                .PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(parent._csbuilder.getObject()),
                                BA.ObjectToCharSequence(""), ba);
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 4;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
