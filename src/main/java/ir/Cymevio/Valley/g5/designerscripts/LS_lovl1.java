/*
 * Places a centred header label and a full-width scroll view below it after auto-scaling. It
 * chooses one of two sets of Width-based sizes by screen size.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_lovl1 {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        // larger screens use a shorter header
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
            views.get("lbllev1").vw.setLeft((int) (0.2 * Width));
            views.get("lbllev1").vw.setWidth((int) (0.8 * Width - 0.2 * Width));
            views.get("lbllev1").vw.setTop(0);
            views.get("lbllev1").vw.setHeight((int) (0.08 * Width - 0.0));
            views.get("svlevel1").vw.setLeft(0);
            views.get("svlevel1").vw.setWidth((int) (Width * 1.0 - 0.0));
            views.get("svlevel1").vw.setTop((int) (0.09 * Width));
            // With Width 1000 and Height 2000 the header is 80 tall. The scroll view starts at 90,
            // a 10-pixel gap, and is 1610 tall, ending 300 above the bottom.
            views.get("svlevel1").vw.setHeight((int) (Height * 1.0 - Width * 0.39));
        } else {
            views.get("lbllev1").vw.setLeft((int) (0.2 * Width));
            views.get("lbllev1").vw.setWidth((int) (0.8 * Width - 0.2 * Width));
            views.get("lbllev1").vw.setTop(0);
            views.get("lbllev1").vw.setHeight((int) (0.11 * Width - 0.0));
            views.get("svlevel1").vw.setLeft(0);
            views.get("svlevel1").vw.setWidth((int) (Width * 1.0 - 0.0));
            views.get("svlevel1").vw.setTop((int) (0.12 * Width));
            // In the same 1000 by 2000 case, the header is 110 and the scroll view runs from 120
            // with height 1460, leaving 420 free at the bottom.
            views.get("svlevel1").vw.setHeight((int) (Height * 1.0 - Width * 0.54));
        }
    }
}
