/*
 * Runs a full-screen, story-style slideshow of nineteen asset images, comnt1.jpg to comnt19.jpg,
 * in a panel that _initialize places below the visible activity and _showpanel slides into view. A
 * 50 ms timer drives _timmercomnt_tick, which widens the current progress bar and calls
 * _shownextimage after about 100 ticks. _shownextimage loads the next image, rounds its corners
 * through _roundcorners and wraps back to the first image after the last. The touch handler pauses
 * the timer, turns quick taps near the left or right edge into back or forward steps, and closes
 * the panel through _hidepanel on a long vertical drag. _isshowing, _currentindex and _tickcount
 * are the state these methods share; _initialize must run before _showpanel.
 */
package ir.Cymevio.Valley.g5;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class clscomentha extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, shared by all instances of the class and filled once by the
     * first innerInitialize.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call for this instance, so later calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.Cymevio.Valley.g5.clscomentha");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either path runs _class_globals, which gives every field a fresh default before
        // _initialize sets it up.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.Cymevio.Valley.g5.clscomentha.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 1 while the panel is on screen, 0 otherwise; _hidepanel and _shownextimage read it.
 */
public short _isshowing = (short)0;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
/**
 * Y of the last ACTION_DOWN in pixels, compared with move events to detect a closing drag.
 */
public int _touchstarty = 0;
/**
 * Track panels of the progress bars; the setup loops create indices 0 to 18.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _barpanels = null;
/**
 * Fill labels inside each track; their width shows how far the current image has progressed.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _barfills = null;
public anywheresoftware.b4a.objects.LabelWrapper _submitlabel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _currentbitmap = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview = null;
public anywheresoftware.b4a.objects.Timer _ticktimer = null;
public int _tickinterval = 0;
/**
 * Timer ticks spent on the current image, counting from 0 up to 101.
 */
public short _tickcount = (short)0;
/**
 * Index of the shown image, 0 to 18; the asset file name uses index plus one.
 */
public short _currentindex = (short)0;
/**
 * Set to 1 for 270 ms after a touch starts near a side edge; an UP seen while it is 1 counts as a
 * tap.
 */
public short _swipearmed = (short)0;
public ir.Cymevio.Valley.g5.main _main = null;
public ir.Cymevio.Valley.g5.levellesson _levellesson = null;
public ir.Cymevio.Valley.g5.voipa _voipa = null;
public ir.Cymevio.Valley.g5.gitari _gitari = null;
public ir.Cymevio.Valley.g5.videoful _videoful = null;
public ir.Cymevio.Valley.g5.serial _serial = null;
public ir.Cymevio.Valley.g5.salrikh _salrikh = null;
public ir.Cymevio.Valley.g5.otherservic _otherservic = null;
public ir.Cymevio.Valley.g5.downvidsevice _downvidsevice = null;
public ir.Cymevio.Valley.g5.downloadservice _downloadservice = null;
public ir.Cymevio.Valley.g5.filedata _filedata = null;
public ir.Cymevio.Valley.g5.grall _grall = null;
public ir.Cymevio.Valley.g5.grtac _grtac = null;
public ir.Cymevio.Valley.g5.httputils3service _httputils3service = null;
public ir.Cymevio.Valley.g5.othercode _othercode = null;
public ir.Cymevio.Valley.g5.starter _starter = null;
public ir.Cymevio.Valley.g5.updateapp _updateapp = null;
public ir.Cymevio.Valley.g5.httputils2service _httputils2service = null;
/**
 * Allocates fresh wrapper objects, so the Initialize calls in _initialize act on new,
 * uninitialized views.
 */
