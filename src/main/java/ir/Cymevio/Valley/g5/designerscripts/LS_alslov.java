/*
 * Sizes and places four views of one layout: a full-width header panel, a taller label over it, a
 * thin line near the header's bottom, and a view filling the space below. Every view in vwa is
 * scaled first, then these four get bounds from the width, height and scale, with the screen-size
 * test choosing one of two sets of proportions. Each name must be present in vwa or the lookup
 * throws a NullPointerException.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_alslov {
public static void LS_general(BA ba, View _rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int _width, int _height, float _scale) throws Exception{

// The rate is set before scaleAll so the scaling uses it; the explicit bounds below then replace
// the scaled ones for the named views.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwa);
// larger screens get smaller header proportions
if (LayoutBuilder.getScreenSize() > 6.5) { 
vwa.get("pnlhorizlev").vw.setLeft((int)(0));
vwa.get("pnlhorizlev").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("pnlhorizlev").vw.setTop((int)(0));
vwa.get("pnlhorizlev").vw.setHeight((int)((_width)*0.1-(0)));
vwa.get("horzlevelnametoday").vw.setLeft((int)(0));
vwa.get("horzlevelnametoday").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("horzlevelnametoday").vw.setTop((int)(0));
vwa.get("horzlevelnametoday").vw.setHeight((int)((_width)*0.12-(0)));
vwa.get("linelevel").vw.setLeft((int)((_width)*0.02));
vwa.get("linelevel").vw.setWidth((int)((_width)*0.96));
// The line is 3 scale units tall and ends at 0.11 of the width, between the header bottom (0.1)
// and the label bottom (0.12); with width 1000 and scale 2 its top is 104.
vwa.get("linelevel").vw.setTop((int)((_width)*0.11-(_scale)*3d));
vwa.get("linelevel").vw.setHeight((int)((_scale)*3d));
vwa.get("ahvlevel").vw.setLeft((int)(0));
vwa.get("ahvlevel").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("ahvlevel").vw.setTop((int)((_width)*0.1));
// The content view starts at the header bottom and leaves twice the header height free at the
// screen bottom: with width 1000 its top is 100 and its height is the screen height minus 300.
vwa.get("ahvlevel").vw.setHeight((int)((_height)*100d/100-(_width)*0.2-(_width)*0.1));
}else 
{vwa.get("pnlhorizlev").vw.setLeft((int)(0));
vwa.get("pnlhorizlev").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("pnlhorizlev").vw.setTop((int)(0));
vwa.get("pnlhorizlev").vw.setHeight((int)((_width)*0.14-(0)));
vwa.get("horzlevelnametoday").vw.setLeft((int)(0));
vwa.get("horzlevelnametoday").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("horzlevelnametoday").vw.setTop((int)(0));
vwa.get("horzlevelnametoday").vw.setHeight((int)((_width)*0.16-(0)));
vwa.get("linelevel").vw.setLeft((int)((_width)*0.02));
vwa.get("linelevel").vw.setWidth((int)((_width)*0.96));
vwa.get("linelevel").vw.setTop((int)((_width)*0.15-(_scale)*3d));
vwa.get("linelevel").vw.setHeight((int)((_scale)*3d));
vwa.get("ahvlevel").vw.setLeft((int)(0));
vwa.get("ahvlevel").vw.setWidth((int)((_width)*100d/100-(0)));
vwa.get("ahvlevel").vw.setTop((int)((_width)*0.14));
// The same layout with a 0.14 header: for width 1000 the content view's top is 140, its height is
// the screen height minus 420, and 280 stays free below it.
vwa.get("ahvlevel").vw.setHeight((int)((_height)*100d/100-(_width)*0.28-(_width)*0.14));
}
}
}
