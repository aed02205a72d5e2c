package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lovl6 {

public static void LS_general(BA ba, View _view, LayoutValues _lv, Map _vaw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate only affects scaleAll if set before it; every view's bounds set below replace its
// scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//larger screens get a shorter header label
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("lbllev6").vw.setLeft((int) ((0.2*width)));
views.get("lbllev6").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev6").vw.setTop((int) ((0.0*width)));
views.get("lbllev6").vw.setHeight((int) (width*0.08-(0.0*width)));
views.get("svlevel6").vw.setLeft((int) ((0.0*width)));
views.get("svlevel6").vw.setWidth((int) (width*1.0-(0.0*width)));
// The scroll view starts 0.01*width below the label, whose height is 0.08*width.
views.get("svlevel6").vw.setTop((int) ((width*0.09)));
views.get("svlevel6").vw.setHeight((int) (height*1.0-(width*0.39)));
 }else {
views.get("lbllev6").vw.setLeft((int) ((0.2*width)));
views.get("lbllev6").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev6").vw.setTop((int) ((0.0*width)));
views.get("lbllev6").vw.setHeight((int) (width*0.11-(0.0*width)));
views.get("svlevel6").vw.setLeft((int) ((0.0*width)));
views.get("svlevel6").vw.setWidth((int) (width*1.0-(0.0*width)));
views.get("svlevel6").vw.setTop((int) ((width*0.12)));
// Height stays positive only while height exceeds 0.54*width; at width 400 and height 700 it is 484, ending
// at 532.
views.get("svlevel6").vw.setHeight((int) (height*1.0-(width*0.54)));
};

}
}
