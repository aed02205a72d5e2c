/*
 * Sets the bounds of the views in one layout, mostly as fractions of width and height. lbgrpopn
 * copies lbgronpn's box shifted by an offset that depends on screen size, and lingrpn is placed
 * just below lbgrpopn, so lbgrpopn must be placed first. The offset is kept as a string and parsed
 * back each time it is used.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_greypn{
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map ratiosByType,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vaw,int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vaw);
String offset;
// Screens larger than 6.5 by getScreenSize get an offset of 5*scale and others get 3*scale; with
// scale 2 the offset is 10 or 6.
if ((LayoutBuilder.getScreenSize())>6.5) {
 
 offset = BA.NumberToString((5d * scale));
}
else {
 
 offset = BA.NumberToString((3d * scale));
}
vaw.get("pnlgraal").vw.setLeft((int)((0.0d * width)));
 vaw.get("pnlgraal").vw.setWidth((int)((1.0d * width))-(int)((0.0d * width)));
vaw.get("pnlgraal").vw.setTop((int)((0.0d * height)));
 vaw.get("pnlgraal").vw.setHeight((int)((0.15d * height))-(int)((0.0d * height)));
vaw.get("lbgronpn").vw.setLeft((int)((0.05d * width)));
 vaw.get("lbgronpn").vw.setWidth((int)((0.84d * width) - (0.05d * width)));
vaw.get("lbgronpn").vw.setTop((int)((0.01d * height)));
 vaw.get("lbgronpn").vw.setHeight((int)((0.12d * height) - (0.01d * height)));
// lbgrpopn is lbgronpn's box moved left and down by the offset, with the same height. With width
// and height 1000 and offset 6, left is 44, width 790, top 16 and height 110.
vaw.get("lbgrpopn").vw.setLeft((int)((((0.05d * width)) - (Double.parseDouble(offset)))));
 vaw.get("lbgrpopn").vw.setWidth((int)((0.84d * width) - Double.parseDouble(offset) - (((0.05d * width)) - (Double.parseDouble(offset)))));
vaw.get("lbgrpopn").vw.setTop((int)((Double.parseDouble(offset) + 0.01d * height)));
 vaw.get("lbgrpopn").vw.setHeight((int)((0.12d * height + Double.parseDouble(offset) - (Double.parseDouble(offset) + 0.01d * height))));
vaw.get("btallticgr").vw.setLeft((int)((0.86d * width)));
 // The width terms cancel, so the width is 0.08 of height, the same as the height (0.11 - 0.03),
 // which keeps the button square: 80 by 80 at height 1000.
 vaw.get("btallticgr").vw.setWidth((int)((0.08d * height + (0.86d * width) - (0.86d * width))));
vaw.get("btallticgr").vw.setTop((int)((0.03d * height)));
 vaw.get("btallticgr").vw.setHeight((int)((0.11d * height) - (0.03d * height)));
vaw.get("lingrpn").vw.setLeft((int)((0.03d * width)));
 vaw.get("lingrpn").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
// Reads lbgrpopn's bounds, so lbgrpopn must be placed first.
vaw.get("lingrpn").vw.setTop((int)((vaw.get("lbgrpopn").vw.getTop()+vaw.get("lbgrpopn").vw.getHeight() + 0.01d * height)));
 // With the numbers above, lingrpn's top is 16 + 110 + 10 = 136. The 1.7*scale height is
 // truncated, so scale 2 gives 3.
 vaw.get("lingrpn").vw.setHeight((int)((1.7d*scale)));
}
}
