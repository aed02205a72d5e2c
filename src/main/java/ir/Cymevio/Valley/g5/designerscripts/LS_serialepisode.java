/*
 * Lays out one episode row by setting each view's position and size as a fraction of the given
 * width, after scaling all views. Each size is computed once, stored as a string, then parsed back
 * wherever a bound needs it. Several later bounds read widths and tops already set on the panel
 * and episode button, so the order of assignments matters.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_serialepisode {

public static void LS_general(BA ba, android.view.View activity, LayoutValues originalrate, java.util.Map IV ,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float Rate) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
String SizeBTN, BtnWidth, margin, LblWidth;
// Screens larger than 6.5 inches get slightly smaller square buttons
// Only SizeBTN differs between the branches.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
// With width 1000, SizeBTN is 50 here and 60 otherwise, while BtnWidth is 240, margin 20 and
// LblWidth 420.
SizeBTN = BA.NumberToString(0.05 * width);
BtnWidth = BA.NumberToString(0.24 * width );
margin = BA.NumberToString(0.02 * width);
LblWidth = BA.NumberToString(0.42 * width);
}else{
SizeBTN = BA.NumberToString(0.06 * width);
BtnWidth = BA.NumberToString(0.24 * width );
margin = BA.NumberToString(0.02 * width);
LblWidth = BA.NumberToString(0.42 * width);
}
views.get("pnlepisede").vw.setLeft(0);
views.get("pnlepisede").vw.setTop((int)((0)));
views.get("pnlepisede").vw.setWidth((int)((Double.parseDouble(LblWidth))));
// The panel is one button size plus 2% of width tall, e.g. 60 + 20 = 80.
views.get("pnlepisede").vw.setHeight((int)((Double.parseDouble(SizeBTN)+0.02*(width))));
views.get("btnepisode").vw.setLeft((int)((Double.parseDouble(margin))));
views.get("btnepisode").vw.setWidth((int)((Double.parseDouble(BtnWidth))));
views.get("btnepisode").vw.setTop(0);
views.get("btnepisode").vw.setHeight((int)((Double.parseDouble(SizeBTN))));
// The play icon sits just inside the right end of the episode button: 20 + 240 - 60 - 10 = 190.
views.get("bticonplay").vw.setLeft((int)((Double.parseDouble(margin)+Double.parseDouble(BtnWidth)-Double.parseDouble(SizeBTN)-0.01*(width))));
views.get("bticonplay").vw.setWidth((int)((Double.parseDouble(SizeBTN))));
views.get("bticonplay").vw.setTop(0);
views.get("bticonplay").vw.setHeight((int)((Double.parseDouble(SizeBTN))));
// Two button sizes plus 2% of width are kept free at the panel's right edge, e.g. 420 - 120 - 20 =
// 280, so lbticepisode can take the last slot at 420 - 60 = 360.
views.get("btndelepisode").vw.setLeft((int)((views.get("pnlepisede").vw.getWidth())-Double.parseDouble(SizeBTN)*(2)-0.02*(width)));
views.get("btndelepisode").vw.setWidth((int)((Double.parseDouble(SizeBTN))));
views.get("btndelepisode").vw.setTop(0);
views.get("btndelepisode").vw.setHeight((int)((Double.parseDouble(SizeBTN))));
views.get("btndownepisode").vw.setLeft((int)((Double.parseDouble(margin)+views.get("btnepisode").vw.getWidth()+0.01*(width))));
// The remaining width is 420 - 20 - 240 - 60 - 20 = 80, starting 1% of width after the episode
// button, at 270.
views.get("btndownepisode").vw.setWidth((int)((views.get("pnlepisede").vw.getWidth()-Double.parseDouble(margin)-views.get("btnepisode").vw.getWidth()-Double.parseDouble(SizeBTN)-0.02*(width))));
// Top 5 and height 50 centre this button vertically within the 60-pixel button row.
views.get("btndownepisode").vw.setTop((int)((0.005*(width))));
views.get("btndownepisode").vw.setHeight((int)((Double.parseDouble(SizeBTN)-0.01*(width))));
views.get("lbticepisode").vw.setLeft((int)((views.get("pnlepisede").vw.getWidth())-Double.parseDouble(SizeBTN)));
views.get("lbticepisode").vw.setWidth((int)((Double.parseDouble(SizeBTN))));
views.get("lbticepisode").vw.setTop(0);
views.get("lbticepisode").vw.setHeight((int)((Double.parseDouble(SizeBTN))));
views.get("lblinepisod").vw.setLeft((int)((Double.parseDouble(margin))));
views.get("lblinepisod").vw.setWidth((int)((views.get("pnlepisede").vw.getWidth()-1.2*Double.parseDouble(margin))));
// The divider starts 8 pixels below the buttons, at 68, and stays inside the 80-pixel panel.
views.get("lblinepisod").vw.setTop((int)((views.get("btnepisode").vw.getTop()+views.get("btnepisode").vw.getHeight()+0.008*(width))));
views.get("lblinepisod").vw.setHeight((int)((2d*Rate)));
}
}
