/*
 * Lays out two stacked cards, pnlenglishtoday and pnlserialhome, with different numbers for
 * screens below size 6.5 and for all others. Each card holds an image pinned to its top at full
 * card width, and a title label that fills the rest of the card under the image. Children and the
 * second card are positioned by reading back bounds already set on the first card, so the setters
 * must run in the order shown.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_a1itemha {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Auto-scaling runs first. The explicit bounds set afterwards are what these named views
		// end up with for left, top, width and height.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// This is the reverse of the usual test, so a size of exactly 6.5 falls into the else
		// branch, which uses the larger-screen layout. Any name missing from views makes get
		// return null, and the .vw access then throws.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.5) { 
			views.get("pnlenglishtoday").vw.setLeft((int)((5d) * width / 100));
			views.get("pnlenglishtoday").vw.setWidth((int)((90d) * width / 100));
			views.get("pnlenglishtoday").vw.setTop((int)((3d) * width / 100));
			views.get("pnlenglishtoday").vw.setHeight((int)((65d) * width / 100));
			views.get("imgentod").vw.setLeft((int)(0d));
			// Reads the card width set just above, so this line only works after the card's
			// setWidth call.
			views.get("imgentod").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			views.get("imgentod").vw.setTop((int)(0 * width / 100));
			views.get("imgentod").vw.setHeight((int)((50d) * width / 100));
			views.get("lbtitleentday").vw.setLeft((int)(0d));
			views.get("lbtitleentday").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			// The label starts at the image's bottom edge and takes the card height left over.
			// With width 1000 in this branch: card height 650 and image height 500, so the label
			// gets top 500 and height 150.
			views.get("lbtitleentday").vw.setTop((int)(views.get("imgentod").vw.getTop()+(views.get("imgentod").vw.getHeight())));
			views.get("lbtitleentday").vw.setHeight((int)(views.get("pnlenglishtoday").vw.getHeight()-(views.get("imgentod").vw.getHeight())));
			views.get("pnlserialhome").vw.setLeft((int)(views.get("pnlenglishtoday").vw.getLeft()));
			views.get("pnlserialhome").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			// The second card's top is the first card's bottom plus 4% of the parent height.
			// Example, width 1000 and height 1600: 30 + 650 + 64 = 744. The card height is 700,
			// leaving 160 for its title under a 540 image.
			views.get("pnlserialhome").vw.setTop((int)((views.get("pnlenglishtoday").vw.getTop()+views.get("pnlenglishtoday").vw.getHeight()) + ( (100d) * height / 100 ) * (4d) / 100));
			views.get("pnlserialhome").vw.setHeight((int)((70d) * width / 100));
			views.get("imgserialhome").vw.setLeft((int)(0d));
			views.get("imgserialhome").vw.setWidth((int)(views.get("pnlserialhome").vw.getWidth()));
			views.get("imgserialhome").vw.setTop((int)(0 * width / 100));
			views.get("imgserialhome").vw.setHeight((int)((54d) * width / 100));
			views.get("lbtitleserialhome").vw.setLeft((int)(0d));
			views.get("lbtitleserialhome").vw.setWidth((int)(views.get("pnlserialhome").vw.getWidth()));
			views.get("lbtitleserialhome").vw.setTop((int)(views.get("imgserialhome").vw.getTop()+(views.get("imgserialhome").vw.getHeight())));
			views.get("lbtitleserialhome").vw.setHeight((int)(views.get("pnlserialhome").vw.getHeight()-(views.get("imgserialhome").vw.getHeight())));
		} 
		else { 
			// The larger-screen cards are narrower and centred. Example with width 1000: left 150,
			// width 700, top 50 and height 500, so the image is 380 and the title is 120.
			views.get("pnlenglishtoday").vw.setLeft((int)((15d) * width / 100));
			views.get("pnlenglishtoday").vw.setWidth((int)((70d) * width / 100));
			views.get("pnlenglishtoday").vw.setTop((int)((5d) * width / 100));
			views.get("pnlenglishtoday").vw.setHeight((int)((50d) * width / 100));
			views.get("imgentod").vw.setLeft((int)(0d));
			views.get("imgentod").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			views.get("imgentod").vw.setTop((int)(0 * width / 100));
			views.get("imgentod").vw.setHeight((int)((38d) * width / 100));
			views.get("lbtitleentday").vw.setLeft((int)(0d));
			views.get("lbtitleentday").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			views.get("lbtitleentday").vw.setTop((int)(views.get("imgentod").vw.getTop()+(views.get("imgentod").vw.getHeight())));
			views.get("lbtitleentday").vw.setHeight((int)(views.get("pnlenglishtoday").vw.getHeight()-(views.get("imgentod").vw.getHeight())));
			// The second card is placed at a fixed 15% of width rather than copying the first
			// card's left, although both give the same value.
			views.get("pnlserialhome").vw.setLeft((int)((15d) * width / 100));
			views.get("pnlserialhome").vw.setWidth((int)(views.get("pnlenglishtoday").vw.getWidth()));
			views.get("pnlserialhome").vw.setTop((int)((views.get("pnlenglishtoday").vw.getTop()+views.get("pnlenglishtoday").vw.getHeight()) + ( (100d) * height / 100 ) * (4d) / 100));
			views.get("pnlserialhome").vw.setHeight((int)((52d) * width / 100));
			views.get("imgserialhome").vw.setLeft((int)(0d));
			views.get("imgserialhome").vw.setWidth((int)(views.get("pnlserialhome").vw.getWidth()));
			views.get("imgserialhome").vw.setTop((int)(0 * width / 100));
			views.get("imgserialhome").vw.setHeight((int)((40d) * width / 100));
			views.get("lbtitleserialhome").vw.setLeft((int)(0d));
			views.get("lbtitleserialhome").vw.setWidth((int)(views.get("pnlserialhome").vw.getWidth()));
			views.get("lbtitleserialhome").vw.setTop((int)(views.get("imgserialhome").vw.getTop()+(views.get("imgserialhome").vw.getHeight())));
			views.get("lbtitleserialhome").vw.setHeight((int)(views.get("pnlserialhome").vw.getHeight()-(views.get("imgserialhome").vw.getHeight())));
		} 
	}
}
