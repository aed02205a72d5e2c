/*
 * Scales every view at rate 0.3, then places a centred header label with a full-width scroll view
 * below it, sizing both from the passed width and height, with the screen-size branch picking the
 * proportions.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lovl5 {

public static void LS_general(BA ba, View _view, LayoutValues _lv, Map _vaw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so the scaling uses it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//larger screens get a shorter header label
if (LayoutBuilder.getScreenSize()>6.5) { 
// Both keys must be in views, or get returns null and the call throws.
views.get("lbllev5").vw.setLeft((int) ((0.2*width)));
// At width 400 the label spans 80 to 320.
views.get("lbllev5").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev5").vw.setTop((int) ((0.0*width)));
views.get("lbllev5").vw.setHeight((int) (width*0.08-(0.0*width)));
views.get("svlevel5").vw.setLeft((int) ((0.0*width)));
views.get("svlevel5").vw.setWidth((int) (width*1.0-(0.0*width)));
views.get("svlevel5").vw.setTop((int) ((width*0.09)));
// At width 400 and height 700 this is 544, so the view runs from 36 to 580.
views.get("svlevel5").vw.setHeight((int) (height*1.0-(width*0.39)));
 }else {
views.get("lbllev5").vw.setLeft((int) ((0.2*width)));
views.get("lbllev5").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev5").vw.setTop((int) ((0.0*width)));
views.get("lbllev5").vw.setHeight((int) (width*0.11-(0.0*width)));
views.get("svlevel5").vw.setLeft((int) ((0.0*width)));
views.get("svlevel5").vw.setWidth((int) (width*1.0-(0.0*width)));
// At width 400 the label ends at 44 and the scroll view starts at 48, leaving a 4 pixel gap.
views.get("svlevel5").vw.setTop((int) ((width*0.12)));
// At width 400 and height 700 this is 484, ending at 532.
views.get("svlevel5").vw.setHeight((int) (height*1.0-(width*0.54)));
};

}
}
