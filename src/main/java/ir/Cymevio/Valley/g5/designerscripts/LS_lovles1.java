/*
 * Places and sizes every named view of one designer layout, each computed from the layout width
 * alone, so the arrangement keeps its proportions on any screen width. A single static method
 * first applies the library's auto-scaling, then sets left, width, top and height on each view
 * fetched by name from the _views map. The views form two groups: four identical header rows
 * stacked 0.15 width apart, each holding the same set of child views, and four taller panels, each
 * with a column of lesson views and a matching column of star views. Inside the panels, each
 * lesson view's top is derived from the previous one's top and height. So the order of the calls
 * matters: a view must be placed before any view that reads its position.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine. It has no state, so each call recomputes every position
 * from its arguments.
 */
public class LS_lovles1 {
/**
 * Only _width, _views and the scaled-views call are used to compute positions. Every key looked up
 * must be present in _views, or get returns null and the next .vw access throws a
 * NullPointerException that propagates to the caller. Every (int) cast truncates toward zero, so a
 * fractional pixel is dropped and never rounded up.
 */
public static void LS_general(BA ba, View _view, LayoutValues _lv, Map _props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
// The explicit setLeft, setWidth, setTop and setHeight calls below run after scaleAll. For every
// view they touch, the final bounds are the ones written here, whatever scaleAll did to them.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
// margin and icon size, both relative to the layout width
String _hoshi__ = BA.NumberToString(0.03*_width);
String _rasi = BA.NumberToString(0.09*_width);
// First header row, spanning the full width (1*_width-0 is just _width) with height 0.15*_width,
// e.g. 162 px at width 1080.
_views.get("pnls1a").vw.setLeft((int) (0));
_views.get("pnls1a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnls1a").vw.setTop((int) (0));
_views.get("pnls1a").vw.setHeight((int) (0.15*_width));
// garmmar1a and lblgr1a receive identical bounds, so they exactly overlap. At width 1080 the left
// is (int)32.4 = 32 and the width is (int)(313.2-32.4) = 280. Because each value is truncated
// separately, left plus width can differ by a pixel from (int)(0.29*_width).
_views.get("garmmar1a").vw.setLeft((int) (0.03*_width));
_views.get("garmmar1a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("garmmar1a").vw.setTop((int) (0.01*_width));
_views.get("garmmar1a").vw.setHeight((int) (0.13 *_width));
_views.get("lblgr1a").vw.setLeft((int) (0.03*_width));
_views.get("lblgr1a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("lblgr1a").vw.setTop((int) (0.01*_width));
_views.get("lblgr1a").vw.setHeight((int) (0.13 *_width));
// lblles1a and lesson1a share the span 0.31 to 0.73 of the width. nales1a below starts at the same
// left but stops at 0.60, so all three overlap on their left part.
_views.get("lblles1a").vw.setLeft((int) (0.31*_width));
_views.get("lblles1a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lblles1a").vw.setTop((int) (0.01*_width));
_views.get("lblles1a").vw.setHeight((int) (0.13 *_width));
_views.get("nales1a").vw.setLeft((int) (0.31*_width));
_views.get("nales1a").vw.setWidth((int) (0.60*_width-0.31*_width));
_views.get("nales1a").vw.setTop((int) (0.01*_width));
_views.get("nales1a").vw.setHeight((int) (0.13 *_width));
_views.get("lbvi1a").vw.setLeft((int) (0.62*_width));
// Adding and then subtracting 0.62*_width leaves _rasi, up to floating-point rounding, so the icon
// is square: _rasi by _rasi, placed at top _hoshi__. At width 1080 that gives 97 by 97 at top 32,
// ending at 129, inside the row height of 162. Its left at 0.62 lies inside the 0.31 to 0.73 span
// of lblles1a and lesson1a.
_views.get("lbvi1a").vw.setWidth((int) ((0.62*_width+Double.parseDouble(_rasi))-(0.62*_width)));
_views.get("lbvi1a").vw.setTop((int) (Double.parseDouble(_hoshi__)));
_views.get("lbvi1a").vw.setHeight((int) (Double.parseDouble(_rasi)));
_views.get("lesson1a").vw.setLeft((int) (0.31*_width));
_views.get("lesson1a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lesson1a").vw.setTop((int) (0.01*_width));
_views.get("lesson1a").vw.setHeight((int) (0.13 *_width));
// The last column runs from 0.75 to 0.97 of the width. At width 1080 that is left 810 and width
// (int)(1047.6-810) = 237.
_views.get("g31a").vw.setLeft((int) (0.75*_width));
_views.get("g31a").vw.setWidth((int) (0.97*_width-0.75*_width));
_views.get("g31a").vw.setTop((int) (0.01*_width));
_views.get("g31a").vw.setHeight((int) (0.13 *_width));
// The second row begins at 0.15*_width, exactly where the first row's 0.15*_width height ends. Its
// children reuse the first row's numbers one for one, so any change to one row's geometry has to
// be repeated in all four rows to keep them aligned.
_views.get("pnls2a").vw.setLeft((int) (0));
_views.get("pnls2a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnls2a").vw.setTop((int) (0.15*_width));
_views.get("pnls2a").vw.setHeight((int) (0.15*_width));
_views.get("garmmar2a").vw.setLeft((int) (0.03*_width));
_views.get("garmmar2a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("garmmar2a").vw.setTop((int) (0.01*_width));
_views.get("garmmar2a").vw.setHeight((int) (0.13 *_width));
_views.get("lblgr2a").vw.setLeft((int) (0.03*_width));
_views.get("lblgr2a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("lblgr2a").vw.setTop((int) (0.01*_width));
_views.get("lblgr2a").vw.setHeight((int) (0.13 *_width));
_views.get("lblles2a").vw.setLeft((int) (0.31*_width));
_views.get("lblles2a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lblles2a").vw.setTop((int) (0.01*_width));
_views.get("lblles2a").vw.setHeight((int) (0.13 *_width));
_views.get("nales2a").vw.setLeft((int) (0.31*_width));
_views.get("nales2a").vw.setWidth((int) (0.60*_width-0.31*_width));
_views.get("nales2a").vw.setTop((int) (0.01*_width));
_views.get("nales2a").vw.setHeight((int) (0.13 *_width));
_views.get("lbvi2a").vw.setLeft((int) (0.62*_width));
_views.get("lbvi2a").vw.setWidth((int) ((0.62*_width+Double.parseDouble(_rasi))-(0.62*_width)));
_views.get("lbvi2a").vw.setTop((int) (Double.parseDouble(_hoshi__)));
_views.get("lbvi2a").vw.setHeight((int) (Double.parseDouble(_rasi)));
_views.get("lesson2a").vw.setLeft((int) (0.31*_width));
_views.get("lesson2a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lesson2a").vw.setTop((int) (0.01*_width));
_views.get("lesson2a").vw.setHeight((int) (0.13 *_width));
_views.get("g32a").vw.setLeft((int) (0.75*_width));
_views.get("g32a").vw.setWidth((int) (0.97*_width-0.75*_width));
_views.get("g32a").vw.setTop((int) (0.01*_width));
_views.get("g32a").vw.setHeight((int) (0.13 *_width));
// Third header row, top 0.30*_width, again directly under the previous row.
_views.get("pnls3a").vw.setLeft((int) (0));
_views.get("pnls3a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnls3a").vw.setTop((int) (0.30*_width));
_views.get("pnls3a").vw.setHeight((int) (0.15*_width));
_views.get("garmmar3a").vw.setLeft((int) (0.03*_width));
_views.get("garmmar3a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("garmmar3a").vw.setTop((int) (0.01*_width));
_views.get("garmmar3a").vw.setHeight((int) (0.13 *_width));
_views.get("lblgr3a").vw.setLeft((int) (0.03*_width));
_views.get("lblgr3a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("lblgr3a").vw.setTop((int) (0.01*_width));
_views.get("lblgr3a").vw.setHeight((int) (0.13 *_width));
_views.get("lblles3a").vw.setLeft((int) (0.31*_width));
_views.get("lblles3a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lblles3a").vw.setTop((int) (0.01*_width));
_views.get("lblles3a").vw.setHeight((int) (0.13 *_width));
_views.get("nales3a").vw.setLeft((int) (0.31*_width));
_views.get("nales3a").vw.setWidth((int) (0.60*_width-0.31*_width));
_views.get("nales3a").vw.setTop((int) (0.01*_width));
_views.get("nales3a").vw.setHeight((int) (0.13 *_width));
_views.get("lbvi3a").vw.setLeft((int) (0.62*_width));
_views.get("lbvi3a").vw.setWidth((int) ((0.62*_width+Double.parseDouble(_rasi))-(0.62*_width)));
_views.get("lbvi3a").vw.setTop((int) (Double.parseDouble(_hoshi__)));
_views.get("lbvi3a").vw.setHeight((int) (Double.parseDouble(_rasi)));
_views.get("lesson3a").vw.setLeft((int) (0.31*_width));
_views.get("lesson3a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lesson3a").vw.setTop((int) (0.01*_width));
_views.get("lesson3a").vw.setHeight((int) (0.13 *_width));
_views.get("g33a").vw.setLeft((int) (0.75*_width));
_views.get("g33a").vw.setWidth((int) (0.97*_width-0.75*_width));
_views.get("g33a").vw.setTop((int) (0.01*_width));
_views.get("g33a").vw.setHeight((int) (0.13 *_width));
// Fourth and last header row at 0.45*_width. The header block therefore ends at 0.60*_width, 648
// px at width 1080.
_views.get("pnls4a").vw.setLeft((int) (0));
_views.get("pnls4a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnls4a").vw.setTop((int) (0.45*_width));
_views.get("pnls4a").vw.setHeight((int) (0.15*_width));
_views.get("garmmar4a").vw.setLeft((int) (0.03*_width));
_views.get("garmmar4a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("garmmar4a").vw.setTop((int) (0.01*_width));
_views.get("garmmar4a").vw.setHeight((int) (0.13 *_width));
_views.get("lblgr4a").vw.setLeft((int) (0.03*_width));
_views.get("lblgr4a").vw.setWidth((int) (0.29*_width-0.03*_width));
_views.get("lblgr4a").vw.setTop((int) (0.01*_width));
_views.get("lblgr4a").vw.setHeight((int) (0.13 *_width));
_views.get("lblles4a").vw.setLeft((int) (0.31*_width));
_views.get("lblles4a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lblles4a").vw.setTop((int) (0.01*_width));
_views.get("lblles4a").vw.setHeight((int) (0.13 *_width));
_views.get("nales4a").vw.setLeft((int) (0.31*_width));
_views.get("nales4a").vw.setWidth((int) (0.60*_width-0.31*_width));
_views.get("nales4a").vw.setTop((int) (0.01*_width));
_views.get("nales4a").vw.setHeight((int) (0.13 *_width));
_views.get("lbvi4a").vw.setLeft((int) (0.62*_width));
_views.get("lbvi4a").vw.setWidth((int) ((0.62*_width+Double.parseDouble(_rasi))-(0.62*_width)));
_views.get("lbvi4a").vw.setTop((int) (Double.parseDouble(_hoshi__)));
_views.get("lbvi4a").vw.setHeight((int) (Double.parseDouble(_rasi)));
_views.get("lesson4a").vw.setLeft((int) (0.31*_width));
_views.get("lesson4a").vw.setWidth((int) (0.73*_width-0.31*_width));
_views.get("lesson4a").vw.setTop((int) (0.01*_width));
_views.get("lesson4a").vw.setHeight((int) (0.13 *_width));
_views.get("g34a").vw.setLeft((int) (0.75*_width));
_views.get("g34a").vw.setWidth((int) (0.97*_width-0.75*_width));
_views.get("g34a").vw.setTop((int) (0.01*_width));
_views.get("g34a").vw.setHeight((int) (0.13 *_width));
// First lesson panel. Its top of 0.65*_width leaves a 0.05*_width gap below the header block, and
// its height equals that top, 0.65*_width.
_views.get("pnlless1a").vw.setLeft((int) (0));
_views.get("pnlless1a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnlless1a").vw.setTop((int) (0.65*_width));
_views.get("pnlless1a").vw.setHeight((int) (0.65*_width));
// The top lesson view sits at 0.01*_width with height 0.12*_width-0.01*_width = 0.11*_width, the
// same height every following lesson and star view gets.
_views.get("aless1a").vw.setLeft((int) (0.33*_width));
_views.get("aless1a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("aless1a").vw.setTop((int) (0.01*_width));
_views.get("aless1a").vw.setHeight((int) (0.12*_width-0.01*_width));
// Each star view shares its lesson view's row but sits in the 0.75 to 0.86 column. That leaves a
// 0.08*_width gap after the lesson column, which ends at 0.67.
_views.get("stara1a").vw.setLeft((int) (0.75*_width));
_views.get("stara1a").vw.setWidth((int) (0.86*_width-0.75*_width));
// This reads back the already-truncated top just assigned to aless1a, so aless1a must be placed
// before this line runs. Otherwise the star would take whatever top aless1a had before.
_views.get("stara1a").vw.setTop((int) (_views.get("aless1a").vw.getTop()));
_views.get("stara1a").vw.setHeight((int) (0.11 *_width));
_views.get("bless1a").vw.setLeft((int) (0.33*_width));
_views.get("bless1a").vw.setWidth((int) (0.67*_width-0.33*_width));
// Each lesson view starts below the previous one: previous top plus previous height plus a
// 0.015*_width gap. At width 1080, aless1a has top 10 and height (int)118.8 = 118, so bless1a gets
// (int)(10+118+16.2) = 144. The truncation of each step feeds into the next.
_views.get("bless1a").vw.setTop((int) (_views.get("aless1a").vw.getTop()+_views.get("aless1a").vw.getHeight()+0.015*_width));
_views.get("bless1a").vw.setHeight((int) (0.11*_width));
_views.get("starb1a").vw.setLeft((int) (0.75*_width));
_views.get("starb1a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starb1a").vw.setTop((int) (_views.get("bless1a").vw.getTop()));
_views.get("starb1a").vw.setHeight((int) (0.11 *_width));
_views.get("cless1a").vw.setLeft((int) (0.33*_width));
_views.get("cless1a").vw.setWidth((int) (0.67*_width-0.33*_width));
// Continuing the chain at width 1080: bless1a's top 144 and height 118 give cless1a (int)278.2 =
// 278. Then dless1a gets 412 and eless1a gets 546.
_views.get("cless1a").vw.setTop((int) (_views.get("bless1a").vw.getTop()+_views.get("bless1a").vw.getHeight()+0.015*_width));
_views.get("cless1a").vw.setHeight((int) (0.11* _width));
_views.get("starc1a").vw.setLeft((int) (0.75*_width));
_views.get("starc1a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starc1a").vw.setTop((int) (_views.get("cless1a").vw.getTop()));
_views.get("starc1a").vw.setHeight((int) (0.11 *_width));
_views.get("dless1a").vw.setLeft((int) (0.33*_width));
_views.get("dless1a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("dless1a").vw.setTop((int) (_views.get("cless1a").vw.getTop()+_views.get("cless1a").vw.getHeight()+0.015*_width));
_views.get("dless1a").vw.setHeight((int) (0.11* _width));
_views.get("stard1a").vw.setLeft((int) (0.75*_width));
_views.get("stard1a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stard1a").vw.setTop((int) (_views.get("dless1a").vw.getTop()));
_views.get("stard1a").vw.setHeight((int) (0.11 *_width));
_views.get("eless1a").vw.setLeft((int) (0.33*_width));
_views.get("eless1a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("eless1a").vw.setTop((int) (_views.get("dless1a").vw.getTop()+_views.get("dless1a").vw.getHeight()+0.015*_width));
_views.get("eless1a").vw.setHeight((int) (0.11* _width));
_views.get("stare1a").vw.setLeft((int) (0.75*_width));
_views.get("stare1a").vw.setWidth((int) (0.86*_width-0.75*_width));
// This completes the five lesson and star pairs of the first panel. At width 1080, eless1a ends at
// 546+118 = 664, inside the panel height of (int)702 = 702.
_views.get("stare1a").vw.setTop((int) (_views.get("eless1a").vw.getTop()));
_views.get("stare1a").vw.setHeight((int) (0.11*_width));
// Second lesson panel at 1.42*_width. The first panel ends at 0.65+0.65 = 1.30*_width, so the gap
// here is 0.12*_width. Its children repeat the first panel's numbers, and they read tops only from
// views of this same panel.
_views.get("pnlless2a").vw.setLeft((int) (0));
_views.get("pnlless2a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnlless2a").vw.setTop((int) (1.42*_width));
_views.get("pnlless2a").vw.setHeight((int) (0.65*_width));
_views.get("aless2a").vw.setLeft((int) (0.33*_width));
_views.get("aless2a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("aless2a").vw.setTop((int) (0.01*_width));
_views.get("aless2a").vw.setHeight((int) (0.12*_width-0.01*_width));
_views.get("stara2a").vw.setLeft((int) (0.75*_width));
_views.get("stara2a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stara2a").vw.setTop((int) (_views.get("aless2a").vw.getTop()));
_views.get("stara2a").vw.setHeight((int) (0.11 *_width));
_views.get("bless2a").vw.setLeft((int) (0.33*_width));
_views.get("bless2a").vw.setWidth((int) (0.67*_width-0.33*_width));
// The same chained top as in the first panel, reading aless2a. This line must stay after aless2a's
// setTop and setHeight.
_views.get("bless2a").vw.setTop((int) (_views.get("aless2a").vw.getTop()+_views.get("aless2a").vw.getHeight()+0.015*_width));
_views.get("bless2a").vw.setHeight((int) (0.11*_width));
_views.get("starb2a").vw.setLeft((int) (0.75*_width));
_views.get("starb2a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starb2a").vw.setTop((int) (_views.get("bless2a").vw.getTop()));
_views.get("starb2a").vw.setHeight((int) (0.11 *_width));
_views.get("cless2a").vw.setLeft((int) (0.33*_width));
_views.get("cless2a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("cless2a").vw.setTop((int) (_views.get("bless2a").vw.getTop()+_views.get("bless2a").vw.getHeight()+0.015*_width));
_views.get("cless2a").vw.setHeight((int) (0.11* _width));
_views.get("starc2a").vw.setLeft((int) (0.75*_width));
_views.get("starc2a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starc2a").vw.setTop((int) (_views.get("cless2a").vw.getTop()));
_views.get("starc2a").vw.setHeight((int) (0.11 *_width));
_views.get("dless2a").vw.setLeft((int) (0.33*_width));
_views.get("dless2a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("dless2a").vw.setTop((int) (_views.get("cless2a").vw.getTop()+_views.get("cless2a").vw.getHeight()+0.015*_width));
_views.get("dless2a").vw.setHeight((int) (0.11* _width));
_views.get("stard2a").vw.setLeft((int) (0.75*_width));
_views.get("stard2a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stard2a").vw.setTop((int) (_views.get("dless2a").vw.getTop()));
_views.get("stard2a").vw.setHeight((int) (0.11 *_width));
_views.get("eless2a").vw.setLeft((int) (0.33*_width));
_views.get("eless2a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("eless2a").vw.setTop((int) (_views.get("dless2a").vw.getTop()+_views.get("dless2a").vw.getHeight()+0.015*_width));
_views.get("eless2a").vw.setHeight((int) (0.11* _width));
_views.get("stare2a").vw.setLeft((int) (0.75*_width));
_views.get("stare2a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stare2a").vw.setTop((int) (_views.get("eless2a").vw.getTop()));
_views.get("stare2a").vw.setHeight((int) (0.11 *_width));
// Third lesson panel at 2.19*_width, 0.12*_width below the second panel's end at 2.07*_width. It
// is shorter, 0.525*_width, and its chain stops at the fourth lesson view, dless3a. There is no
// eless3a or stare3a entry.
_views.get("pnlless3a").vw.setLeft((int) (0));
_views.get("pnlless3a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnlless3a").vw.setTop((int) (2.19*_width));
_views.get("pnlless3a").vw.setHeight((int) (0.525 *_width));
_views.get("aless3a").vw.setLeft((int) (0.33*_width));
_views.get("aless3a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("aless3a").vw.setTop((int) (0.01*_width));
_views.get("aless3a").vw.setHeight((int) (0.12*_width-0.01*_width));
_views.get("stara3a").vw.setLeft((int) (0.75*_width));
_views.get("stara3a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stara3a").vw.setTop((int) (_views.get("aless3a").vw.getTop()));
_views.get("stara3a").vw.setHeight((int) (0.11 *_width));
_views.get("bless3a").vw.setLeft((int) (0.33*_width));
_views.get("bless3a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("bless3a").vw.setTop((int) (_views.get("aless3a").vw.getTop()+_views.get("aless3a").vw.getHeight()+0.015*_width));
_views.get("bless3a").vw.setHeight((int) (0.11*_width));
_views.get("starb3a").vw.setLeft((int) (0.75*_width));
_views.get("starb3a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starb3a").vw.setTop((int) (_views.get("bless3a").vw.getTop()));
_views.get("starb3a").vw.setHeight((int) (0.11 *_width));
_views.get("cless3a").vw.setLeft((int) (0.33*_width));
_views.get("cless3a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("cless3a").vw.setTop((int) (_views.get("bless3a").vw.getTop()+_views.get("bless3a").vw.getHeight()+0.015*_width));
_views.get("cless3a").vw.setHeight((int) (0.11* _width));
_views.get("starc3a").vw.setLeft((int) (0.75*_width));
_views.get("starc3a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starc3a").vw.setTop((int) (_views.get("cless3a").vw.getTop()));
_views.get("starc3a").vw.setHeight((int) (0.11 *_width));
// The last chained view of this panel. At width 1080 it has top 412 and ends at 530, below the
// panel height of (int)567 = 567.
_views.get("dless3a").vw.setLeft((int) (0.33*_width));
_views.get("dless3a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("dless3a").vw.setTop((int) (_views.get("cless3a").vw.getTop()+_views.get("cless3a").vw.getHeight()+0.015*_width));
_views.get("dless3a").vw.setHeight((int) (0.11* _width));
_views.get("stard3a").vw.setLeft((int) (0.75*_width));
_views.get("stard3a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stard3a").vw.setTop((int) (_views.get("dless3a").vw.getTop()));
_views.get("stard3a").vw.setHeight((int) (0.11 *_width));
// Fourth lesson panel at 2.84*_width, 0.125*_width below the third panel's end at 2.715*_width.
// The whole layout extends to 2.84+0.525 = 3.365*_width, about 3634 px at width 1080. Nothing here
// compares that against _height.
_views.get("pnlless4a").vw.setLeft((int) (0));
_views.get("pnlless4a").vw.setWidth((int) ((1*_width-0)));
_views.get("pnlless4a").vw.setTop((int) (2.84*_width));
_views.get("pnlless4a").vw.setHeight((int) (0.525 *_width));
_views.get("aless4a").vw.setLeft((int) (0.33*_width));
_views.get("aless4a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("aless4a").vw.setTop((int) (0.01*_width));
_views.get("aless4a").vw.setHeight((int) (0.12*_width-0.01*_width));
_views.get("stara4a").vw.setLeft((int) (0.33*_width));
_views.get("stara4a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("stara4a").vw.setTop((int) (0.01*_width));
_views.get("stara4a").vw.setHeight((int) (0.12*_width-0.01*_width));
_views.get("stara4a").vw.setLeft((int) (0.75*_width));
_views.get("stara4a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stara4a").vw.setTop((int) (_views.get("aless4a").vw.getTop()));
_views.get("stara4a").vw.setHeight((int) (0.11 *_width));
// From here the fourth panel follows the same chain as the third. Every lesson top derives from
// the one above, and every star copies its lesson's top.
_views.get("bless4a").vw.setLeft((int) (0.33*_width));
_views.get("bless4a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("bless4a").vw.setTop((int) (_views.get("aless4a").vw.getTop()+_views.get("aless4a").vw.getHeight()+0.015*_width));
_views.get("bless4a").vw.setHeight((int) (0.11*_width));
_views.get("starb4a").vw.setLeft((int) (0.75*_width));
_views.get("starb4a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starb4a").vw.setTop((int) (_views.get("bless4a").vw.getTop()));
_views.get("starb4a").vw.setHeight((int) (0.11 *_width));
_views.get("cless4a").vw.setLeft((int) (0.33*_width));
_views.get("cless4a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("cless4a").vw.setTop((int) (_views.get("bless4a").vw.getTop()+_views.get("bless4a").vw.getHeight()+0.015*_width));
_views.get("cless4a").vw.setHeight((int) (0.11* _width));
_views.get("starc4a").vw.setLeft((int) (0.75*_width));
_views.get("starc4a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("starc4a").vw.setTop((int) (_views.get("cless4a").vw.getTop()));
_views.get("starc4a").vw.setHeight((int) (0.11 *_width));
// dless4a is the last lesson view of this panel, matching the four-row chain of the third panel
// rather than the five rows of the first two.
_views.get("dless4a").vw.setLeft((int) (0.33*_width));
_views.get("dless4a").vw.setWidth((int) (0.67*_width-0.33*_width));
_views.get("dless4a").vw.setTop((int) (_views.get("cless4a").vw.getTop()+_views.get("cless4a").vw.getHeight()+0.015*_width));
_views.get("dless4a").vw.setHeight((int) (0.11* _width));
// The final star view takes dless4a's top, so dless4a must already be placed, which it is on the
// lines just above.
_views.get("stard4a").vw.setLeft((int) (0.75*_width));
_views.get("stard4a").vw.setWidth((int) (0.86*_width-0.75*_width));
_views.get("stard4a").vw.setTop((int) (_views.get("dless4a").vw.getTop()));
_views.get("stard4a").vw.setHeight((int) (0.11 *_width));
}
}
