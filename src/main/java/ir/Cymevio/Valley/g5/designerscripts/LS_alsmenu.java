/*
 * Lays out a vertical menu of six rows, a bar holding two square icons, and a centred version
 * label, all sized from the screen width and height after every view in vwa is scaled. Row height,
 * menu width and label size are computed once, stored as strings with BA.NumberToString and parsed
 * back with Double.parseDouble at each use. Each row is a panel holding a full-width button and a
 * square label at its right edge. Each panel after the first is placed by reading the bounds of
 * the panel above, so these lines must run in their present order.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_alsmenu {
public static void LS_general(BA ba, View _rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _layouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int _width, int _height, float _scale) throws Exception{

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwa);
String _rv = "";
String _buttonheight = "";
String _mensize = "";
// larger screens get a smaller version label
if (LayoutBuilder.getScreenSize() > 6.5) { 
_rv = BA.NumberToString(_width*0.1);
}else {
_rv = BA.NumberToString(_width*0.14);
};
// Row height is 8% of the screen height and the menu is 80% of the width; with width 1000 and
// height 2000 that gives 160 and 800.
_buttonheight = BA.NumberToString(_height*0.08);
_mensize = BA.NumberToString(_width*0.8);
// A left edge at 10% of the width leaves an equal 10% margin on the right, since the menu is 80%
// wide.
vwa.get("pnlbtbaymenu").vw.setLeft((int)(_width*0.1));
vwa.get("pnlbtbaymenu").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("pnlbtbaymenu").vw.setTop((int)(_height*0.06));
vwa.get("pnlbtbaymenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btnrikh").vw.setLeft((int)(0));
vwa.get("btnrikh").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btnrikh").vw.setTop((int)(0));
vwa.get("btnrikh").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
// The label's left edge is the menu width minus the row height, so it is a square flush with the
// button's right end: 800 - 160 = 640 in the example.
vwa.get("lbrikhlo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbrikhlo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbrikhlo").vw.setTop((int)(0));
vwa.get("lbrikhlo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("pnlbtratmenu").vw.setLeft((int)(vwa.get("pnlbtbaymenu").vw.getLeft()));
vwa.get("pnlbtratmenu").vw.setWidth((int)(Double.parseDouble(_mensize)));
// Each row's top is the previous row's top plus its height plus a gap of 1% of the screen height;
// in the example the tops run 120, 300, 480, 660, 840 and 1020.
vwa.get("pnlbtratmenu").vw.setTop((int)(vwa.get("pnlbtbaymenu").vw.getTop()+vwa.get("pnlbtbaymenu").vw.getHeight()+_height*0.01));
vwa.get("pnlbtratmenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btnrat").vw.setLeft((int)(0));
vwa.get("btnrat").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btnrat").vw.setTop((int)(0));
vwa.get("btnrat").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbratlo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbratlo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbratlo").vw.setTop((int)(0));
vwa.get("lbratlo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("pnlbtcomentmenu").vw.setLeft((int)(vwa.get("pnlbtratmenu").vw.getLeft()));
vwa.get("pnlbtcomentmenu").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("pnlbtcomentmenu").vw.setTop((int)(vwa.get("pnlbtratmenu").vw.getTop()+vwa.get("pnlbtratmenu").vw.getHeight()+_height*0.01));
vwa.get("pnlbtcomentmenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btncoment").vw.setLeft((int)(0));
vwa.get("btncoment").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btncoment").vw.setTop((int)(0));
vwa.get("btncoment").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbcomentlo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbcomentlo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbcomentlo").vw.setTop((int)(0));
vwa.get("lbcomentlo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
// From here the panel width is read back from the panel above instead of from the menu size, so it
// carries the truncated integer width set earlier.
vwa.get("pnlbtsharmeu").vw.setLeft((int)(vwa.get("pnlbtcomentmenu").vw.getLeft()));
vwa.get("pnlbtsharmeu").vw.setWidth((int)(vwa.get("pnlbtcomentmenu").vw.getWidth()));
vwa.get("pnlbtsharmeu").vw.setTop((int)(vwa.get("pnlbtcomentmenu").vw.getTop()+vwa.get("pnlbtcomentmenu").vw.getHeight()+_height*0.01));
vwa.get("pnlbtsharmeu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btnshar").vw.setLeft((int)(0));
vwa.get("btnshar").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btnshar").vw.setTop((int)(0));
vwa.get("btnshar").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbshrlo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbshrlo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbshrlo").vw.setTop((int)(0));
vwa.get("lbshrlo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("pnlbtacountmenu").vw.setLeft((int)(vwa.get("pnlbtsharmeu").vw.getLeft()));
vwa.get("pnlbtacountmenu").vw.setWidth((int)(vwa.get("pnlbtsharmeu").vw.getWidth()));
vwa.get("pnlbtacountmenu").vw.setTop((int)(vwa.get("pnlbtsharmeu").vw.getTop()+vwa.get("pnlbtsharmeu").vw.getHeight()+_height*0.01));
vwa.get("pnlbtacountmenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btacountmenu").vw.setLeft((int)(0));
vwa.get("btacountmenu").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btacountmenu").vw.setTop((int)(0));
vwa.get("btacountmenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbacountlogo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbacountlogo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbacountlogo").vw.setTop((int)(0));
vwa.get("lbacountlogo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("pnlbtcalmenu").vw.setLeft((int)(vwa.get("pnlbtacountmenu").vw.getLeft()));
vwa.get("pnlbtcalmenu").vw.setWidth((int)(vwa.get("pnlbtacountmenu").vw.getWidth()));
vwa.get("pnlbtcalmenu").vw.setTop((int)(vwa.get("pnlbtacountmenu").vw.getTop()+vwa.get("pnlbtacountmenu").vw.getHeight()+_height*0.01));
vwa.get("pnlbtcalmenu").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("btncal").vw.setLeft((int)(0));
vwa.get("btncal").vw.setWidth((int)(Double.parseDouble(_mensize)));
vwa.get("btncal").vw.setTop((int)(0));
vwa.get("btncal").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbcallo").vw.setLeft((int)(Double.parseDouble(_mensize)-Double.parseDouble(_buttonheight)));
vwa.get("lbcallo").vw.setWidth((int)(Double.parseDouble(_buttonheight)));
vwa.get("lbcallo").vw.setTop((int)(0));
vwa.get("lbcallo").vw.setHeight((int)(Double.parseDouble(_buttonheight)));
// The bottom bar spans the full width, starts one gap below the last row (1200 in the example) and
// is 17% of the width tall.
vwa.get("pnlcal").vw.setLeft((int)(0));
vwa.get("pnlcal").vw.setWidth((int)(_width*100d/100-(0)));
vwa.get("pnlcal").vw.setTop((int)(vwa.get("pnlbtcalmenu").vw.getTop()+vwa.get("pnlbtcalmenu").vw.getHeight()+_height*0.01));
vwa.get("pnlcal").vw.setHeight((int)(_width*0.17));
// The two 13%-wide squares sit either side of the centre, one from 33% to 46% and the other from
// 53% to 66% of the width, each 2% of the width down.
vwa.get("watsup").vw.setLeft((int)(_width*0.5-_width*0.17));
vwa.get("watsup").vw.setWidth((int)(_width*0.13));
vwa.get("watsup").vw.setTop((int)(_width*0.02));
vwa.get("watsup").vw.setHeight((int)(_width*0.13));
vwa.get("lblgoftino").vw.setLeft((int)(_width*0.53));
vwa.get("lblgoftino").vw.setWidth((int)(_width*0.13));
vwa.get("lblgoftino").vw.setTop((int)(_width*0.02));
vwa.get("lblgoftino").vw.setHeight((int)(_width*0.13));
// The version label is centred: its left edge is half the width minus rv and its width is 2*rv, so
// with rv 140 it runs from 360 to 640 on a 1000-pixel width.
vwa.get("versapp").vw.setLeft((int)(_width*0.5-Double.parseDouble(_rv)));
vwa.get("versapp").vw.setWidth((int)(Double.parseDouble(_rv)*2));
// Its top is 2.5*rv above the screen bottom and its height is rv/2, so its bottom sits 2*rv above
// the screen bottom (280 in the example).
vwa.get("versapp").vw.setTop((int)(_height*100d/100-Double.parseDouble(_rv)*2.5));
vwa.get("versapp").vw.setHeight((int)(Double.parseDouble(_rv)/2));
}
}
