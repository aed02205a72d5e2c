/*
 * Builds a screen with a top title bar, a bottom bar split into four equal labels, a main area
 * ahvmain between the two bars, and a help panel pnhelpm. Both bars use a height of 10% of width
 * when the screen size is above 6.5, and 14% otherwise. The main area's top and height follow from
 * that bar height. The help panel and its contents are positioned after the branch, with the same
 * numbers for every screen size. Their later rows read back the bounds of lbhelp1 and pnhelpm,
 * which must already be set.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_als {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Scaling runs before any explicit bounds, so the explicit setters below have the last say
		// on position and size. A name absent from views makes get return null and throws at .vw.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// A size of exactly 6.5 takes the else branch, which uses the taller 14% bars.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
			views.get("pnltitlemain").vw.setLeft((int)(0d));
			views.get("pnltitlemain").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("pnltitlemain").vw.setTop((int)(0d));
			views.get("pnltitlemain").vw.setHeight((int)((10d) * width / 100 - 0d));
			views.get("lblbrand").vw.setLeft((int)(0d));
			views.get("lblbrand").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("lblbrand").vw.setTop((int)(0d));
			views.get("lblbrand").vw.setHeight((int)((10d) * width / 100 - 0d));
			views.get("bthelpmain").vw.setLeft((int)((4d) * width / 100));
			// Width is written as right edge minus left edge: 18% − 4% gives 14% of width. The
			// height works the same way, 8% − 2% = 6%.
			views.get("bthelpmain").vw.setWidth((int)((18d) * width / 100 - (4d) * width / 100));
			views.get("bthelpmain").vw.setTop((int)((2d) * width / 100));
			views.get("bthelpmain").vw.setHeight((int)((8d) * width / 100 - (2d) * width / 100));
			// This button spans from 91% to 99% of width, so it ends one percent short of the
			// right edge.
			views.get("btnightasl").vw.setLeft((int)((91d) * width / 100));
			views.get("btnightasl").vw.setWidth((int)((99d) * width / 100 - (91d) * width / 100));
			views.get("btnightasl").vw.setTop((int)((1d) * width / 100));
			views.get("btnightasl").vw.setHeight((int)((9d) * width / 100 - (1d) * width / 100));
			views.get("ahvmain").vw.setLeft((int)(0d));
			views.get("ahvmain").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("ahvmain").vw.setTop((int)((10d) * width / 100));
			// The main area sits between the two bars: its height is the parent height minus both
			// bar heights. Example with width 1000 and height 1600: top 100 and height 1600 − 100
			// − 100 = 1400.
			views.get("ahvmain").vw.setHeight((int)(((100d) * height / 100 - (10d) * width / 100) - (10d) * width / 100));
			views.get("pnlsubhometoday").vw.setLeft((int)(0d));
			views.get("pnlsubhometoday").vw.setWidth((int)((100d) * width / 100));
			// The bottom bar's top is the parent height minus the bar height (1600 − 100 = 1500 in
			// the example). Its height works out to just the bar height, so it reaches the bottom
			// edge.
			views.get("pnlsubhometoday").vw.setTop((int)(((100d) * height / 100 - (10d) * width / 100)));
			views.get("pnlsubhometoday").vw.setHeight((int)(((100d) * height / 100) - ((100d) * height / 100 - (10d) * width / 100)));
			// The four bottom labels each take a quarter of the width, starting at 0, 25%, 50% and
			// 75%, and are as tall as the bar.
			views.get("lbhomelevles").vw.setLeft((int)(0d));
			views.get("lbhomelevles").vw.setWidth((int)((25d) * width / 100 - 0d));
			views.get("lbhomelevles").vw.setTop((int)(0d));
			views.get("lbhomelevles").vw.setHeight((int)((10d) * width / 100 - 0d));
			views.get("lblevlles").vw.setLeft((int)((25d) * width / 100));
			views.get("lblevlles").vw.setWidth((int)((50d) * width / 100 - (25d) * width / 100));
			views.get("lblevlles").vw.setTop((int)(0d));
			views.get("lblevlles").vw.setHeight((int)((10d) * width / 100 - 0d));
			views.get("lbprovhometoday").vw.setLeft((int)((50d) * width / 100));
			views.get("lbprovhometoday").vw.setWidth((int)((75d) * width / 100 - (50d) * width / 100));
			views.get("lbprovhometoday").vw.setTop((int)(0d));
			views.get("lbprovhometoday").vw.setHeight((int)((10d) * width / 100 - 0d));
			views.get("lbmenuhometoday").vw.setLeft((int)((75d) * width / 100));
			views.get("lbmenuhometoday").vw.setWidth((int)((100d) * width / 100 - (75d) * width / 100));
			views.get("lbmenuhometoday").vw.setTop((int)(0d));
			views.get("lbmenuhometoday").vw.setHeight((int)((10d) * width / 100 - 0d));
		} 
		else { 
			views.get("pnltitlemain").vw.setLeft((int)(0d));
			views.get("pnltitlemain").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("pnltitlemain").vw.setTop((int)(0d));
			views.get("pnltitlemain").vw.setHeight((int)((14d) * width / 100 - 0d));
			views.get("lblbrand").vw.setLeft((int)(0d));
			views.get("lblbrand").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("lblbrand").vw.setTop((int)(0d));
			views.get("lblbrand").vw.setHeight((int)((14d) * width / 100 - 0d));
			views.get("bthelpmain").vw.setLeft((int)((4d) * width / 100));
			views.get("bthelpmain").vw.setWidth((int)((19d) * width / 100 - (4d) * width / 100));
			views.get("bthelpmain").vw.setTop((int)((2.5d) * width / 100));
			views.get("bthelpmain").vw.setHeight((int)((11.5d) * width / 100 - (2.5d) * width / 100));
			views.get("btnightasl").vw.setLeft((int)((86d) * width / 100));
			views.get("btnightasl").vw.setWidth((int)((98d) * width / 100 - (86d) * width / 100));
			views.get("btnightasl").vw.setTop((int)((1d) * width / 100));
			views.get("btnightasl").vw.setHeight((int)((13d) * width / 100 - (1d) * width / 100));
			views.get("ahvmain").vw.setLeft((int)(0d));
			views.get("ahvmain").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("ahvmain").vw.setTop((int)((14d) * width / 100));
			// Same arithmetic as the other branch with 14%. With width 1000 and height 1600, the
			// main area spans 140 to 1460, a height of 1320.
			views.get("ahvmain").vw.setHeight((int)(((100d) * height / 100 - (14d) * width / 100) - (14d) * width / 100));
			views.get("pnlsubhometoday").vw.setLeft((int)(0d));
			views.get("pnlsubhometoday").vw.setWidth((int)((100d) * width / 100));
			views.get("pnlsubhometoday").vw.setTop((int)(((100d) * height / 100 - (14d) * width / 100)));
			views.get("pnlsubhometoday").vw.setHeight((int)(((100d) * height / 100) - ((100d) * height / 100 - (14d) * width / 100)));
			views.get("lbhomelevles").vw.setLeft((int)(0d));
			views.get("lbhomelevles").vw.setWidth((int)((25d) * width / 100 - 0d));
			views.get("lbhomelevles").vw.setTop((int)(0d));
			views.get("lbhomelevles").vw.setHeight((int)((14d) * width / 100 - 0d));
			views.get("lblevlles").vw.setLeft((int)((25d) * width / 100));
			views.get("lblevlles").vw.setWidth((int)((50d) * width / 100 - (25d) * width / 100));
			views.get("lblevlles").vw.setTop((int)(0d));
			views.get("lblevlles").vw.setHeight((int)((14d) * width / 100 - 0d));
			views.get("lbprovhometoday").vw.setLeft((int)((50d) * width / 100));
			views.get("lbprovhometoday").vw.setWidth((int)((75d) * width / 100 - (50d) * width / 100));
			views.get("lbprovhometoday").vw.setTop((int)(0d));
			views.get("lbprovhometoday").vw.setHeight((int)((14d) * width / 100 - 0d));
			views.get("lbmenuhometoday").vw.setLeft((int)((75d) * width / 100));
			views.get("lbmenuhometoday").vw.setWidth((int)((100d) * width / 100 - (75d) * width / 100));
			views.get("lbmenuhometoday").vw.setTop((int)(0d));
			views.get("lbmenuhometoday").vw.setHeight((int)((14d) * width / 100 - 0d));
		} 
		// The help panel's left equals the full width, so it starts at the right edge, outside the
		// span from 0 to width.
		views.get("pnhelpm").vw.setLeft((int)((100d) * width / 100));
		views.get("pnhelpm").vw.setWidth((int)((92d) * width / 100));
		views.get("pnhelpm").vw.setTop((int)((30d) * width / 100));
		// Example with width 1000 and height 1600: the panel height is 1600 − 150 − 300 = 1150,
		// starting at top 300.
		views.get("pnhelpm").vw.setHeight((int)(((100d) * height / 100) - (15d) * width / 100 - (30d) * width / 100));
		views.get("lbhelp2").vw.setLeft((int)((4d) * width / 100));
		views.get("lbhelp2").vw.setWidth((int)((42.3) * width / 100));
		views.get("lbhelp2").vw.setTop((int)((2d) * width / 100));
		views.get("lbhelp2").vw.setHeight((int)((9d) * width / 100));
		views.get("lbhelp1").vw.setLeft((int)((46d) * width / 100));
		views.get("lbhelp1").vw.setWidth((int)((42d) * width / 100));
		views.get("lbhelp1").vw.setTop((int)((2d) * width / 100));
		views.get("lbhelp1").vw.setHeight((int)((9d) * width / 100));
		views.get("linhelpy").vw.setLeft((int)((6d) * width / 100));
		views.get("linhelpy").vw.setWidth((int)((80d) * width / 100));
		// The divider sits 1% of width below lbhelp1's bottom edge (20 + 90 + 10 = 120 at width
		// 1000), so lbhelp1 must be positioned first.
		views.get("linhelpy").vw.setTop((int)((views.get("lbhelp1").vw.getTop()+views.get("lbhelp1").vw.getHeight()) + (1d) * width / 100));
		// This height is scaled by the scale argument, not by width, so the line stays thin on any
		// screen width.
		views.get("linhelpy").vw.setHeight((int)((1d) * scale));
		views.get("svhelpm").vw.setLeft((int)((2d) * width / 100));
		views.get("svhelpm").vw.setWidth((int)((90d) * width / 100 - (2d) * width / 100));
		views.get("svhelpm").vw.setTop((int)((12.5d) * width / 100));
		// The scroll area's height is the panel height minus 14% of width (1150 − 140 = 1010 in
		// the example). This needs pnhelpm's height to be set above it.
		views.get("svhelpm").vw.setHeight((int)(views.get("pnhelpm").vw.getHeight() - (14d) * width / 100));
		views.get("btexithlp").vw.setLeft((int)((81d) * width / 100));
		views.get("btexithlp").vw.setWidth((int)((10d) * width / 100));
		// The exit button is placed 11% of width above the panel's bottom edge (1150 − 110 = 1040
		// in the example), and is 10% of width tall.
		views.get("btexithlp").vw.setTop((int)(views.get("pnhelpm").vw.getHeight() - (11d) * width / 100));
		views.get("btexithlp").vw.setHeight((int)((10d) * width / 100));
	}
}
