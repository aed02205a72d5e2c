/*
 * Lays out the purchase screen: a title bar across the top 7% of the height, a scroll view filling
 * the space below it, and a side panel whose width depends on screen size. Several positions read
 * sizes set on earlier lines, so the order of the statements matters.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_baysubscrip1  
{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootController, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map dw,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double HeightPnTitle=height * 0.07d - 0;
double WidhtPnTitle=width * 1d - 0;
views.get("pntitlebuy").vw.setLeft((int)(0d + 0));
views.get("pntitlebuy").vw.setWidth((int)(0d + width * 1d - 0));
views.get("pntitlebuy").vw.setTop((int)(0d + 0));
views.get("pntitlebuy").vw.setHeight((int)(0d + height * 0.07d - 0));
views.get("lbactivytitle").vw.setLeft((int)(0d + 0));
views.get("lbactivytitle").vw.setWidth((int)(0d + WidhtPnTitle));
views.get("lbactivytitle").vw.setTop((int)(0d + 0));
views.get("lbactivytitle").vw.setHeight((int)(0d + HeightPnTitle));
views.get("btexitbay").vw.setLeft((int)(0d + 0));
// The exit button is a square whose side equals the title label's height, so it must come after
// that height is set.
views.get("btexitbay").vw.setWidth((int)(0d + views.get("lbactivytitle").vw.getHeight()));
views.get("btexitbay").vw.setTop((int)(0d + 0));
views.get("btexitbay").vw.setHeight((int)(0d + views.get("lbactivytitle").vw.getHeight()));
views.get("lblbayha").vw.setLeft((int)(0d + width * 0.81d));
views.get("lblbayha").vw.setWidth((int)(0d + width * 0.17d));
views.get("lblbayha").vw.setTop((int)(0d + height * 0.01d));
// Inset by 1% of height at top and bottom; with height 1000 the title is 70 high, so this label
// spans 10 to 60.
views.get("lblbayha").vw.setHeight((int)(0d + views.get("lbactivytitle").vw.getHeight() - (height * 0.02d)));
views.get("svsubcribs").vw.setLeft((int)(0d + 0));
views.get("svsubcribs").vw.setWidth((int)(0d + width * 1d));
// The scroll view starts where the title bar ends and takes the remaining height; with height 1000
// that is top 70, height 930.
views.get("svsubcribs").vw.setTop((int)(views.get("pntitlebuy").vw.getTop() + views.get("pntitlebuy").vw.getHeight()));
views.get("svsubcribs").vw.setHeight((int)(0d + height * 1d - views.get("pntitlebuy").vw.getHeight()));
String WidthPnlBayha="";
// Screens larger than 6.5 give the panel 65% of the width; smaller ones give it 90%.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5d) {
WidthPnlBayha=anywheresoftware.b4a.BA.NumberToString(width*0.65d);
}else {
WidthPnlBayha=anywheresoftware.b4a.BA.NumberToString(width*0.9d);
}
// Left equals the full width, so the panel starts at the right edge of the 0..width span and lies
// outside it.
views.get("pnlbayha").vw.setLeft((int)(0d + width * 1d));
views.get("pnlbayha").vw.setWidth((int)(Double.parseDouble(WidthPnlBayha)));
// The gap under the title bar is 1% of width rather than height, and the next line fills down to
// the bottom using this top.
views.get("pnlbayha").vw.setTop((int)(0d + views.get("pntitlebuy").vw.getHeight() + (width * 0.01d)));
views.get("pnlbayha").vw.setHeight((int)(0d + height * 1d - views.get("pnlbayha").vw.getTop()));
views.get("svbayha").vw.setLeft((int)(0d + 0));
views.get("svbayha").vw.setWidth((int)(0d + views.get("pnlbayha").vw.getWidth()));
views.get("svbayha").vw.setTop((int)(0d + 0));
views.get("svbayha").vw.setHeight((int)(0d + views.get("pnlbayha").vw.getHeight()));
// Square button 12% of width, placed 13% of width in from the panel's right and bottom edges; with
// width 1000 and panel width 900 it spans 770 to 890.
views.get("btexitsvbayha").vw.setLeft((int)(0d + views.get("pnlbayha").vw.getWidth() - (width * 0.13d)));
views.get("btexitsvbayha").vw.setWidth((int)(0d + width * 0.12d));
views.get("btexitsvbayha").vw.setTop((int)(0d + views.get("pnlbayha").vw.getHeight() - (width * 0.13d)));
views.get("btexitsvbayha").vw.setHeight((int)(0d + width * 0.12d));
views.get("btnsuportbay").vw.setLeft((int)(0d + width * 0.74d));
views.get("btnsuportbay").vw.setWidth((int)(0d + width * 0.23d));
// The top is 10% of width above the bottom and the height is 9%, leaving a 1% of width gap under
// the button.
views.get("btnsuportbay").vw.setTop((int)(0d + height * 1d - (width * 0.1d)));
views.get("btnsuportbay").vw.setHeight((int)(0d + width * 0.09d));

}
}
