package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_greyal{
	/**
	 * Horizontal bounds are fractions of width and vertical bounds are fractions of height. scale
	 * only sizes the divider. Every named view must be in vaw, or the get returns null.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map ratiosByType,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vaw,int width,int height,float scale) throws Exception{
// The rate is set before scaleAll so that pass uses 0.3. The explicit bounds set afterwards
// replace any position it applied.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vaw);
vaw.get("pntitlegral").vw.setLeft((int)((0.0d * width)));
 vaw.get("pntitlegral").vw.setWidth((int)((1.0d * width))-(int)((0.0d * width)));
vaw.get("pntitlegral").vw.setTop((int)((0.0d * height)));
 vaw.get("pntitlegral").vw.setHeight((int)((0.08d * height))-(int)((0.0d * height)));
vaw.get("lbgrles").vw.setLeft((int)((0.0d * width)));
 vaw.get("lbgrles").vw.setWidth((int)((1.0d * width))-(int)((0.0d * width)));
vaw.get("lbgrles").vw.setTop((int)((0.0d * height)));
 vaw.get("lbgrles").vw.setHeight((int)((0.08d * height))-(int)((0.0d * height)));
vaw.get("edtgrall").vw.setLeft((int)((0.03d * width)));
 vaw.get("edtgrall").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
vaw.get("edtgrall").vw.setTop((int)((0.08d * height)));
 vaw.get("edtgrall").vw.setHeight((int)((0.16d * height) - (0.08d * height)));
// The right edge is at 0.95 of width and the width is 0.09 of height. With width 1000 and height
// 2000, left is 770 and width 180.
vaw.get("lbgre").vw.setLeft((int)((0.95d * width) - (0.09d * height)));
 vaw.get("lbgre").vw.setWidth((int)((0.95d * width) - ((0.95d * width) - (0.09d * height))));
vaw.get("lbgre").vw.setTop((int)((0.08d * height)));
 vaw.get("lbgre").vw.setHeight((int)((0.16d * height) - (0.08d * height)));
// The two inputs split the row at 0.495 and 0.505, leaving a gap of 1% of width. Each label below
// shares its input's exact bounds.
vaw.get("inworgr").vw.setLeft((int)((0.05d * width)));
 vaw.get("inworgr").vw.setWidth((int)((0.495d * width) - (0.05d * width)));
vaw.get("inworgr").vw.setTop((int)((0.155d * height)));
 vaw.get("inworgr").vw.setHeight((int)((0.215d * height) - (0.155d * height)));
vaw.get("ingragr").vw.setLeft((int)((0.505d * width)));
 vaw.get("ingragr").vw.setWidth((int)((0.95d * width) - (0.505d * width)));
vaw.get("ingragr").vw.setTop((int)((0.155d * height)));
 vaw.get("ingragr").vw.setHeight((int)((0.215d * height) - (0.155d * height)));
vaw.get("lbinwgr").vw.setLeft((int)((0.05d * width)));
 vaw.get("lbinwgr").vw.setWidth((int)((0.495d * width) - (0.05d * width)));
vaw.get("lbinwgr").vw.setTop((int)((0.155d * height)));
 vaw.get("lbinwgr").vw.setHeight((int)((0.215d * height) - (0.155d * height)));
vaw.get("lbinggr").vw.setLeft((int)((0.505d * width)));
 vaw.get("lbinggr").vw.setWidth((int)((0.95d * width) - (0.505d * width)));
vaw.get("lbinggr").vw.setTop((int)((0.155d * height)));
 vaw.get("lbinggr").vw.setHeight((int)((0.215d * height) - (0.155d * height)));
vaw.get("linygr").vw.setLeft((int)((0.03d * width)));
 vaw.get("linygr").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
// Reads inworgr's top and height, so inworgr must be placed first. With height 1000 and scale 2 the
// divider's top is 155 + 60 + 6 = 221, and it is 2 tall.
vaw.get("linygr").vw.setTop((int)((vaw.get("inworgr").vw.getTop()+vaw.get("inworgr").vw.getHeight() + 3d*scale)));
 vaw.get("linygr").vw.setHeight((int)((1d*scale)));
vaw.get("svgrem").vw.setLeft((int)((0.0d * width)));
 vaw.get("svgrem").vw.setWidth((int)((1.0d * width))-(int)((0.0d * width)));
// The scroll view fills from 24% of height to the bottom.
vaw.get("svgrem").vw.setTop((int)((0.24d * height)));
 vaw.get("svgrem").vw.setHeight((int)((1.0d * height) - (0.24d * height)));
}
}
