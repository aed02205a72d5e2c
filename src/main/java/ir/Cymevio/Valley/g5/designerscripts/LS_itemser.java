/*
 * Positions three panels and their child views from fractions of the layout's Width and Height,
 * after a global auto-scale pass. Each panel (pnlsergr, pnlserwd, pnlwebview) gets left = Width,
 * so at layout time it starts at the right boundary of the area. Its children are placed in the
 * panel's own coordinates. Several views read an earlier view's height or bottom, so statement
 * order matters. Every looked-up name must exist in views, or the .vw access throws.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_itemser {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// scaleAll rescales every view at rate 0.3 first. Each setLeft, setWidth, setTop or setHeight
// below then overwrites only that one dimension.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlsergr").vw.setLeft((int)(1.0*Width));
views.get("pnlsergr").vw.setWidth((int)(0.85*Width));
views.get("pnlsergr").vw.setTop(0);
views.get("pnlsergr").vw.setHeight((int)(0.82*Height - 0.0));
// Width 1000 gives left 720 and width 120, a right edge 10 pixels inside the 850-wide panel.
// Height also follows Width, which keeps the button square.
views.get("btexitsergr").vw.setLeft((int)(0.85*Width - 0.13*Width));
views.get("btexitsergr").vw.setWidth((int)(Width*0.12));
views.get("btexitsergr").vw.setTop((int)(Width*0.01));
views.get("btexitsergr").vw.setHeight((int)(Width*0.12));
views.get("pnlgrey").vw.setLeft(0);
views.get("pnlgrey").vw.setWidth((int)(0.85*Width - 0.0));
views.get("pnlgrey").vw.setTop(0);
views.get("pnlgrey").vw.setHeight((int)(0.71*Height - 0.0));
views.get("lbonvng").vw.setLeft(0);
views.get("lbonvng").vw.setWidth((int)(0.85*Width - 0.0));
views.get("lbonvng").vw.setTop(0);
views.get("lbonvng").vw.setHeight((int)(0.105*Height - 0.0));
views.get("svgrey").vw.setLeft((int)(Width*0.01));
views.get("svgrey").vw.setWidth((int)(0.84*Width - Width*0.01));
views.get("svgrey").vw.setTop((int)(0.105*Height));
// Height 2000 gives top 210 and height 1210, so the scroll view ends at 1420, exactly the bottom
// of pnlgrey.
views.get("svgrey").vw.setHeight((int)(0.71*Height - 0.105*Height));
// Sized by Height on both axes: Height 2000 gives left 680 and width 160, so the right edge is
// 840, matching svgrey's. The top is 1220 with height 160.
views.get("btticgr").vw.setLeft((int)(0.84*Width - 0.08*Height));
views.get("btticgr").vw.setWidth((int)(0.84*Width - (0.84*Width - 0.08*Height)));
views.get("btticgr").vw.setTop((int)(0.61*Height));
views.get("btticgr").vw.setHeight((int)(Height*0.69 - 0.61*Height));
views.get("btpregr").vw.setLeft((int)(Width*0.01));
views.get("btpregr").vw.setWidth((int)(Width*0.01 + Height*0.1 - Width*0.01));
// Reads pnlgrey after it was positioned above. With Height 2000 this is 1420 plus 20, so the
// 200-tall row ends at 1640, the height of pnlsergr.
views.get("btpregr").vw.setTop((int)(views.get("pnlgrey").vw.getTop()+views.get("pnlgrey").vw.getHeight()+0.01*Height));
views.get("btpregr").vw.setHeight((int)(Height*0.1));
views.get("lbshgr").vw.setLeft((int)(0.42*Width - 0.16*Width));
views.get("lbshgr").vw.setWidth((int)(0.42*Width + 0.16*Width - (0.42*Width - 0.16*Width)));
views.get("lbshgr").vw.setTop((int)(views.get("pnlgrey").vw.getTop()+views.get("pnlgrey").vw.getHeight()+0.01*Height));
views.get("lbshgr").vw.setHeight((int)(Height*0.1));
views.get("btforgr").vw.setLeft((int)(0.84*Width - Height*0.1));
views.get("btforgr").vw.setWidth((int)(0.84*Width - (0.84*Width - Height*0.1)));
views.get("btforgr").vw.setTop((int)(views.get("pnlgrey").vw.getTop()+views.get("pnlgrey").vw.getHeight()+0.01*Height));
views.get("btforgr").vw.setHeight((int)(Height*0.1));
views.get("pnlserwd").vw.setLeft((int)(1.0*Width));
views.get("pnlserwd").vw.setWidth((int)(0.85*Width));
views.get("pnlserwd").vw.setTop(0);
views.get("pnlserwd").vw.setHeight((int)(0.65*Height - 0.0));
views.get("svserwd").vw.setLeft((int)(Width*0.01));
views.get("svserwd").vw.setWidth((int)(0.84*Width - Width*0.01));
views.get("svserwd").vw.setTop((int)(0.02*Width));
// Uses pnlserwd's height set just above. Height 2000 and Width 1000 give 1300 minus 40, leaving a
// 20-pixel margin above and below the scroll view.
views.get("svserwd").vw.setHeight((int)(views.get("pnlserwd").vw.getHeight()-0.04*Width));
views.get("btminsert").vw.setLeft((int)(Width*0.01));
views.get("btminsert").vw.setWidth((int)(Width*0.1 - Width*0.01));
views.get("btminsert").vw.setTop((int)(Width*0.01));
views.get("btminsert").vw.setHeight((int)(Width*0.1));
views.get("btexitserwd").vw.setLeft((int)(0.85*Width - 0.13*Width));
views.get("btexitserwd").vw.setWidth((int)(Width*0.12));
views.get("btexitserwd").vw.setTop((int)(views.get("pnlserwd").vw.getHeight()-0.13*Width));
views.get("btexitserwd").vw.setHeight((int)(Width*0.12));
views.get("pnlwebview").vw.setLeft((int)(1.0*Width));
views.get("pnlwebview").vw.setWidth((int)(0.92*Width));
views.get("pnlwebview").vw.setTop((int)(0));
views.get("pnlwebview").vw.setHeight((int)(Height*0.69));
views.get("wbviewy").vw.setLeft((int)(Width*0.01));
views.get("wbviewy").vw.setWidth((int)(Width*0.9));
views.get("wbviewy").vw.setTop((int)(Width*0.01));
views.get("wbviewy").vw.setHeight((int)(Height*0.69 - 0.02*Width));
views.get("btexitsercm").vw.setLeft((int)(Width*0.9 - 0.13*Width));
views.get("btexitsercm").vw.setWidth((int)(Width*0.12));
// pnlwebview must be sized first. Height 2000 and Width 1000 give 1380 minus 260, a top of 1120.
views.get("btexitsercm").vw.setTop((int)(views.get("pnlwebview").vw.getHeight() - Width*0.26));
views.get("btexitsercm").vw.setHeight((int)(Width*0.12));
}
}
