package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lovl4 {

public static void LS_general(BA ba, View _view, LayoutValues _lv, Map _vaw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int vaw, int vah, float scale) throws Exception{
// Set the rate before scaleAll, which uses it; the bounds set below then replace the scaled ones.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//larger screens get a shorter header label
if (LayoutBuilder.getScreenSize()>6.5) { 
// Left 0.2 plus width 0.6 of vaw centers the label: at vaw 400 it spans 80 to 320.
views.get("lbllev4").vw.setLeft((int) ((0.2*vaw)));
views.get("lbllev4").vw.setWidth((int) (vaw*0.8-(0.2*vaw)));
views.get("lbllev4").vw.setTop((int) ((0.0*vaw)));
views.get("lbllev4").vw.setHeight((int) (vaw*0.08-(0.0*vaw)));
views.get("svlevel4").vw.setLeft((int) ((0.0*vaw)));
views.get("svlevel4").vw.setWidth((int) (vaw*1.0-(0.0*vaw)));
views.get("svlevel4").vw.setTop((int) ((vaw*0.09)));
// Height uses vaw, not vah: at vaw 400 and vah 700 it is 544, ending 120 above the bottom.
views.get("svlevel4").vw.setHeight((int) (vah*1.0-(vaw*0.39)));
 }else {
views.get("lbllev4").vw.setLeft((int) ((0.2*vaw)));
views.get("lbllev4").vw.setWidth((int) (vaw*0.8-(0.2*vaw)));
views.get("lbllev4").vw.setTop((int) ((0.0*vaw)));
views.get("lbllev4").vw.setHeight((int) (vaw*0.11-(0.0*vaw)));
views.get("svlevel4").vw.setLeft((int) ((0.0*vaw)));
views.get("svlevel4").vw.setWidth((int) (vaw*1.0-(0.0*vaw)));
views.get("svlevel4").vw.setTop((int) ((vaw*0.12)));
views.get("svlevel4").vw.setHeight((int) (vah*1.0-(vaw*0.54)));
};

}
}
