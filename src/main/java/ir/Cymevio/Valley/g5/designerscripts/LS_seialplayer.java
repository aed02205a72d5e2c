/*
 * Sizes and places every view of a full-screen video player layout from the screen width w, height
 * h and scale s. First it scales all views, then it sets each view's position and size in turn.
 * Sizes are stored as strings with BA.NumberToString and parsed back with Double.parseDouble
 * wherever they are used. Many views read the left, top, width or height of a view placed earlier,
 * so the order of the blocks matters. Each view is found by its key in ws, and a key that is not
 * in the map makes Map.get return null, so the call on .vw fails.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_seialplayer {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map partialLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ws, int w, int h, float s) throws Exception{
// The scale rate is set before scaleAll so that the scaling uses it. Every explicit position set
// below replaces the scaled value for that view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ws);
        String barthickness ;
            // Screens larger than 6.5 get a thicker bar. With s = 2 the thickness is 22 instead of
            // 16.
            if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
                barthickness = BA.NumberToString(11d*s); 
                }else{
            barthickness = BA.NumberToString(8d*s);   
             }

       // The side of the square control-bar items is 7% of the width, which is 70 when w = 1000.
       // Both this value and the exit button use the width for their height, so these items stay
       // square in any orientation.
       String objectsize = BA.NumberToString(0.07d*w);
   ws.get("pnlplayfilm").vw.setLeft((int)(0d*w));
ws.get("pnlplayfilm").vw.setWidth((int)(1d*w));
ws.get("pnlplayfilm").vw.setTop((int)(0d*h));
 ws.get("pnlplayfilm").vw.setHeight((int)(1d*h));

ws.get("exoviewfilm").vw.setLeft((int)(0d*w));
ws.get("exoviewfilm").vw.setWidth((int)(1d*w));
ws.get("exoviewfilm").vw.setTop((int)(0d*h));
 ws.get("exoviewfilm").vw.setHeight((int)(1d*h));

ws.get("btexitplayer").vw.setLeft((int)(0d*w));
ws.get("btexitplayer").vw.setWidth((int)(0.07d*w));
ws.get("btexitplayer").vw.setTop((int)(0d*h));
 ws.get("btexitplayer").vw.setHeight((int)(0.07d*w));

// Starts at 0.07w, where the exit button ends, and shares that button's height so the two form one
// top strip.
ws.get("lbnameepisod").vw.setLeft((int)(0.07d*w));
ws.get("lbnameepisod").vw.setWidth((int)(0.4d*w));
ws.get("lbnameepisod").vw.setTop((int)(0d*h));
 ws.get("lbnameepisod").vw.setHeight((int)(0.07d*w));

// One subtitle label sits at the top, from 0 to 0.22h. The other covers the bottom quarter, from
// 0.75h to h. The vertical bars below fill the band between them, from 0.25h to 0.75h.
ws.get("lblengsubtl").vw.setLeft((int)(0.1d*w));
ws.get("lblengsubtl").vw.setWidth((int)(0.8d*w));
ws.get("lblengsubtl").vw.setTop((int)(0d*h));
 ws.get("lblengsubtl").vw.setHeight((int)(0.22d*h));

ws.get("lblfarsisubtl").vw.setLeft((int)(0.1d*w));
ws.get("lblfarsisubtl").vw.setWidth((int)(0.8d*w));
ws.get("lblfarsisubtl").vw.setTop((int)(0.75d*h));
 ws.get("lblfarsisubtl").vw.setHeight((int)(0.25d*h));

// A vertical bar centred on x = 0.15w. With w = 1000 and a thickness of 16, left = 150 - 8 = 142
// and width = 16.
ws.get("pnlprogreschangelight").vw.setLeft((int)((0.15d*w)-(Double.parseDouble(barthickness)*0.5d)));
ws.get("pnlprogreschangelight").vw.setWidth((int)(Double.parseDouble(barthickness)));
ws.get("pnlprogreschangelight").vw.setTop((int)(0.25d*h));
 ws.get("pnlprogreschangelight").vw.setHeight((int)(0.5d*h));

// Coordinates are relative to the parent panel, so 0 fills it from its corner. It copies the
// panel's size, so the panel must be sized first.
ws.get("lblprogreschangelight").vw.setLeft((int)(0d*w));
ws.get("lblprogreschangelight").vw.setWidth((int)(ws.get("pnlprogreschangelight").vw.getWidth()));
ws.get("lblprogreschangelight").vw.setTop((int)(0d*h));
 ws.get("lblprogreschangelight").vw.setHeight((int)(ws.get("pnlprogreschangelight").vw.getHeight()));

// A horizontal bar from 0.3w to 0.7w, centred on y = 0.5h by subtracting half the thickness.
ws.get("pnlprogreschangetime").vw.setLeft((int)(0.3d*w));
ws.get("pnlprogreschangetime").vw.setWidth((int)(0.4d*w));
ws.get("pnlprogreschangetime").vw.setTop((int)((0.5d*h)-(Double.parseDouble(barthickness)*0.5d)));
 ws.get("pnlprogreschangetime").vw.setHeight((int)(Double.parseDouble(barthickness)));

ws.get("lblprogreschangetime").vw.setLeft((int)(0d*w));
ws.get("lblprogreschangetime").vw.setWidth((int)(ws.get("pnlprogreschangetime").vw.getWidth()));
ws.get("lblprogreschangetime").vw.setTop((int)(0d*h));
 ws.get("lblprogreschangetime").vw.setHeight((int)(ws.get("pnlprogreschangetime").vw.getHeight()));

// Mirrors the bar on the left, but centred on x = 0.85w.
ws.get("pnlprogreschangevolum").vw.setLeft((int)((0.85d*w)-(Double.parseDouble(barthickness)*0.5d)));
ws.get("pnlprogreschangevolum").vw.setWidth((int)(Double.parseDouble(barthickness)));
ws.get("pnlprogreschangevolum").vw.setTop((int)(0.25d*h));
 ws.get("pnlprogreschangevolum").vw.setHeight((int)(0.5d*h));

ws.get("lblprogreschangevolum").vw.setLeft((int)(0d*w));
ws.get("lblprogreschangevolum").vw.setWidth((int)(ws.get("pnlprogreschangevolum").vw.getWidth()));
ws.get("lblprogreschangevolum").vw.setTop((int)(0d*h));
 ws.get("lblprogreschangevolum").vw.setHeight((int)(ws.get("pnlprogreschangevolum").vw.getHeight()));

ws.get("pnlmangefilm").vw.setLeft((int)(0d*w));
ws.get("pnlmangefilm").vw.setWidth((int)(1d*w));
// The bar's top is h - 0.07w and its height is objectsize, so it ends at the bottom edge. With h =
// 600 and w = 1000 the top is 530 and the height is 70.
ws.get("pnlmangefilm").vw.setTop((int)(1d*h-0.07d*w));
 ws.get("pnlmangefilm").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("btplayfilm").vw.setLeft((int)(0d*w));
ws.get("btplayfilm").vw.setWidth((int)(0.07d*w));
ws.get("btplayfilm").vw.setTop((int)(0d*h));
 ws.get("btplayfilm").vw.setHeight((int)(Double.parseDouble(objectsize)));

// The buttons chain left to right, each starting at the previous one's left plus its width. With w
// = 1000 they start at 0, 70 and 140.
ws.get("btbkepisode").vw.setLeft((int)(ws.get("btplayfilm").vw.getLeft() + ws.get("btplayfilm").vw.getWidth()));
ws.get("btbkepisode").vw.setWidth((int)(0.07d*w));
ws.get("btbkepisode").vw.setTop((int)(0d*h));
 ws.get("btbkepisode").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("bt5secback").vw.setLeft((int)(ws.get("btbkepisode").vw.getLeft() + ws.get("btbkepisode").vw.getWidth()));
ws.get("bt5secback").vw.setWidth((int)(0.07d*w));
ws.get("bt5secback").vw.setTop((int)(0d*h));
 ws.get("bt5secback").vw.setHeight((int)(Double.parseDouble(objectsize)));

// The two time labels cover 0.2w to 0.3w and 0.7w to 0.8w. They flank the seek panel, which spans
// 0.3w to 0.7w.
ws.get("lbltim1film").vw.setLeft((int)(0.2d*w));
ws.get("lbltim1film").vw.setWidth((int)(0.1d*w));
ws.get("lbltim1film").vw.setTop((int)(0d*h));
 ws.get("lbltim1film").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("lbltim2film").vw.setLeft((int)(0.7d*w));
ws.get("lbltim2film").vw.setWidth((int)(0.1d*w));
ws.get("lbltim2film").vw.setTop((int)(0d*h));
 ws.get("lbltim2film").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("pnlhorseekbar").vw.setLeft((int)(0.3d*w));
ws.get("pnlhorseekbar").vw.setWidth((int)(0.4d*w));
ws.get("pnlhorseekbar").vw.setTop((int)(0d*h));
 // Copies the control bar's height after it was truncated to int, rather than re-parsing
 // objectsize.
 ws.get("pnlhorseekbar").vw.setHeight((int)(ws.get("pnlmangefilm").vw.getHeight()));

ws.get("linestickseekbar").vw.setLeft((int)(0d*w));
ws.get("linestickseekbar").vw.setWidth((int)(ws.get("pnlhorseekbar").vw.getWidth()));
// Centres the line vertically inside the bar. With objectsize 70 and thickness 16 the top is 35 -
// 8 = 27.
ws.get("linestickseekbar").vw.setTop((int)((Double.parseDouble(objectsize)*0.5d)-(Double.parseDouble(barthickness)*0.5d)));
 ws.get("linestickseekbar").vw.setHeight((int)(Double.parseDouble(barthickness)));

ws.get("linehorseekbar").vw.setLeft((int)(0d*w));
ws.get("linehorseekbar").vw.setWidth((int)(ws.get("pnlhorseekbar").vw.getWidth()));
// Same geometry as the line above, so the two lines overlap exactly.
ws.get("linehorseekbar").vw.setTop((int)((Double.parseDouble(objectsize)*0.5d)-(Double.parseDouble(barthickness)*0.5d)));
 ws.get("linehorseekbar").vw.setHeight((int)(Double.parseDouble(barthickness)));

// Starts where the right time label ends, at 0.8w. The next two buttons sit at 0.86w and 0.93w, so
// the last one ends at the right edge.
ws.get("bt5secnext").vw.setLeft((int)(ws.get("lbltim2film").vw.getLeft() + ws.get("lbltim2film").vw.getWidth()));
ws.get("bt5secnext").vw.setWidth((int)(0.07d*w));
ws.get("bt5secnext").vw.setTop((int)(0d*h));
 ws.get("bt5secnext").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("btnxepisode").vw.setLeft((int)(0.86d*w));
ws.get("btnxepisode").vw.setWidth((int)(0.07d*w));
ws.get("btnxepisode").vw.setTop((int)(0d*h));
 ws.get("btnxepisode").vw.setHeight((int)(Double.parseDouble(objectsize)));

ws.get("btsettingfilm").vw.setLeft((int)(0.93d*w));
ws.get("btsettingfilm").vw.setWidth((int)(0.07d*w));
ws.get("btsettingfilm").vw.setTop((int)(0d*h));
 ws.get("btsettingfilm").vw.setHeight((int)(Double.parseDouble(objectsize)));
 
  String setwidth = BA.NumberToString(0.42d*w);

// The left edge equals w, so the panel starts just past the right edge of the screen. Its top is h
// - 0.24w - objectsize, so its bottom meets the control bar. With h = 600 and w = 1000 the top is
// 290 and the bottom is 530.
ws.get("pnlsubtitlesetting").vw.setLeft((int)(1d*w));
ws.get("pnlsubtitlesetting").vw.setWidth((int)(Double.parseDouble(setwidth)));
ws.get("pnlsubtitlesetting").vw.setTop((int)((1d*h)-(0.24d*w)-Double.parseDouble(objectsize)));
 ws.get("pnlsubtitlesetting").vw.setHeight((int)(0.24d*w));

// Centres a 0.3w title in the panel. With w = 1000 the left is 210 - 150 = 60.
ws.get("lblexsetingsub").vw.setLeft((int)((Double.parseDouble(setwidth)*0.5d)-(0.15d*w)));
ws.get("lblexsetingsub").vw.setWidth((int)(0.3d*w));
ws.get("lblexsetingsub").vw.setTop((int)(0.01d*w));
 ws.get("lblexsetingsub").vw.setHeight((int)(0.06d*w));

// Placed flush with the panel's right edge and aligned with the title's top.
ws.get("exitpnlsubtl").vw.setLeft((int)(Double.parseDouble(setwidth)-(0.05d*w)));
ws.get("exitpnlsubtl").vw.setWidth((int)(0.05d*w));
ws.get("exitpnlsubtl").vw.setTop((int)(ws.get("lblexsetingsub").vw.getTop()));
 ws.get("exitpnlsubtl").vw.setHeight((int)(0.05d*w));

ws.get("pnlviewengsub").vw.setLeft((int)(0d*w));
ws.get("pnlviewengsub").vw.setWidth((int)(ws.get("pnlsubtitlesetting").vw.getWidth()));
// The row goes below the title with a 0.01w gap. With w = 1000 the top is 10 + 60 + 10 = 80.
ws.get("pnlviewengsub").vw.setTop((int)(ws.get("lblexsetingsub").vw.getTop() + ws.get("lblexsetingsub").vw.getHeight()+0.01d*w));
 ws.get("pnlviewengsub").vw.setHeight((int)(0.06d*w));

ws.get("btminessubeng").vw.setLeft((int)(0.005d*w));
// The button is 80% of the row height and offset by 10% of it, which centres it vertically. A
// 60-high row gives a 48-wide button at top 6.
ws.get("btminessubeng").vw.setWidth((int)(0.8d*ws.get("pnlviewengsub").vw.getHeight()));
ws.get("btminessubeng").vw.setTop((int)(0.1d*ws.get("pnlviewengsub").vw.getHeight()));
 // Reads the width just set, so the button is square.
 ws.get("btminessubeng").vw.setHeight((int)(ws.get("btminessubeng").vw.getWidth()));

// The row chains a button, a label and a button with 0.005w gaps. With w = 1000 their left edges
// are 5, 58 and 111.
ws.get("lbltimsubeng").vw.setLeft((int)(ws.get("btminessubeng").vw.getLeft() + ws.get("btminessubeng").vw.getWidth()+0.005d*w));
ws.get("lbltimsubeng").vw.setWidth((int)(ws.get("btminessubeng").vw.getWidth()));
ws.get("lbltimsubeng").vw.setTop((int)(ws.get("btminessubeng").vw.getTop()));
 ws.get("lbltimsubeng").vw.setHeight((int)(ws.get("btminessubeng").vw.getWidth()));

ws.get("btplussubeng").vw.setLeft((int)(ws.get("lbltimsubeng").vw.getLeft() + ws.get("lbltimsubeng").vw.getWidth()+0.005d*w));
ws.get("btplussubeng").vw.setWidth((int)(ws.get("btminessubeng").vw.getWidth()));
ws.get("btplussubeng").vw.setTop((int)(ws.get("btminessubeng").vw.getTop()));
 ws.get("btplussubeng").vw.setHeight((int)(ws.get("btminessubeng").vw.getHeight()));

// Aligned from the panel's right edge. With w = 1000 and a button height of 48 the left is 420 -
// 48 - 160 = 212 and it ends at 352. That leaves a 0.01w gap before the square at 362, which ends
// 0.01w short of the panel edge.
ws.get("lblengsub").vw.setLeft((int)(Double.parseDouble(setwidth)- ws.get("btminessubeng").vw.getHeight()-(0.16d*w)));
ws.get("lblengsub").vw.setWidth((int)(0.14d*w));
ws.get("lblengsub").vw.setTop((int)(ws.get("btminessubeng").vw.getTop()));
 ws.get("lblengsub").vw.setHeight((int)(ws.get("btminessubeng").vw.getHeight()));

ws.get("lbticengsub").vw.setLeft((int)(Double.parseDouble(setwidth)- ws.get("btminessubeng").vw.getHeight()-(0.01d*w)));
ws.get("lbticengsub").vw.setWidth((int)(ws.get("btminessubeng").vw.getHeight()));
ws.get("lbticengsub").vw.setTop((int)(ws.get("btminessubeng").vw.getTop()));
 ws.get("lbticengsub").vw.setHeight((int)(ws.get("btminessubeng").vw.getHeight()));

ws.get("pnlviewfarsisub").vw.setLeft((int)(0d*w));
ws.get("pnlviewfarsisub").vw.setWidth((int)(ws.get("pnlsubtitlesetting").vw.getWidth()));
// Stacks this row below the row above with the same 0.01w gap, so it depends on that row's top and
// height.
ws.get("pnlviewfarsisub").vw.setTop((int)(ws.get("pnlviewengsub").vw.getTop() + ws.get("pnlviewengsub").vw.getHeight()+0.01d*w));
 ws.get("pnlviewfarsisub").vw.setHeight((int)(0.06d*w));

// Repeats the geometry of the row above, computed from this row's own height.
ws.get("btminessubfarsi").vw.setLeft((int)(0.005d*w));
ws.get("btminessubfarsi").vw.setWidth((int)(0.8d*ws.get("pnlviewfarsisub").vw.getHeight()));
ws.get("btminessubfarsi").vw.setTop((int)(0.1d*ws.get("pnlviewfarsisub").vw.getHeight()));
 ws.get("btminessubfarsi").vw.setHeight((int)(ws.get("btminessubfarsi").vw.getWidth()));

ws.get("lbltimsubfarsi").vw.setLeft((int)(ws.get("btminessubfarsi").vw.getLeft() + ws.get("btminessubfarsi").vw.getWidth()+0.005d*w));
ws.get("lbltimsubfarsi").vw.setWidth((int)(ws.get("btminessubfarsi").vw.getWidth()));
ws.get("lbltimsubfarsi").vw.setTop((int)(ws.get("btminessubfarsi").vw.getTop()));
 ws.get("lbltimsubfarsi").vw.setHeight((int)(ws.get("btminessubfarsi").vw.getWidth()));

ws.get("btplussubfarsi").vw.setLeft((int)(ws.get("lbltimsubfarsi").vw.getLeft() + ws.get("lbltimsubfarsi").vw.getWidth()+0.005d*w));
ws.get("btplussubfarsi").vw.setWidth((int)(ws.get("btminessubfarsi").vw.getWidth()));
ws.get("btplussubfarsi").vw.setTop((int)(ws.get("btminessubfarsi").vw.getTop()));
 ws.get("btplussubfarsi").vw.setHeight((int)(ws.get("btminessubfarsi").vw.getHeight()));

ws.get("lblfarsisub").vw.setLeft((int)(Double.parseDouble(setwidth)- ws.get("btminessubfarsi").vw.getHeight()-(0.16d*w)));
ws.get("lblfarsisub").vw.setWidth((int)(0.14d*w));
ws.get("lblfarsisub").vw.setTop((int)(ws.get("btminessubfarsi").vw.getTop()));
 ws.get("lblfarsisub").vw.setHeight((int)(ws.get("btminessubfarsi").vw.getHeight()));

// Uses the same right-edge arithmetic as the square in the row above.
ws.get("lbticfarsisub").vw.setLeft((int)(Double.parseDouble(setwidth)- ws.get("btminessubfarsi").vw.getHeight()-(0.01d*w)));
ws.get("lbticfarsisub").vw.setWidth((int)(ws.get("btminessubfarsi").vw.getHeight()));
ws.get("lbticfarsisub").vw.setTop((int)(ws.get("btminessubfarsi").vw.getTop()));
 ws.get("lbticfarsisub").vw.setHeight((int)(ws.get("btminessubfarsi").vw.getHeight()));

}
}
