// Stands in for B4A's B4XCanvas (+B4XRect, B4XPath): drawing on a view through a bitmap of its size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static class B4XRect {
        final RectF r = new RectF();

        public void Initialize(float left, float top, float right, float bottom) { r.set(left, top, right, bottom); }
        public float getWidth() { return r.width(); }
        public float getHeight() { return r.height(); }
    }

    public static class B4XPath {
        final Path path = new Path();

        public B4XPath InitializeRoundedRect(B4XRect rect, float radius) {
            path.reset();
            path.addRoundRect(rect.r, radius, radius, Path.Direction.CW);
            return this;
        }
    }

    /** The view shows the bitmap drawn on. */
    public void Initialize(B4XViewWrapper target) {
        view = target.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, target.getWidth()), Math.max(1, target.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() { canvas.restore(); }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect.r, paint);
    }

    public void DrawBitmap(Bitmap bmp, B4XRect dest) { canvas.drawBitmap(bmp, null, dest.r, new Paint(Paint.FILTER_BITMAP_FLAG)); }

    public void Invalidate() { view.invalidate(); }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void Release() {
        // In this stub, Release drops the canvas and the view, so drawing or invalidating
        // afterwards fails, while B4A's Release does nothing.
        canvas = null;
        view = null;
    }
}
