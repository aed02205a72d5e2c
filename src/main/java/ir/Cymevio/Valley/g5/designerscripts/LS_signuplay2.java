/*
 * Places every view of a sign-up screen, with its confirm-code, device-exit and system-list
 * sections, by giving each a left, width, top and height as fractions of the given width and
 * height. Views are looked up by name in the views map, and many placements read another view's
 * left, top, width or height. So the order of the statements is part of the layout: a view must be
 * set before any later line reads it. The scale argument is used only for the thickness of one
 * line-shaped view.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_signuplay2 {

	/**
	 * All coordinates are computed from width and height; a name missing from views makes get
	 * return null, so the following call throws a NullPointerException.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map fileNames, 
                       Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		  // The rate is set first so that the scaleAll call below uses it.
		  LayoutBuilder.setScaleRate(0.300);

		// Applies the library scaling to all views in the map before the explicit placements that
		// follow.
		LayoutBuilder.scaleAll(views);
		views.get("lblbrandsignup").vw.setLeft(0);
		views.get("lblbrandsignup").vw.setWidth((int) (1.000 * width));
		// The top is negative: with height 1000 it is -70, and with a height of 270 the bottom
		// lands at 200, below the top of pnlsignup at 170.
		views.get("lblbrandsignup").vw.setTop((int) (0.000 * height-0.070*height));
		views.get("lblbrandsignup").vw.setHeight((int) (0.270 * height));
		views.get("lbnumbery").vw.setLeft((int) (0.150 * width));
		views.get("lbnumbery").vw.setWidth((int) (0.355 * width));
		views.get("lbnumbery").vw.setTop((int) (0.120 * height));
		views.get("lbnumbery").vw.setHeight((int) (0.050 * height));
		views.get("lbemail").vw.setLeft((int) (0.500 * width));
		views.get("lbemail").vw.setWidth((int) (0.350 * width));
		// lbemail copies lbnumbery's top and height, so lbnumbery must be placed first.
		views.get("lbemail").vw.setTop(views.get("lbnumbery").vw.getTop());
		views.get("lbemail").vw.setHeight(views.get("lbnumbery").vw.getHeight());
		views.get("pnlsignup").vw.setLeft(0);
		views.get("pnlsignup").vw.setWidth((int) (1.000 * width));
		views.get("pnlsignup").vw.setTop((int) (0.170 * height));
		views.get("pnlsignup").vw.setHeight((int) (0.830 * height));
		views.get("lblwelcomsign").vw.setLeft((int) (0.020 * width));
		views.get("lblwelcomsign").vw.setWidth((int) (0.960 * width));
		views.get("lblwelcomsign").vw.setTop((int) (0.030 * height));
		views.get("lblwelcomsign").vw.setHeight((int) (0.080 * height));
		views.get("lblexplainsign").vw.setLeft((int) (0.130 * width));
		views.get("lblexplainsign").vw.setWidth((int) (0.850 * width));
		// Stacks below lblwelcomsign with a gap of 0.01 of the height: with height 1000 this is 30
		// + 80 + 10 = 120.
		views.get("lblexplainsign").vw.setTop((int) (views.get("lblwelcomsign").vw.getTop() + views.get("lblwelcomsign").vw.getHeight() + 0.010 * height));
		views.get("lblexplainsign").vw.setHeight((int) (0.100 * height));
		views.get("lblnumbsign").vw.setLeft((int) (0.680 * width));
		views.get("lblnumbsign").vw.setWidth((int) (0.300 * width));
		views.get("lblnumbsign").vw.setTop((int) (views.get("lblexplainsign").vw.getTop() + views.get("lblexplainsign").vw.getHeight() + 0.010 * height));
		views.get("lblnumbsign").vw.setHeight((int) (0.070 * height));
		views.get("lbednumber").vw.setLeft((int) (0.030 * width));
		views.get("lbednumber").vw.setWidth((int) (0.940 * width));
		// Uses the same base as lblnumbsign but a gap of 0.02 of the height instead of 0.01, so
		// with height 1000 this top is 240 against 230.
		views.get("lbednumber").vw.setTop((int) (views.get("lblexplainsign").vw.getTop() + views.get("lblexplainsign").vw.getHeight() + 0.020 * height));
		views.get("lbednumber").vw.setHeight((int) (0.070 * height));
		// edittxtnumber takes lbednumber's exact rectangle, so the two views overlap fully.
		views.get("edittxtnumber").vw.setLeft(views.get("lbednumber").vw.getLeft());
		views.get("edittxtnumber").vw.setWidth(views.get("lbednumber").vw.getWidth());
		views.get("edittxtnumber").vw.setTop(views.get("lbednumber").vw.getTop());
		views.get("edittxtnumber").vw.setHeight(views.get("lbednumber").vw.getHeight());
		views.get("btnsendcodsign").vw.setLeft((int) (0.040 * width));
		views.get("btnsendcodsign").vw.setWidth((int) (0.300 * width));
		// Uses pnlsignup's height, not its top: with height 1000 this is 830 - 80 = 750, which
		// leaves 0.01 of the height below the 0.07-tall button.
		views.get("btnsendcodsign").vw.setTop((int) (views.get("pnlsignup").vw.getHeight() - 0.080 * height));
		views.get("btnsendcodsign").vw.setHeight((int) (0.070 * height));
		views.get("lbltimsendcod").vw.setLeft((int) (0.450 * width));
		views.get("lbltimsendcod").vw.setWidth((int) (0.100 * width));
		views.get("lbltimsendcod").vw.setTop((int) (views.get("lbednumber").vw.getTop() + views.get("lbednumber").vw.getHeight() + 0.010 * height));
		views.get("lbltimsendcod").vw.setHeight((int) (0.070 * height));
		views.get("btnsuportsign").vw.setLeft((int) (0.740 * width));
		views.get("btnsuportsign").vw.setWidth((int) (0.230 * width));
		// The top and height both use 0.09 of the width, so the button's bottom is exactly
		// pnlsignup's height.
		views.get("btnsuportsign").vw.setTop((int) (views.get("pnlsignup").vw.getHeight() - 0.090 * width));
		views.get("btnsuportsign").vw.setHeight((int) (0.090 * width));
		views.get("pnltaeidcode").vw.setLeft(0);
		views.get("pnltaeidcode").vw.setWidth((int) (1.000 * width));
		views.get("pnltaeidcode").vw.setTop(0);
		views.get("pnltaeidcode").vw.setHeight((int) (1.000 * height));
		views.get("btnbacktaeid").vw.setLeft((int) (0.900 * width));
		views.get("btnbacktaeid").vw.setWidth((int) (0.100 * width));
		views.get("btnbacktaeid").vw.setTop((int) (0.020 * height));
		// Height is taken from the width, so the button is a square 0.1 of the width on each side.
		views.get("btnbacktaeid").vw.setHeight((int) (0.100 * width));
		views.get("lbl1extaeid").vw.setLeft((int) (0.250 * width));
		views.get("lbl1extaeid").vw.setWidth((int) (0.720 * width));
		// From here on, each view's top is read from the one placed just before it (back button,
		// lbl1extaeid, lbl2extaeid, btchangnumb, lbedcode), so reordering these lines shifts the
		// whole column.
		views.get("lbl1extaeid").vw.setTop((int) (views.get("btnbacktaeid").vw.getTop() + views.get("btnbacktaeid").vw.getHeight() + 0.040 * height));
		views.get("lbl1extaeid").vw.setHeight((int) (0.100 * width));
		views.get("lbl2extaeid").vw.setLeft((int) (0.100 * width));
		views.get("lbl2extaeid").vw.setWidth((int) (0.870 * width));
		views.get("lbl2extaeid").vw.setTop((int) (views.get("lbl1extaeid").vw.getTop() + views.get("lbl1extaeid").vw.getHeight() + 0.005 * height));
		views.get("lbl2extaeid").vw.setHeight((int) (0.135 * width));
		views.get("btchangnumb").vw.setLeft((int) (0.620 * width));
		views.get("btchangnumb").vw.setWidth((int) (0.350 * width));
		views.get("btchangnumb").vw.setTop((int) (views.get("lbl2extaeid").vw.getTop() + views.get("lbl2extaeid").vw.getHeight()));
		views.get("btchangnumb").vw.setHeight((int) (0.100 * width));
		views.get("lbedcode").vw.setLeft((int) (0.300 * width));
		views.get("lbedcode").vw.setWidth((int) (0.400 * width));
		views.get("lbedcode").vw.setTop((int) (views.get("btchangnumb").vw.getTop() + views.get("btchangnumb").vw.getHeight() + 0.040 * height));
		views.get("lbedcode").vw.setHeight((int) (0.100 * width));
		views.get("edittxtcode").vw.setLeft(views.get("lbedcode").vw.getLeft());
		views.get("edittxtcode").vw.setWidth(views.get("lbedcode").vw.getWidth());
		views.get("edittxtcode").vw.setTop(views.get("lbedcode").vw.getTop());
		views.get("edittxtcode").vw.setHeight(views.get("lbedcode").vw.getHeight());
		// Starts 0.01 of the width left of zero and is 1.02 of the width wide, so it extends 0.01
		// of the width past both side edges.
		views.get("lbbackgroundtimecode").vw.setLeft((int) (0.000 * width-0.010*width));
		views.get("lbbackgroundtimecode").vw.setWidth((int) (1.020 * width));
		// Runs from 0.91 to 1.01 of the height, while codeagain and lbtimecode span 0.92 to 0.99
		// inside it.
		views.get("lbbackgroundtimecode").vw.setTop((int) (0.910 * height));
		views.get("lbbackgroundtimecode").vw.setHeight((int) (0.100 * height));
		views.get("codeagain").vw.setLeft((int) (0.020 * width));
		views.get("codeagain").vw.setWidth((int) (0.230 * width));
		views.get("codeagain").vw.setTop((int) (0.920 * height));
		views.get("codeagain").vw.setHeight((int) (0.070 * height));
		views.get("lbtimecode").vw.setLeft((int) (0.300 * width));
		views.get("lbtimecode").vw.setWidth((int) (0.670 * width));
		views.get("lbtimecode").vw.setTop((int) (0.920 * height));
		views.get("lbtimecode").vw.setHeight((int) (0.070 * height));
		views.get("pnlexitdevic").vw.setLeft((int) (0.000 * width));
		views.get("pnlexitdevic").vw.setWidth((int) (1.000 * width));
		views.get("pnlexitdevic").vw.setTop((int) (0.000 * height));
		views.get("pnlexitdevic").vw.setHeight((int) (1.000 * height));
		views.get("lblexexitdevic").vw.setLeft((int) (0.050 * width));
		views.get("lblexexitdevic").vw.setWidth((int) (0.900 * width));
		views.get("lblexexitdevic").vw.setTop((int) (0.070 * height));
		views.get("lblexexitdevic").vw.setHeight((int) (0.300 * height));
		views.get("pnlsystems").vw.setLeft((int) (0.050 * width));
		views.get("pnlsystems").vw.setWidth((int) (0.900 * width));
		// Starts where lblexexitdevic ends (0.07 + 0.30 = 0.37 of the height) and is 0.38 tall, so
		// it ends at 0.75.
		views.get("pnlsystems").vw.setTop((int) (views.get("lblexexitdevic").vw.getTop() + views.get("lblexexitdevic").vw.getHeight()));
		views.get("pnlsystems").vw.setHeight((int) (0.380 * height));
		views.get("lblsystems").vw.setLeft((int) (0.000 * width));
		// Reads pnlsystems' width after it was set above, so the header spans the panel exactly.
		views.get("lblsystems").vw.setWidth((int) (views.get("pnlsystems").vw.getWidth()));
		views.get("lblsystems").vw.setTop((int) (0.000 * height));
		views.get("lblsystems").vw.setHeight((int) (0.070 * height));
		views.get("btnexitdevic1").vw.setLeft((int) (0.020 * width));
		views.get("btnexitdevic1").vw.setWidth((int) (0.180 * width));
		// With lblsystems ending at 0.07 of the height, the button spans 0.095 to 0.145 while
		// lbldevic1 spans 0.07 to 0.17, so both are centred on 0.12.
		views.get("btnexitdevic1").vw.setTop((int) (views.get("lblsystems").vw.getTop() + views.get("lblsystems").vw.getHeight() + 0.025 * height));
		views.get("btnexitdevic1").vw.setHeight((int) (0.050 * height));
		views.get("lbldevic1").vw.setLeft((int) (views.get("btnexitdevic1").vw.getLeft() + views.get("btnexitdevic1").vw.getWidth() + 0.020 * width));
		// Fills the rest of the panel's width: with width 1000 the left is 20 + 180 + 20 = 220 and
		// the width is 900 - 220 = 680, so the right edge is 900.
		views.get("lbldevic1").vw.setWidth((int) (views.get("pnlsystems").vw.getWidth() - views.get("lbldevic1").vw.getLeft()));
		views.get("lbldevic1").vw.setTop((int) (views.get("lblsystems").vw.getTop() + views.get("lblsystems").vw.getHeight()));
		views.get("lbldevic1").vw.setHeight((int) (0.100 * height));
		views.get("linyextdvc").vw.setLeft((int) (0.050 * width));
		// Subtracting twice the left inset centres the line: with width 1000 it starts at 50 and
		// is 900 - 100 = 800 wide.
		views.get("linyextdvc").vw.setWidth((int) (views.get("pnlsystems").vw.getWidth() - (2.0 * views.get("linyextdvc").vw.getLeft())));
		views.get("linyextdvc").vw.setTop((int) (views.get("lbldevic1").vw.getTop() + views.get("lbldevic1").vw.getHeight()));
		// Its thickness is two times scale, so it does not follow the screen height.
		views.get("linyextdvc").vw.setHeight((int) (scale * 2.0));
		// The second row copies the first button's left, width and height, so btnexitdevic1 must
		// be placed first.
		views.get("btnexitdevic2").vw.setLeft(views.get("btnexitdevic1").vw.getLeft());
		views.get("btnexitdevic2").vw.setWidth(views.get("btnexitdevic1").vw.getWidth());
		// Mirrors the first row one label-height lower: the button spans 0.195 to 0.245 and
		// lbldevic2 spans 0.17 to 0.27 of the height.
		views.get("btnexitdevic2").vw.setTop((int) (views.get("lbldevic1").vw.getTop() + views.get("lbldevic1").vw.getHeight() + 0.025 * height));
		views.get("btnexitdevic2").vw.setHeight(views.get("btnexitdevic1").vw.getHeight());
		views.get("lbldevic2").vw.setLeft((int) (views.get("btnexitdevic2").vw.getLeft() + views.get("btnexitdevic2").vw.getWidth() + 0.020 * width));
		views.get("lbldevic2").vw.setWidth((int) (views.get("pnlsystems").vw.getWidth() - views.get("lbldevic2").vw.getLeft()));
		views.get("lbldevic2").vw.setTop((int) (views.get("lbldevic1").vw.getTop() + views.get("lbldevic1").vw.getHeight()));
		views.get("lbldevic2").vw.setHeight(views.get("lbldevic1").vw.getHeight());
		views.get("btnloginafterexit").vw.setLeft((int) (0.050 * width));
		views.get("btnloginafterexit").vw.setWidth((int) (views.get("pnlsystems").vw.getWidth() - (2.0 * views.get("btnloginafterexit").vw.getLeft())));
		// Ends at 0.27 + 0.02 + 0.07 = 0.36 of the height, inside pnlsystems' height of 0.38.
		views.get("btnloginafterexit").vw.setTop((int) (views.get("lbldevic2").vw.getTop() + views.get("lbldevic2").vw.getHeight() + 0.020 * height));
		views.get("btnloginafterexit").vw.setHeight((int) (0.070 * height));
	}
}
