/*
 * Lays out every view of one designer screen, sizing each as a fraction of the given width and
 * height. A single static method first scales all designer views, then sets left, width, top and
 * height for each named view in turn, group by group down the screen. Some views read back
 * geometry already given to others (the width of pnltts, the height and top of lbopensett, the top
 * and height of btinwdgi), so those views must be placed before the lines that read them. Every
 * view is fetched by name from designerViews, so each name used here must be present in that map
 * or the call on its result fails.
 */
package ir.Cymevio.Valley.g5.designerscripts;

public class LS_gitri {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywords, java.util.Map _propertiesMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
		int width, int height, float scale) throws Exception{
// The rate is set before scaleAll runs; the explicit positions below then overwrite left, top,
// width and height for each view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
//place title
designerViews.get("pnltitle").vw.setLeft((int)(0));
// Sizes are written as end minus start, and the int cast truncates toward zero. With width 1080
// and height 1920 the title is 1080 wide and 153 high (0.08 × 1920 = 153.6).
designerViews.get("pnltitle").vw.setWidth((int)((1d * width - 0)));
designerViews.get("pnltitle").vw.setTop((int)(0));
designerViews.get("pnltitle").vw.setHeight((int)((0.08d * height - 0)));
//end title
//place giles
designerViews.get("lbgiles").vw.setLeft((int)(0));
// lbgiles gets exactly the same rectangle as pnltitle, so the two sit on top of each other.
designerViews.get("lbgiles").vw.setWidth((int)((1d * width - 0)));
designerViews.get("lbgiles").vw.setTop((int)(0));
designerViews.get("lbgiles").vw.setHeight((int)((0.08d * height - 0)));
//end giles
//place help g3
designerViews.get("helpg3").vw.setLeft((int)(0.01d * width));
designerViews.get("helpg3").vw.setWidth((int)((0.01d * width + 0.06d * height - 0.01d * width)));
designerViews.get("helpg3").vw.setTop((int)(0.01d * height));
designerViews.get("helpg3").vw.setHeight((int)((0.07d * height - 0.01d * height)));
//end help g3
//place help rist
designerViews.get("lbrist").vw.setLeft((int)(0.01d * width));
// The width again reduces to 0.08 × height, equal to the view's height, so lbrist is square and
// spans the full title bar height.
designerViews.get("lbrist").vw.setWidth((int)((0.01d * width + 0.08*height- 0.01d * width)));
designerViews.get("lbrist").vw.setTop((int)(0));
designerViews.get("lbrist").vw.setHeight((int)((0.08d * height - 0)));
//end help rist
//place settings
designerViews.get("ttssett").vw.setLeft((int)((0.01d * width + 0.08d * height)));
// ttssett starts at lbrist's right edge (0.01 × width + 0.08 × height) and is 0.06 × height wide,
// forming a square the same size as helpg3.
designerViews.get("ttssett").vw.setWidth((int)((0.01d * width + 0.14d * height - (0.01d * width + 0.08d * height))));
designerViews.get("ttssett").vw.setTop((int)(0.01d * height));
designerViews.get("ttssett").vw.setHeight((int)((0.07d * height - 0.01d * height)));
//end settings
//place tts
designerViews.get("pnltts").vw.setLeft((int)((0.16d * width)));
// pnltts runs from 0.16 × width to 0.04 × height short of the right edge. At 1080 × 1920 that is
// 907.2 − 76.8 = 830.4, so 830 px. Later lines read this width, so this must stay above them.
designerViews.get("pnltts").vw.setWidth((int)((1d * width-0.04*height - 0.16d * width)));
designerViews.get("pnltts").vw.setTop((int)((0.04d * height)));
designerViews.get("pnltts").vw.setHeight((int)(0.37d * height - 0.04d * height));
designerViews.get("lbopensett").vw.setLeft((int)((0.03d * width)));
// The width mixes screen fractions with a quarter of pnltts's width. At 1080 × 1920 it is 453.6 −
// 38.4 + 207.5 − 32.4 ≈ 590 px.
designerViews.get("lbopensett").vw.setWidth((int)((0.42d * width - 0.02*height + 0.25*designerViews.get("pnltts").vw.getWidth()- (0.03d * width))));
designerViews.get("lbopensett").vw.setTop((int)((0.01d * height)));
designerViews.get("lbopensett").vw.setHeight((int)((0.07d * height - 0.01d * height)));
// lbrestpron is a square whose side equals lbopensett's height. Its right edge sits at 0.82 ×
// width − 0.04 × height, and it shares lbopensett's top.
designerViews.get("lbrestpron").vw.setLeft((int)((0.82d * width - 0.04*height - designerViews.get("lbopensett").vw.getHeight() )));
designerViews.get("lbrestpron").vw.setWidth((int)((designerViews.get("lbopensett").vw.getHeight())));
designerViews.get("lbrestpron").vw.setTop((int)((designerViews.get("lbopensett").vw.getTop())));
designerViews.get("lbrestpron").vw.setHeight((int)((designerViews.get("lbopensett").vw.getHeight())));
// lbpronun1 is centred on 0.42 × width − 0.02 × height and extends 0.4 × pnltts width on each
// side, so its width reduces to 0.8 × pnltts width. At 1080 × 1920 the centre is 415.2, the left
// edge is 415.2 − 332 ≈ 83, and the width is about 664.
designerViews.get("lbpronun1").vw.setLeft((int)(0.42d * width - 0.02*height - 0.4*designerViews.get("pnltts").vw.getWidth()));
designerViews.get("lbpronun1").vw.setWidth((int)(0.42d * width - 0.02*height + 0.4*designerViews.get("pnltts").vw.getWidth()- (0.42d * width - 0.02*height - 0.4*designerViews.get("pnltts").vw.getWidth())));
designerViews.get("lbpronun1").vw.setTop((int)((0.09d * height)));
designerViews.get("lbpronun1").vw.setHeight((int)((0.15d * height - 0.09d * height)));
// lbpronun2 uses the same horizontal span as lbpronun1, one row lower (0.16 to 0.22 of height).
designerViews.get("lbpronun2").vw.setLeft((int)(0.42d * width - 0.02*height - 0.4*designerViews.get("pnltts").vw.getWidth()));
designerViews.get("lbpronun2").vw.setWidth((int)(0.42d * width - 0.02*height + 0.4*designerViews.get("pnltts").vw.getWidth()- (0.42d * width - 0.02*height - 0.4*designerViews.get("pnltts").vw.getWidth())));
designerViews.get("lbpronun2").vw.setTop((int)((0.16d * height)));
designerViews.get("lbpronun2").vw.setHeight((int)((0.22d * height - 0.16d * height)));
designerViews.get("barspeechrat").vw.setLeft((int)((0.02d * width)));
// The rate bar's width is 70% of pnltts width minus its 0.02 × width left offset. At 1080 × 1920
// that is 581 − 21.6 ≈ 559 px.
designerViews.get("barspeechrat").vw.setWidth((int)((0.7d * designerViews.get("pnltts").vw.getWidth() - 0.02d * width)));
designerViews.get("barspeechrat").vw.setTop((int)((0.23d * height)));
designerViews.get("barspeechrat").vw.setHeight((int)((0.27d * height - 0.23d * height)));
designerViews.get("barspeechpitch").vw.setLeft((int)((0.02d * width)));
// The pitch bar copies the rate bar's width and sits in the next band down, 0.28 to 0.32 of
// height.
designerViews.get("barspeechpitch").vw.setWidth((int)((0.7d * designerViews.get("pnltts").vw.getWidth() - 0.02d * width)));
designerViews.get("barspeechpitch").vw.setTop((int)((0.28d * height)));
designerViews.get("barspeechpitch").vw.setHeight((int)((0.32d * height - 0.28d * height)));
designerViews.get("btnightasl").vw.setLeft((int)((0.99d * width - 0.08d * height)));
// The width reduces to 0.08 × height, equal to the height, so btnightasl is a square whose right
// edge is 0.99 × width.
designerViews.get("btnightasl").vw.setWidth((int)((0.99d * width - (0.99d * width - 0.08d * height))));
designerViews.get("btnightasl").vw.setTop((int)((0)));
designerViews.get("btnightasl").vw.setHeight((int)((0.08d * height - 0)));
//end tts
//place phrase
designerViews.get("edtserg3").vw.setLeft((int)((0.03d * width)));
// edtserg3 spans 0.03 to 0.97 of width in the 0.08 to 0.16 height band.
designerViews.get("edtserg3").vw.setWidth((int)((0.97d * width - (0.03d * width))));
designerViews.get("edtserg3").vw.setTop((int)((0.08d * height)));
designerViews.get("edtserg3").vw.setHeight((int)((0.16d * height - 0.08d * height)));
designerViews.get("lbser").vw.setLeft((int)((0.95d * width - 0.09d * height)));
// lbser ends at 0.95 × width with a width of 0.09 × height. It lies over the right end of edtserg3
// in the same band, and at 1920 high it is about 172 wide by 153 high.
designerViews.get("lbser").vw.setWidth((int)((0.95d * width - (0.95d * width - 0.09d * height))));
designerViews.get("lbser").vw.setTop((int)((0.08d * height)));
designerViews.get("lbser").vw.setHeight((int)((0.16d * height - 0.08d * height)));
//end phrase
//place horff
designerViews.get("btinwdgi").vw.setLeft((int)((0.05d * width)));
// The two buttons split 0.05 to 0.95 of width into halves, leaving a 0.01 × width gap between
// 0.495 and 0.505.
designerViews.get("btinwdgi").vw.setWidth((int)((0.495d * width - 0.05d * width)));
designerViews.get("btinwdgi").vw.setTop((int)((0.16d * height)));
designerViews.get("btinwdgi").vw.setHeight((int)((0.22d * height - 0.16d * height)));
designerViews.get("btingra").vw.setLeft((int)((0.505d * width)));
designerViews.get("btingra").vw.setWidth((int)((0.95d * width - (0.505d * width))));
designerViews.get("btingra").vw.setTop((int)((0.16d * height)));
designerViews.get("btingra").vw.setHeight((int)((0.22d * height - 0.16d * height)));
designerViews.get("lbinwdgi").vw.setLeft((int)((0.05d * width)));
// Each label is given the same rectangle as the button at the same position, so lbinwdgi and
// btinwdgi overlap exactly, as do lbingra and btingra.
designerViews.get("lbinwdgi").vw.setWidth((int)((0.495d * width - 0.05d * width)));
designerViews.get("lbinwdgi").vw.setTop((int)((0.16d * height)));
designerViews.get("lbinwdgi").vw.setHeight((int)((0.22d * height - 0.16d * height)));
designerViews.get("lbingra").vw.setLeft((int)((0.505d * width)));
designerViews.get("lbingra").vw.setWidth((int)((0.95d * width - (0.505d * width))));
designerViews.get("lbingra").vw.setTop((int)((0.16d * height)));
designerViews.get("lbingra").vw.setHeight((int)((0.22d * height - 0.16d * height)));
//end horff
//place linna
designerViews.get("liny").vw.setLeft((int)((0.03d * width)));
designerViews.get("liny").vw.setWidth((int)((0.97d * width - 0.03d * width)));
// The line sits 2 × scale below btinwdgi's bottom and is 1 × scale thick. With scale 2 at height
// 1920: 307 + 115 + 4 = 426. btinwdgi must be placed first for this to hold.
designerViews.get("liny").vw.setTop((int)((designerViews.get("btinwdgi").vw.getTop() + designerViews.get("btinwdgi").vw.getHeight() + 2d*scale)));
designerViews.get("liny").vw.setHeight((int)((1*scale)));
//end linna
//place numidwd
designerViews.get("pnlnumwd").vw.setLeft((int)(0));
designerViews.get("pnlnumwd").vw.setWidth((int)((1d * width - 0)));
designerViews.get("pnlnumwd").vw.setTop((int)((0.24d * height)));
designerViews.get("pnlnumwd").vw.setHeight((int)((0.06d * height)));
// lbshwar fills the middle of the band, from 0.36 to 0.64 of width. Its top is 0 and its height
// matches pnlnumwd's height of 0.06 × height.
designerViews.get("lbshwar").vw.setLeft((int)((0.36d * width)));
designerViews.get("lbshwar").vw.setWidth((int)((0.64d * width - 0.36d * width)));
designerViews.get("lbshwar").vw.setTop((int)((0)));
designerViews.get("lbshwar").vw.setHeight((int)((0.06d * height - 0)));
designerViews.get("btpregi").vw.setLeft((int)((0.35d * width - 0.06d * height)));
// btpregi is a square with side 0.06 × height ending at 0.35 × width, just left of lbshwar.
// btforgi is the mirror square starting at 0.65 × width.
designerViews.get("btpregi").vw.setWidth((int)((0.35d * width - (0.35d * width - 0.06d * height))));
designerViews.get("btpregi").vw.setTop((int)((0)));
designerViews.get("btpregi").vw.setHeight((int)((0.06d * height - 0)));
designerViews.get("btforgi").vw.setLeft((int)((0.65d * width)));
designerViews.get("btforgi").vw.setWidth((int)((0.65d * width + 0.06d * height- 0.65d * width)));
designerViews.get("btforgi").vw.setTop((int)((0)));
designerViews.get("btforgi").vw.setHeight((int)((0.06d * height - 0)));
//end numidwd
//place talaf
designerViews.get("pnlwary").vw.setLeft((int)((0.04d * width)));
designerViews.get("pnlwary").vw.setWidth((int)((0.96d * width - 0.04d * width)));
designerViews.get("pnlwary").vw.setTop((int)((0.31d * height)));
designerViews.get("pnlwary").vw.setHeight((int)((0.78d * height - 0.31d * height)));
designerViews.get("lbwarymt").vw.setLeft((int)((0)));
// lbwarymt is 0.92 × width wide, the same as pnlwary's width, and starts at 0.
designerViews.get("lbwarymt").vw.setWidth((int)((0.92d * width - 0)));
designerViews.get("lbwarymt").vw.setTop((int)((0)));
designerViews.get("lbwarymt").vw.setHeight((int)((0.375d * height - 0)));
designerViews.get("lbtalf").vw.setLeft((int)((0.02d * width)));
designerViews.get("lbtalf").vw.setWidth((int)((0.9d * width - 0.02d * width)));
designerViews.get("lbtalf").vw.setTop((int)((0.38d * height)));
designerViews.get("lbtalf").vw.setHeight((int)(0.46d * height - 0.38d * height));
designerViews.get("pnlmany").vw.setLeft((int)((0.04d * width)));
designerViews.get("pnlmany").vw.setWidth((int)((0.96d * width - 0.04d * width)));
designerViews.get("pnlmany").vw.setTop((int)((0.31d * height)));
designerViews.get("pnlmany").vw.setHeight((int)((0.78d * height - 0.31d * height)));
designerViews.get("lbmany").vw.setLeft((int)((0.02d * width)));
designerViews.get("lbmany").vw.setWidth((int)((0.9d * width - 0.02d * width)));
designerViews.get("lbmany").vw.setTop((int)((0.01d * height)));
designerViews.get("lbmany").vw.setHeight((int)(0.46d * height - 0.01d * height));
//end talaf
//place not
designerViews.get("pnlnot").vw.setLeft((int)((0.1d * width)));
// pnlnot (0.1 to 0.48) and pnlyes (0.52 to 0.9) are each 0.38 × width wide with a 0.04 gap between
// them. Their label and button each fill 0.38 × width by 0.08 × height, matching the panel size.
designerViews.get("pnlnot").vw.setWidth((int)((0.48d * width - 0.1d * width)));
designerViews.get("pnlnot").vw.setTop((int)((0.8d * height)));
designerViews.get("pnlnot").vw.setHeight((int)((0.88d * height - 0.8d * height)));
designerViews.get("lbnot").vw.setLeft((int)((0)));
designerViews.get("lbnot").vw.setWidth((int)((0.38d * width - 0)));
designerViews.get("lbnot").vw.setTop((int)((0)));
designerViews.get("lbnot").vw.setHeight((int)((0.08d * height - 0)));
designerViews.get("btnot").vw.setLeft((int)((0)));
designerViews.get("btnot").vw.setWidth((int)((0.38d * width - 0)));
designerViews.get("btnot").vw.setTop((int)((0)));
designerViews.get("btnot").vw.setHeight((int)((0.08d * height - 0)));
designerViews.get("pnlyes").vw.setLeft((int)((0.52d * width)));
designerViews.get("pnlyes").vw.setWidth((int)((0.9d * width - 0.52d * width)));
designerViews.get("pnlyes").vw.setTop((int)((0.8d * height)));
designerViews.get("pnlyes").vw.setHeight((int)((0.88d * height - 0.8d * height)));
designerViews.get("lbyes").vw.setLeft((int)((0)));
designerViews.get("lbyes").vw.setWidth((int)((0.38d * width - 0)));
designerViews.get("lbyes").vw.setTop((int)((0)));
designerViews.get("lbyes").vw.setHeight((int)((0.08d * height - 0)));
designerViews.get("btyes").vw.setLeft((int)((0)));
designerViews.get("btyes").vw.setWidth((int)((0.38d * width - 0)));
designerViews.get("btyes").vw.setTop((int)((0)));
designerViews.get("btyes").vw.setHeight((int)((0.08d * height - 0)));
//end not
//place voice
designerViews.get("pnlvoic").vw.setLeft((int)((0.5d * width - 0.05d * height)));
// pnlvoic is centred on 0.5 × width and is 0.1 × height wide and tall. At 1080 × 1920 it is 192 px
// square with its left edge at 540 − 96 = 444.
designerViews.get("pnlvoic").vw.setWidth((int)((0.5d * width + 0.05d * height - (0.5d * width - 0.05d * height))));
designerViews.get("pnlvoic").vw.setTop((int)((0.89d * height)));
designerViews.get("pnlvoic").vw.setHeight((int)((0.99d * height - 0.89d * height)));
designerViews.get("lbseda").vw.setLeft((int)((0)));
// lbseda and btseda both take pnlvoic's full 0.1 × height square at left 0, top 0, so they overlap
// exactly.
designerViews.get("lbseda").vw.setWidth((int)((0.1d * height - 0)));
designerViews.get("lbseda").vw.setTop((int)((0)));
designerViews.get("lbseda").vw.setHeight((int)((0.1d * height - 0)));
designerViews.get("btseda").vw.setLeft((int)((0)));
designerViews.get("btseda").vw.setWidth((int)((0.1d * height - 0)));
designerViews.get("btseda").vw.setTop((int)((0)));
designerViews.get("btseda").vw.setHeight((int)((0.1d * height - 0)));
//end voice
}
}
