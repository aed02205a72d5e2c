// Stands in for B4A's B4XViewWrapper (+XUI, B4XBitmapWrapper): the cross-platform view, bitmap and helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;

public class B4XViewWrapper extends ViewWrapper<View> {
    /** A panel shows the bitmap as its background. */
    public void SetBitmap(Bitmap bitmap) {
        // Every view gets the bitmap as its background in this stub, even an ImageView, which
        // B4A's B4XView.SetBitmap gives the bitmap as its image instead.
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class XUI {
        public int Color_ARGB(int alpha, int red, int green, int blue) { return Color.argb(alpha, red, green, blue); }

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        /** Decodes the file scaled to width x height, or to fit inside them keeping its shape. */
        public B4XBitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspect) throws Exception {
            Bitmap b;
            try (InputStream in = File.OpenInput(dir, file).getObject()) {
                b = BitmapFactory.decodeStream(in);
            }
            if (keepAspect) {
                float s = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.round(b.getWidth() * s);
                height = Math.round(b.getHeight() * s);
            }
            return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
        }
    }
}
