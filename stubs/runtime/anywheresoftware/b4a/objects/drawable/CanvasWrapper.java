// Stands in for B4A's CanvasWrapper: a Canvas over a bitmap, and text measuring.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.InputStream;

public class CanvasWrapper {
    public Canvas canvas;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float spScale = 1;

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize2(InputStream in) { setObject(BitmapFactory.decodeStream(in)); }
        public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    /** A canvas of the view's size; text sizes are taken in sp, as the view's getTextSize gives them. */
    public void Initialize(View view) {
        // In this stub the bitmap is neither drawn from the view's current background nor set as
        // its background, so drawing never shows on the view, unlike B4A, whose canvas draws onto
        // the view.
        Initialize2(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        spScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, view.getResources().getDisplayMetrics());
    }

    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    public BitmapWrapper getBitmap() {
        return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), bitmap);
    }

    private Paint font(Typeface tf, float size) {
        paint.setTypeface(tf);
        paint.setTextSize(size * spScale);
        return paint;
    }

    public float MeasureStringWidth(String text, Typeface tf, float size) { return font(tf, size).measureText(text); }

    public float MeasureStringHeight(String text, Typeface tf, float size) {
        Rect r = new Rect();
        font(tf, size).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
