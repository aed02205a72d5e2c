/*
 * Sets the bounds of the single view svcomplex when this layout is applied. The view fills the
 * full width from the top. Its height is the parent height minus a strip measured as a share of
 * width, and that strip is smaller when the screen size is above 6.5.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_a1 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Example with width 1000 and height 1600: this branch gives 1600 − 200 = 1400, and the
		// else branch gives 1600 − 280 = 1320. A size of exactly 6.5 takes the else branch.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
			views.get("svcomplex").vw.setLeft((int)(0d));
			views.get("svcomplex").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("svcomplex").vw.setTop((int)(0d));
			views.get("svcomplex").vw.setHeight((int)((100d * height / 100) - (20d) * width / 100 - 0d));
		} 
		else { 
			views.get("svcomplex").vw.setLeft((int)(0d));
			views.get("svcomplex").vw.setWidth((int)((100d * width / 100)-0d));
			views.get("svcomplex").vw.setTop((int)(0d));
			views.get("svcomplex").vw.setHeight((int)((100d * height / 100) - (28d) * width / 100 - 0d));
		} 
	}
}
