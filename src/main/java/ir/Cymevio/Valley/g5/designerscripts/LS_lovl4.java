package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lovl4 {

public static void LS_general(BA ba, View _view, LayoutValues _lv, Map _vaw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Set the rate before scaleAll, which uses it; the bounds set below then replace the scaled ones.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//larger screens get a shorter header label
if (LayoutBuilder.getScreenSize()>6.5) { 
// A left of 0.2 and a width of 0.6 of the width centre the label: at width 400 it spans 80 to 320.
views.get("lbllev4").vw.setLeft((int) ((0.2*width)));
views.get("lbllev4").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev4").vw.setTop((int) ((0.0*width)));
views.get("lbllev4").vw.setHeight((int) (width*0.08-(0.0*width)));
views.get("svlevel4").vw.setLeft((int) ((0.0*width)));
views.get("svlevel4").vw.setWidth((int) (width*1.0-(0.0*width)));
views.get("svlevel4").vw.setTop((int) ((width*0.09)));
// Height uses width, not height: at width 400 and height 700 it is 544, ending 120 above the bottom.
views.get("svlevel4").vw.setHeight((int) (height*1.0-(width*0.39)));
 }else {
views.get("lbllev4").vw.setLeft((int) ((0.2*width)));
views.get("lbllev4").vw.setWidth((int) (width*0.8-(0.2*width)));
views.get("lbllev4").vw.setTop((int) ((0.0*width)));
views.get("lbllev4").vw.setHeight((int) (width*0.11-(0.0*width)));
views.get("svlevel4").vw.setLeft((int) ((0.0*width)));
views.get("svlevel4").vw.setWidth((int) (width*1.0-(0.0*width)));
views.get("svlevel4").vw.setTop((int) ((width*0.12)));
views.get("svlevel4").vw.setHeight((int) (height*1.0-(width*0.54)));
};

}
}
