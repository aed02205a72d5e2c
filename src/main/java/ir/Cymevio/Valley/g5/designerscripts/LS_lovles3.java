/*
 * Places a fixed set of named views by position and size, with every value taken as a fraction of
 * the screen width. Four strip rows (pnls1c to pnls4c) come first. Each holds the same arrangement
 * of child views. Below them are four taller panels (pnlless1c to pnlless4c). Each holds a
 * vertical column of views, each paired with a view to its right. Many views copy bounds from
 * views set earlier in the method, so the statement order is part of the layout and must be kept
 * when lines are moved or added.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_lovles3 {

    /**
     * Runs once per layout pass with the current width. It reads each view through designerViews
     * by name, so a name missing from the map makes get return null, and the following .vw access
     * throws a NullPointerException. The geometry uses only width, through L and the two values
     * derived from it, so two screens of equal width get identical pixel bounds whatever their
     * height.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues refWidthHeightScale, 
        java.util.Map userDefinedValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
        int width, int height, float scale) throws Exception{
        // L is the width, tL is 3% of it and tSize is 9% of it. With a width of 1000, tL is 30 and
        // tSize is 90. The worked numbers in the comments below all assume that width.
        double L, tSize, tL ;
        // The scale rate is set before scaleAll so that the scaling pass over designerViews uses
        // 0.3. Each setLeft, setTop, setWidth and setHeight call that follows replaces the bounds
        // that pass gave the named views.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
	// Held as a double so that the fractions below keep their decimals until each (int) cast
	// truncates the final pixel value.
	L = width;
	tL = 0.03 *L;
	tSize = 0.09 * L;

	// The first strip spans the full width from the top-left corner and is 0.15L tall, which is
	// 150 px. Its height is later reused as the height of all four strips and as the top of the
	// second strip.
	designerViews.get("pnls1c").vw.setLeft((int)(0d));
	designerViews.get("pnls1c").vw.setWidth((int)((1d * L) - (0d)));
	designerViews.get("pnls1c").vw.setTop((int)(0d));
	designerViews.get("pnls1c").vw.setHeight((int)(0.15d * L));
	// Left inset is tL (30), and the width is 0.29L minus that inset (260), so the right edge
	// lands at 0.29L (290). The top is 10 and the height is 130, which leaves 10 px below the view
	// inside a 150 px strip.
	designerViews.get("garmmar1c").vw.setLeft((int)(tL));
	designerViews.get("garmmar1c").vw.setWidth((int)((0.29d * L) - (tL)));
	designerViews.get("garmmar1c").vw.setTop((int)(0.01d * L));
	designerViews.get("garmmar1c").vw.setHeight((int)(L * 0.13d));
	// Reads back garmmar1c's bounds after they are set, so lblgr1c exactly overlays it. These four
	// lines must stay after the four that size garmmar1c.
	designerViews.get("lblgr1c").vw.setLeft(designerViews.get("garmmar1c").vw.getLeft());
	designerViews.get("lblgr1c").vw.setWidth(designerViews.get("garmmar1c").vw.getWidth());
	designerViews.get("lblgr1c").vw.setTop(designerViews.get("garmmar1c").vw.getTop());
	designerViews.get("lblgr1c").vw.setHeight(designerViews.get("garmmar1c").vw.getHeight());
	// Spans from 0.31L to 0.73L, giving a left of 310 and a width of 420. It shares the same 10 px
	// top and 130 px height as garmmar1c.
	designerViews.get("lblles1c").vw.setLeft((int)(0.31d * L));
	designerViews.get("lblles1c").vw.setWidth((int)((0.73d * L) - (0.31d * L)));
	designerViews.get("lblles1c").vw.setTop((int)(0.01d * L));
	designerViews.get("lblles1c").vw.setHeight((int)(L * 0.13d));
	// Same left, top and height as lblles1c, but its width is only 0.29L (290), so it stops at
	// 0.6L (600). The remaining 130 px of lblles1c's span is left for the lbvi1c view placed next.
	designerViews.get("nales1c").vw.setLeft(designerViews.get("lblles1c").vw.getLeft());
	designerViews.get("nales1c").vw.setWidth((int)((0.6d * L) - (0.31d * L)));
	designerViews.get("nales1c").vw.setTop(designerViews.get("lblles1c").vw.getTop());
	designerViews.get("nales1c").vw.setHeight(designerViews.get("lblles1c").vw.getHeight());
	// Starts at 0.62L (620), just past nales1c's right edge at 600.
	designerViews.get("lbvi1c").vw.setLeft((int)(0.62d * L));
	// The 0.62L terms cancel, so the width is tSize. It is taken through a BA.NumberToString and
	// Double.parseDouble round-trip, which at width 1000 gives 90.
	designerViews.get("lbvi1c").vw.setWidth((int)((0.62d * L) + (Double.parseDouble(BA.NumberToString(tSize))) - (0.62d * L)));
	// The top is tL (30) and the height is tSize (90), giving a square centred vertically in the
	// 150 px strip: 30 above and 30 below.
	designerViews.get("lbvi1c").vw.setTop((int)(Double.parseDouble(BA.NumberToString(tL))));
	designerViews.get("lbvi1c").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(tSize))));
	// lesson1c takes lblles1c's full bounds (310, 10, 420 by 130), so it overlaps both nales1c and
	// lbvi1c in that span.
	designerViews.get("lesson1c").vw.setLeft(designerViews.get("lblles1c").vw.getLeft());
	designerViews.get("lesson1c").vw.setWidth(designerViews.get("lblles1c").vw.getWidth());
	designerViews.get("lesson1c").vw.setTop(designerViews.get("lblles1c").vw.getTop());
	designerViews.get("lesson1c").vw.setHeight(designerViews.get("lblles1c").vw.getHeight());
	// The rightmost column spans 0.75L to 0.97L: left 750, width 220, ending 30 px from the right
	// edge. It takes its top and height from lesson1c, so those four lines must run first.
	designerViews.get("g31c").vw.setLeft((int)(0.75d * L));
	designerViews.get("g31c").vw.setWidth((int)((0.97d * L) - (0.75d * L)));
	designerViews.get("g31c").vw.setTop(designerViews.get("lesson1c").vw.getTop());
	designerViews.get("g31c").vw.setHeight(designerViews.get("lesson1c").vw.getHeight());
	// The second strip takes the first strip's left, width and height.
	designerViews.get("pnls2c").vw.setLeft(designerViews.get("pnls1c").vw.getLeft());
	designerViews.get("pnls2c").vw.setWidth((int)(designerViews.get("pnls1c").vw.getWidth()));
	// Its top is the first strip's height (150), so it begins exactly where the first strip ends.
	// This holds only because the first strip's top is 0.
	designerViews.get("pnls2c").vw.setTop((int)(designerViews.get("pnls1c").vw.getHeight()));
	designerViews.get("pnls2c").vw.setHeight(designerViews.get("pnls1c").vw.getHeight());
	// Every child of the second strip copies the bounds of its counterpart in the first strip.
	// Changing a first-strip child therefore also moves its second-strip twin.
	designerViews.get("garmmar2c").vw.setLeft(designerViews.get("garmmar1c").vw.getLeft());
	designerViews.get("garmmar2c").vw.setWidth(designerViews.get("garmmar1c").vw.getWidth());
	designerViews.get("garmmar2c").vw.setTop(designerViews.get("garmmar1c").vw.getTop());
	designerViews.get("garmmar2c").vw.setHeight(designerViews.get("garmmar1c").vw.getHeight());
	designerViews.get("lblgr2c").vw.setLeft(designerViews.get("lblgr1c").vw.getLeft());
	designerViews.get("lblgr2c").vw.setWidth(designerViews.get("lblgr1c").vw.getWidth());
	designerViews.get("lblgr2c").vw.setTop(designerViews.get("lblgr1c").vw.getTop());
	designerViews.get("lblgr2c").vw.setHeight(designerViews.get("lblgr1c").vw.getHeight());
	designerViews.get("lblles2c").vw.setLeft(designerViews.get("lblles1c").vw.getLeft());
	designerViews.get("lblles2c").vw.setWidth(designerViews.get("lblles1c").vw.getWidth());
	designerViews.get("lblles2c").vw.setTop(designerViews.get("lblles1c").vw.getTop());
	designerViews.get("lblles2c").vw.setHeight(designerViews.get("lblles1c").vw.getHeight());
	designerViews.get("nales2c").vw.setLeft(designerViews.get("nales1c").vw.getLeft());
	designerViews.get("nales2c").vw.setWidth(designerViews.get("nales1c").vw.getWidth());
	designerViews.get("nales2c").vw.setTop(designerViews.get("nales1c").vw.getTop());
	designerViews.get("nales2c").vw.setHeight(designerViews.get("nales1c").vw.getHeight());
	// The lbvi views are recomputed from L, tL and tSize rather than copied. They still match
	// lbvi1c (620, 30, 90 by 90) because the inputs are the same.
	designerViews.get("lbvi2c").vw.setLeft((int)(0.62d * L));
	designerViews.get("lbvi2c").vw.setWidth((int)((0.62d * L) + (Double.parseDouble(BA.NumberToString(tSize))) - (0.62d * L)));
	designerViews.get("lbvi2c").vw.setTop((int)(Double.parseDouble(BA.NumberToString(tL))));
	designerViews.get("lbvi2c").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(tSize))));
	// lesson2c copies lesson1c, and g32c copies g31c on the following lines. The two views keep
	// the same overlap with nales2c and lbvi2c that the first strip has.
	designerViews.get("lesson2c").vw.setLeft(designerViews.get("lesson1c").vw.getLeft());
	designerViews.get("lesson2c").vw.setWidth(designerViews.get("lesson1c").vw.getWidth());
	designerViews.get("lesson2c").vw.setTop(designerViews.get("lesson1c").vw.getTop());
	designerViews.get("lesson2c").vw.setHeight(designerViews.get("lesson1c").vw.getHeight());
	designerViews.get("g32c").vw.setLeft(designerViews.get("g31c").vw.getLeft());
	designerViews.get("g32c").vw.setWidth(designerViews.get("g31c").vw.getWidth());
	designerViews.get("g32c").vw.setTop(designerViews.get("g31c").vw.getTop());
	designerViews.get("g32c").vw.setHeight(designerViews.get("g31c").vw.getHeight());
	// The third strip takes the second strip's left and width.
	designerViews.get("pnls3c").vw.setLeft(designerViews.get("pnls2c").vw.getLeft());
	designerViews.get("pnls3c").vw.setWidth((int)(designerViews.get("pnls2c").vw.getWidth()));
	// Unlike the second strip, this top is a fixed 0.3L (300) rather than the previous strip's
	// bottom. Changing pnls1c's height would resize the strips without moving this one, and
	// rounding can leave a 1 px seam: with width 1010, the second strip spans 151 to 302 while
	// this one starts at 303.
	designerViews.get("pnls3c").vw.setTop((int)(0.3d* L));
	// The height is read from pnls1c rather than pnls2c, which holds the same value.
	designerViews.get("pnls3c").vw.setHeight(designerViews.get("pnls1c").vw.getHeight());
	// Children of the third strip copy from the second strip, which copied from the first, so the
	// first strip's values pass down the chain. A second-strip child must be set before its
	// third-strip twin.
	designerViews.get("garmmar3c").vw.setLeft(designerViews.get("garmmar2c").vw.getLeft());
	designerViews.get("garmmar3c").vw.setWidth(designerViews.get("garmmar2c").vw.getWidth());
	designerViews.get("garmmar3c").vw.setTop(designerViews.get("garmmar2c").vw.getTop());
	designerViews.get("garmmar3c").vw.setHeight(designerViews.get("garmmar2c").vw.getHeight());
	designerViews.get("lblgr3c").vw.setLeft(designerViews.get("lblgr2c").vw.getLeft());
	designerViews.get("lblgr3c").vw.setWidth(designerViews.get("lblgr2c").vw.getWidth());
	designerViews.get("lblgr3c").vw.setTop(designerViews.get("lblgr2c").vw.getTop());
	designerViews.get("lblgr3c").vw.setHeight(designerViews.get("lblgr2c").vw.getHeight());
	designerViews.get("lblles3c").vw.setLeft(designerViews.get("lblles2c").vw.getLeft());
	designerViews.get("lblles3c").vw.setWidth(designerViews.get("lblles2c").vw.getWidth());
	designerViews.get("lblles3c").vw.setTop(designerViews.get("lblles2c").vw.getTop());
	designerViews.get("lblles3c").vw.setHeight(designerViews.get("lblles2c").vw.getHeight());
	designerViews.get("nales3c").vw.setLeft(designerViews.get("nales2c").vw.getLeft());
	designerViews.get("nales3c").vw.setWidth(designerViews.get("nales2c").vw.getWidth());
	designerViews.get("nales3c").vw.setTop(designerViews.get("nales2c").vw.getTop());
	designerViews.get("nales3c").vw.setHeight(designerViews.get("nales2c").vw.getHeight());
	// Recomputed from L like the other lbvi views, giving 620, 30, 90 by 90 again.
	designerViews.get("lbvi3c").vw.setLeft((int)(0.62d * L));
	designerViews.get("lbvi3c").vw.setWidth((int)((0.62d * L) + (Double.parseDouble(BA.NumberToString(tSize))) - (0.62d * L)));
	designerViews.get("lbvi3c").vw.setTop((int)(Double.parseDouble(BA.NumberToString(tL))));
	designerViews.get("lbvi3c").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(tSize))));
	designerViews.get("lesson3c").vw.setLeft(designerViews.get("lesson2c").vw.getLeft());
	designerViews.get("lesson3c").vw.setWidth(designerViews.get("lesson2c").vw.getWidth());
	designerViews.get("lesson3c").vw.setTop(designerViews.get("lesson2c").vw.getTop());
	designerViews.get("lesson3c").vw.setHeight(designerViews.get("lesson2c").vw.getHeight());
	designerViews.get("g33c").vw.setLeft(designerViews.get("g32c").vw.getLeft());
	designerViews.get("g33c").vw.setWidth(designerViews.get("g32c").vw.getWidth());
	designerViews.get("g33c").vw.setTop(designerViews.get("g32c").vw.getTop());
	designerViews.get("g33c").vw.setHeight(designerViews.get("g32c").vw.getHeight());
	// The fourth strip is again placed by a fixed fraction: top 0.45L (450), ending at 600. Its
	// height comes from pnls1c.
	designerViews.get("pnls4c").vw.setLeft(designerViews.get("pnls3c").vw.getLeft());
	designerViews.get("pnls4c").vw.setWidth((int)(designerViews.get("pnls3c").vw.getWidth()));
	designerViews.get("pnls4c").vw.setTop((int)(0.45d * L));
	designerViews.get("pnls4c").vw.setHeight(designerViews.get("pnls1c").vw.getHeight());
	// Fourth-strip children copy from the third strip, so the whole chain of four strips traces
	// back to the first strip's children.
	designerViews.get("garmmar4c").vw.setLeft(designerViews.get("garmmar3c").vw.getLeft());
	designerViews.get("garmmar4c").vw.setWidth(designerViews.get("garmmar3c").vw.getWidth());
	designerViews.get("garmmar4c").vw.setTop(designerViews.get("garmmar3c").vw.getTop());
	designerViews.get("garmmar4c").vw.setHeight(designerViews.get("garmmar3c").vw.getHeight());
	designerViews.get("lblgr4c").vw.setLeft(designerViews.get("lblgr3c").vw.getLeft());
	designerViews.get("lblgr4c").vw.setWidth(designerViews.get("lblgr3c").vw.getWidth());
	designerViews.get("lblgr4c").vw.setTop(designerViews.get("lblgr3c").vw.getTop());
	designerViews.get("lblgr4c").vw.setHeight(designerViews.get("lblgr3c").vw.getHeight());
	designerViews.get("lblles4c").vw.setLeft(designerViews.get("lblles3c").vw.getLeft());
	designerViews.get("lblles4c").vw.setWidth(designerViews.get("lblles3c").vw.getWidth());
	designerViews.get("lblles4c").vw.setTop(designerViews.get("lblles3c").vw.getTop());
	designerViews.get("lblles4c").vw.setHeight(designerViews.get("lblles3c").vw.getHeight());
	designerViews.get("nales4c").vw.setLeft(designerViews.get("nales3c").vw.getLeft());
	designerViews.get("nales4c").vw.setWidth(designerViews.get("nales3c").vw.getWidth());
	designerViews.get("nales4c").vw.setTop(designerViews.get("nales3c").vw.getTop());
	designerViews.get("nales4c").vw.setHeight(designerViews.get("nales3c").vw.getHeight());
	designerViews.get("lbvi4c").vw.setLeft((int)(0.62d * L));
	designerViews.get("lbvi4c").vw.setWidth((int)((0.62d * L) + (Double.parseDouble(BA.NumberToString(tSize))) - (0.62d * L)));
	designerViews.get("lbvi4c").vw.setTop((int)(Double.parseDouble(BA.NumberToString(tL))));
	designerViews.get("lbvi4c").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(tSize))));
	designerViews.get("lesson4c").vw.setLeft(designerViews.get("lesson3c").vw.getLeft());
	designerViews.get("lesson4c").vw.setWidth(designerViews.get("lesson3c").vw.getWidth());
	designerViews.get("lesson4c").vw.setTop(designerViews.get("lesson3c").vw.getTop());
	designerViews.get("lesson4c").vw.setHeight(designerViews.get("lesson3c").vw.getHeight());
	designerViews.get("g34c").vw.setLeft(designerViews.get("g33c").vw.getLeft());
	designerViews.get("g34c").vw.setWidth(designerViews.get("g33c").vw.getWidth());
	designerViews.get("g34c").vw.setTop(designerViews.get("g33c").vw.getTop());
	designerViews.get("g34c").vw.setHeight(designerViews.get("g33c").vw.getHeight());
	// The first tall panel sits at 0.65L (650), leaving a 50 px gap below the fourth strip. It
	// spans full width and is 0.65L tall, so it runs to 1300.
	designerViews.get("pnlless1c").vw.setLeft(designerViews.get("pnls4c").vw.getLeft());
	designerViews.get("pnlless1c").vw.setWidth((int)(designerViews.get("pnls4c").vw.getWidth()));
	designerViews.get("pnlless1c").vw.setTop((int)(0.65d * L));
	designerViews.get("pnlless1c").vw.setHeight((int)(0.65d * L));
	// Each tall panel holds a central column from 0.33L to 0.67L: left 330, width 340, top 10. The
	// height is 0.12L minus 0.01L, which is 110.
	designerViews.get("aless1c").vw.setLeft((int)(0.33d * L));
	designerViews.get("aless1c").vw.setWidth((int)((0.67d * L) - (0.33d * L)));
	designerViews.get("aless1c").vw.setTop((int)(0.01d * L));
	designerViews.get("aless1c").vw.setHeight((int)((0.12d * L) - (0.01d * L)));
	// The paired view spans 0.75L to 0.86L (left 750, width 110) and is 0.11L tall (110). Its top
	// is read from aless1c, so it starts level with the first column entry.
	designerViews.get("stara1c").vw.setLeft((int)(0.75d * L));
	designerViews.get("stara1c").vw.setWidth((int)((0.86d * L) - (0.75d * L)));
	designerViews.get("stara1c").vw.setTop(designerViews.get("aless1c").vw.getTop());
	designerViews.get("stara1c").vw.setHeight((int)(L * 0.11d));
	// Each following column entry starts 0.015L (15 px) below the bottom of the one above. The
	// first step is 10 + 110 + 15, which gives 135. Heights are taken from stara1c, so column
	// entries and their paired views share one height.
	designerViews.get("bless1c").vw.setLeft(designerViews.get("aless1c").vw.getLeft());
	designerViews.get("bless1c").vw.setWidth(designerViews.get("aless1c").vw.getWidth());
	designerViews.get("bless1c").vw.setTop((int)((designerViews.get("aless1c").vw.getTop() + designerViews.get("aless1c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("bless1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	// Each star view takes its left and width from the star above it and its top from the column
	// entry it sits beside, so every pair lines up horizontally.
	designerViews.get("starb1c").vw.setLeft(designerViews.get("stara1c").vw.getLeft());
	designerViews.get("starb1c").vw.setWidth(designerViews.get("stara1c").vw.getWidth());
	designerViews.get("starb1c").vw.setTop(designerViews.get("bless1c").vw.getTop());
	designerViews.get("starb1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	// The column continues at a fixed 125 px pitch (110 tall plus a 15 px gap): cless1c at 260,
	// dless1c at 385 and eless1c at 510.
	designerViews.get("cless1c").vw.setLeft(designerViews.get("bless1c").vw.getLeft());
	designerViews.get("cless1c").vw.setWidth(designerViews.get("bless1c").vw.getWidth());
	designerViews.get("cless1c").vw.setTop((int)((designerViews.get("bless1c").vw.getTop() + designerViews.get("bless1c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("cless1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("starc1c").vw.setLeft(designerViews.get("starb1c").vw.getLeft());
	designerViews.get("starc1c").vw.setWidth(designerViews.get("starb1c").vw.getWidth());
	designerViews.get("starc1c").vw.setTop(designerViews.get("cless1c").vw.getTop());
	designerViews.get("starc1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("dless1c").vw.setLeft(designerViews.get("cless1c").vw.getLeft());
	designerViews.get("dless1c").vw.setWidth(designerViews.get("cless1c").vw.getWidth());
	designerViews.get("dless1c").vw.setTop((int)((designerViews.get("cless1c").vw.getTop() + designerViews.get("cless1c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("dless1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("stard1c").vw.setLeft(designerViews.get("starc1c").vw.getLeft());
	designerViews.get("stard1c").vw.setWidth(designerViews.get("starc1c").vw.getWidth());
	designerViews.get("stard1c").vw.setTop(designerViews.get("dless1c").vw.getTop());
	designerViews.get("stard1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("eless1c").vw.setLeft(designerViews.get("dless1c").vw.getLeft());
	designerViews.get("eless1c").vw.setWidth(designerViews.get("dless1c").vw.getWidth());
	// The fifth entry, eless1c, ends at 620, which leaves 30 px before the bottom of its 650 px
	// panel.
	designerViews.get("eless1c").vw.setTop((int)((designerViews.get("dless1c").vw.getTop() + designerViews.get("dless1c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("eless1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("stare1c").vw.setLeft(designerViews.get("stard1c").vw.getLeft());
	designerViews.get("stare1c").vw.setWidth(designerViews.get("stard1c").vw.getWidth());
	designerViews.get("stare1c").vw.setTop(designerViews.get("eless1c").vw.getTop());
	designerViews.get("stare1c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	// The second tall panel copies the first one's left, width and height.
	designerViews.get("pnlless2c").vw.setLeft(designerViews.get("pnlless1c").vw.getLeft());
	designerViews.get("pnlless2c").vw.setWidth((int)(designerViews.get("pnlless1c").vw.getWidth()));
	// Its top is a fixed 1.42L (1420), leaving a 120 px gap after the first panel ends at 1300.
	// The panel itself ends at 2070.
	designerViews.get("pnlless2c").vw.setTop((int)(1.42d * L));
	designerViews.get("pnlless2c").vw.setHeight(designerViews.get("pnlless1c").vw.getHeight());
	// Children of the second panel copy left and width from their first-panel counterparts. Their
	// tops are rebuilt from their own siblings, which gives the same 10, 135, 260, 385 and 510
	// sequence.
	designerViews.get("aless2c").vw.setLeft(designerViews.get("aless1c").vw.getLeft());
	designerViews.get("aless2c").vw.setWidth(designerViews.get("aless1c").vw.getWidth());
	designerViews.get("aless2c").vw.setTop(designerViews.get("aless1c").vw.getTop());
	designerViews.get("aless2c").vw.setHeight(designerViews.get("aless1c").vw.getHeight());
	designerViews.get("stara2c").vw.setLeft(designerViews.get("stara1c").vw.getLeft());
	designerViews.get("stara2c").vw.setWidth(designerViews.get("stara1c").vw.getWidth());
	designerViews.get("stara2c").vw.setTop(designerViews.get("aless2c").vw.getTop());
	designerViews.get("stara2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("bless2c").vw.setLeft(designerViews.get("bless1c").vw.getLeft());
	designerViews.get("bless2c").vw.setWidth(designerViews.get("bless1c").vw.getWidth());
	// The top is chained from aless2c, not copied from bless1c. The spacing inside this panel
	// therefore depends on aless2c being set first.
	designerViews.get("bless2c").vw.setTop((int)((designerViews.get("aless2c").vw.getTop() + designerViews.get("aless2c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("bless2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("starb2c").vw.setLeft(designerViews.get("starb1c").vw.getLeft());
	designerViews.get("starb2c").vw.setWidth(designerViews.get("starb1c").vw.getWidth());
	designerViews.get("starb2c").vw.setTop(designerViews.get("bless2c").vw.getTop());
	designerViews.get("starb2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("cless2c").vw.setLeft(designerViews.get("cless1c").vw.getLeft());
	designerViews.get("cless2c").vw.setWidth(designerViews.get("cless1c").vw.getWidth());
	designerViews.get("cless2c").vw.setTop((int)((designerViews.get("bless2c").vw.getTop() + designerViews.get("bless2c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("cless2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("starc2c").vw.setLeft(designerViews.get("starc1c").vw.getLeft());
	designerViews.get("starc2c").vw.setWidth(designerViews.get("starc1c").vw.getWidth());
	designerViews.get("starc2c").vw.setTop(designerViews.get("cless2c").vw.getTop());
	designerViews.get("starc2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("dless2c").vw.setLeft(designerViews.get("dless1c").vw.getLeft());
	designerViews.get("dless2c").vw.setWidth(designerViews.get("dless1c").vw.getWidth());
	// Heights in this panel still come from stara1c, so the first panel's star height sets the row
	// height here too.
	designerViews.get("dless2c").vw.setTop((int)((designerViews.get("cless2c").vw.getTop() + designerViews.get("cless2c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("dless2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("stard2c").vw.setLeft(designerViews.get("stard1c").vw.getLeft());
	designerViews.get("stard2c").vw.setWidth(designerViews.get("stard1c").vw.getWidth());
	designerViews.get("stard2c").vw.setTop(designerViews.get("dless2c").vw.getTop());
	designerViews.get("stard2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("eless2c").vw.setLeft(designerViews.get("eless1c").vw.getLeft());
	designerViews.get("eless2c").vw.setWidth(designerViews.get("eless1c").vw.getWidth());
	designerViews.get("eless2c").vw.setTop((int)((designerViews.get("dless2c").vw.getTop() + designerViews.get("dless2c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("eless2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	designerViews.get("stare2c").vw.setLeft(designerViews.get("stare1c").vw.getLeft());
	designerViews.get("stare2c").vw.setWidth(designerViews.get("stare1c").vw.getWidth());
	designerViews.get("stare2c").vw.setTop(designerViews.get("eless2c").vw.getTop());
	designerViews.get("stare2c").vw.setHeight(designerViews.get("stara1c").vw.getHeight());
	// The third tall panel starts at 2.19L (2190) and is shorter, at 0.525L (525). It holds four
	// pairs, a through d, rather than five.
	designerViews.get("pnlless3c").vw.setLeft(designerViews.get("pnlless2c").vw.getLeft());
	designerViews.get("pnlless3c").vw.setWidth((int)(designerViews.get("pnlless2c").vw.getWidth()));
	// 2.19L is 120 px past the second panel's bottom at 2070, which repeats the same 120 px gap
	// used between the first two panels.
	designerViews.get("pnlless3c").vw.setTop((int)(2.19d * L));
	designerViews.get("pnlless3c").vw.setHeight((int)(0.525d * L));
	// The third panel's children copy from the second panel's children, and their heights come
	// from stara2c.
	designerViews.get("aless3c").vw.setLeft(designerViews.get("aless2c").vw.getLeft());
	designerViews.get("aless3c").vw.setWidth(designerViews.get("aless2c").vw.getWidth());
	designerViews.get("aless3c").vw.setTop(designerViews.get("aless2c").vw.getTop());
	designerViews.get("aless3c").vw.setHeight(designerViews.get("aless2c").vw.getHeight());
	designerViews.get("stara3c").vw.setLeft(designerViews.get("stara2c").vw.getLeft());
	designerViews.get("stara3c").vw.setWidth(designerViews.get("stara2c").vw.getWidth());
	designerViews.get("stara3c").vw.setTop(designerViews.get("aless3c").vw.getTop());
	designerViews.get("stara3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("bless3c").vw.setLeft(designerViews.get("bless2c").vw.getLeft());
	designerViews.get("bless3c").vw.setWidth(designerViews.get("bless2c").vw.getWidth());
	designerViews.get("bless3c").vw.setTop((int)((designerViews.get("aless3c").vw.getTop() + designerViews.get("aless3c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("bless3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("starb3c").vw.setLeft(designerViews.get("starb2c").vw.getLeft());
	designerViews.get("starb3c").vw.setWidth(designerViews.get("starb2c").vw.getWidth());
	designerViews.get("starb3c").vw.setTop(designerViews.get("bless3c").vw.getTop());
	designerViews.get("starb3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("cless3c").vw.setLeft(designerViews.get("cless2c").vw.getLeft());
	designerViews.get("cless3c").vw.setWidth(designerViews.get("cless2c").vw.getWidth());
	designerViews.get("cless3c").vw.setTop((int)((designerViews.get("bless3c").vw.getTop() + designerViews.get("bless3c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("cless3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("starc3c").vw.setLeft(designerViews.get("starc2c").vw.getLeft());
	designerViews.get("starc3c").vw.setWidth(designerViews.get("starc2c").vw.getWidth());
	designerViews.get("starc3c").vw.setTop(designerViews.get("cless3c").vw.getTop());
	designerViews.get("starc3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("dless3c").vw.setLeft(designerViews.get("dless2c").vw.getLeft());
	designerViews.get("dless3c").vw.setWidth(designerViews.get("dless2c").vw.getWidth());
	// The last entry starts at 385 and ends at 495, leaving 30 px at the bottom of the 525 px
	// panel.
	designerViews.get("dless3c").vw.setTop((int)((designerViews.get("cless3c").vw.getTop() + designerViews.get("cless3c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("dless3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("stard3c").vw.setLeft(designerViews.get("stard2c").vw.getLeft());
	designerViews.get("stard3c").vw.setWidth(designerViews.get("stard2c").vw.getWidth());
	designerViews.get("stard3c").vw.setTop(designerViews.get("dless3c").vw.getTop());
	designerViews.get("stard3c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	// The fourth panel starts at 2.84L (2840). It takes the third panel's 525 px height, so the
	// whole layout reaches 3365 px at width 1000, about 3.4 times the width.
	designerViews.get("pnlless4c").vw.setLeft(designerViews.get("pnlless3c").vw.getLeft());
	designerViews.get("pnlless4c").vw.setWidth((int)(designerViews.get("pnlless3c").vw.getWidth()));
	// 2.84L is 125 px past the third panel's bottom at 2715. This is a different gap from the 120
	// px between the earlier panels.
	designerViews.get("pnlless4c").vw.setTop((int)(2.84d * L));
	designerViews.get("pnlless4c").vw.setHeight(designerViews.get("pnlless3c").vw.getHeight());
	// The fourth panel's children copy from the second panel, not the third, which gives the same
	// bounds. Their tops are then chained from their own siblings, as in the other panels.
	designerViews.get("aless4c").vw.setLeft(designerViews.get("aless2c").vw.getLeft());
	designerViews.get("aless4c").vw.setWidth(designerViews.get("aless2c").vw.getWidth());
	designerViews.get("aless4c").vw.setTop(designerViews.get("aless2c").vw.getTop());
	designerViews.get("aless4c").vw.setHeight(designerViews.get("aless2c").vw.getHeight());
	designerViews.get("stara4c").vw.setLeft(designerViews.get("stara2c").vw.getLeft());
	designerViews.get("stara4c").vw.setWidth(designerViews.get("stara2c").vw.getWidth());
	designerViews.get("stara4c").vw.setTop(designerViews.get("aless4c").vw.getTop());
	designerViews.get("stara4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("bless4c").vw.setLeft(designerViews.get("bless2c").vw.getLeft());
	designerViews.get("bless4c").vw.setWidth(designerViews.get("bless2c").vw.getWidth());
	designerViews.get("bless4c").vw.setTop((int)((designerViews.get("aless4c").vw.getTop() + designerViews.get("aless4c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("bless4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("starb4c").vw.setLeft(designerViews.get("starb2c").vw.getLeft());
	designerViews.get("starb4c").vw.setWidth(designerViews.get("starb2c").vw.getWidth());
	designerViews.get("starb4c").vw.setTop(designerViews.get("bless4c").vw.getTop());
	designerViews.get("starb4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("cless4c").vw.setLeft(designerViews.get("cless2c").vw.getLeft());
	designerViews.get("cless4c").vw.setWidth(designerViews.get("cless2c").vw.getWidth());
	designerViews.get("cless4c").vw.setTop((int)((designerViews.get("bless4c").vw.getTop() + designerViews.get("bless4c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("cless4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("starc4c").vw.setLeft(designerViews.get("starc2c").vw.getLeft());
	designerViews.get("starc4c").vw.setWidth(designerViews.get("starc2c").vw.getWidth());
	designerViews.get("starc4c").vw.setTop(designerViews.get("cless4c").vw.getTop());
	designerViews.get("starc4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	// The final pair, dless4c and stard4c, sits at 385 to 495, matching the third panel's last
	// row.
	designerViews.get("dless4c").vw.setLeft(designerViews.get("dless2c").vw.getLeft());
	designerViews.get("dless4c").vw.setWidth(designerViews.get("dless2c").vw.getWidth());
	designerViews.get("dless4c").vw.setTop((int)((designerViews.get("cless4c").vw.getTop() + designerViews.get("cless4c").vw.getHeight()) + (0.015d * L)));
	designerViews.get("dless4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
	designerViews.get("stard4c").vw.setLeft(designerViews.get("stard2c").vw.getLeft());
	designerViews.get("stard4c").vw.setWidth(designerViews.get("stard2c").vw.getWidth());
	designerViews.get("stard4c").vw.setTop(designerViews.get("dless4c").vw.getTop());
	designerViews.get("stard4c").vw.setHeight(designerViews.get("stara2c").vw.getHeight());
    }
}
