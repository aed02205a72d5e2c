/*
 * Only sets the scale rate to 0.3 and scales every view in vwa by it; no view gets explicit bounds
 * here.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bayitembuyha {
public static void LS_general(BA ba, View _rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwa);
}
}
