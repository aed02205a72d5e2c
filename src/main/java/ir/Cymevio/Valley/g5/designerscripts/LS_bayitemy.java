/*
 * Positions one subscription row: a title label near the top right, a panel starting halfway down
 * that label, and four labels laid side by side, all sized from the width and height passed in.
 * The four side-by-side labels share one base width and the same height, each starting where the
 * previous one ends.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_bayitemy  
{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootController, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map dw,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Every view is first scaled by the layout builder, and the explicit settings below then replace
 // the left, top, width and height of each named view.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbltitlesubs").vw.setLeft((int)(0d + width * 0.65d));
views.get("lbltitlesubs").vw.setWidth((int)(0d + width * 0.25d));
views.get("lbltitlesubs").vw.setTop((int)(0d + 0));
views.get("lbltitlesubs").vw.setHeight((int)(0d + height * 0.04d));
views.get("pnsubsitem").vw.setLeft((int)(0d + width * 0d));
views.get("pnsubsitem").vw.setWidth((int)(0d + width * 0.94d));
// Reads the title label's height set just above, so these lines must stay in order; with height
// 1000 the label is 40 high and the panel top is 20.
views.get("pnsubsitem").vw.setTop((int)(0d + views.get("lbltitlesubs").vw.getHeight()/2));
views.get("pnsubsitem").vw.setHeight((int)(0d + height * 0.1d));
double heightofpnlbay=height * 0.1d;
// Base width for the row, converted to text and parsed back at each use; with width 1000 it is
// 235, giving lbldiscountprice at 235, lblexsubs at 470 (width 329), and lbliconsubs at 799 (width
// 141), ending at 940, which equals the panel width of 0.94 × width.
String WidhtBtnstr=anywheresoftware.b4a.BA.NumberToString(width*0.235d);
views.get("lblprice").vw.setLeft((int)(0d + 0));
views.get("lblprice").vw.setWidth((int)(Double.parseDouble(WidhtBtnstr)));
views.get("lblprice").vw.setTop((int)(0d + 0));
views.get("lblprice").vw.setHeight((int)(0d + heightofpnlbay));
views.get("lbldiscountprice").vw.setLeft((int)(0d + Double.parseDouble(WidhtBtnstr)));
views.get("lbldiscountprice").vw.setWidth((int)(0d + Double.parseDouble(WidhtBtnstr)));
views.get("lbldiscountprice").vw.setTop((int)(0d + 0));
views.get("lbldiscountprice").vw.setHeight((int)(0d + heightofpnlbay));
views.get("lblexsubs").vw.setLeft((int)(0d + Double.parseDouble(WidhtBtnstr)*2));
views.get("lblexsubs").vw.setWidth((int)(0d + Double.parseDouble(WidhtBtnstr)*1.4d));
views.get("lblexsubs").vw.setTop((int)(0d + 0));
views.get("lblexsubs").vw.setHeight((int)(0d + heightofpnlbay));
views.get("lbliconsubs").vw.setLeft((int)(0d + Double.parseDouble(WidhtBtnstr)*3.4d));
views.get("lbliconsubs").vw.setWidth((int)(0d + Double.parseDouble(WidhtBtnstr)*0.6d));
views.get("lbliconsubs").vw.setTop((int)(0d + 0));
views.get("lbliconsubs").vw.setHeight((int)(0d + heightofpnlbay));

}
}
