/*
 * Sets the bounds of the views in one layout, mostly as fractions of width and height. Several
 * views take both width and height from height, so they stay square whatever the screen's aspect.
 * Two bounds are read from views placed earlier: the divider linyg sits below inwg, and btticgr's
 * top is taken from svgrey's height. Statement order therefore matters, and moving a view's
 * placement after its dependent would read stale bounds.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_greytak{
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map ratiosByType,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vaw,int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vaw);
vaw.get("edtgrtak").vw.setLeft((int)((0.03d * width)));
 vaw.get("edtgrtak").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
vaw.get("edtgrtak").vw.setTop((int)((0.0d * height)));
 vaw.get("edtgrtak").vw.setHeight((int)((0.09d * height))-(int)((0.0d * height)));
// The right edge is at 0.95 of width and the width is 0.09 of height, which matches the height.
// With width and height 1000, left is 860 and the label is 90 by 90.
vaw.get("lbserg").vw.setLeft((int)((0.95d * width) - (0.09d * height)));
 vaw.get("lbserg").vw.setWidth((int)((0.95d * width) - ((0.95d * width) - (0.09d * height))));
vaw.get("lbserg").vw.setTop((int)((0.0d * height)));
 vaw.get("lbserg").vw.setHeight((int)((0.09d * height))-(int)((0.0d * height)));
// inwg and ingrg split the row from 0.05 to 0.95 of width with a 1% gap. lbinwg and lbingrg copy
// their bounds exactly, so changes must be made to both pairs. With width 1000 the inputs span 50
// to 495 and 505 to 950.
vaw.get("inwg").vw.setLeft((int)((0.05d * width)));
 vaw.get("inwg").vw.setWidth((int)((0.495d * width) - (0.05d * width)));
vaw.get("inwg").vw.setTop((int)((0.085d * height)));
 vaw.get("inwg").vw.setHeight((int)((0.145d * height) - (0.085d * height)));
vaw.get("ingrg").vw.setLeft((int)((0.505d * width)));
 vaw.get("ingrg").vw.setWidth((int)((0.95d * width) - (0.505d * width)));
vaw.get("ingrg").vw.setTop((int)((0.085d * height)));
 vaw.get("ingrg").vw.setHeight((int)((0.145d * height) - (0.085d * height)));
vaw.get("lbinwg").vw.setLeft((int)((0.05d * width)));
 vaw.get("lbinwg").vw.setWidth((int)((0.495d * width) - (0.05d * width)));
vaw.get("lbinwg").vw.setTop((int)((0.085d * height)));
 vaw.get("lbinwg").vw.setHeight((int)((0.145d * height) - (0.085d * height)));
vaw.get("lbingrg").vw.setLeft((int)((0.505d * width)));
 vaw.get("lbingrg").vw.setWidth((int)((0.95d * width) - (0.505d * width)));
vaw.get("lbingrg").vw.setTop((int)((0.085d * height)));
 vaw.get("lbingrg").vw.setHeight((int)((0.145d * height) - (0.085d * height)));
vaw.get("linyg").vw.setLeft((int)((0.03d * width)));
 vaw.get("linyg").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
// Reads inwg's top and height, so inwg must be placed first. With height 1000 the top is 85
// + 60 + 5 = 150.
vaw.get("linyg").vw.setTop((int)((vaw.get("inwg").vw.getTop()+vaw.get("inwg").vw.getHeight() + 0.005d * height)));
 // The height of 1*scale is truncated to an int, so scale 1.5 gives 1.
 vaw.get("linyg").vw.setHeight((int)((1d*scale)));
vaw.get("pnlgrey").vw.setLeft((int)((0.07d * width)));
 vaw.get("pnlgrey").vw.setWidth((int)((0.93d * width) - (0.07d * width)));
vaw.get("pnlgrey").vw.setTop((int)((0.16d * height)));
 vaw.get("pnlgrey").vw.setHeight((int)((0.87d * height) - (0.16d * height)));
vaw.get("lbonvng").vw.setLeft((int)((0.0d * width)));
 vaw.get("lbonvng").vw.setWidth((int)((0.86d * width))-(int)((0.0d * width)));
vaw.get("lbonvng").vw.setTop((int)((0.0d * height)));
 vaw.get("lbonvng").vw.setHeight((int)((0.11d * height))-(int)((0.0d * height)));
vaw.get("svgrey").vw.setLeft((int)((0.01d * width)));
 vaw.get("svgrey").vw.setWidth((int)((0.85d * width) - (0.01d * width)));
vaw.get("svgrey").vw.setTop((int)((0.105d * height)));
 vaw.get("svgrey").vw.setHeight((int)((0.705d * height) - (0.105d * height)));
// The right edge is at 0.85 of width and the side is 0.08 of height. With width and height 1000,
// left is 770 and the width 80.
vaw.get("btticgr").vw.setLeft((int)((0.85d * width) - (0.08d * height)));
 vaw.get("btticgr").vw.setWidth((int)((0.85d * width) - ((0.85d * width) - (0.08d * height))));
// The top equals svgrey's height, not its bottom, so svgrey must be sized first. With
// height 1000 it is 600.
vaw.get("btticgr").vw.setTop((vaw.get("svgrey").vw.getHeight()));
 // The height equals the width above, keeping the button square.
 vaw.get("btticgr").vw.setHeight((int)(0.08d * height));
vaw.get("pnlchnggr").vw.setLeft((int)((0.07d * width)));
 vaw.get("pnlchnggr").vw.setWidth((int)((0.93d * width) - (0.07d * width)));
// The bar spans 0.88 to 0.98 of height, 0.01 below pnlgrey's bottom at 0.87. With height 1000 it
// runs from 880 to 980.
vaw.get("pnlchnggr").vw.setTop((int)((0.88d * height)));
 vaw.get("pnlchnggr").vw.setHeight((int)((0.98d * height) - (0.88d * height)));
vaw.get("btpregr").vw.setLeft((int)((0.0d * width)));
 // The width is 0.1 of height, the same as the height, so the button is square: 100 by 100 at
 // height 1000.
 vaw.get("btpregr").vw.setWidth((int)((0.1d * height))-(int)((0.0d * width)));
vaw.get("btpregr").vw.setTop((int)((0.0d * height)));
 vaw.get("btpregr").vw.setHeight((int)((0.1d * height))-(int)((0.0d * height)));
// The label is centred on 0.43 of width with a half-width of 0.16 of width. With width 1000, left
// is 270 and the width 320.
vaw.get("lbshgr").vw.setLeft((int)((0.43d * width) - (0.16d * width)));
 vaw.get("lbshgr").vw.setWidth((int)((0.43d * width) + (0.16d * width) - ((0.43d * width) - (0.16d * width))));
vaw.get("lbshgr").vw.setTop((int)((0.0d * height)));
 vaw.get("lbshgr").vw.setHeight((int)((0.1d * height))-(int)((0.0d * height)));
// The right edge is at 0.86 of width and the side is 0.1 of height. With width and height 1000,
// left is 760 and the width 100.
vaw.get("btforgr").vw.setLeft((int)((0.86d * width) - (0.1d * height)));
 vaw.get("btforgr").vw.setWidth((int)((0.86d * width) - ((0.86d * width) - (0.1d * height))));
vaw.get("btforgr").vw.setTop((int)((0.0d * height)));
 vaw.get("btforgr").vw.setHeight((int)((0.1d * height))-(int)((0.0d * height)));
}
}
