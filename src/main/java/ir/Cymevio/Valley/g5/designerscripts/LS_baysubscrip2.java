/*
 * Stacks four views down the layout, each top computed from the previous view's top and height, so
 * each must be set before the next view reads it.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_baysubscrip2  
{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootController, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map dw,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lblexplainbay").vw.setLeft((int)(0d + width * 0.02d));
views.get("lblexplainbay").vw.setWidth((int)(0d + width * 0.96d));
views.get("lblexplainbay").vw.setTop((int)(0d + height * 0));
views.get("lblexplainbay").vw.setHeight((int)(0d + height * 0.26d));
views.get("lblwarranty").vw.setLeft((int)(0d + width * 0.07d));
views.get("lblwarranty").vw.setWidth((int)(0d + width * 0.86d));
// The warranty label sits inside the bottom tenth of the explanation label; with height 1000 the
// explanation spans 0 to 260 and the warranty spans 160 to 260.
views.get("lblwarranty").vw.setTop((int)(views.get("lblexplainbay").vw.getTop() + views.get("lblexplainbay").vw.getHeight() - (height * 0.1d)));
views.get("lblwarranty").vw.setHeight((int)(0d + height * 0.1d));
views.get("pnleshterskha").vw.setLeft((int)(0d + width * 0.02d));
views.get("pnleshterskha").vw.setWidth((int)(0d + width * 0.96d));
// Starts directly below the explanation label; with height 1000 it spans 260 to 710.
views.get("pnleshterskha").vw.setTop((int)(0d + views.get("lblexplainbay").vw.getTop() + views.get("lblexplainbay").vw.getHeight() + (height * 0)));
views.get("pnleshterskha").vw.setHeight((int)(0d + height * 0.45d));
views.get("lblexplainotherbay").vw.setLeft((int)(0d + width * 0.02d));
views.get("lblexplainotherbay").vw.setWidth((int)(0d + width * 0.96d));
// A gap of 1% of height separates it from the panel; with height 1000 it spans 720 to 920.
views.get("lblexplainotherbay").vw.setTop((int)(views.get("pnleshterskha").vw.getTop() + views.get("pnleshterskha").vw.getHeight() + (height * 0.01d)));
views.get("lblexplainotherbay").vw.setHeight((int)(0d + height * 0.2d));

}
}
