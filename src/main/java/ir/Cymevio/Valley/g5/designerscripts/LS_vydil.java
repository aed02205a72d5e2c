/*
 * Lays out one screen by setting absolute bounds on each named view in props from Width, Height
 * and Scale, after rescaling all views with a rate of 0.3. Three string sizes are picked from the
 * screen size first: a separator height, a search-row height and a title height. These sizes drive
 * a full-width title bar, a search row whose controls step leftward from the right edge in
 * multiples of the row height, and a scroll view that fills the remaining height. Several views
 * copy or stack on bounds read back from views set earlier, so statement order matters. Two panels
 * are given a left edge equal to Width, and one is given a negative top.
 */
package ir.Cymevio.Valley.g5.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_vydil {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map lr, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,int Width,int Height, float Scale ) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
   String TitleToolHeight = "";
   String SerToolHeight = "";
   String SepHeight = "";
    // The branches are checked from largest to smallest, so exactly one runs. For example, with
    // Width 1080, Height 1920 and a screen size of 6, the middle branch gives a separator of 7.56
    // and 115.2 for both row heights.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5){
       SepHeight = (BA.NumberToString((Width*0.005)));
      SerToolHeight = (BA.NumberToString((Height*0.06)));
      TitleToolHeight = (BA.NumberToString((Height*0.06)));
    }
   else if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>5){
      SepHeight = (BA.NumberToString((Width*0.006999999999999999)));
      SerToolHeight = (BA.NumberToString((Height*0.06)));
      TitleToolHeight = (BA.NumberToString((Height*0.06)));
    }
    else {
     SepHeight = (BA.NumberToString((Width*0.006999999999999999)));
     SerToolHeight = (BA.NumberToString((Height*0.07)));
     TitleToolHeight = (BA.NumberToString((Height*0.07)));
}
props.get("pnltitlevi").vw.setLeft((int)(0d + 0 + 0));
props.get("pnltitlevi").vw.setWidth((int)((1d * Width) - (0) - 0));
props.get("pnltitlevi").vw.setTop((int)(0d + 0 + 0));
props.get("pnltitlevi").vw.setHeight((int)((Double.parseDouble(TitleToolHeight)) - (0) - 0));
props.get("lbvyles").vw.setLeft((int)(0d + 0 + 0));
props.get("lbvyles").vw.setWidth((int)((1d * Width) - (0) - 0));
props.get("lbvyles").vw.setTop((int)(0d + 0 + 0));
props.get("lbvyles").vw.setHeight((int)((Double.parseDouble(TitleToolHeight)) - (0) - 0));
// Makes a square of side TitleToolHeight whose right edge sits at 0.99·Width. With the values
// above, left = 1069.2 − 115.2 = 954 and width = 115.
props.get("btnight").vw.setLeft((int)(0.99d*Width - (Double.parseDouble(TitleToolHeight)) + 0 + 0));
props.get("btnight").vw.setWidth((int)((0.99d*Width) - (0.99d*Width - (Double.parseDouble(TitleToolHeight))) - 0));
props.get("btnight").vw.setTop((int)(0d + 0 + 0));
props.get("btnight").vw.setHeight((int)((Double.parseDouble(TitleToolHeight)) - (0) - 0));
props.get("pnlseritem").vw.setLeft((int)(0d + 0 + 0));
props.get("pnlseritem").vw.setWidth((int)((1d * Width) - (0) - 0));
// Sits directly under the title panel, using that panel's already truncated top and height. It is
// 1% of Height taller than the search controls it holds.
props.get("pnlseritem").vw.setTop((int)(props.get("pnltitlevi").vw.getTop() + props.get("pnltitlevi").vw.getHeight() + 0 + 0));
props.get("pnlseritem").vw.setHeight((int)((Double.parseDouble(SerToolHeight) + Height * 0.01d) - (0) - 0));
props.get("edtxvid").vw.setLeft((int)(Width*0.03d + 0 + 0));
// Width is Width − 4·S + 0.03·Width, where S is SerToolHeight. With S = 115.2 and Width 1080 this
// gives 1080 − 460.8 + 32.4 = 651.6, truncated to 651.
props.get("edtxvid").vw.setWidth((int)(1d * Width - (Double.parseDouble(SerToolHeight)) *4 + (Width*0.03d) - 0));
props.get("edtxvid").vw.setTop((int)(0 + 0 + 0));
props.get("edtxvid").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (0) - 0));
// The search-row controls are laid out by subtracting 5·S, 4·S, 3·S, 2·S and 1·S from Width and
// adding a small offset. Each control starts about one row height to the right of the one before
// it, so changing S moves all of them together.
props.get("lbservy").vw.setLeft((int)(1d * Width - (Double.parseDouble(SerToolHeight)) *5 + Width*0.06d + 0 + 0));
props.get("lbservy").vw.setWidth((int)(Double.parseDouble(SerToolHeight)));
props.get("lbservy").vw.setTop((int)(0 + 0 + 0));
props.get("lbservy").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (0) - 0));
props.get("btinwdvi").vw.setLeft((int)(1d * Width - (Double.parseDouble(SerToolHeight)) *4 + Width*0.05d + 0 + 0));
props.get("btinwdvi").vw.setWidth((int)((Double.parseDouble(SerToolHeight)) - (Height * 0.01d) - 0));
props.get("btinwdvi").vw.setTop((int)(Height * 0.005d + 0 + 0));
props.get("btinwdvi").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (Height * 0.01d) - 0));
props.get("ingarvy").vw.setLeft((int)(1d * Width - (Double.parseDouble(SerToolHeight)) *3 + Width*0.05d + 0 + 0));
props.get("ingarvy").vw.setWidth((int)((Double.parseDouble(SerToolHeight)) - (Height * 0.01d) - 0));
props.get("ingarvy").vw.setTop((int)(Height * 0.005d + 0 + 0));
props.get("ingarvy").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (Height * 0.01d) - 0));
// Takes ingarvy's bounds exactly, so it must run after ingarvy is set. Both views then occupy the
// same rectangle.
props.get("btingrvi").vw.setLeft((int)(props.get("ingarvy").vw.getLeft() + 0 + 0));
props.get("btingrvi").vw.setWidth((int)(props.get("ingarvy").vw.getWidth() - (0) - 0));
props.get("btingrvi").vw.setTop((int)(props.get("ingarvy").vw.getTop() + 0 + 0));
props.get("btingrvi").vw.setHeight((int)(props.get("ingarvy").vw.getHeight() - (0) - 0));
props.get("btcambj").vw.setLeft((int)(1d * Width - (Double.parseDouble(SerToolHeight)) *2 + Width*0.05d + 0 + 0));
props.get("btcambj").vw.setWidth((int)((Double.parseDouble(SerToolHeight)) - (Height*0.025d) - 0));
props.get("btcambj").vw.setTop((int)(Height * 0.01d + 0 + 0));
props.get("btcambj").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (Height*0.015d) - 0));
props.get("btvisititl").vw.setLeft((int)(1d * Width - (Double.parseDouble(SerToolHeight)) + Height * 0.01d + 0 + 0));
props.get("btvisititl").vw.setWidth((int)((Double.parseDouble(SerToolHeight)) - (Height * 0.01d) - 0));
props.get("btvisititl").vw.setTop((int)(0d + 0 + 0));
props.get("btvisititl").vw.setHeight((int)((Double.parseDouble(SerToolHeight)) - (0) - 0));
props.get("linyvy").vw.setLeft((int)(Width*0.02d+ 0 + 0));
props.get("linyvy").vw.setWidth((int)(Width*0.98d - (Width*0.02d) - 0));
// Placed immediately below edtxvid, with a height equal to the separator size chosen above.
props.get("linyvy").vw.setTop((int)(props.get("edtxvid").vw.getTop() + props.get("edtxvid").vw.getHeight() + 0 + 0));
props.get("linyvy").vw.setHeight((int)((Double.parseDouble(SepHeight)) - (0) - 0));
props.get("svvid").vw.setLeft((int)(0d + 0 + 0));
props.get("svvid").vw.setWidth((int)((1d * Width) - (0) - 0));
props.get("svvid").vw.setTop((int)(props.get("pnlseritem").vw.getTop() + props.get("pnlseritem").vw.getHeight() + 0 + 0));
// Fills whatever height the title and search panels leave. Their heights are read back after int
// truncation, e.g. 1920 − 115 − 134 = 1671, so no pixel gap or overlap comes from rounding.
props.get("svvid").vw.setHeight((int)((Height*1d - (0) - 0) - props.get("pnltitlevi").vw.getHeight() - props.get("pnlseritem").vw.getHeight()));
// A left edge equal to Width puts the panel just past the right edge of the layout area. Its
// height is 0.82·Height − 0.83·Width, which is 678 for a 1080×1920 layout and turns negative on
// layouts wide enough relative to their height.
props.get("pnsvwd").vw.setLeft((int)(1d*Width + 0 + 0));
props.get("pnsvwd").vw.setWidth((int)((Width*0.94d) - (Width*0.0d) - 0));
props.get("pnsvwd").vw.setTop((int)(Width*0.85d+Height * 0.16d + 0 + 0));
props.get("pnsvwd").vw.setHeight((int)((Height * 0.82d) - (Width*0.83d) - 0));
props.get("svword").vw.setLeft((int)(Width*0.02d + 0 + 0));
props.get("svword").vw.setWidth((int)((Width*0.92d) - (Width*0.02d) - 0));
props.get("svword").vw.setTop((int)(Width*0.02d + 0 + 0));
// Depends on pnsvwd's final height and leaves a margin of 0.02·Width at the top and at the bottom.
props.get("svword").vw.setHeight((int)((props.get("pnsvwd").vw.getHeight()) - (Width*0.04d) - 0));
props.get("btminw").vw.setLeft((int)(Width*0.0d+ 0 + 0));
props.get("btminw").vw.setWidth((int)(Width*0.08d - (Width*0.0d) - 0));
props.get("btminw").vw.setTop((int)(Width*0.0d + 0 + 0));
props.get("btminw").vw.setHeight((int)((Width*0.09d) - (Width*0d) - 0));
props.get("btexitwd").vw.setLeft((int)(Width*1d*0.94d - (Width*0.09d) + 0 + 0));
props.get("btexitwd").vw.setWidth((int)((Width*0.09d) - (Width*0d) - 0));
props.get("btexitwd").vw.setTop((int)(Width*0.01d + 0 + 0));
props.get("btexitwd").vw.setHeight((int)((Width*0.09d) - (Width*0d) - 0));
// Like pnsvwd, this panel starts at x = Width, and its size depends only on Width.
props.get("pnsvgrvi").vw.setLeft((int)(1d*Width + 0 + 0));
props.get("pnsvgrvi").vw.setWidth((int)((Width*0.94d) - (Width*0.0d) - 0));
props.get("pnsvgrvi").vw.setTop((int)(Height * 0.15d + Width*0.03d + 0 + 0));
props.get("pnsvgrvi").vw.setHeight((int)((Width*0.82d) - (Width*0d) - 0));
props.get("svgrvi").vw.setLeft((int)(Width*0.02d + 0 + 0));
props.get("svgrvi").vw.setWidth((int)((Width*0.92d - (Width*0.02d - 0))));
props.get("svgrvi").vw.setTop((int)(Width*0.02d + 0 + 0));
props.get("svgrvi").vw.setHeight((int)((Width*0.78d) - (0) - 0));
props.get("btexitgr").vw.setLeft((int)(Width*1d*0.94d - (Width*0.11d) + 0 + 0));
props.get("btexitgr").vw.setWidth((int)((Width*0.1d) - (Width*0.0d) - 0));
props.get("btexitgr").vw.setTop((int)(Width*0.01d + 0 + 0));
props.get("btexitgr").vw.setHeight((int)((Width*0.1d) - (Width*0.0d) - 0));
props.get("pnlmemory").vw.setLeft((int)(Width*0.07d + 0 + 0));
props.get("pnlmemory").vw.setWidth((int)((Width*0.93d) - (Width*0.07d) - 0));
// The top is set to minus the panel's own height, so the bottom edge of pnlmemory lies at 0 and
// the whole panel sits above the top of the layout.
props.get("pnlmemory").vw.setTop((int)(0d - (Height*0.36d) + 0 + 0));
props.get("pnlmemory").vw.setHeight((int)((Height*0.36d) - (Height*0d) - 0));
props.get("btdownhelp").vw.setLeft((int)(Width*0.62d + 0 + 0));
props.get("btdownhelp").vw.setWidth((int)(Width*0.8d - (Width*0.62d) - 0));
props.get("btdownhelp").vw.setTop((int)(Height * 0.01d + 0 + 0));
props.get("btdownhelp").vw.setHeight((int)((Height * 0.07d)- (Height * 0.01d)  - 0));
props.get("lbstorgeinmemory").vw.setLeft((int)(Width*0.08d + 0 + 0));
props.get("lbstorgeinmemory").vw.setWidth((int)((Width*0.78d - Width*0.08d) - 0));
props.get("lbstorgeinmemory").vw.setTop((int)(Height*0.08d + 0 + 0));
props.get("lbstorgeinmemory").vw.setHeight((int)((Height*0.2d) - (Height*0.08d) - 0));
props.get("lbsdcardmemory").vw.setLeft((int)(Width*0.08d + 0 + 0));
props.get("lbsdcardmemory").vw.setWidth((int)((Width*0.78d - Width*0.08d) - 0));
props.get("lbsdcardmemory").vw.setTop((int)(Height*0.22d + 0 + 0));
props.get("lbsdcardmemory").vw.setHeight((int)((Height*0.34d) - (Height*0.22d) - 0));
// Sized as a 0.1·Width square, inset by 0.01·Width from the left and the top.
props.get("btexitdan").vw.setLeft((int)(Width*0.01d + 0 + 0));
props.get("btexitdan").vw.setWidth((int)((Width*0.1d) - (0) - 0));
props.get("btexitdan").vw.setTop((int)(Width*0.01d + 0 + 0));
props.get("btexitdan").vw.setHeight((int)((Width*0.1d) - (0) - 0));
}
}
