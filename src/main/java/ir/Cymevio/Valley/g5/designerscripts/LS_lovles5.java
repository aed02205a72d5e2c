/*
 * Positions a fixed set of named views for one screen layout, computing every left, top, width and
 * height from the available width. A single static method first applies the layout builder's
 * global scaling to all views. It then overwrites each view's bounds in turn, looking the view up
 * by name in the views map. The upper part is five stacked row panels that share one arrangement:
 * overlapping label pairs, a small square and a right-hand view. The lower part is five tall
 * panels, each holding four rows of a centred view paired with a square on the right. Inside the
 * tall panels each row's top is read back from the row above, so the assignments must run in the
 * order written.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds no state; its one member is the static layout method, which gets everything it works on
 * through its parameters.
 */
public class LS_lovles5 {
 
/**
 * Every view name used below must be a key in the views map. A missing key makes get return null,
 * and the following .vw access then throws a NullPointerException. Only width feeds the geometry;
 * height, scale, parent, props and lv are not read, so even the vertical placements come out as
 * multiples of width.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
 {
// The scale rate is set before scaleAll so that the call below uses 0.3 rather than whatever rate
// was already set.
LayoutBuilder.setScaleRate(0.3);
// This runs before the explicit placements. For every view handled below, the left, top, width and
// height set afterwards replace whatever scaleAll gave those four properties.
LayoutBuilder.scaleAll(views);
// hl is the base unit: every number in the rest of the method is a fraction or multiple of it.
// With width 1000 the values below are vlanwi 730, vlwi 260, list 30, vlll "30" and lh "90".
int hl= width;
// Right edge, at 73% of width, of the wide centre views in each row. Their width is this value
// minus their left edge of 0.31*hl.
double vlanwi=(hl*0.73);
// Width of the left-hand views: 29% minus the 3% left margin. They end at 0.29*hl, leaving a
// 0.02*hl gap before the centre views start at 0.31*hl.
double vlwi=(hl*0.29)-(0.03*hl);
// Kept as text and turned back into a number with Double.parseDouble at each use. The square
// views' top therefore passes through BA.NumberToString formatting before the int cast.
String vlll=BA.NumberToString(0.03*hl);
// The left margin is truncated to int once here; for example, width 1080 gives 32.4, stored as 32.
int list=(int) (0.03*hl);
// Side length of the square view in each row; like vlll, it is stored as a string and parsed back
// at each use.
String lh=BA.NumberToString(0.09*hl);

//pnl1E
views.get("pnls1e").vw.setLeft((int)(0));
// The row spans the whole width, starting at the left edge.
views.get("pnls1e").vw.setWidth((int)(hl-0));
// Each row panel is 0.15*hl tall. The five tops step by the same 0.15*hl (0, 0.15, 0.3, 0.45,
// 0.6), so the rows sit edge to edge with no gap.
views.get("pnls1e").vw.setTop((int)(0));
views.get("pnls1e").vw.setHeight((int)(hl*0.15));

//grammar1e
views.get("garmmar1e").vw.setLeft((int)(list));
views.get("garmmar1e").vw.setWidth((int)(vlwi));
// Children use a top of 0.01*hl and a height of 0.13*hl, leaving 0.01*hl spare above and below
// within the 0.15*hl row.
views.get("garmmar1e").vw.setTop((int)(hl*0.01));
views.get("garmmar1e").vw.setHeight((int)(hl*0.13));
// Given exactly the same bounds as garmmar1e, so the two views overlap completely. A change to
// one's geometry has to be made on the other too to keep them aligned.
views.get("lblgr1e").vw.setLeft((int)(list));
views.get("lblgr1e").vw.setWidth((int)(vlwi));
views.get("lblgr1e").vw.setTop((int)(hl*0.01));
views.get("lblgr1e").vw.setHeight((int)(hl*0.13));

//lbles1e
views.get("lblles1e").vw.setLeft((int)(hl*0.31));
// Width is vlanwi minus the left edge, so the right edge lands at 0.73*hl; with width 1000 this is
// 730-310 = 420.
views.get("lblles1e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lblles1e").vw.setTop((int)(hl*0.01));
views.get("lblles1e").vw.setHeight((int)(hl*0.13));
views.get("nales1e").vw.setLeft((int)(hl*0.31));
// Same left edge as lblles1e but a shorter span ending at 0.6*hl. With width 1000 it is 290 wide,
// covering the left part of that view.
views.get("nales1e").vw.setWidth((int)((hl*0.6)-(hl*0.31)));
views.get("nales1e").vw.setTop((int)(hl*0.01));
views.get("nales1e").vw.setHeight((int)(hl*0.13));

//lbvi1e
views.get("lbvi1e").vw.setLeft((int)(hl*0.62));
// The 0.62*hl terms cancel, leaving a width equal to lh. The view is square with side 0.09*hl (90
// with width 1000), matching the height set below.
views.get("lbvi1e").vw.setWidth((int)((hl*0.62)+Double.parseDouble(lh)-(hl*0.62)));
// A top of 0.03*hl centres the square vertically against the 0.01 to 0.14 span of the other views
// in the row. Both centres fall at 0.075*hl, which is 75 with width 1000.
views.get("lbvi1e").vw.setTop((int)(Double.parseDouble(vlll)));
views.get("lbvi1e").vw.setHeight((int)(Double.parseDouble(lh)));

//lesson1e
views.get("lesson1e").vw.setLeft((int)(hl*0.31));
// lesson1e takes the same bounds as lblles1e, another fully overlapping pair.
views.get("lesson1e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lesson1e").vw.setTop((int)(hl*0.01));
views.get("lesson1e").vw.setHeight((int)(hl*0.13));
views.get("g31e").vw.setLeft((int)(hl*0.75));
// Spans 0.75*hl to 0.97*hl, leaving a right margin of 0.03*hl that mirrors the left margin in
// list. With width 1000 the width is 970-750 = 220.
views.get("g31e").vw.setWidth((int)((hl*0.97)-(hl*0.75)));
views.get("g31e").vw.setTop((int)(hl*0.01));
views.get("g31e").vw.setHeight((int)(hl*0.13));

//pnl2e
views.get("pnls2e").vw.setLeft((int)(0));
views.get("pnls2e").vw.setWidth((int)(hl-0));
// The second row starts where the first ends, at 0.15*hl. Its children repeat the first row's
// numbers exactly; only the view names change.
views.get("pnls2e").vw.setTop((int)(hl*0.15));
views.get("pnls2e").vw.setHeight((int)(hl*0.15));

//grammar2e
views.get("garmmar2e").vw.setLeft((int)(list));
views.get("garmmar2e").vw.setWidth((int)(vlwi));
views.get("garmmar2e").vw.setTop((int)(hl*0.01));
views.get("garmmar2e").vw.setHeight((int)(hl*0.13));
views.get("lblgr2e").vw.setLeft((int)(list));
views.get("lblgr2e").vw.setWidth((int)(vlwi));
views.get("lblgr2e").vw.setTop((int)(hl*0.01));
views.get("lblgr2e").vw.setHeight((int)(hl*0.13));

//lbles2e
views.get("lblles2e").vw.setLeft((int)(hl*0.31));
views.get("lblles2e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lblles2e").vw.setTop((int)(hl*0.01));
views.get("lblles2e").vw.setHeight((int)(hl*0.13));
views.get("nales2e").vw.setLeft((int)(hl*0.31));
views.get("nales2e").vw.setWidth((int)((hl*0.6)-(hl*0.31)));
views.get("nales2e").vw.setTop((int)(hl*0.01));
views.get("nales2e").vw.setHeight((int)(hl*0.13));

//lbvi2e
views.get("lbvi2e").vw.setLeft((int)(hl*0.62));
views.get("lbvi2e").vw.setWidth((int)((hl*0.62)+Double.parseDouble(lh)-(hl*0.62)));
views.get("lbvi2e").vw.setTop((int)(Double.parseDouble(vlll)));
views.get("lbvi2e").vw.setHeight((int)(Double.parseDouble(lh)));

//lesson2e
views.get("lesson2e").vw.setLeft((int)(hl*0.31));
views.get("lesson2e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lesson2e").vw.setTop((int)(hl*0.01));
views.get("lesson2e").vw.setHeight((int)(hl*0.13));
views.get("g32e").vw.setLeft((int)(hl*0.75));
views.get("g32e").vw.setWidth((int)((hl*0.97)-(hl*0.75)));
views.get("g32e").vw.setTop((int)(hl*0.01));
views.get("g32e").vw.setHeight((int)(hl*0.13));

//pnl3e
views.get("pnls3e").vw.setLeft((int)(0));
views.get("pnls3e").vw.setWidth((int)(hl-0));
// Third row at 0.3*hl, with the same child layout as the rows above.
views.get("pnls3e").vw.setTop((int)(hl*0.3));
views.get("pnls3e").vw.setHeight((int)(hl*0.15));

//grammar3e
views.get("garmmar3e").vw.setLeft((int)(list));
views.get("garmmar3e").vw.setWidth((int)(vlwi));
views.get("garmmar3e").vw.setTop((int)(hl*0.01));
views.get("garmmar3e").vw.setHeight((int)(hl*0.13));
views.get("lblgr3e").vw.setLeft((int)(list));
views.get("lblgr3e").vw.setWidth((int)(vlwi));
views.get("lblgr3e").vw.setTop((int)(hl*0.01));
views.get("lblgr3e").vw.setHeight((int)(hl*0.13));

//lbles3e
views.get("lblles3e").vw.setLeft((int)(hl*0.31));
views.get("lblles3e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lblles3e").vw.setTop((int)(hl*0.01));
views.get("lblles3e").vw.setHeight((int)(hl*0.13));
views.get("nales3e").vw.setLeft((int)(hl*0.31));
views.get("nales3e").vw.setWidth((int)((hl*0.6)-(hl*0.31)));
views.get("nales3e").vw.setTop((int)(hl*0.01));
views.get("nales3e").vw.setHeight((int)(hl*0.13));

//lbvi3e
views.get("lbvi3e").vw.setLeft((int)(hl*0.62));
views.get("lbvi3e").vw.setWidth((int)((hl*0.62)+Double.parseDouble(lh)-(hl*0.62)));
views.get("lbvi3e").vw.setTop((int)(Double.parseDouble(vlll)));
views.get("lbvi3e").vw.setHeight((int)(Double.parseDouble(lh)));

//lesson3e
views.get("lesson3e").vw.setLeft((int)(hl*0.31));
views.get("lesson3e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lesson3e").vw.setTop((int)(hl*0.01));
views.get("lesson3e").vw.setHeight((int)(hl*0.13));
views.get("g33e").vw.setLeft((int)(hl*0.75));
views.get("g33e").vw.setWidth((int)((hl*0.97)-(hl*0.75)));
views.get("g33e").vw.setTop((int)(hl*0.01));
views.get("g33e").vw.setHeight((int)(hl*0.13));

//pnl4e
views.get("pnls4e").vw.setLeft((int)(0));
views.get("pnls4e").vw.setWidth((int)(hl-0));
// Fourth row at 0.45*hl.
views.get("pnls4e").vw.setTop((int)(hl*0.45));
views.get("pnls4e").vw.setHeight((int)(hl*0.15));

//grammar4e
views.get("garmmar4e").vw.setLeft((int)(list));
views.get("garmmar4e").vw.setWidth((int)(vlwi));
views.get("garmmar4e").vw.setTop((int)(hl*0.01));
views.get("garmmar4e").vw.setHeight((int)(hl*0.13));
views.get("lblgr4e").vw.setLeft((int)(list));
views.get("lblgr4e").vw.setWidth((int)(vlwi));
views.get("lblgr4e").vw.setTop((int)(hl*0.01));
views.get("lblgr4e").vw.setHeight((int)(hl*0.13));

//lbles4e
views.get("lblles4e").vw.setLeft((int)(hl*0.31));
views.get("lblles4e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lblles4e").vw.setTop((int)(hl*0.01));
views.get("lblles4e").vw.setHeight((int)(hl*0.13));
views.get("nales4e").vw.setLeft((int)(hl*0.31));
views.get("nales4e").vw.setWidth((int)((hl*0.6)-(hl*0.31)));
views.get("nales4e").vw.setTop((int)(hl*0.01));
views.get("nales4e").vw.setHeight((int)(hl*0.13));

//lbvi4e
views.get("lbvi4e").vw.setLeft((int)(hl*0.62));
views.get("lbvi4e").vw.setWidth((int)((hl*0.62)+Double.parseDouble(lh)-(hl*0.62)));
views.get("lbvi4e").vw.setTop((int)(Double.parseDouble(vlll)));
views.get("lbvi4e").vw.setHeight((int)(Double.parseDouble(lh)));

//lesson4e
views.get("lesson4e").vw.setLeft((int)(hl*0.31));
views.get("lesson4e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lesson4e").vw.setTop((int)(hl*0.01));
views.get("lesson4e").vw.setHeight((int)(hl*0.13));
views.get("g34e").vw.setLeft((int)(hl*0.75));
views.get("g34e").vw.setWidth((int)((hl*0.97)-(hl*0.75)));
views.get("g34e").vw.setTop((int)(hl*0.01));
views.get("g34e").vw.setHeight((int)(hl*0.13));

//pnl5e
views.get("pnls5e").vw.setLeft((int)(0));
views.get("pnls5e").vw.setWidth((int)(hl-0));
// The last row spans 0.6*hl to 0.75*hl.
views.get("pnls5e").vw.setTop((int)(hl*0.6));
views.get("pnls5e").vw.setHeight((int)(hl*0.15));

//grammar5e
views.get("garmmar5e").vw.setLeft((int)(list));
views.get("garmmar5e").vw.setWidth((int)(vlwi));
views.get("garmmar5e").vw.setTop((int)(hl*0.01));
views.get("garmmar5e").vw.setHeight((int)(hl*0.13));
views.get("lblgr5e").vw.setLeft((int)(list));
views.get("lblgr5e").vw.setWidth((int)(vlwi));
views.get("lblgr5e").vw.setTop((int)(hl*0.01));
views.get("lblgr5e").vw.setHeight((int)(hl*0.13));

//lbles5e
views.get("lblles5e").vw.setLeft((int)(hl*0.31));
views.get("lblles5e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lblles5e").vw.setTop((int)(hl*0.01));
views.get("lblles5e").vw.setHeight((int)(hl*0.13));
views.get("nales5e").vw.setLeft((int)(hl*0.31));
views.get("nales5e").vw.setWidth((int)((hl*0.6)-(hl*0.31)));
views.get("nales5e").vw.setTop((int)(hl*0.01));
views.get("nales5e").vw.setHeight((int)(hl*0.13));

//lbvi5e
views.get("lbvi5e").vw.setLeft((int)(hl*0.62));
// Each row's square repeats row one's 0.62*hl left edge, lh size and vlll top.
views.get("lbvi5e").vw.setWidth((int)((hl*0.62)+Double.parseDouble(lh)-(hl*0.62)));
views.get("lbvi5e").vw.setTop((int)(Double.parseDouble(vlll)));
views.get("lbvi5e").vw.setHeight((int)(Double.parseDouble(lh)));

//lesson5e
views.get("lesson5e").vw.setLeft((int)(hl*0.31));
views.get("lesson5e").vw.setWidth((int)(vlanwi-(hl*0.31)));
views.get("lesson5e").vw.setTop((int)(hl*0.01));
views.get("lesson5e").vw.setHeight((int)(hl*0.13));
views.get("g35e").vw.setLeft((int)(hl*0.75));
views.get("g35e").vw.setWidth((int)((hl*0.97)-(hl*0.75)));
views.get("g35e").vw.setTop((int)(hl*0.01));
views.get("g35e").vw.setHeight((int)(hl*0.13));


//pnlless1e
views.get("pnlless1e").vw.setLeft((int)(0));
views.get("pnlless1e").vw.setWidth((int)(hl-0));
// The five tall panels use fixed tops (0.65, 1.42, 2.09, 2.74 and 3.39 times hl) rather than
// positions worked out from one another. Changing a panel's height therefore does not move the
// panels below it. The gaps between them are 0.245, 0.145, 0.125 and 0.125 times hl.
views.get("pnlless1e").vw.setTop((int)(hl*0.65));
// A height of 0.525*hl holds the four rows below; with width 1000 the last row ends at 495, inside
// the 525-high panel.
views.get("pnlless1e").vw.setHeight((int)(hl*0.525));

//a1e
views.get("aless1e").vw.setLeft((int)(hl*0.33));
// Spans 0.33*hl to 0.67*hl, so the view is centred on the middle of the width; with width 1000 its
// width is 340.
views.get("aless1e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("aless1e").vw.setTop((int)(hl*0.01));
// Height is 0.12*hl - 0.01*hl = 0.11*hl, the same as the rows below it (110 with width 1000).
views.get("aless1e").vw.setHeight((int)((hl*0.12)-(hl*0.01)));

// Every star view in every panel spans 0.75 to 0.86 times hl. That gives a width of 0.11*hl, equal
// to its height, so each is a square beside its row.
views.get("stara1e").vw.setLeft((int)(hl*0.75));
views.get("stara1e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
// Copies the top already set on aless1e instead of computing it again, so this line must follow
// that assignment.
views.get("stara1e").vw.setTop(views.get("aless1e").vw.getTop());
views.get("stara1e").vw.setHeight((int)(hl*0.11));

//b1e
views.get("bless1e").vw.setLeft((int)(hl*0.33));
views.get("bless1e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// Reads back the top and height just set on aless1e and adds a 0.015*hl gap; with width 1000 this
// gives 10+110+15 = 135. Moving this line above the aless1e assignments would make it read that
// view's earlier bounds instead.
views.get("bless1e").vw.setTop((int)(views.get("aless1e").vw.getTop()+views.get("aless1e").vw.getHeight()+(hl*0.015)));
views.get("bless1e").vw.setHeight((int)(hl*0.11));

views.get("starb1e").vw.setLeft((int)(hl*0.75));
views.get("starb1e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starb1e").vw.setTop(views.get("bless1e").vw.getTop());
views.get("starb1e").vw.setHeight((int)(hl*0.11));

//c1e
views.get("cless1e").vw.setLeft((int)(hl*0.33));
views.get("cless1e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// Chained the same way from bless1e: 135+110+15 = 260 with width 1000.
views.get("cless1e").vw.setTop((int)(views.get("bless1e").vw.getTop()+views.get("bless1e").vw.getHeight()+(hl*0.015)));
views.get("cless1e").vw.setHeight((int)(hl*0.11));

views.get("starc1e").vw.setLeft((int)(hl*0.75));
views.get("starc1e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starc1e").vw.setTop(views.get("cless1e").vw.getTop());
views.get("starc1e").vw.setHeight((int)(hl*0.11));

//d1e
views.get("dless1e").vw.setLeft((int)(hl*0.33));
views.get("dless1e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// Fourth row: 260+110+15 = 385 with width 1000, ending at 495.
views.get("dless1e").vw.setTop((int)(views.get("cless1e").vw.getTop()+views.get("cless1e").vw.getHeight()+(hl*0.015)));
views.get("dless1e").vw.setHeight((int)(hl*0.11));

views.get("stard1e").vw.setLeft((int)(hl*0.75));
views.get("stard1e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
// Like the other star views, this one takes its top from its row's main view, so it must come
// after dless1e is placed.
views.get("stard1e").vw.setTop(views.get("dless1e").vw.getTop());
views.get("stard1e").vw.setHeight((int)(hl*0.11));

//pnlless2e
views.get("pnlless2e").vw.setLeft((int)(0));
views.get("pnlless2e").vw.setWidth((int)(hl-0));
// Second tall panel, at 1.42*hl. Its four rows repeat the first panel's numbers, with tops chained
// within this panel only.
views.get("pnlless2e").vw.setTop((int)(hl*1.42));
views.get("pnlless2e").vw.setHeight((int)(hl*0.525));


//a2e
views.get("aless2e").vw.setLeft((int)(hl*0.33));
views.get("aless2e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("aless2e").vw.setTop((int)(hl*0.01));
views.get("aless2e").vw.setHeight((int)((hl*0.12)-(hl*0.01)));

views.get("stara2e").vw.setLeft((int)(hl*0.75));
views.get("stara2e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stara2e").vw.setTop(views.get("aless2e").vw.getTop());
views.get("stara2e").vw.setHeight((int)(hl*0.11));

//b2e
views.get("bless2e").vw.setLeft((int)(hl*0.33));
views.get("bless2e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// The chain starts again from aless2e; tops here do not depend on the first panel's views.
views.get("bless2e").vw.setTop((int)(views.get("aless2e").vw.getTop()+views.get("aless2e").vw.getHeight()+(hl*0.015)));
views.get("bless2e").vw.setHeight((int)(hl*0.11));

views.get("starb2e").vw.setLeft((int)(hl*0.75));
views.get("starb2e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starb2e").vw.setTop(views.get("bless2e").vw.getTop());
views.get("starb2e").vw.setHeight((int)(hl*0.11));

//c2e
views.get("cless2e").vw.setLeft((int)(hl*0.33));
views.get("cless2e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("cless2e").vw.setTop((int)(views.get("bless2e").vw.getTop()+views.get("bless2e").vw.getHeight()+(hl*0.015)));
views.get("cless2e").vw.setHeight((int)(hl*0.11));

views.get("starc2e").vw.setLeft((int)(hl*0.75));
views.get("starc2e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starc2e").vw.setTop(views.get("cless2e").vw.getTop());
views.get("starc2e").vw.setHeight((int)(hl*0.11));

//d2e
views.get("dless2e").vw.setLeft((int)(hl*0.33));
views.get("dless2e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("dless2e").vw.setTop((int)(views.get("cless2e").vw.getTop()+views.get("cless2e").vw.getHeight()+(hl*0.015)));
views.get("dless2e").vw.setHeight((int)(hl*0.11));

views.get("stard2e").vw.setLeft((int)(hl*0.75));
views.get("stard2e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stard2e").vw.setTop(views.get("dless2e").vw.getTop());
views.get("stard2e").vw.setHeight((int)(hl*0.11));

//pnlless3e
views.get("pnlless3e").vw.setLeft((int)(0));
views.get("pnlless3e").vw.setWidth((int)(hl-0));
// Third tall panel, at 2.09*hl.
views.get("pnlless3e").vw.setTop((int)(hl*2.09));
views.get("pnlless3e").vw.setHeight((int)(hl*0.525));


//a3e
views.get("aless3e").vw.setLeft((int)(hl*0.33));
views.get("aless3e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("aless3e").vw.setTop((int)(hl*0.01));
views.get("aless3e").vw.setHeight((int)((hl*0.12)-(hl*0.01)));

views.get("stara3e").vw.setLeft((int)(hl*0.75));
views.get("stara3e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stara3e").vw.setTop(views.get("aless3e").vw.getTop());
views.get("stara3e").vw.setHeight((int)(hl*0.11));

//b3e
views.get("bless3e").vw.setLeft((int)(hl*0.33));
views.get("bless3e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("bless3e").vw.setTop((int)(views.get("aless3e").vw.getTop()+views.get("aless3e").vw.getHeight()+(hl*0.015)));
views.get("bless3e").vw.setHeight((int)(hl*0.11));

views.get("starb3e").vw.setLeft((int)(hl*0.75));
views.get("starb3e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starb3e").vw.setTop(views.get("bless3e").vw.getTop());
views.get("starb3e").vw.setHeight((int)(hl*0.11));

//c3e
views.get("cless3e").vw.setLeft((int)(hl*0.33));
views.get("cless3e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("cless3e").vw.setTop((int)(views.get("bless3e").vw.getTop()+views.get("bless3e").vw.getHeight()+(hl*0.015)));
views.get("cless3e").vw.setHeight((int)(hl*0.11));

views.get("starc3e").vw.setLeft((int)(hl*0.75));
views.get("starc3e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starc3e").vw.setTop(views.get("cless3e").vw.getTop());
views.get("starc3e").vw.setHeight((int)(hl*0.11));

//d3e
views.get("dless3e").vw.setLeft((int)(hl*0.33));
views.get("dless3e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("dless3e").vw.setTop((int)(views.get("cless3e").vw.getTop()+views.get("cless3e").vw.getHeight()+(hl*0.015)));
views.get("dless3e").vw.setHeight((int)(hl*0.11));

views.get("stard3e").vw.setLeft((int)(hl*0.75));
views.get("stard3e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stard3e").vw.setTop(views.get("dless3e").vw.getTop());
views.get("stard3e").vw.setHeight((int)(hl*0.11));

//pnlless4e
views.get("pnlless4e").vw.setLeft((int)(0));
views.get("pnlless4e").vw.setWidth((int)(hl-0));
// Fourth tall panel, at 2.74*hl.
views.get("pnlless4e").vw.setTop((int)(hl*2.74));
views.get("pnlless4e").vw.setHeight((int)(hl*0.525));


//a4e
views.get("aless4e").vw.setLeft((int)(hl*0.33));
views.get("aless4e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("aless4e").vw.setTop((int)(hl*0.01));
views.get("aless4e").vw.setHeight((int)((hl*0.12)-(hl*0.01)));

views.get("stara4e").vw.setLeft((int)(hl*0.75));
views.get("stara4e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stara4e").vw.setTop(views.get("aless4e").vw.getTop());
views.get("stara4e").vw.setHeight((int)(hl*0.11));

//b4e
views.get("bless4e").vw.setLeft((int)(hl*0.33));
views.get("bless4e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("bless4e").vw.setTop((int)(views.get("aless4e").vw.getTop()+views.get("aless4e").vw.getHeight()+(hl*0.015)));
views.get("bless4e").vw.setHeight((int)(hl*0.11));

views.get("starb4e").vw.setLeft((int)(hl*0.75));
views.get("starb4e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starb4e").vw.setTop(views.get("bless4e").vw.getTop());
views.get("starb4e").vw.setHeight((int)(hl*0.11));

//c4e
views.get("cless4e").vw.setLeft((int)(hl*0.33));
views.get("cless4e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("cless4e").vw.setTop((int)(views.get("bless4e").vw.getTop()+views.get("bless4e").vw.getHeight()+(hl*0.015)));
views.get("cless4e").vw.setHeight((int)(hl*0.11));

views.get("starc4e").vw.setLeft((int)(hl*0.75));
views.get("starc4e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starc4e").vw.setTop(views.get("cless4e").vw.getTop());
views.get("starc4e").vw.setHeight((int)(hl*0.11));

//d4e
views.get("dless4e").vw.setLeft((int)(hl*0.33));
views.get("dless4e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("dless4e").vw.setTop((int)(views.get("cless4e").vw.getTop()+views.get("cless4e").vw.getHeight()+(hl*0.015)));
views.get("dless4e").vw.setHeight((int)(hl*0.11));

views.get("stard4e").vw.setLeft((int)(hl*0.75));
views.get("stard4e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stard4e").vw.setTop(views.get("dless4e").vw.getTop());
views.get("stard4e").vw.setHeight((int)(hl*0.11));

//pnlless5e
views.get("pnlless5e").vw.setLeft((int)(0));
views.get("pnlless5e").vw.setWidth((int)(hl-0));
// Last tall panel, at 3.39*hl; its bottom reaches 3.915*hl.
views.get("pnlless5e").vw.setTop((int)(hl*3.39));
views.get("pnlless5e").vw.setHeight((int)(hl*0.525));


//a5e
views.get("aless5e").vw.setLeft((int)(hl*0.33));
views.get("aless5e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
views.get("aless5e").vw.setTop((int)(hl*0.01));
views.get("aless5e").vw.setHeight((int)((hl*0.12)-(hl*0.01)));

views.get("stara5e").vw.setLeft((int)(hl*0.75));
views.get("stara5e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("stara5e").vw.setTop(views.get("aless5e").vw.getTop());
views.get("stara5e").vw.setHeight((int)(hl*0.11));

//b5e
views.get("bless5e").vw.setLeft((int)(hl*0.33));
views.get("bless5e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// The (int) cast truncates at each step. With width 1080, aless5e gets top 10 (from 10.8) and
// height 118 (from 118.8), so this gives 10+118+16.2 = 144.2, set as 144.
views.get("bless5e").vw.setTop((int)(views.get("aless5e").vw.getTop()+views.get("aless5e").vw.getHeight()+(hl*0.015)));
views.get("bless5e").vw.setHeight((int)(hl*0.11));

views.get("starb5e").vw.setLeft((int)(hl*0.75));
views.get("starb5e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starb5e").vw.setTop(views.get("bless5e").vw.getTop());
views.get("starb5e").vw.setHeight((int)(hl*0.11));

//c5e
views.get("cless5e").vw.setLeft((int)(hl*0.33));
views.get("cless5e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// Continuing with width 1080: 144+118+16.2 = 278.2, set as 278.
views.get("cless5e").vw.setTop((int)(views.get("bless5e").vw.getTop()+views.get("bless5e").vw.getHeight()+(hl*0.015)));
views.get("cless5e").vw.setHeight((int)(hl*0.11));

views.get("starc5e").vw.setLeft((int)(hl*0.75));
views.get("starc5e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
views.get("starc5e").vw.setTop(views.get("cless5e").vw.getTop());
views.get("starc5e").vw.setHeight((int)(hl*0.11));

//d5e
views.get("dless5e").vw.setLeft((int)(hl*0.33));
views.get("dless5e").vw.setWidth((int)((hl*0.67)-(hl*0.33)));
// With width 1080: 278+118+16.2 = 412.2, set as 412; the row ends at 530, inside the panel's 567
// height.
views.get("dless5e").vw.setTop((int)(views.get("cless5e").vw.getTop()+views.get("cless5e").vw.getHeight()+(hl*0.015)));
views.get("dless5e").vw.setHeight((int)(hl*0.11));

views.get("stard5e").vw.setLeft((int)(hl*0.75));
views.get("stard5e").vw.setWidth((int)((hl*0.86)-(hl*0.75)));
// The final star view keeps the same column, size and top-copying rule as all the others.
views.get("stard5e").vw.setTop(views.get("dless5e").vw.getTop());
views.get("stard5e").vw.setHeight((int)(hl*0.11));


}
}
