/*
 * Sizes and places the views of one screen layout by absolute pixel values, based on the current
 * Width, Height and Scale. LS_general first rescales every entry in props, then takes each view
 * from props by its designer name and sets its left, width, top and height in turn. The title bar
 * height is chosen once from the screen size and shared by two views as a string. Views lower down
 * read back the final top and height of views placed earlier, so the order of these statements is
 * part of the layout. A name missing from props makes `get` return null, and the next `.vw` then
 * throws a NullPointerException.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_updatlayout {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map lr, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,int Width,int Height, float Scale ) throws Exception{
// Scaling is applied to all views before the explicit setters run, so any left, width, top or
// height assigned below replaces the scaled value.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
   // The height is stored as a string and parsed again wherever it is used. With Width 1080, a
   // screen size above 6.5 gives 108.0, and any other size gives 151.2, which the int casts below
   // truncate to 151.
   String TitleToolHeight = "";
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5){
      TitleToolHeight = (BA.NumberToString((Width*0.1)));
    }
    else {
   	   TitleToolHeight = (BA.NumberToString((Width*0.14)));
}
props.get("pntitleupdt").vw.setLeft((int)(0d + 0 + 0));
props.get("pntitleupdt").vw.setWidth((int)((1d * Width) - (0) - 0));
props.get("pntitleupdt").vw.setTop((int)(0d + 0 + 0));
props.get("pntitleupdt").vw.setHeight((int)((Double.parseDouble(TitleToolHeight)) - (0) - 0));
props.get("lbltitleupt").vw.setLeft((int)(0d + 0 + 0));
props.get("lbltitleupt").vw.setWidth((int)((1d * Width) - (0) - 0));
props.get("lbltitleupt").vw.setTop((int)(0d + 0 + 0));
props.get("lbltitleupt").vw.setHeight((int)((Double.parseDouble(TitleToolHeight)) - (0) - 0));
props.get("pnlupd").vw.setLeft((int)(Width*0.04d + 0 + 0));
// Each width is computed as right edge minus left edge. Here that is 0.96W − 0.04W = 0.92W, so
// with Width 1080 it is 993.6, truncated to 993.
props.get("pnlupd").vw.setWidth((int)((Width*0.96d) - (Width*0.04d) - 0));
props.get("pnlupd").vw.setTop((int)(Height*0.15d + 0 + 0));
props.get("pnlupd").vw.setHeight((int)((Height*0.3d) - (0) - 0));
props.get("lbonvup").vw.setLeft((int)(Width*0.09d + 0 + 0));
props.get("lbonvup").vw.setWidth((int)((Width*0.82d) - (Width*0.09d) - 0));
props.get("lbonvup").vw.setTop((int)(0d + 0 + 0));
props.get("lbonvup").vw.setHeight((int)((Height*0.07d) - (0) - 0));
props.get("lbonexup").vw.setLeft((int)(0 + Width*0.04d + 0));
props.get("lbonexup").vw.setWidth((int)(Width*0.87d - (0 + Width*0.04d) - 0));
props.get("lbonexup").vw.setTop((int)(0d + 0 + 0));
props.get("lbonexup").vw.setHeight((int)((Height*0.29d) - (0) - 0));
props.get("lbpoexup").vw.setLeft((int)(Width*0.03d + 0 + 0));
props.get("lbpoexup").vw.setWidth((int)((Width*0.85d) - (Width*0.03d) - 0));
props.get("lbpoexup").vw.setTop((int)(Width*0.02d + 0 + 0));
props.get("lbpoexup").vw.setHeight((int)((Height*0.29d + Width * 0.01d) - (Width*0.02d) - 0));
props.get("lbexplainup").vw.setLeft((int)(Width*0.06d + 0 + 0));
props.get("lbexplainup").vw.setWidth((int)((Width*0.85d) - (Width*0.06d) - 0));
props.get("lbexplainup").vw.setTop((int)(Height*0.08d + 0 + 0));
props.get("lbexplainup").vw.setHeight((int)((Height*0.28d) - (Height*0.08d) - 0));
props.get("line1").vw.setLeft((int)(Width*0.04d+ 0 + 0));
props.get("line1").vw.setWidth((int)(Width*0.96d - (Width*0.04d) - 0));
// Reads pnlupd's final top and height, so pnlupd must already be placed. line1, progpercupdt and
// lbpercent each stack 2% of Height below the view set just before them, and reordering these
// blocks would use stale bounds.
props.get("line1").vw.setTop((int)(props.get("pnlupd").vw.getTop() + props.get("pnlupd").vw.getHeight() + Height*0.02d + 0 + 0));
props.get("line1").vw.setHeight((int)((Scale*1.7d) - (0) - 0));
props.get("progpercupdt").vw.setLeft((int)(props.get("line1").vw.getLeft() + Width*0.04d + 0 + 0));
props.get("progpercupdt").vw.setWidth((int)(props.get("line1").vw.getWidth() - (Width*0.08d) - 0));
props.get("progpercupdt").vw.setTop((int)(props.get("line1").vw.getTop() + props.get("line1").vw.getHeight() + Height*0.02d + 0 + 0));
props.get("progpercupdt").vw.setHeight((int)((Height*0.02d) - (0) - 0));
props.get("lbpercent").vw.setLeft((int)(Width*0.07d + 0 + 0));
props.get("lbpercent").vw.setWidth((int)((Width*0.93d) - (Width*0.07d) - 0));
props.get("lbpercent").vw.setTop((int)(props.get("progpercupdt").vw.getTop() + props.get("progpercupdt").vw.getHeight() + Height*0.02d + 0 + 0));
props.get("lbpercent").vw.setHeight((int)((Height*0.13d) - (0) - 0));
props.get("btnupdate").vw.setLeft((int)(Width*0.3d + 0 + 0));
props.get("btnupdate").vw.setWidth((int)((Width*0.7d) - (Width*0.3d) - 0));
props.get("btnupdate").vw.setTop((int)(Height*0.7d + 0 + 0));
// The 0.7·Height terms cancel, so the height is 0.12·Width, or 129 px when Width is 1080.
props.get("btnupdate").vw.setHeight((int)(Height*0.7d + Width*0.12d - (Height*0.7d) - 0));
}
}
