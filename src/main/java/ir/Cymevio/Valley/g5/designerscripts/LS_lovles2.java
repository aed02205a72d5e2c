/*
 * Sets the position and size of a fixed set of named views, computing every coordinate as a
 * fraction of the available width _Width. The result scales with screen width, and the layout
 * never reads _height. A single static method first applies the library's automatic scaling to
 * every view in _av. It then overwrites left, top, width and height for each named entry in turn.
 * The views form four short full-width rows stacked at the top, then four taller blocks of four or
 * five stacked items, each item paired with a square view on its right. Inside those blocks, later
 * views read back the top and height already set on earlier ones, so the order of statements is
 * part of the layout.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields; every call to LS_general recomputes all values from its arguments alone.
 */
public class LS_lovles2 {
/**
 * Looks up each view by name in _av and changes its View directly; _parent, _lv, _vaw, _height and
 * dScale are not read here. If a name is absent from _av, get yields null and the next call
 * throws. That stops the layout partway, with the earlier views already moved and the later ones
 * untouched. Because every size is proportional to _Width, the lowest edge set here reaches about
 * 3.37 times _Width.
 */
public static void LS_general (BA ba, View _parent, LayoutValues _lv, Map _vaw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _av, int _Width, int _height, float dScale) throws Exception{
// The rate is set before scaleAll so that the scaling uses it. scaleAll runs first so that the
// explicit setters below replace the left, top, width and height it produced for each view they
// name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_av);
double space;
double butt;
String spaceStr="";
String buttStr="";
// space is 3% and butt is 9% of the width; with _Width = 720 they are 21.6 and 64.8. Their string
// forms are kept because the lbvi views parse them back to doubles rather than using these doubles
// directly.
space=_Width*(0.03d);
spaceStr= anywheresoftware.b4a.BA.NumberToString(space);
butt=_Width*(0.09d);
buttStr= anywheresoftware.b4a.BA.NumberToString(butt);
		//pnls1b
			_av.get("pnls1b").vw.setLeft((int)(0+0));
		// Full-width row panel, 0.15 of the width tall. Rows 1 to 4 start at 0, 0.15, 0.3 and 0.45
		// of the width, so they abut with no gap: 0, 108, 216 and 324 for a width of 720.
		_av.get("pnls1b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			_av.get("pnls1b").vw.setTop((int)(0+0));
		_av.get("pnls1b").vw.setHeight((int)(_Width*(0.15d)));
				//garmmar1b
			_av.get("garmmar1b").vw.setLeft((int)(space));
		// Left edge at space and right edge at 0.29 of the width, so the width is their
		// difference. For 720 that is (int)(208.8 - 21.6) = 187; the (int) cast truncates toward
		// zero instead of rounding.
		_av.get("garmmar1b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("garmmar1b").vw.setTop((int)(_Width*(0.01d)));
		// A height of 0.13 at top 0.01 ends at 0.14, leaving 0.01 of the width below it within the
		// 0.15 row height.
		_av.get("garmmar1b").vw.setHeight((int)(_Width*(0.13d)));
				//lblgr1b
			_av.get("lblgr1b").vw.setLeft((int)(space));
		// Gets exactly the same rectangle as garmmar1b; each of the four rows repeats this
		// overlapping pair.
		_av.get("lblgr1b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("lblgr1b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblgr1b").vw.setHeight((int)(_Width*(0.13d)));
				//lblles1b
			_av.get("lblles1b").vw.setLeft((int)(_Width*(0.31d)));
		// Spans 0.31 to 0.73 of the width, the same rectangle as lesson1b. nales1b shares its left
		// edge, top and height but stops at 0.6, and lbvi1b at 0.62 also lies inside this span.
		_av.get("lblles1b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lblles1b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblles1b").vw.setHeight((int)(_Width*(0.13d)));
				//nales1b
			_av.get("nales1b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("nales1b").vw.setWidth((int)((_Width*(0.6d))-(_Width*(0.31d))));
			_av.get("nales1b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("nales1b").vw.setHeight((int)(_Width*(0.13d)));
				//lbvi1b
			_av.get("lbvi1b").vw.setLeft((int)(_Width*(0.62d)));
		// The 0.62 terms cancel, leaving the parsed butt. For 720 this gives (int)64.8 = 64, equal
		// to the height, so the view is square. Floating-point addition and subtraction can leave
		// the difference a hair off butt before truncation.
		_av.get("lbvi1b").vw.setWidth((int)((_Width*(0.62d))+Double.parseDouble(buttStr)-(_Width*(0.62d))));
		// Unlike the other row views, the top comes from space (0.03) rather than 0.01. It ends at
		// 0.03 + 0.09 = 0.12 of the width, inside the 0.15 row; for 720 the top is (int)21.6 = 21.
		_av.get("lbvi1b").vw.setTop((int)(Double.parseDouble(spaceStr)));
		_av.get("lbvi1b").vw.setHeight((int)(Double.parseDouble(buttStr)));
				//lesson1b
			_av.get("lesson1b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lesson1b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lesson1b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lesson1b").vw.setHeight((int)(_Width*(0.13d)));
				//g31b
			_av.get("g31b").vw.setLeft((int)(_Width*(0.75d)));
		// Spans 0.75 to 0.97, leaving 0.03 of the width as a right margin that matches the left
		// margin space.
		_av.get("g31b").vw.setWidth((int)((_Width*(0.97d))-(_Width*(0.75d))));
			_av.get("g31b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("g31b").vw.setHeight((int)(_Width*(0.13d)));
				//pnls2b
			_av.get("pnls2b").vw.setLeft((int)(0+0));
		// Starts 0.15 down, exactly where pnls1b ends. The views that follow repeat row 1's
		// offsets unchanged, including the 0.01 top, without adding this panel's 0.15.
		_av.get("pnls2b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			_av.get("pnls2b").vw.setTop((int)(_Width*(0.15d)));
		_av.get("pnls2b").vw.setHeight((int)(_Width*(0.15d)));
				//garmmar2b
			_av.get("garmmar2b").vw.setLeft((int)(space));
		_av.get("garmmar2b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("garmmar2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("garmmar2b").vw.setHeight((int)(_Width*(0.13d)));
				//lblgr2b
			_av.get("lblgr2b").vw.setLeft((int)(space));
		_av.get("lblgr2b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("lblgr2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblgr2b").vw.setHeight((int)(_Width*(0.13d)));
				//lblles2b
			_av.get("lblles2b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lblles2b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lblles2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblles2b").vw.setHeight((int)(_Width*(0.13d)));
				//nales2b
			_av.get("nales2b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("nales2b").vw.setWidth((int)((_Width*(0.6d))-(_Width*(0.31d))));
			_av.get("nales2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("nales2b").vw.setHeight((int)(_Width*(0.13d)));
				//lbvi2b
			_av.get("lbvi2b").vw.setLeft((int)(_Width*(0.62d)));
		// Same square rule as lbvi1b: width and height both come from the parsed butt, and top
		// from the parsed space.
		_av.get("lbvi2b").vw.setWidth((int)((_Width*(0.62d))+Double.parseDouble(buttStr)-(_Width*(0.62d))));
		_av.get("lbvi2b").vw.setTop((int)(Double.parseDouble(spaceStr)));
		_av.get("lbvi2b").vw.setHeight((int)(Double.parseDouble(buttStr)));
				//lesson2b
			_av.get("lesson2b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lesson2b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lesson2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lesson2b").vw.setHeight((int)(_Width*(0.13d)));
				//g32b
			_av.get("g32b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("g32b").vw.setWidth((int)((_Width*(0.97d))-(_Width*(0.75d))));
			_av.get("g32b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("g32b").vw.setHeight((int)(_Width*(0.13d)));
				//pnls3b
			_av.get("pnls3b").vw.setLeft((int)(0+0));
		_av.get("pnls3b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			_av.get("pnls3b").vw.setTop((int)(_Width*(0.3d)));
		_av.get("pnls3b").vw.setHeight((int)(_Width*(0.15d)));
				//garmmar3b
			_av.get("garmmar3b").vw.setLeft((int)(space));
		_av.get("garmmar3b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("garmmar3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("garmmar3b").vw.setHeight((int)(_Width*(0.13d)));
				//lblgr3b
			_av.get("lblgr3b").vw.setLeft((int)(space));
		_av.get("lblgr3b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("lblgr3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblgr3b").vw.setHeight((int)(_Width*(0.13d)));
				//lblles3b
			_av.get("lblles3b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lblles3b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lblles3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblles3b").vw.setHeight((int)(_Width*(0.13d)));
				//nales3b
			_av.get("nales3b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("nales3b").vw.setWidth((int)((_Width*(0.6d))-(_Width*(0.31d))));
			_av.get("nales3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("nales3b").vw.setHeight((int)(_Width*(0.13d)));
				//lbvi3b
			_av.get("lbvi3b").vw.setLeft((int)(_Width*(0.62d)));
		_av.get("lbvi3b").vw.setWidth((int)((_Width*(0.62d))+Double.parseDouble(buttStr)-(_Width*(0.62d))));
		_av.get("lbvi3b").vw.setTop((int)(Double.parseDouble(spaceStr)));
		_av.get("lbvi3b").vw.setHeight((int)(Double.parseDouble(buttStr)));
				//lesson3b
			_av.get("lesson3b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lesson3b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lesson3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lesson3b").vw.setHeight((int)(_Width*(0.13d)));
				//g33b
			_av.get("g33b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("g33b").vw.setWidth((int)((_Width*(0.97d))-(_Width*(0.75d))));
			_av.get("g33b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("g33b").vw.setHeight((int)(_Width*(0.13d)));
				//pnls4b
			_av.get("pnls4b").vw.setLeft((int)(0+0));
		_av.get("pnls4b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			// The fourth and last row ends at 0.45 + 0.15 = 0.6 of the width, which is 432 for
			// 720.
			_av.get("pnls4b").vw.setTop((int)(_Width*(0.45d)));
		_av.get("pnls4b").vw.setHeight((int)(_Width*(0.15d)));
				//garmmar4b
			_av.get("garmmar4b").vw.setLeft((int)(space));
		_av.get("garmmar4b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("garmmar4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("garmmar4b").vw.setHeight((int)(_Width*(0.13d)));
				//lblgr4b
			_av.get("lblgr4b").vw.setLeft((int)(space));
		_av.get("lblgr4b").vw.setWidth((int)((_Width*(0.29d))-(space)));
			_av.get("lblgr4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblgr4b").vw.setHeight((int)(_Width*(0.13d)));
				//lblles4b
			_av.get("lblles4b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lblles4b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lblles4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lblles4b").vw.setHeight((int)(_Width*(0.13d)));
				//nales4b
			_av.get("nales4b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("nales4b").vw.setWidth((int)((_Width*(0.6d))-(_Width*(0.31d))));
			_av.get("nales4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("nales4b").vw.setHeight((int)(_Width*(0.13d)));
				//lbvi4b
			_av.get("lbvi4b").vw.setLeft((int)(_Width*(0.62d)));
		_av.get("lbvi4b").vw.setWidth((int)((_Width*(0.62d))+Double.parseDouble(buttStr)-(_Width*(0.62d))));
		_av.get("lbvi4b").vw.setTop((int)(Double.parseDouble(spaceStr)));
		_av.get("lbvi4b").vw.setHeight((int)(Double.parseDouble(buttStr)));
				//lesson4b
			_av.get("lesson4b").vw.setLeft((int)(_Width*(0.31d)));
		_av.get("lesson4b").vw.setWidth((int)((_Width*(0.73d))-(_Width*(0.31d))));
			_av.get("lesson4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("lesson4b").vw.setHeight((int)(_Width*(0.13d)));
				//g34b
			_av.get("g34b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("g34b").vw.setWidth((int)((_Width*(0.97d))-(_Width*(0.75d))));
			_av.get("g34b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("g34b").vw.setHeight((int)(_Width*(0.13d)));
				//pnlless1b
			_av.get("pnlless1b").vw.setLeft((int)(0+0));
		_av.get("pnlless1b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			// The first lesson block starts at 0.65, leaving a 0.05 gap after the rows end at 0.6.
			// It is 0.65 tall to hold five stacked items.
			_av.get("pnlless1b").vw.setTop((int)(_Width*(0.65d)));
		_av.get("pnlless1b").vw.setHeight((int)(_Width*(0.65d)));
				//aless1b
			_av.get("aless1b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("aless1b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("aless1b").vw.setTop((int)(_Width*(0.01d)));
		// The height is the difference 0.12 - 0.01, so the item's bottom lands at 0.12. For 720
		// the top is (int)7.2 = 7 and the height is (int)(86.4 - 7.2) = 79.
		_av.get("aless1b").vw.setHeight((int)((_Width*(0.12d))-(_Width*(0.01d))));
				//stara1b
			_av.get("stara1b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stara1b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			// Reads aless1b's top back from its View, so this line must come after aless1b's
			// setTop. Placed earlier, it would copy whatever top scaleAll left.
			_av.get("stara1b").vw.setTop((int)(_av.get("aless1b").vw.getTop()));
		_av.get("stara1b").vw.setHeight((int)(_Width*(0.11d)));
				//bless1b
			_av.get("bless1b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("bless1b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// Stacks this item below aless1b with a 0.015 gap, using the truncated int top and
			// height already stored. For 720: (int)(7 + 79 + 10.8) = 96. Each truncation carries
			// into the next item, so cless1b lands at (int)(96 + 79 + 10.8) = 185, not the 187.2
			// the fractions alone give.
			_av.get("bless1b").vw.setTop((int)((_av.get("aless1b").vw.getTop()+_av.get("aless1b").vw.getHeight())+_Width*(0.015d)));
		_av.get("bless1b").vw.setHeight((int)(_Width*(0.11d)));
				//starb1b
			_av.get("starb1b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starb1b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			// Each star view copies the top of the item on its left and is 0.11 by 0.11 of the
			// width. That makes a square spanning 0.75 to 0.86 beside each 0.34-wide item.
			_av.get("starb1b").vw.setTop((int)(_av.get("bless1b").vw.getTop()));
		_av.get("starb1b").vw.setHeight((int)(_Width*(0.11d)));
				//cless1b
			_av.get("cless1b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("cless1b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// Same chaining rule: the top depends on bless1b's stored top and height, which must
			// already be set when this line runs.
			_av.get("cless1b").vw.setTop((int)((_av.get("bless1b").vw.getTop()+_av.get("bless1b").vw.getHeight())+_Width*(0.015d)));
		_av.get("cless1b").vw.setHeight((int)(_Width*(0.11d)));
				//starc1b
			_av.get("starc1b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starc1b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starc1b").vw.setTop((int)(_av.get("cless1b").vw.getTop()));
		_av.get("starc1b").vw.setHeight((int)(_Width*(0.11d)));
				//dless1b
			_av.get("dless1b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("dless1b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("dless1b").vw.setTop((int)((_av.get("cless1b").vw.getTop()+_av.get("cless1b").vw.getHeight())+_Width*(0.015d)));
		_av.get("dless1b").vw.setHeight((int)(_Width*(0.11d)));
				//stard1b
			_av.get("stard1b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stard1b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stard1b").vw.setTop((int)(_av.get("dless1b").vw.getTop()));
		_av.get("stard1b").vw.setHeight((int)(_Width*(0.11d)));
				//eless1b
			_av.get("eless1b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("eless1b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// The fifth and last item of block 1. By the fractions alone its top is at 0.51 and
			// its bottom at 0.62, inside the block's 0.65 height.
			_av.get("eless1b").vw.setTop((int)((_av.get("dless1b").vw.getTop()+_av.get("dless1b").vw.getHeight())+_Width*(0.015d)));
		_av.get("eless1b").vw.setHeight((int)(_Width*(0.11d)));
				//stare1b
			_av.get("stare1b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stare1b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stare1b").vw.setTop((int)(_av.get("eless1b").vw.getTop()));
		_av.get("stare1b").vw.setHeight((int)(_Width*(0.11d)));
				//pnlless2b
			_av.get("pnlless2b").vw.setLeft((int)(0+0));
		_av.get("pnlless2b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			// Block 2 starts at 1.42, which is 0.12 after block 1 ends at 1.30. It has the same
			// 0.65 height and the same five items.
			_av.get("pnlless2b").vw.setTop((int)(_Width*(1.42d)));
		_av.get("pnlless2b").vw.setHeight((int)(_Width*(0.65d)));
				//aless2b
			_av.get("aless2b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("aless2b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("aless2b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("aless2b").vw.setHeight((int)((_Width*(0.12d))-(_Width*(0.01d))));
				//stara2b
			_av.get("stara2b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stara2b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stara2b").vw.setTop((int)(_av.get("aless2b").vw.getTop()));
		_av.get("stara2b").vw.setHeight((int)(_Width*(0.11d)));
				//bless2b
			_av.get("bless2b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("bless2b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// Repeats block 1's chain with block 2's names. Each top is taken from the previous
			// item of this block only, so blocks do not read each other's values.
			_av.get("bless2b").vw.setTop((int)((_av.get("aless2b").vw.getTop()+_av.get("aless2b").vw.getHeight())+_Width*(0.015d)));
		_av.get("bless2b").vw.setHeight((int)(_Width*(0.11d)));
				//starb2b
			_av.get("starb2b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starb2b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starb2b").vw.setTop((int)(_av.get("bless2b").vw.getTop()));
		_av.get("starb2b").vw.setHeight((int)(_Width*(0.11d)));
				//cless2b
			_av.get("cless2b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("cless2b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("cless2b").vw.setTop((int)((_av.get("bless2b").vw.getTop()+_av.get("bless2b").vw.getHeight())+_Width*(0.015d)));
		_av.get("cless2b").vw.setHeight((int)(_Width*(0.11d)));
				//starc2b
			_av.get("starc2b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starc2b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starc2b").vw.setTop((int)(_av.get("cless2b").vw.getTop()));
		_av.get("starc2b").vw.setHeight((int)(_Width*(0.11d)));
				//dless2b
			_av.get("dless2b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("dless2b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("dless2b").vw.setTop((int)((_av.get("cless2b").vw.getTop()+_av.get("cless2b").vw.getHeight())+_Width*(0.015d)));
		_av.get("dless2b").vw.setHeight((int)(_Width*(0.11d)));
				//stard2b
			_av.get("stard2b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stard2b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stard2b").vw.setTop((int)(_av.get("dless2b").vw.getTop()));
		_av.get("stard2b").vw.setHeight((int)(_Width*(0.11d)));
				//eless2b
			_av.get("eless2b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("eless2b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("eless2b").vw.setTop((int)((_av.get("dless2b").vw.getTop()+_av.get("dless2b").vw.getHeight())+_Width*(0.015d)));
		_av.get("eless2b").vw.setHeight((int)(_Width*(0.11d)));
				//stare2b
			_av.get("stare2b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stare2b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stare2b").vw.setTop((int)(_av.get("eless2b").vw.getTop()));
		_av.get("stare2b").vw.setHeight((int)(_Width*(0.11d)));
				//pnlless3b
			_av.get("pnlless3b").vw.setLeft((int)(0+0));
		_av.get("pnlless3b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			_av.get("pnlless3b").vw.setTop((int)(_Width*(2.19d)));
		// Blocks 3 and 4 are 0.525 tall and stack only four items, aless through dless with their
		// stars. By the fractions their last item ends at 0.495. Block 3 starts at 2.19, which is
		// 0.12 below block 2's end at 2.07.
		_av.get("pnlless3b").vw.setHeight((int)(_Width*(0.525d)));
				//aless3b
			_av.get("aless3b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("aless3b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("aless3b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("aless3b").vw.setHeight((int)((_Width*(0.12d))-(_Width*(0.01d))));
				//stara3b
			_av.get("stara3b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stara3b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stara3b").vw.setTop((int)(_av.get("aless3b").vw.getTop()));
		_av.get("stara3b").vw.setHeight((int)(_Width*(0.11d)));
				//bless3b
			_av.get("bless3b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("bless3b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("bless3b").vw.setTop((int)((_av.get("aless3b").vw.getTop()+_av.get("aless3b").vw.getHeight())+_Width*(0.015d)));
		_av.get("bless3b").vw.setHeight((int)(_Width*(0.11d)));
				//starb3b
			_av.get("starb3b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starb3b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starb3b").vw.setTop((int)(_av.get("bless3b").vw.getTop()));
		_av.get("starb3b").vw.setHeight((int)(_Width*(0.11d)));
				//cless3b
			_av.get("cless3b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("cless3b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// For 720 this block follows the same truncated chain as block 1: tops 7, 96 and 185
			// for the first three items.
			_av.get("cless3b").vw.setTop((int)((_av.get("bless3b").vw.getTop()+_av.get("bless3b").vw.getHeight())+_Width*(0.015d)));
		_av.get("cless3b").vw.setHeight((int)(_Width*(0.11d)));
				//starc3b
			_av.get("starc3b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starc3b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starc3b").vw.setTop((int)(_av.get("cless3b").vw.getTop()));
		_av.get("starc3b").vw.setHeight((int)(_Width*(0.11d)));
				//dless3b
			_av.get("dless3b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("dless3b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("dless3b").vw.setTop((int)((_av.get("cless3b").vw.getTop()+_av.get("cless3b").vw.getHeight())+_Width*(0.015d)));
		_av.get("dless3b").vw.setHeight((int)(_Width*(0.11d)));
				//stard3b
			_av.get("stard3b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stard3b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stard3b").vw.setTop((int)(_av.get("dless3b").vw.getTop()));
		_av.get("stard3b").vw.setHeight((int)(_Width*(0.11d)));
				//pnlless4b
			_av.get("pnlless4b").vw.setLeft((int)(0+0));
		_av.get("pnlless4b").vw.setWidth((int)((_Width*(1d))-(0+0)));
			_av.get("pnlless4b").vw.setTop((int)(_Width*(2.84d)));
		// Block 4 starts at 2.84, which is 0.125 below block 3's end at 2.715. It reaches 3.365 of
		// the width, the lowest edge set in this layout.
		_av.get("pnlless4b").vw.setHeight((int)(_Width*(0.525d)));
				//aless4b
			_av.get("aless4b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("aless4b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("aless4b").vw.setTop((int)(_Width*(0.01d)));
		_av.get("aless4b").vw.setHeight((int)((_Width*(0.12d))-(_Width*(0.01d))));
				//stara4b
			_av.get("stara4b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stara4b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("stara4b").vw.setTop((int)(_av.get("aless4b").vw.getTop()));
		_av.get("stara4b").vw.setHeight((int)(_Width*(0.11d)));
				//bless4b
			_av.get("bless4b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("bless4b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("bless4b").vw.setTop((int)((_av.get("aless4b").vw.getTop()+_av.get("aless4b").vw.getHeight())+_Width*(0.015d)));
		_av.get("bless4b").vw.setHeight((int)(_Width*(0.11d)));
				//starb4b
			_av.get("starb4b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starb4b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starb4b").vw.setTop((int)(_av.get("bless4b").vw.getTop()));
		_av.get("starb4b").vw.setHeight((int)(_Width*(0.11d)));
				//cless4b
			_av.get("cless4b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("cless4b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			_av.get("cless4b").vw.setTop((int)((_av.get("bless4b").vw.getTop()+_av.get("bless4b").vw.getHeight())+_Width*(0.015d)));
		_av.get("cless4b").vw.setHeight((int)(_Width*(0.11d)));
				//starc4b
			_av.get("starc4b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("starc4b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			_av.get("starc4b").vw.setTop((int)(_av.get("cless4b").vw.getTop()));
		_av.get("starc4b").vw.setHeight((int)(_Width*(0.11d)));
				//dless4b
			_av.get("dless4b").vw.setLeft((int)(_Width*(0.33d)));
		_av.get("dless4b").vw.setWidth((int)((_Width*(0.67d))-(_Width*(0.33d))));
			// dless4b is the last item of block 4. Its top follows cless4b's stored top plus
			// height plus a 0.015 gap, giving 0.385 by the fractions.
			_av.get("dless4b").vw.setTop((int)((_av.get("cless4b").vw.getTop()+_av.get("cless4b").vw.getHeight())+_Width*(0.015d)));
		_av.get("dless4b").vw.setHeight((int)(_Width*(0.11d)));
				//stard4b
			_av.get("stard4b").vw.setLeft((int)(_Width*(0.75d)));
		_av.get("stard4b").vw.setWidth((int)((_Width*(0.86d))-(_Width*(0.75d))));
			// The final statement copies dless4b's top, which rests on the chain back to aless4b.
			// All four items of this block and their stars must therefore keep this order.
			_av.get("stard4b").vw.setTop((int)(_av.get("dless4b").vw.getTop()));
		_av.get("stard4b").vw.setHeight((int)(_Width*(0.11d)));
		
}
}
