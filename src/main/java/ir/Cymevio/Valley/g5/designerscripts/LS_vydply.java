/*
 * Lays out a portrait screen by first scaling every view at rate 0.3, then setting the left, top,
 * width and height of each named view in the views map, mostly as fractions of the screen width.
 * Vertical placement is a chain in which later views read back the top and height already written
 * to earlier ones, so the order of the set calls matters. lineup, pnlvid, pnlplayitem and linedown
 * stack down the screen. Within that span, pnlseekbar, pnlbackplayha, linyvy and the row under it
 * stack in turn. Every name looked up must be a key in views, since a missing key makes get return
 * null.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import java.util.Map;

public class LS_vydply {
/**
 * Each size is cast to int, which truncates toward zero. The height parameter is never read, so
 * only width and scale drive this layout.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The explicit setters below overwrite the scaled position and size of each view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lineup").vw.setLeft((int)((0.01*width)));
views.get("lineup").vw.setWidth((int)((0.99*width)-(0.01*width)));
// These calls replace the left and width just set, so lineup ends at left 0 and spans the full
// width.
views.get("lineup").vw.setLeft((int)((0)));
views.get("lineup").vw.setWidth((int)((1*width)-(0)));
views.get("lineup").vw.setTop((int)((0)));
// The divider's height comes from scale, not width, so with scale 2 it is 4 pixels high on any
// screen width.
views.get("lineup").vw.setHeight((int)((2.0*scale)));
views.get("pnlvid").vw.setLeft((int)((0)));
views.get("pnlvid").vw.setWidth((int)((1*width)-(0)));
// pnlvid starts right under lineup. With width 1080 its height below is 810, a 4:3 area.
views.get("pnlvid").vw.setTop((int)((views.get("lineup").vw.getTop()+views.get("lineup").vw.getHeight())));
views.get("pnlvid").vw.setHeight((int)((0.75*width)));
views.get("lblnuv").vw.setLeft((int)((0)));
views.get("lblnuv").vw.setWidth((int)((0.11*width)-(0)));
views.get("lblnuv").vw.setTop((int)((0)));
views.get("lblnuv").vw.setHeight((int)((0.09*width)-(0)));
views.get("darsad").vw.setLeft((int)((0.07*width)));
views.get("darsad").vw.setWidth((int)((0.93*width)-(0.07*width)));
views.get("darsad").vw.setTop((int)((0.47*width)));
views.get("darsad").vw.setHeight((int)((0.7*width)-(0.47*width)));
views.get("pnlplayitem").vw.setLeft((int)((0)));
views.get("pnlplayitem").vw.setWidth((int)((1*width)-(0)));
// pnlplayitem overlaps the bottom of pnlvid by 0.02 of the width. With width 1080 and scale 1,
// pnlvid ends at 2 + 810 = 812, so this top is 812 - 21.6 = 790.4, cast to 790.
views.get("pnlplayitem").vw.setTop((int)((views.get("pnlvid").vw.getTop()+views.get("pnlvid").vw.getHeight())-(0.02*width)));
views.get("pnlplayitem").vw.setHeight((int)((0.33*width)));
views.get("pnlseekbar").vw.setLeft((int)((0.08*width)));
views.get("pnlseekbar").vw.setWidth((int)((0.84*width)));
views.get("pnlseekbar").vw.setTop((int)((0.022000000000000002*width)));
views.get("pnlseekbar").vw.setHeight((int)((0.05*width)));
views.get("lbllineseekbar").vw.setLeft((int)((0)));
views.get("lbllineseekbar").vw.setWidth((int)((views.get("pnlseekbar").vw.getWidth())));
views.get("lbllineseekbar").vw.setTop((int)(((views.get("pnlseekbar").vw.getHeight())*0.5-(0.01*width))));
views.get("lbllineseekbar").vw.setHeight((int)((0.02*width)));
views.get("lblcirclseekbar").vw.setLeft((int)((0)));
views.get("lblcirclseekbar").vw.setWidth((int)((0.05*width)));
// The same centering applies to a 0.05-width square. Because that equals pnlseekbar's height, the
// top works out to 0.
views.get("lblcirclseekbar").vw.setTop((int)(((views.get("pnlseekbar").vw.getHeight())*0.5-(0.025*width))));
views.get("lblcirclseekbar").vw.setHeight((int)((0.05*width)));
views.get("pnlbackplayha").vw.setLeft((int)((0.04*width)));
views.get("pnlbackplayha").vw.setWidth((int)((0.84*width)));
// pnlbackplayha must come after pnlseekbar, whose final top and height it reads to sit 0.017 of
// the width below it.
views.get("pnlbackplayha").vw.setTop((int)((views.get("pnlseekbar").vw.getTop()+views.get("pnlseekbar").vw.getHeight())+(0.017*width)));
views.get("pnlbackplayha").vw.setHeight((int)((0.1*width)));
views.get("btfullscreen").vw.setLeft((int)((0.89*width)));
views.get("btfullscreen").vw.setWidth((int)((0.1*width)));
// btfullscreen shares pnlbackplayha's top. Its left of 0.89 lies just past that row's right edge
// at 0.04 + 0.84 = 0.88.
views.get("btfullscreen").vw.setTop((int)((views.get("pnlbackplayha").vw.getTop())));
views.get("btfullscreen").vw.setHeight((int)((0.1*width)));
views.get("lblti").vw.setLeft((int)((0.02*width)));
views.get("lblti").vw.setWidth((int)((0.18*width)-(0.02*width)));
views.get("lblti").vw.setTop((int)((0.01*width)));
views.get("lblti").vw.setHeight((int)((0.08*width)));
views.get("lbltia").vw.setLeft((int)((0.66*width)));
views.get("lbltia").vw.setWidth((int)((0.82*width)-(0.66*width)));
// lbltia, lbplay, lbvpaus, bakvi and forvi all copy lblti's top, so lblti has to be placed first.
views.get("lbltia").vw.setTop((int)((views.get("lblti").vw.getTop())));
views.get("lbltia").vw.setHeight((int)((0.08*width)));
views.get("lbplay").vw.setLeft((int)((0.38*width)));
views.get("lbplay").vw.setWidth((int)((0.46*width)-(0.38*width)));
views.get("lbplay").vw.setTop((int)((views.get("lblti").vw.getTop())));
views.get("lbplay").vw.setHeight((int)((0.08*width)));
// lbvpaus takes the same horizontal box as lbplay, read back after lbplay is set.
views.get("lbvpaus").vw.setLeft((int)((views.get("lbplay").vw.getLeft())));
views.get("lbvpaus").vw.setWidth((int)((views.get("lbplay").vw.getWidth())));
views.get("lbvpaus").vw.setTop((int)((views.get("lblti").vw.getTop())));
views.get("lbvpaus").vw.setHeight((int)((0.08*width)));
views.get("bakvi").vw.setLeft((int)((0.24*width)));
views.get("bakvi").vw.setWidth((int)((0.32*width)-(0.24*width)));
views.get("bakvi").vw.setTop((int)((views.get("lblti").vw.getTop())));
views.get("bakvi").vw.setHeight((int)((0.08*width)));
views.get("forvi").vw.setLeft((int)((0.52*width)));
views.get("forvi").vw.setWidth((int)((0.6*width)-(0.52*width)));
views.get("forvi").vw.setTop((int)((views.get("lblti").vw.getTop())));
views.get("forvi").vw.setHeight((int)((0.08*width)));
views.get("linyvy").vw.setLeft((int)((0.03*width)));
views.get("linyvy").vw.setWidth((int)((0.97*width)-(0.03*width)));
// linyvy sits 0.01 of the width below the bottom of pnlbackplayha.
views.get("linyvy").vw.setTop((int)((views.get("pnlbackplayha").vw.getTop()+views.get("pnlbackplayha").vw.getHeight())+(0.01*width)));
views.get("linyvy").vw.setHeight((int)((1.5*scale)));
views.get("lbwordvi").vw.setLeft((int)((0.03*width)));
views.get("lbwordvi").vw.setWidth((int)((0.23*width)));
views.get("lbwordvi").vw.setTop((int)((views.get("linyvy").vw.getTop()+views.get("linyvy").vw.getHeight())+(0.02*width)));
views.get("lbwordvi").vw.setHeight((int)((0.09*width)-(0)));
// woryvy copies lbwordvi's whole box.
views.get("woryvy").vw.setLeft((int)((views.get("lbwordvi").vw.getLeft())));
views.get("woryvy").vw.setWidth((int)((views.get("lbwordvi").vw.getWidth())));
views.get("woryvy").vw.setTop((int)((views.get("lbwordvi").vw.getTop())));
views.get("woryvy").vw.setHeight((int)((views.get("lbwordvi").vw.getHeight())));
// lbgeryvi is placed 0.02 of the width right of woryvy's right edge. Width 1080 gives 32 + 248 +
// 21.6 = 301.6, cast to 301.
views.get("lbgeryvi").vw.setLeft((int)((views.get("woryvy").vw.getLeft()+views.get("woryvy").vw.getWidth())+(0.02*width)));
views.get("lbgeryvi").vw.setWidth((int)((0.3*width)));
views.get("lbgeryvi").vw.setTop((int)((views.get("lbwordvi").vw.getTop())));
views.get("lbgeryvi").vw.setHeight((int)((views.get("lbwordvi").vw.getHeight())));
views.get("geryvy").vw.setLeft((int)((views.get("lbgeryvi").vw.getLeft())));
views.get("geryvy").vw.setWidth((int)((views.get("lbgeryvi").vw.getWidth())));
views.get("geryvy").vw.setTop((int)((views.get("lbwordvi").vw.getTop())));
views.get("geryvy").vw.setHeight((int)((views.get("lbwordvi").vw.getHeight())));
views.get("btddown").vw.setLeft((int)((0.65*width)));
views.get("btddown").vw.setWidth((int)((0.86*width)-(0.65*width)));
// btddown starts 0.025 of the width below linyvy, while btndel and btticvid use 0.02.
views.get("btddown").vw.setTop((int)((views.get("linyvy").vw.getTop()+views.get("linyvy").vw.getHeight())+(0.025*width)));
views.get("btddown").vw.setHeight((int)((0.08*width)));
views.get("btndel").vw.setLeft((int)((0.76*width)));
views.get("btndel").vw.setWidth((int)((0.85*width)-(0.76*width)));
views.get("btndel").vw.setTop((int)((views.get("linyvy").vw.getTop()+views.get("linyvy").vw.getHeight())+(0.02*width)));
views.get("btndel").vw.setHeight((int)((0.09*width)));
views.get("btticvid").vw.setLeft((int)((0.88*width)));
views.get("btticvid").vw.setWidth((int)((0.97*width)-(0.88*width)));
views.get("btticvid").vw.setTop((int)((views.get("linyvy").vw.getTop()+views.get("linyvy").vw.getHeight())+(0.02*width)));
views.get("btticvid").vw.setHeight((int)((0.09*width)));
views.get("linedown").vw.setLeft((int)((0)));
views.get("linedown").vw.setWidth((int)((1*width)-(0)));
// linedown sits at the bottom of pnlplayitem, so it has to follow pnlplayitem's placement.
views.get("linedown").vw.setTop((int)((views.get("pnlplayitem").vw.getTop()+views.get("pnlplayitem").vw.getHeight())));
views.get("linedown").vw.setHeight((int)((2.0*scale)));
}
}
