/*
 * Lays out a landscape screen with a video panel 1.334 times the height wide, placed 0.04 of the
 * width from the left edge, and a column of controls filling the strip to its right. Every column
 * view shares a left and width computed once as strings and parsed back. The upper controls stack
 * by reading back the top and height just set on the previous view, so btbackful, tim2vidful,
 * forvidful and pnlseekful must be placed in that order.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import java.util.Map;

public class LS_vyfullscreen {
/**
 * Each size is cast to int, which truncates toward zero.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// video width for a 4:3 frame filling the screen height
String _videowidth = anywheresoftware.b4a.BA.NumberToString((1.334*height));
// width and left of the controls beside the video
String _mwidth = anywheresoftware.b4a.BA.NumberToString((0.96*width)-Double.parseDouble(_videowidth));
// With a 1920 by 1080 screen, the video is 1440.72 wide and the column is 1843.2 - 1440.72 =
// 402.48 wide. The column starts at 1440.72 + 76.8 = 1517.52, so it ends exactly at the screen
// width.
String _mleft = anywheresoftware.b4a.BA.NumberToString(Double.parseDouble(_videowidth)+(width*0.04));
views.get("pnlfullvid").vw.setLeft((int)((width*0.04)));
views.get("pnlfullvid").vw.setWidth((int)((1.334*height)));
views.get("pnlfullvid").vw.setTop((int)((0)));
views.get("pnlfullvid").vw.setHeight((int)((height*1.0)));
views.get("pnlfullplayitem").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("pnlfullplayitem").vw.setWidth((int)(Double.parseDouble(_mwidth)));
views.get("pnlfullplayitem").vw.setTop((int)((0)));
views.get("pnlfullplayitem").vw.setHeight((int)((height*1.0)));
views.get("btbackful").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("btbackful").vw.setWidth((int)(Double.parseDouble(_mwidth)));
views.get("btbackful").vw.setTop((int)((0)));
views.get("btbackful").vw.setHeight((int)((0.1*height)));
views.get("tim2vidful").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("tim2vidful").vw.setWidth((int)(Double.parseDouble(_mwidth)));
views.get("tim2vidful").vw.setTop((int)((views.get("btbackful").vw.getTop()+views.get("btbackful").vw.getHeight())+(0.01*height)));
views.get("tim2vidful").vw.setHeight((int)((0.08*height)));
views.get("forvidful").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("forvidful").vw.setWidth((int)(Double.parseDouble(_mwidth)));
views.get("forvidful").vw.setTop((int)((views.get("tim2vidful").vw.getTop()+views.get("tim2vidful").vw.getHeight())+(0.02*height)));
views.get("forvidful").vw.setHeight((int)((0.08*height)));
// pnlseekful is a bar 0.03 of the width, centered on the column's middle. Width minus half the
// column width is that middle, and subtracting 0.015 of the width shifts the bar left by half its
// width. With the numbers above, 1920 - 201.24 - 28.8 = 1689.96, cast to 1689.
views.get("pnlseekful").vw.setLeft((int)(((1.0*width)-Double.parseDouble(_mwidth)*0.5)-(0.015*width)));
views.get("pnlseekful").vw.setWidth((int)((width*0.03)));
views.get("pnlseekful").vw.setTop((int)((views.get("forvidful").vw.getTop()+views.get("forvidful").vw.getHeight())+(0.04*height)));
views.get("pnlseekful").vw.setHeight((int)((0.45*height)));
// lineseekful fills pnlseekful from 0,0 using the size just read back from it.
views.get("lineseekful").vw.setLeft((int)((0)));
views.get("lineseekful").vw.setWidth((int)((views.get("pnlseekful").vw.getWidth())));
views.get("lineseekful").vw.setTop((int)((0)));
views.get("lineseekful").vw.setHeight((int)((views.get("pnlseekful").vw.getHeight())));
views.get("bakvidful").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("bakvidful").vw.setWidth((int)(Double.parseDouble(_mwidth)));
// bakvidful and tim1vidful are fixed fractions of the height rather than chained, so they sit at
// 0.82 and 0.91 of it whatever the views above take.
views.get("bakvidful").vw.setTop((int)((0.82*height)));
views.get("bakvidful").vw.setHeight((int)((0.09*height)));
views.get("tim1vidful").vw.setLeft((int)(Double.parseDouble(_mleft)));
views.get("tim1vidful").vw.setWidth((int)(Double.parseDouble(_mwidth)));
views.get("tim1vidful").vw.setTop((int)((height*0.91)));
views.get("tim1vidful").vw.setHeight((int)((0.08*height)));
}
}