public String  _class_globals() throws Exception{
_isshowing = (short) (0);
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_touchstarty = (int) (0);
_barpanels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (20)];
{
int count = _barpanels.length;
for (int i = 0;i < count;i++) {
_barpanels[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_barfills = new anywheresoftware.b4a.objects.LabelWrapper[(int) (20)];
{
int count = _barfills.length;
for (int i = 0;i < count;i++) {
_barfills[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_submitlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_currentbitmap = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ticktimer = new anywheresoftware.b4a.objects.Timer();
_tickinterval = (int) (0);
_tickcount = (short) (0);
_currentindex = (short) (0);
_swipearmed = (short) (0);
return "";
}
public String  _hidepanel() throws Exception{
// Returns without action when already hidden, so the repeated MOVE events of one drag do not rerun
// the close animation or log twice.
if (_isshowing==1) { 
_isshowing = (short) (0);
_ticktimer.setEnabled(__c.False);
// Slides the panel back to top 100%Y, just below the screen, over 700 ms, which is where
// _initialize first placed it.
_mainpanel.SetLayoutAnimated((int) (700),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
__c.CallSubNew(ba,(Object)(_levellesson.getObject()),"changNavigColr");
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("close coment"));
 };
return "";
}
// Returns a copy of the bitmap clipped to a rounded rectangle.
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _roundcorners(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _originalbmp,float _radius) throws Exception{
int _clr = 0;
int _compwidth = 0;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Fill drawn under the image; with a 0 dip inset the image covers the whole clip, so the fill
// shows only where the bitmap is not opaque.
_clr = _xui.Color_ARGB((int) (0xff),(int) (0xff),(int) (0xc1),(int) (0x07));
// Border inset; at 0 the inner rect below equals the target rect and the inner radius equals
// _radius.
_compwidth = __c.DipToCurrent((int) (0));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = _xui.CreatePanel(ba,"");
// Sizes the offscreen panel to the bitmap, so the canvas target rect matches its pixels one to
// one.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_originalbmp.getWidth(),_originalbmp.getHeight());
_cvs.Initialize(_pnl);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeRoundedRect(_cvs.getTargetRect(),_radius);
_cvs.ClipPath(_path);
_cvs.DrawRect(_cvs.getTargetRect(),_clr,__c.True,(float) (_compwidth));
_cvs.RemoveClip();
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r.Initialize((float) (_compwidth),(float) (_compwidth),(float) (_cvs.getTargetRect().getWidth()-_compwidth),(float) (_cvs.getTargetRect().getHeight()-_compwidth));
// The inner radius shrinks by 0.7 of the inset; for example, radius 54 with inset 10 gives 47.
_path.InitializeRoundedRect(_r,(float) (_radius-_compwidth*0.7));
_cvs.ClipPath(_path);
_cvs.DrawBitmap((android.graphics.Bitmap)(_originalbmp.getObject()),_r);
_cvs.RemoveClip();
_cvs.Invalidate();
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap is taken before Release frees the canvas.
_bmp = _cvs.CreateBitmap();
_cvs.Release();
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject())));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _coment) throws Exception{
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drtop = null;
_isshowing = (short) (0);
_tickinterval = (int) (50);
_activity = _coment;
_mainpanel.Initialize(ba,"pnlComntImgy");
// Adds the panel at top 100%Y, fully below the visible area, so it stays hidden until _showpanel
// animates it to 0.
_activity.AddView((android.view.View)(_mainpanel.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_mainpanel.setColor((int) (0xff0a0a0a));
_mainpanel.RequestFocus();
_mainpanel.BringToFront();
// The high elevation keeps this panel drawn above the other views of the activity.
_mainpanel.setElevation((float) (__c.DipToCurrent((int) (100))));
_i = 0;
_drtop = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// One progress bar per image, laid out across the top of the panel.
{
final int step = 1;
final int limit = (int) (18);
_i = (int) (0) ;
// Runs for i from 0 to 18 inclusive, nineteen bars.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_barpanels[_i].Initialize(ba,"");
// Each slot is 5.27%X wide, with a 2 dip offset and 2 dip trimmed from the width, which leaves a
// gap between bars; nineteen slots span about 100.1%X. On a 1000 px wide screen a slot is about 53
// px, so bar 3 starts near 2 dip plus 158 px.
_mainpanel.AddView((android.view.View)(_barpanels[_i].getObject()),(int) (__c.DipToCurrent((int) (2))+__c.PerXToCurrent((float) (5.27),ba)*_i),__c.DipToCurrent((int) (2)),(int) (__c.PerXToCurrent((float) (5.27),ba)-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (3)));
_drtop.Initialize2((int) (0xffd2d2d2),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_barpanels[_i].setBackground((android.graphics.drawable.Drawable)(_drtop.getObject()));
_barfills[_i].Initialize(ba,"");
// The fill starts 1 dip wide; the timer and touch code set its real width later.
_barpanels[_i].AddView((android.view.View)(_barfills[_i].getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (3)));
_drtop.Initialize2((int) (0xffb3b3b3),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_barfills[_i].setBackground((android.graphics.drawable.Drawable)(_drtop.getObject()));
 }
};
_submitlabel.Initialize(ba,"lblSabtComnt");
_submitlabel.setTypeface(__c.Typeface.LoadFromAssets("testfontbfanam.ttf"));
_submitlabel.setTextColor(__c.Colors.RGB((int) (33),(int) (33),(int) (33)));
_submitlabel.setTextSize((float) (ir.Cymevio.Valley.g5.main._basetextsize-2));
_submitlabel.setGravity(__c.Gravity.CENTER);
_submitlabel.setText(BA.ObjectToCharSequence("ارسال نظر"));
_mainpanel.AddView((android.view.View)(_submitlabel.getObject()),__c.PerXToCurrent((float) (35),ba),__c.PerYToCurrent((float) (85),ba),__c.PerXToCurrent((float) (30),ba),__c.PerYToCurrent((float) (7),ba));
// A corner radius of 3.5%Y is half the label's 7%Y height, which gives rounded ends.
_drtop.Initialize2((int) (0xff4caf50),__c.PerYToCurrent((float) (3.5),ba),(int) (0),(int) (0xff4caf50));
_submitlabel.setBackground((android.graphics.drawable.Drawable)(_drtop.getObject()));
// Created with a 50 ms interval but left disabled; _showpanel enables it.
_ticktimer.Initialize(ba,"timmerComnt",(long) (_tickinterval));
return "";
}
public String  _lblsabtcomnt_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the support page in a viewer and passes main's _username and _devicesserial as query
// values.
_in.Initialize(_in.ACTION_VIEW,"https://www.app-portal.example/support.php?number="+ir.Cymevio.Valley.g5.main._username+"&uniqid="+ir.Cymevio.Valley.g5.main._devicesserial);
__c.StartActivity(ba,(Object)(_in.getObject()));
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("suport coment"));
return "";
}
public String  _shownextimage() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drtop = null;
int _i = 0;
// While hidden, the call only stops the timer and loads nothing.
if (_isshowing==0) { 
_ticktimer.setEnabled(__c.False);
 }else {
// Advances for indices 0 to 17. Index 18 or a negative index from a backward tap takes the reset
// branch: index 18 becomes 0, and a back tap from index 1 arrives as -1 and also becomes 0.
if (_currentindex>=0 && _currentindex<18) { 
_currentindex = (short) (_currentindex+1);
 }else {
// Wrap around to the first image and clear all progress bars.
_currentindex = (short) (0);
_drtop = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
{
final int step = 1;
final int limit = (int) (18);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_barfills[_i].setWidth((int) (0));
_drtop.Initialize2((int) (0xff7f7f7f),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_barfills[_i].setBackground((android.graphics.drawable.Drawable)(_drtop.getObject()));
 }
};
 };
// Loads comnt(index+1).jpg scaled to the image view's current size; index 4 loads comnt5.jpg.
_currentbitmap = _xui.LoadBitmapResize(__c.File.getDirAssets(),"comnt"+BA.NumberToString((_currentindex+1))+".jpg",_imageview.getWidth(),_imageview.getHeight(),__c.False);
// The corners are rounded with a 5%X radius before the bitmap is set.
_imageview.SetBitmap(_roundcorners((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_currentbitmap.getObject()))),__c.PerXToCurrent((float) (5),ba)).getObject());
 };
return "";
}
public String  _showpanel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drtop = null;
int _i = 0;
_drtop = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
{
final int step = 1;
final int limit = (int) (18);
_i = (int) (0) ;
// Empties every fill so a reopened slideshow starts with blank bars.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_barfills[_i].setWidth((int) (0));
_drtop.Initialize2((int) (0xff7f7f7f),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_barfills[_i].setBackground((android.graphics.drawable.Drawable)(_drtop.getObject()));
 }
};
// Slides up from the hidden position to cover the screen in 500 ms.
_mainpanel.SetLayoutAnimated((int) (500),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_isshowing = (short) (1);
_currentindex = (short) (0);
_tickcount = (short) (0);
// A new image view is created and added to _mainpanel on every call, in place of the last one.
if (_imageview.IsInitialized()) { 
_imageview.RemoveView();
 };
_imageview = _xui.CreatePanel(ba,"imgComnt");
_mainpanel.AddView((android.view.View)(_imageview.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (20),ba),__c.PerXToCurrent((float) (96),ba),__c.PerYToCurrent((float) (50),ba));
// The view size comes from the AddView just above, so the view must be added before this load.
_currentbitmap = _xui.LoadBitmapResize(__c.File.getDirAssets(),"comnt1.jpg",_imageview.getWidth(),_imageview.getHeight(),__c.False);
_imageview.SetBitmap(_roundcorners((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_currentbitmap.getObject()))),__c.PerXToCurrent((float) (5),ba)).getObject());
_barfills[(int) (_currentindex)].setWidth((int) (0));
// The timer starts only after the state reset, so the first tick works on image 0 with a count of
// 0.
_ticktimer.setEnabled(__c.True);
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("open coment"));
return "";
}
public void  _pnlcomntimgy_touch(int _action,float _x,float _y) throws Exception{
// Each touch event gets its own resumable instance, so a DOWN that is sleeping does not block the
// MOVE and UP events that follow.
ResumableSub_pnlComntImgy_Touch rsub = new ResumableSub_pnlComntImgy_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
public static class ResumableSub_pnlComntImgy_Touch extends BA.ResumableSub {
public ResumableSub_pnlComntImgy_Touch(ir.Cymevio.Valley.g5.clscomentha parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
ir.Cymevio.Valley.g5.clscomentha parent;
int _action;
float _x;
float _y;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States 3 to 7 handle DOWN, 9 to 19 handle UP and 21 to 25 handle MOVE; state 26 ends the
    // sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 26;
if (_action==parent._activity.ACTION_DOWN) { 
state = 3;
}else 
{ if (_action==parent._activity.ACTION_UP) { 
state = 9;
}else 
{ if (_action==parent._activity.ACTION_MOVE) { 
state = 21;
}}}
if (true) break;

case 3:
state = 4;
parent._touchstarty = (int) (_y);
// Holding a finger down pauses the slideshow; the UP branch enables the timer again.
parent._ticktimer.setEnabled(parent.__c.False);
 if (true) break;

case 4:
state = 7;
// Only a DOWN in the outer 20% on either side arms a tap.
if (_x<parent.__c.PerXToCurrent((float) (20),ba) || _x>parent.__c.PerXToCurrent((float) (80),ba)) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// A touch near either edge counts as a page tap only for a short time.
parent._swipearmed = (short) (1);
// Returns here while the rest of the gesture is handled by other instances; state 27 disarms once
// 270 ms have passed.
parent.__c.Sleep(ba,this,(int) (270));
this.state = 27;
return;
case 27:
this.state = 7;
;
parent._swipearmed = (short) (0);
 if (true) break;

case 7:
this.state = 26;
;
 if (true) break;

case 9:
state = 10;
;
 if (true) break;

case 10:
state = 19;
// Without an armed DOWN, an UP only resumes the timer. The UP's own x picks the direction, so a
// DOWN at one edge and an UP at the other acts on the UP side.
if (parent._swipearmed==1) { 
state = 12;
}if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
state = 18;
if (_x>parent.__c.PerXToCurrent((float) (80),ba)) { 
state = 15;
}else 
{ if (_x<parent.__c.PerXToCurrent((float) (20),ba)) { 
state = 17;
}}
if (true) break;

case 15:
state = 18;
// Right edge: complete the current bar and go to the next image.
parent._barfills[(int) (parent._currentindex)].setWidth((int) (parent.__c.PerXToCurrent((float) (5.27),ba)-parent.__c.DipToCurrent((int) (2))));
parent._tickcount = (short) (0);
parent._shownextimage();
 if (true) break;

case 17:
state = 18;
// Left edge: clear the current bar and step back one image.
parent._barfills[(int) (parent._currentindex)].setWidth((int) (0));
// Subtracts 2 because _shownextimage then adds 1: index 5 becomes 3, then 4.
parent._currentindex = (short) (parent._currentindex-2);
parent._tickcount = (short) (0);
parent._shownextimage();
 if (true) break;

case 18:
state = 19;
;
 if (true) break;

case 19:
state = 26;
// Runs for every UP, armed or not.
parent._ticktimer.setEnabled(parent.__c.True);
 if (true) break;

case 21:
state = 22;
if (true) break;

case 22:
state = 25;
// A long vertical drag closes the panel.
if (parent.__c.Abs(_y-parent._touchstarty)>250) { 
state = 24;
}if (true) break;

case 24:
state = 25;
// Later MOVE events of the same drag find _isshowing at 0 and do nothing.
parent._hidepanel();
 if (true) break;

case 25:
state = 26;
;
 if (true) break;

case 26:
state = -1;
;
if (true) break;

            }
        }
    }
}
// Fills the current progress bar; after about 100 ticks the next image is shown.
public String  _timmercomnt_tick() throws Exception{
// The count climbs by 1 per tick up to 101, and the next tick advances: 102 ticks of 50 ms, about
// 5.1 s per image.
if (_tickcount>100) { 
_tickcount = (short) (0);
_shownextimage();
 }else {
_tickcount = (short) (_tickcount+1);
// The width is the count divided by 100 times the bar width; a count of 50 on a 50 px bar gives 25
// px.
_barfills[(int) (_currentindex)].setWidth((int) ((_tickcount/(double)100)*(__c.PerXToCurrent((float) (5.27),ba)-__c.DipToCurrent((int) (2)))));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub name as not handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
