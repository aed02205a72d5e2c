// Stands in for the ICOSNewFlip3DView library (a 3-D flip renderer): an ImageView that shows the front bitmap and, on a tap, the other side, then raises _FlipEnd.
package it.giuseppe.salvi.ICOSNewFlip3DView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Swaps the ImageView's bitmap at once, with no animation, on a tap or setFlipped; setDuration is
 * ignored and the rotation-reversed flag is only stored.
 */
public class ICOSNewFlip3DView extends ViewWrapper<ImageView> {
    private Bitmap front, back;
    private boolean flipped, rotationReversed;

    @Override
    protected View newView(Context context) { return new ImageView(context); }

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
        getObject().setOnClickListener(v -> {
            setFlipped(!flipped);
            this.ba.raiseEvent(this, this.eventName + "_flipend");
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        front = bitmap;
        setFlipped(flipped);
    }

    public void setFlippedBitmap(Bitmap bitmap) {
        back = bitmap;
        setFlipped(flipped);
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
        getObject().setImageBitmap(flipped ? back : front);
    }

    public boolean isRotationReversed() { return rotationReversed; }
    public void setRotationReversed(boolean reversed) { rotationReversed = reversed; }
    public void setDuration(int ms) { }
    @SuppressWarnings("deprecation")
    public void setDrawingCacheEnabled(boolean enabled) { getObject().setDrawingCacheEnabled(enabled); }
    @SuppressWarnings("deprecation")
    public void setDrawingCacheQuality(boolean high) {
        getObject().setDrawingCacheQuality(high ? View.DRAWING_CACHE_QUALITY_HIGH : View.DRAWING_CACHE_QUALITY_AUTO);
    }
}
