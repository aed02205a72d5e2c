/*
 * Stacks the views of one item panel after auto-scaling: a top label with a square button to its
 * right, a thin line view, a tall label, then a row holding a label and a button. Each lower view
 * takes its top from the bottom of the view above it, so those views must be set first.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_itemserwd {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlserw").vw.setLeft(0);
views.get("pnlserw").vw.setWidth((int)(0.79*Width - 0.0));
views.get("pnlserw").vw.setTop(0);
views.get("pnlserw").vw.setHeight((int)(0.31*Height));
views.get("lbwser").vw.setLeft((int)(0.08*Width));
views.get("lbwser").vw.setWidth((int)(0.6*Width));
views.get("lbwser").vw.setTop((int)(0.01*Width));
views.get("lbwser").vw.setHeight((int)(0.07*Height));
views.get("bttts").vw.setLeft((int)(0.68*Width));
views.get("bttts").vw.setWidth((int)(0.08*Width));
views.get("bttts").vw.setTop((int)(0.01*Width));
views.get("bttts").vw.setHeight((int)(0.08*Width));
views.get("lblineser").vw.setLeft((int)(views.get("lbwser").vw.getLeft()));
views.get("lblineser").vw.setWidth((int)(0.68*Width));
// With Width 1000 and Height 2000 the label spans 10 to 150, so the line starts at 160. Its 80
// left and 680 width end it at 760, the right edge of bttts.
views.get("lblineser").vw.setTop((int)(views.get("lbwser").vw.getTop() + views.get("lbwser").vw.getHeight()+0.01*Width));
// Height is Scale truncated to int, so Scale 2.0 gives 2 pixels and Scale 1.5 gives 1.
views.get("lblineser").vw.setHeight((int)(Scale *1));
views.get("lbmeanser").vw.setLeft((int)(0.02*Width));
views.get("lbmeanser").vw.setWidth((int)(0.75*Width));
views.get("lbmeanser").vw.setTop((int)(views.get("lblineser").vw.getTop()+views.get("lblineser").vw.getHeight() + 0.01*Width));
views.get("lbmeanser").vw.setHeight((int)(Height*0.17));
views.get("lbadresw").vw.setLeft((int)(0.03*Width));
views.get("lbadresw").vw.setWidth((int)(0.4*Width));
views.get("lbadresw").vw.setTop(views.get("lbmeanser").vw.getTop() + views.get("lbmeanser").vw.getHeight());
views.get("lbadresw").vw.setHeight((int)(0.055*Width));
views.get("btmeanserw").vw.setLeft((int)(0.6*Width));
views.get("btmeanserw").vw.setWidth((int)(0.15*Width));
views.get("btmeanserw").vw.setTop(views.get("lbmeanser").vw.getTop() + views.get("lbmeanser").vw.getHeight());
views.get("btmeanserw").vw.setHeight((int)(Width*0.06));
}
}
