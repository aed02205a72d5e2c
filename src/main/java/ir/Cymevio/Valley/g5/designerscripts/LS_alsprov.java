/*
 * Places a title label across the middle half of the width near the top, a full-width scroll view
 * under it, and a centred square button at the bottom. The button's side, rv, is 10% or 14% of the
 * width depending on screen size.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_alsprov {
public static void LS_general(BA ba, View _rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int _width, int _height, float _scale) throws Exception{

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwa);
String _rv = "";
if (LayoutBuilder.getScreenSize() > 6.5) { 
_rv = BA.NumberToString(_width*0.1);
}else {
_rv = BA.NumberToString(_width*0.14);
};
vwa.get("lblimprov").vw.setLeft((int)(_width*0.25));
vwa.get("lblimprov").vw.setWidth((int)(_width*0.75-_width*0.25));
vwa.get("lblimprov").vw.setTop((int)(_height*0.01));
vwa.get("lblimprov").vw.setHeight((int)(_height*0.09-_height*0.01));
vwa.get("svprov").vw.setLeft((int)(0));
vwa.get("svprov").vw.setWidth((int)(_width*100d/100-(0)));
vwa.get("svprov").vw.setTop((int)(vwa.get("lblimprov").vw.getTop()+vwa.get("lblimprov").vw.getHeight()));
// The scroll view ends where calcpro begins, 0.3 of the width plus rv above the screen bottom, so
// the two never overlap.
vwa.get("svprov").vw.setHeight((int)(_height*100d/100-_width*0.3-Double.parseDouble(_rv)-_height*0.09));
vwa.get("calcpro").vw.setLeft((int)(_width*0.5-Double.parseDouble(_rv)/2));
// This expression reduces to rv and the left edge to half the width minus rv/2, so the button is
// rv wide and centred; its height below also reduces to rv.
vwa.get("calcpro").vw.setWidth((int)(Double.parseDouble(_rv)/2+_width*0.5-(_width*0.5-Double.parseDouble(_rv)/2)));
vwa.get("calcpro").vw.setTop((int)(_height*100d/100-_width*0.3-Double.parseDouble(_rv)));
vwa.get("calcpro").vw.setHeight((int)(_height*100d/100-_width*0.3-(_height*100d/100-_width*0.3-Double.parseDouble(_rv))));
}
}
