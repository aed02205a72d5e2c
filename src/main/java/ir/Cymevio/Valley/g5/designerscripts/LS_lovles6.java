/*
 * Sets the position and size of 80 named views from the screen width alone, inside one static
 * method that keeps no state of its own. It first hands a scale rate to the layout library and
 * runs its auto-scaling over the whole name map. Then it overwrites left, width, top and height of
 * each view by arithmetic on width. The header strips and their children come first, then each
 * lesson panel with its rows and stars. The only order the calls need is inside each panel, where
 * a row's top is read back from the row set just before it.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Positions and sizes every view of this layout by name. It sets four header strips of the same
 * shape, then four lesson panels, each holding a column of rows that each have a star view beside
 * them. All coordinates are fractions of width, and none come from height, so the whole layout scales
 * with width alone and keeps its proportions.
 */
public class LS_lovles6 {
    /**
     * Each view is fetched as map.get(name).vw and cast to ViewWrapper, so the map must hold all
     * 80 names used below. If a name is absent, map.get returns null and the field access throws a
     * NullPointerException. A vw of another type throws a ClassCastException. Either way the
     * method stops partway, and the views handled before that point keep their new bounds. Strips
     * and their children are set before the lesson panels, but nothing in the strips reads back
     * any view. So the strip and panel blocks could change places. Only the row-and-star sequence
     * within a panel has to stay in its order.
     */
    public static void LS_general(BA ba, View root, LayoutValues lv, Map changes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
        // Shared fractions of width. d is the right edge of the g3 views, d2 the side of the square
        // lbvi views, d3 the height of every strip child, d4 the right edge of lblles and lesson,
        // d5 the right edge of nales, d6 the left edge of g3 and of every star view, d7 the top
        // inset, and d8 the left inset and the lbvi top. Changing one moves every view that reads
        // it.
        Double d = Double.valueOf(0.97d);
        // With width = 1000 this gives 90 for both the width and the height of each lbvi view.
        Double d2 = Double.valueOf(0.09d);
        // Strip children sit at 0.01 and are 0.13 tall, so they end at 0.14 inside a 0.15 strip.
        // With width = 1000 that is top 10, bottom 140, in a 150-tall strip, leaving the same 10
        // above and below. Raising d3 past 0.14 makes them overrun their strip.
        Double d3 = Double.valueOf(0.13d);
        // Sets the width of lblles and lesson as (d4 - 0.31) times width. With width = 1000 that
        // is 730 - 310 = 420. With width = 720 the left is 223 and the width is (int)(525.6 -
        // 223.2) = 302, so the right edge lands at 525, matching (int)(0.73 * 720). Raising d4
        // above 0.75, the d6 value, would carry these two views into the g3 span as well. They
        // already cross the lbvi span. Setting d4 to 0.31 or lower makes the width zero or
        // negative.
        Double d4 = Double.valueOf(0.73d);
        // nales is the only view that reads d5, and its width is (d5 - 0.31) times width. With
        // width = 1000 that is 600 - 310 = 290. Keeping d5 at or below 0.62 keeps nales clear of
        // the lbvi view, whose left is the literal 0.62. Setting d5 to 0.31 turns the nales width
        // to zero.
        Double d5 = Double.valueOf(0.6d);
        // The g3 width is (0.97 - 0.75) times width, which is 220 with width = 1000. Star views
        // take their width from d6 but their height from the literal 0.11. That is why they are
        // square only while 0.86 - d6 equals 0.11. Setting d6 to 0.7 with width = 1000 would make
        // each star 160 wide and still 110 tall. g3 and the stars share this left edge, but they
        // sit in different parent panels, so they never meet.
        Double d6 = Double.valueOf(0.75d);
        // d7 sets the top of every strip child and of each aless row. The aless height is (0.12 -
        // d7) times width, so the aless bottom stays at 0.12 whatever d7 is, apart from
        // truncation. Because bless is placed from the aless top plus its height, rows b to f do
        // not move when d7 changes. Only aless grows or shrinks. With d7 = 0.02 and width = 1000,
        // aless runs from 20 with height 100, and bless still starts at 135. The stara view copies
        // the new top but keeps its fixed 0.11 height.
        Double d7 = Double.valueOf(0.01d);
        // d8 couples two unrelated spots. It is the left inset of garmmar and lblgr, whose width
        // is (0.29 - d8) times width, which is 290 - 30 = 260 with width = 1000. It is also the
        // top of every lbvi view through the parsed text. With width = 1000 an lbvi view runs from
        // 30 to 120 inside its 150-tall strip. Raising d8 past 0.06 pushes the lbvi bottom (d8 +
        // 0.09) past the 0.15 strip height. The same change would also shift garmmar and lblgr to
        // the right.
        Double d8 = Double.valueOf(0.03d);
        // The rate 0.3 goes to the layout library before scaleAll runs on the next line, and the
        // two calls keep that order. No later statement in the method reads the rate. Every
        // position and size below is plain arithmetic on width.
        LayoutBuilder.setScaleRate(0.3d);
        // scaleAll receives the whole name map before any explicit placement. Each of the 80 views
        // named below is then assigned all four of left, width, top and height. For those four
        // values, the explicit ones are what remain when the method returns. Anything else
        // scaleAll changes on a view is not touched again in this method.
        LayoutBuilder.scaleAll(map);
        // The inset is turned into text here and parsed back with Double.parseDouble where the
        // lbvi views use it. The lbvi views therefore receive the parsed value, not the product
        // itself. With width = 1000 this gives "30", so each lbvi top is 30.
        String topMargin1 = BA.NumberToString(d8.doubleValue() * ((double) width));
        // Used by the lbvi views as both width and height, which keeps them square. The width is
        // written as (lbviLeft + m) - lbviLeft, which gives m again up to floating-point rounding.
        // With width = 1000: 620 + 90 - 620 = 90.
        String lbviSide = BA.NumberToString(d2.doubleValue() * ((double) width));
        // This value is the left edge shared by lblles, nales and lesson, and no
        // view takes it as a width. The cast truncates toward zero: width = 1000 gives 310 and width =
        // 333 gives 103.
        int lessonLeft = (int) ((0.31d * ((double) width)) - 0.0d);
        // Kept as an unrounded double so that the lbvi width expression adds and then subtracts
        // the very same value, leaving only the side length. The left edge itself is truncated
        // separately. With width = 333 this is 206.46, the left becomes 206 and the side truncates
        // to 29. That puts the right edge at 235, one short of (int)(0.71 * 333) = 236.
        double lbviLeft = 0.62d * ((double) width);
        // One truncated left edge is shared by all four lbvi views, so they line up exactly across
        // the strips. For a non-negative width the cast acts as a floor: width = 1000 gives 620
        // and width = 333 gives 206.
        int left6 = (int) lbviLeft;
        // Header strips: pnls1f to pnls4f span the full width, start at 0, 0.15, 0.3 and 0.45, and
        // are each 0.15 tall. They touch without gaps and together end at 0.6. The children of
        // every strip get the same top of 0.01. They land in separate rows only because a child's
        // position is measured from its own parent panel. Each strip has the same layout: garmmar
        // and lblgr at 0.03 to 0.29, lblles and lesson at 0.31 to 0.73, nales at 0.31 to 0.6, lbvi
        // at 0.62 to 0.71, and g3 at 0.75 to 0.97. Each left and each width is truncated on its
        // own, so a right edge can fall one pixel short of its fraction. With width = 333, lblles
        // gets left 103 and width 139, ending at 242, not at (int)(0.73 * 333) = 243.
        // Lesson panels: pnlless1f to pnlless4f span the full width and start at 0.65, 1.55, 2.45 and
        // 3.23. They are 0.775, 0.775, 0.65 and 0.65 tall, so their bottoms fall at 1.425, 2.325,
        // 3.10 and 3.88. That leaves gaps of 0.05 below the strips, then 0.125, 0.125 and 0.13
        // between panels. Content reaches 3.88 * width down, which is well below width itself.
        // Within each lesson panel, the first row (aless) sits at 0.01 and is 0.12 - 0.01 = 0.11
        // tall. Each later row's top is read back from the row above as getTop() + getHeight() +
        // 0.015 * width. A row must therefore be set after the row above it, and reordering these
        // calls would stack rows on stale values. Each star view copies its row's top through
        // getTop(), so it must come after that row's setTop. Truncation carries down the chain.
        // With width = 1000 the tops are 10, 135, 260, 385, 510 and 635, so row f ends at 745, inside
        // the 775-tall panels 1 and 2. Panels 3 and 4 stop at row e, which ends at 620 of 650.
        // Rows span 0.33 to 0.67, centred on the panel's midline at 0.5. Stars span 0.75 to 0.86
        // and are 0.11 tall, so with width = 1000 each is 110 by 110.
        ((ViewWrapper) map.get("pnls1f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnls1f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnls1f").vw).setTop(0);
        ((ViewWrapper) map.get("pnls1f").vw).setHeight((int) (0.15d * ((double) width)));
        ((ViewWrapper) map.get("garmmar1f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("garmmar1f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("garmmar1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("garmmar1f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr1f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("lblgr1f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("lblgr1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr1f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles1f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lblles1f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lblles1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles1f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        // nales shares the left edge of lblles and lesson but ends at 0.6, before the lbvi view
        // starts at 0.62. lblles and lesson run to 0.73, so they overlap the lbvi span of 0.62 to
        // 0.71. With width = 1000, nales covers 310 to 600 and lbvi covers 620 to 710.
        ((ViewWrapper) map.get("nales1f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("nales1f").vw).setWidth((int) ((d5.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("nales1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales1f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lbvi1f").vw).setLeft(left6);
        ((ViewWrapper) map.get("lbvi1f").vw).setWidth((int) ((lbviLeft + Double.parseDouble(lbviSide)) - lbviLeft));
        ((ViewWrapper) map.get("lbvi1f").vw).setTop((int) Double.parseDouble(topMargin1));
        ((ViewWrapper) map.get("lbvi1f").vw).setHeight((int) Double.parseDouble(lbviSide));
        ((ViewWrapper) map.get("lesson1f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lesson1f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lesson1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lesson1f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g31f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g31f").vw).setWidth((int) ((d.doubleValue() * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("g31f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g31f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("pnls2f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnls2f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnls2f").vw).setTop((int) (0.15d * ((double) width)));
        ((ViewWrapper) map.get("pnls2f").vw).setHeight((int) (0.15d * ((double) width)));
        ((ViewWrapper) map.get("garmmar2f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("garmmar2f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("garmmar2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("garmmar2f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr2f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("lblgr2f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("lblgr2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr2f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles2f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lblles2f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lblles2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles2f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales2f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("nales2f").vw).setWidth((int) ((d5.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("nales2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales2f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lbvi2f").vw).setLeft(left6);
        ((ViewWrapper) map.get("lbvi2f").vw).setWidth((int) ((lbviLeft + Double.parseDouble(lbviSide)) - lbviLeft));
        ((ViewWrapper) map.get("lbvi2f").vw).setTop((int) Double.parseDouble(topMargin1));
        ((ViewWrapper) map.get("lbvi2f").vw).setHeight((int) Double.parseDouble(lbviSide));
        ((ViewWrapper) map.get("lesson2f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lesson2f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lesson2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lesson2f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g32f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g32f").vw).setWidth((int) ((d.doubleValue() * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("g32f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g32f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("pnls3f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnls3f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnls3f").vw).setTop((int) (0.3d * ((double) width)));
        ((ViewWrapper) map.get("pnls3f").vw).setHeight((int) (0.15d * ((double) width)));
        ((ViewWrapper) map.get("garmmar3f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("garmmar3f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("garmmar3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("garmmar3f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr3f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("lblgr3f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("lblgr3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr3f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles3f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lblles3f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lblles3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles3f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales3f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("nales3f").vw).setWidth((int) ((d5.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("nales3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales3f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lbvi3f").vw).setLeft(left6);
        ((ViewWrapper) map.get("lbvi3f").vw).setWidth((int) ((lbviLeft + Double.parseDouble(lbviSide)) - lbviLeft));
        ((ViewWrapper) map.get("lbvi3f").vw).setTop((int) Double.parseDouble(topMargin1));
        ((ViewWrapper) map.get("lbvi3f").vw).setHeight((int) Double.parseDouble(lbviSide));
        ((ViewWrapper) map.get("lesson3f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lesson3f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lesson3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lesson3f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g33f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g33f").vw).setWidth((int) ((d.doubleValue() * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("g33f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g33f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("pnls4f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnls4f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnls4f").vw).setTop((int) (0.45d * ((double) width)));
        ((ViewWrapper) map.get("pnls4f").vw).setHeight((int) (0.15d * ((double) width)));
        ((ViewWrapper) map.get("garmmar4f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("garmmar4f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("garmmar4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("garmmar4f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr4f").vw).setLeft((int) ((d8.doubleValue() * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("lblgr4f").vw).setWidth((int) ((0.29d * ((double) width)) - (d8.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("lblgr4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblgr4f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles4f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lblles4f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lblles4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lblles4f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales4f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("nales4f").vw).setWidth((int) ((d5.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("nales4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("nales4f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lbvi4f").vw).setLeft(left6);
        ((ViewWrapper) map.get("lbvi4f").vw).setWidth((int) ((Double.parseDouble(lbviSide) + lbviLeft) - lbviLeft));
        ((ViewWrapper) map.get("lbvi4f").vw).setTop((int) Double.parseDouble(topMargin1));
        ((ViewWrapper) map.get("lbvi4f").vw).setHeight((int) Double.parseDouble(lbviSide));
        ((ViewWrapper) map.get("lesson4f").vw).setLeft(lessonLeft);
        ((ViewWrapper) map.get("lesson4f").vw).setWidth((int) ((d4.doubleValue() * ((double) width)) - (0.31d * ((double) width))));
        ((ViewWrapper) map.get("lesson4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("lesson4f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g34f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g34f").vw).setWidth((int) ((d.doubleValue() * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("g34f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("g34f").vw).setHeight((int) (d3.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("pnlless1f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnlless1f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnlless1f").vw).setTop((int) (0.65d * ((double) width)));
        ((ViewWrapper) map.get("pnlless1f").vw).setHeight((int) (0.775d * ((double) width)));
        ((ViewWrapper) map.get("aless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("aless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("aless1f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("aless1f").vw).setHeight((int) ((0.12d * ((double) width)) - (d7.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stara1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara1f").vw).setTop(((ViewWrapper) map.get("aless1f").vw).getTop());
        ((ViewWrapper) map.get("stara1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("bless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("bless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("bless1f").vw).setTop((int) (((double) (((ViewWrapper) map.get("aless1f").vw).getTop() + ((ViewWrapper) map.get("aless1f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("bless1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starb1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starb1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starb1f").vw).setTop(((ViewWrapper) map.get("bless1f").vw).getTop());
        ((ViewWrapper) map.get("starb1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("cless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("cless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("cless1f").vw).setTop((int) (((double) (((ViewWrapper) map.get("bless1f").vw).getTop() + ((ViewWrapper) map.get("bless1f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("cless1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starc1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starc1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starc1f").vw).setTop(((ViewWrapper) map.get("cless1f").vw).getTop());
        ((ViewWrapper) map.get("starc1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("dless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("dless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("dless1f").vw).setTop((int) (((double) (((ViewWrapper) map.get("cless1f").vw).getTop() + ((ViewWrapper) map.get("cless1f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("dless1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stard1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stard1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stard1f").vw).setTop(((ViewWrapper) map.get("dless1f").vw).getTop());
        ((ViewWrapper) map.get("stard1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("eless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("eless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("eless1f").vw).setTop((int) (((double) (((ViewWrapper) map.get("dless1f").vw).getTop() + ((ViewWrapper) map.get("dless1f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("eless1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stare1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stare1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stare1f").vw).setTop(((ViewWrapper) map.get("eless1f").vw).getTop());
        ((ViewWrapper) map.get("stare1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("fless1f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("fless1f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("fless1f").vw).setTop((int) (((double) (((ViewWrapper) map.get("eless1f").vw).getTop() + ((ViewWrapper) map.get("eless1f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("fless1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starf1f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starf1f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starf1f").vw).setTop(((ViewWrapper) map.get("fless1f").vw).getTop());
        ((ViewWrapper) map.get("starf1f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("pnlless2f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnlless2f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnlless2f").vw).setTop((int) (1.55d * ((double) width)));
        ((ViewWrapper) map.get("pnlless2f").vw).setHeight((int) (0.775d * ((double) width)));
        ((ViewWrapper) map.get("aless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("aless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("aless2f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("aless2f").vw).setHeight((int) ((0.12d * ((double) width)) - (d7.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stara2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara2f").vw).setTop(((ViewWrapper) map.get("aless2f").vw).getTop());
        ((ViewWrapper) map.get("stara2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("bless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("bless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("bless2f").vw).setTop((int) (((double) (((ViewWrapper) map.get("aless2f").vw).getTop() + ((ViewWrapper) map.get("aless2f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("bless2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starb2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starb2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starb2f").vw).setTop(((ViewWrapper) map.get("bless2f").vw).getTop());
        ((ViewWrapper) map.get("starb2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("cless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("cless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("cless2f").vw).setTop((int) (((double) (((ViewWrapper) map.get("bless2f").vw).getTop() + ((ViewWrapper) map.get("bless2f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("cless2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starc2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starc2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starc2f").vw).setTop(((ViewWrapper) map.get("cless2f").vw).getTop());
        ((ViewWrapper) map.get("starc2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("dless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("dless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("dless2f").vw).setTop((int) (((double) (((ViewWrapper) map.get("cless2f").vw).getTop() + ((ViewWrapper) map.get("cless2f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("dless2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stard2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stard2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stard2f").vw).setTop(((ViewWrapper) map.get("dless2f").vw).getTop());
        ((ViewWrapper) map.get("stard2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("eless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("eless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("eless2f").vw).setTop((int) (((double) (((ViewWrapper) map.get("dless2f").vw).getTop() + ((ViewWrapper) map.get("dless2f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("eless2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stare2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stare2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stare2f").vw).setTop(((ViewWrapper) map.get("eless2f").vw).getTop());
        ((ViewWrapper) map.get("stare2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("fless2f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("fless2f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("fless2f").vw).setTop((int) (((double) (((ViewWrapper) map.get("eless2f").vw).getTop() + ((ViewWrapper) map.get("eless2f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("fless2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starf2f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starf2f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starf2f").vw).setTop(((ViewWrapper) map.get("fless2f").vw).getTop());
        ((ViewWrapper) map.get("starf2f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("pnlless3f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnlless3f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnlless3f").vw).setTop((int) (2.45d * ((double) width)));
        ((ViewWrapper) map.get("pnlless3f").vw).setHeight((int) (0.65d * ((double) width)));
        ((ViewWrapper) map.get("aless3f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("aless3f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("aless3f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("aless3f").vw).setHeight((int) ((0.12d * ((double) width)) - (d7.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara3f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stara3f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara3f").vw).setTop(((ViewWrapper) map.get("aless3f").vw).getTop());
        ((ViewWrapper) map.get("stara3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("bless3f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("bless3f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("bless3f").vw).setTop((int) (((double) (((ViewWrapper) map.get("aless3f").vw).getTop() + ((ViewWrapper) map.get("aless3f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("bless3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starb3f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starb3f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starb3f").vw).setTop(((ViewWrapper) map.get("bless3f").vw).getTop());
        ((ViewWrapper) map.get("starb3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("cless3f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("cless3f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("cless3f").vw).setTop((int) (((double) (((ViewWrapper) map.get("bless3f").vw).getTop() + ((ViewWrapper) map.get("bless3f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("cless3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starc3f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starc3f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starc3f").vw).setTop(((ViewWrapper) map.get("cless3f").vw).getTop());
        ((ViewWrapper) map.get("starc3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("dless3f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("dless3f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("dless3f").vw).setTop((int) (((double) (((ViewWrapper) map.get("cless3f").vw).getTop() + ((ViewWrapper) map.get("cless3f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("dless3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stard3f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stard3f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stard3f").vw).setTop(((ViewWrapper) map.get("dless3f").vw).getTop());
        ((ViewWrapper) map.get("stard3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("eless3f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("eless3f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("eless3f").vw).setTop((int) (((double) (((ViewWrapper) map.get("dless3f").vw).getTop() + ((ViewWrapper) map.get("dless3f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("eless3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stare3f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stare3f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stare3f").vw).setTop(((ViewWrapper) map.get("eless3f").vw).getTop());
        ((ViewWrapper) map.get("stare3f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("pnlless4f").vw).setLeft(0);
        ((ViewWrapper) map.get("pnlless4f").vw).setWidth((int) ((1.0d * ((double) width)) - 0.0d));
        ((ViewWrapper) map.get("pnlless4f").vw).setTop((int) (3.23d * ((double) width)));
        ((ViewWrapper) map.get("pnlless4f").vw).setHeight((int) (0.65d * ((double) width)));
        ((ViewWrapper) map.get("aless4f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("aless4f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("aless4f").vw).setTop((int) (d7.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("aless4f").vw).setHeight((int) ((0.12d * ((double) width)) - (d7.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara4f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stara4f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stara4f").vw).setTop(((ViewWrapper) map.get("aless4f").vw).getTop());
        ((ViewWrapper) map.get("stara4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("bless4f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("bless4f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("bless4f").vw).setTop((int) (((double) (((ViewWrapper) map.get("aless4f").vw).getTop() + ((ViewWrapper) map.get("aless4f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("bless4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starb4f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starb4f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starb4f").vw).setTop(((ViewWrapper) map.get("bless4f").vw).getTop());
        ((ViewWrapper) map.get("starb4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("cless4f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("cless4f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("cless4f").vw).setTop((int) (((double) (((ViewWrapper) map.get("bless4f").vw).getTop() + ((ViewWrapper) map.get("bless4f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("cless4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("starc4f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("starc4f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("starc4f").vw).setTop(((ViewWrapper) map.get("cless4f").vw).getTop());
        ((ViewWrapper) map.get("starc4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("dless4f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("dless4f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("dless4f").vw).setTop((int) (((double) (((ViewWrapper) map.get("cless4f").vw).getTop() + ((ViewWrapper) map.get("cless4f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("dless4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stard4f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stard4f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stard4f").vw).setTop(((ViewWrapper) map.get("dless4f").vw).getTop());
        ((ViewWrapper) map.get("stard4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("eless4f").vw).setLeft((int) (0.33d * ((double) width)));
        ((ViewWrapper) map.get("eless4f").vw).setWidth((int) ((0.67d * ((double) width)) - (0.33d * ((double) width))));
        ((ViewWrapper) map.get("eless4f").vw).setTop((int) (((double) (((ViewWrapper) map.get("dless4f").vw).getTop() + ((ViewWrapper) map.get("dless4f").vw).getHeight())) + (0.015d * ((double) width))));
        ((ViewWrapper) map.get("eless4f").vw).setHeight((int) (0.11d * ((double) width)));
        ((ViewWrapper) map.get("stare4f").vw).setLeft((int) (d6.doubleValue() * ((double) width)));
        ((ViewWrapper) map.get("stare4f").vw).setWidth((int) ((0.86d * ((double) width)) - (d6.doubleValue() * ((double) width))));
        ((ViewWrapper) map.get("stare4f").vw).setTop(((ViewWrapper) map.get("eless4f").vw).getTop());
        ((ViewWrapper) map.get("stare4f").vw).setHeight((int) (0.11d * ((double) width)));
    }
}
