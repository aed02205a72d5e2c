/*
 * Lays out a fixed set of named views inside a root of the given width and height, using fractions
 * of those two numbers. After a scaling pass over the whole props map, each view's left, width,
 * top and height are set in turn. Many later views read bounds back from earlier ones, so the
 * order of statements is part of the layout. Two screen-size checks pick a preview inset and a
 * version-label size, and the side-menu rows share one height, width and gap as they stack
 * downward.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_seriallay {
	/**
	 * props maps each view name to its wrapper, and every name used here must be present: a
	 * missing key makes get return null, so the following vw access throws. width and height are
	 * the root size in pixels, and scale multiplies the two fixed preview insets.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map innerTemplates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		// The scale rate is set before scaleAll runs over the entries in props. The explicit
		// setters after it then overwrite position and size for each view they name.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
		// Each (int) cast truncates the double toward zero, so with width 1001 a 0.01 fraction
		// gives 10, not 10.01.
		props.get("pnlmainserial").vw.setLeft((int)(0));
		props.get("pnlmainserial").vw.setWidth((int)((1d) * width));
		props.get("pnlmainserial").vw.setTop((int)(0));
		props.get("pnlmainserial").vw.setHeight((int)((1d) * height));
		props.get("lb1serial").vw.setLeft((int)((0.01d) * width));
		props.get("lb1serial").vw.setWidth((int)((0.23d) * width));
		props.get("lb1serial").vw.setTop((int)((0.02d) * height));
		props.get("lb1serial").vw.setHeight((int)((0.14d) * height));
		props.get("lb2serial").vw.setLeft((int)((0.23800000000000002d) * width));
		props.get("lb2serial").vw.setWidth((int)((0.14d) * width));
		// Top and height are copied from lb1serial rather than recomputed. lb1serial must
		// therefore be placed before this, and any change to its fractions moves both labels.
		props.get("lb2serial").vw.setTop(props.get("lb1serial").vw.getTop());
		props.get("lb2serial").vw.setHeight(props.get("lb1serial").vw.getHeight());
		props.get("svfaslha").vw.setLeft((int)(0));
		props.get("svfaslha").vw.setWidth((int)((0.42d) * width));
		props.get("svfaslha").vw.setTop((int)((0.17d) * height));
		props.get("svfaslha").vw.setHeight((int)((0.83d) * height));
		// Right-aligns the panel by reading pnlmainserial's width, so pnlmainserial must be sized first.
		// With width 1000 the left edge is 1000 - 210 = 790.
		props.get("pnlmainitemserial").vw.setLeft((int)(props.get("pnlmainserial").vw.getWidth()-((0.21d) * width)));
		props.get("pnlmainitemserial").vw.setWidth((int)((0.21d) * width));
		props.get("pnlmainitemserial").vw.setTop((int)(0));
		props.get("pnlmainitemserial").vw.setHeight((int)((0.07d) * width));
		// The three buttons are squares sized from the width, sitting side by side at 0, 0.07 and
		// 0.14 of the width. Together they exactly fill the 0.21-wide pnlmainitemserial, and with
		// width 1000 each is 70 by 70.
		props.get("btnpowerseryl").vw.setLeft((int)((0) * width));
		props.get("btnpowerseryl").vw.setWidth((int)((0.07d) * width));
		props.get("btnpowerseryl").vw.setTop((int)(0));
		props.get("btnpowerseryl").vw.setHeight((int)((0.07d) * width));
		props.get("bthomeseryl").vw.setLeft((int)((0.07d) * width));
		props.get("bthomeseryl").vw.setWidth((int)((0.07d) * width));
		props.get("bthomeseryl").vw.setTop((int)(0));
		props.get("bthomeseryl").vw.setHeight((int)((0.07d) * width));
		props.get("btnmenuseryl").vw.setLeft((int)((0.14d) * width));
		props.get("btnmenuseryl").vw.setWidth((int)((0.07d) * width));
		props.get("btnmenuseryl").vw.setTop((int)(0));
		props.get("btnmenuseryl").vw.setHeight((int)((0.07d) * width));
		props.get("pnlpreview").vw.setLeft((int)((0.45d) * width));
		props.get("pnlpreview").vw.setWidth((int)((0.5d) * width));
		props.get("pnlpreview").vw.setTop((int)((0.17d) * height));
		props.get("pnlpreview").vw.setHeight((int)((0.61d) * height));
		// inset of the preview image inside pnlpreview, larger on big screens
		String dif = "";
		// The same screen-size test appears again for the version label. Both branches store the
		// inset as a string and parse it back where it is used. With scale 2 the inset is 8 when
		// the screen size is above 6.5 and 4 otherwise.
		if (6.5 < anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) { 
			dif = BA.NumberToString(4d*scale);
		}else {
			dif = BA.NumberToString(2d*scale);
		};
		props.get("previewimgserial").vw.setLeft((int)(Double.parseDouble(dif)));
		// The 0.5 and 0.61 repeat pnlpreview's width and height set above, so change
		// them together. With width 1000 and an inset of 8 the image width is 500 - 16 = 484.
		props.get("previewimgserial").vw.setWidth((int)((0.5d) * width-Double.parseDouble(dif)*2));
		props.get("previewimgserial").vw.setTop((int)(Double.parseDouble(dif)));
		props.get("previewimgserial").vw.setHeight((int)((0.61d) * height-Double.parseDouble(dif)*2));
		// Top and height come from the width, not the height, making this a square 0.1 of the
		// width on each side. With width 1000 it is 100 by 100 at left 200, top 125.
		props.get("lblogpreviewserial").vw.setLeft((int)((0.2d) * width));
		props.get("lblogpreviewserial").vw.setWidth((int)((0.1d) * width));
		props.get("lblogpreviewserial").vw.setTop((int)((0.125d) * width));
		props.get("lblogpreviewserial").vw.setHeight((int)((0.1d) * width));
		props.get("lbserialnameprev").vw.setLeft((int)((0.47d) * width));
		props.get("lbserialnameprev").vw.setWidth((int)((0.46d) * width));
		// Starts 0.01 of the height below pnlpreview, so pnlpreview must be placed
		// first.
		props.get("lbserialnameprev").vw.setTop((int)(props.get("pnlpreview").vw.getTop()+props.get("pnlpreview").vw.getHeight()+(0.01d)*height));
		props.get("lbserialnameprev").vw.setHeight((int)((0.19d) * height));
		// sizes shared by the side menu items
		String itemheight = "";
		String itemwidth = "";
		String itemgap = "";
		// With height 600 and width 1000 these give a row height of 60, a row width of 350 and a
		// gap of 13.
		itemheight = BA.NumberToString((0.1d)*height);
		itemwidth = BA.NumberToString((0.35d)*width);
		itemgap = BA.NumberToString((0.013000000000000001d)*width);
		// Left equals the full width, so the menu panel starts just past the right edge of the
		// root, and its 0.4-wide body lies outside the root's bounds as set here.
		props.get("pnlmenuseyl").vw.setLeft((int)((1d) * width));
		props.get("pnlmenuseyl").vw.setWidth((int)((0.4d) * width));
		props.get("pnlmenuseyl").vw.setTop((int)(0));
		props.get("pnlmenuseyl").vw.setHeight((int)((1d) * height));
		props.get("pnlhomemenuserial").vw.setLeft((int)((0.025d) * width));
		props.get("pnlhomemenuserial").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("pnlhomemenuserial").vw.setTop((int)((0.03d) * height));
		props.get("pnlhomemenuserial").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("bthomemenuserial").vw.setLeft((int)(0));
		props.get("bthomemenuserial").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("bthomemenuserial").vw.setTop((int)(0));
		props.get("bthomemenuserial").vw.setHeight((int)(Double.parseDouble(itemheight)));
		// Each row's label is a square of side itemheight placed at the row's right end. With the
		// numbers above it sits at left 350 - 60 = 290.
		props.get("lbhomemenuserial").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbhomemenuserial").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbhomemenuserial").vw.setTop((int)(0));
		props.get("lbhomemenuserial").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("pnlbtbaymenu").vw.setLeft((int)(props.get("pnlhomemenuserial").vw.getLeft()));
		props.get("pnlbtbaymenu").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		// Each row starts one gap below the previous row's bottom, read back from that panel. With
		// the numbers above, the rows begin at 18, 91, 164, 237, 310 and 393. Each step is 73
		// except the last, which is 83 because the account row is 70 tall.
		props.get("pnlbtbaymenu").vw.setTop((int)(props.get("pnlhomemenuserial").vw.getTop()+props.get("pnlhomemenuserial").vw.getHeight()+Double.parseDouble(itemgap)));
		props.get("pnlbtbaymenu").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("btnrikh").vw.setLeft((int)(0));
		props.get("btnrikh").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("btnrikh").vw.setTop((int)(0));
		props.get("btnrikh").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("lbrikhlo").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbrikhlo").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbrikhlo").vw.setTop((int)(0));
		props.get("lbrikhlo").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("pnlbtratmenu").vw.setLeft((int)(props.get("pnlbtbaymenu").vw.getLeft()));
		props.get("pnlbtratmenu").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("pnlbtratmenu").vw.setTop((int)(props.get("pnlbtbaymenu").vw.getTop()+props.get("pnlbtbaymenu").vw.getHeight()+Double.parseDouble(itemgap)));
		props.get("pnlbtratmenu").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("btnrat").vw.setLeft((int)(0));
		props.get("btnrat").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("btnrat").vw.setTop((int)(0));
		props.get("btnrat").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("lbratlo").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbratlo").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbratlo").vw.setTop((int)(0));
		props.get("lbratlo").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("pnlbtsharmeu").vw.setLeft((int)(props.get("pnlbtbaymenu").vw.getLeft()));
		// Reading pnlbtbaymenu's width gives the same value as itemwidth, since that panel was set
		// from itemwidth.
		props.get("pnlbtsharmeu").vw.setWidth((int)(props.get("pnlbtbaymenu").vw.getWidth()));
		props.get("pnlbtsharmeu").vw.setTop((int)(props.get("pnlbtratmenu").vw.getTop()+props.get("pnlbtratmenu").vw.getHeight()+Double.parseDouble(itemgap)));
		props.get("pnlbtsharmeu").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("btnshar").vw.setLeft((int)(0));
		props.get("btnshar").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("btnshar").vw.setTop((int)(0));
		props.get("btnshar").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("lbshrlo").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbshrlo").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbshrlo").vw.setTop((int)(0));
		props.get("lbshrlo").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("pnlbtacountmenu").vw.setLeft((int)(props.get("pnlbtbaymenu").vw.getLeft()));
		props.get("pnlbtacountmenu").vw.setWidth((int)(props.get("pnlbtbaymenu").vw.getWidth()));
		props.get("pnlbtacountmenu").vw.setTop((int)(props.get("pnlbtsharmeu").vw.getTop()+props.get("pnlbtsharmeu").vw.getHeight()+Double.parseDouble(itemgap)));
		// This item is 0.01 of the width taller. The next panel still stacks correctly because
		// pnlbtcalmenu reads this panel's actual height.
		props.get("pnlbtacountmenu").vw.setHeight((int)(Double.parseDouble(itemheight)+(0.01d)*width));
		props.get("btacountmenu").vw.setLeft((int)(0));
		props.get("btacountmenu").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("btacountmenu").vw.setTop((int)(0));
		props.get("btacountmenu").vw.setHeight((int)(Double.parseDouble(itemheight)+(0.01d)*width));
		props.get("lbacountlogo").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbacountlogo").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbacountlogo").vw.setTop((int)(0));
		props.get("lbacountlogo").vw.setHeight((int)(Double.parseDouble(itemheight)+(0.01d)*width));
		props.get("pnlbtcalmenu").vw.setLeft((int)(props.get("pnlbtbaymenu").vw.getLeft()));
		props.get("pnlbtcalmenu").vw.setWidth((int)(props.get("pnlbtbaymenu").vw.getWidth()));
		props.get("pnlbtcalmenu").vw.setTop((int)(props.get("pnlbtacountmenu").vw.getTop()+props.get("pnlbtacountmenu").vw.getHeight()+Double.parseDouble(itemgap)));
		props.get("pnlbtcalmenu").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("btncal").vw.setLeft((int)(0));
		props.get("btncal").vw.setWidth((int)(Double.parseDouble(itemwidth)));
		props.get("btncal").vw.setTop((int)(0));
		props.get("btncal").vw.setHeight((int)(Double.parseDouble(itemheight)));
		props.get("lbcallo").vw.setLeft((int)(Double.parseDouble(itemwidth)-Double.parseDouble(itemheight)));
		props.get("lbcallo").vw.setWidth((int)(Double.parseDouble(itemheight)));
		props.get("lbcallo").vw.setTop((int)(0));
		props.get("lbcallo").vw.setHeight((int)(Double.parseDouble(itemheight)));
		// size of the version label, larger on big screens
		String versionsize = "";
		// With height 600, versionsize is 72 when the screen size is above 6.5 and 84 otherwise.
		if (6.5 < anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) { 
			versionsize = BA.NumberToString((0.12d)*height);
		}else {
			versionsize = BA.NumberToString((0.14d)*height);
		};
		// Centres the label horizontally in a span as wide as pnlmenuseyl, so pnlmenuseyl must be
		// sized first. The label is 2.8 versionsize wide and starts 1.4 versionsize left of that
		// span's midpoint. With menu width 400 and versionsize 72 the left is 200 - 100.8,
		// truncated to 99, and the width 201.6 becomes 201.
		props.get("versapp").vw.setLeft((int)(props.get("pnlmenuseyl").vw.getWidth()/(double)2-(Double.parseDouble(versionsize)*1.4)));
		props.get("versapp").vw.setWidth((int)(Double.parseDouble(versionsize)*2.8));
		// Places the label's bottom 0.01 of the height above the root's bottom, using the root
		// height rather than the menu panel's. With height 600 and versionsize 72 the top is 600 -
		// 36 - 6 = 558 and the height is 36.
		props.get("versapp").vw.setTop((int)(height-(Double.parseDouble(versionsize)/(double)2)-(0.01d)*height));
		props.get("versapp").vw.setHeight((int)(Double.parseDouble(versionsize)/(double)2));
		// Width is the span from 0.2 to 0.8 of the width, so the panel is centred; with width 1000
		// it runs from 200 to 800.
		props.get("pnlmemory").vw.setLeft((int)((0.2d)*width));
		props.get("pnlmemory").vw.setWidth((int)((0.8d)*width-(0.2d)*width));
		// Top is minus the panel's own height, so the panel sits wholly above the root's top edge.
		// With height 600 the top is -300 and the height 300.
		props.get("pnlmemory").vw.setTop((int)((0)-(height*(50d/100))));
		props.get("pnlmemory").vw.setHeight((int)((height)*(50d/100)));
		// Widths and heights in this group are written as right fraction minus left fraction, so
		// btdownhelp covers 0.45 to 0.58 of the width and 0.01 to 0.12 of the height. These are
		// fractions of the root size, not of pnlmemory's.
		props.get("btdownhelp").vw.setLeft((int)((0.45d)*width));
		props.get("btdownhelp").vw.setWidth((int)((0.58d)*width-(0.45d)*width));
		props.get("btdownhelp").vw.setTop((int)((0.01d)*height));
		props.get("btdownhelp").vw.setHeight((int)((0.12d)*height-(0.01d)*height));
		// The two memory labels share left and width and stack vertically. The first runs from
		// 0.13 to 0.29 of the height and the second from 0.31 to 0.47, leaving a gap of 0.02.
		props.get("lbstorgeinmemory").vw.setLeft((int)((0.08d)*width));
		props.get("lbstorgeinmemory").vw.setWidth((int)((0.52d)*width-(0.08d)*width));
		props.get("lbstorgeinmemory").vw.setTop((int)((0.13d)*height));
		props.get("lbstorgeinmemory").vw.setHeight((int)((0.29d)*height-(0.13d)*height));
		props.get("lbsdcardmemory").vw.setLeft((int)((0.08d)*width));
		props.get("lbsdcardmemory").vw.setWidth((int)((0.52d)*width-(0.08d)*width));
		props.get("lbsdcardmemory").vw.setTop((int)((0.31d)*height));
		props.get("lbsdcardmemory").vw.setHeight((int)((0.47d)*height-(0.31d)*height));
		props.get("btexitdan").vw.setLeft((int)((0.01d)*width));
		// Width comes from the height, keeping the button square; with height 600 it is 72 by 72,
		// at left 0.01 of the width.
		props.get("btexitdan").vw.setWidth((int)((0.12d)*height));
		props.get("btexitdan").vw.setTop((int)((0.01d)*height));
		props.get("btexitdan").vw.setHeight((int)((0.12d)*height));
	}
}
