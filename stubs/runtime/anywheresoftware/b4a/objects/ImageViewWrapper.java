// Stands in for B4A's ImageViewWrapper (an ImageView).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View newView(Context context) { return new ImageView(context); }

    public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }
}
