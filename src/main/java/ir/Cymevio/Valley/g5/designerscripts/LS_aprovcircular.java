/*
 * Places a circular progress bar at the origin as a square whose side is 20% of the screen height,
 * with a label inside it.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_aprovcircular {
public static void LS_general(BA ba, View _rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int _width, int _height, float _scale) throws Exception{

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwa);
vwa.get("circularprogressbar1").vw.setLeft((int)(0));
vwa.get("circularprogressbar1").vw.setWidth((int)(_height*0.2-(0)));
vwa.get("circularprogressbar1").vw.setTop((int)(0));
vwa.get("circularprogressbar1").vw.setHeight((int)(_height*0.2));
// The label starts 4% of the height in from the left and the top and is 12% square, leaving 4% on
// the far sides, so it sits centred in the bar.
vwa.get("lbimp1").vw.setLeft((int)(_height*0.04));
vwa.get("lbimp1").vw.setWidth((int)(_height*0.16-_height*0.04));
vwa.get("lbimp1").vw.setTop((int)(_height*0.04));
vwa.get("lbimp1").vw.setHeight((int)(_height*0.12));
}
}
