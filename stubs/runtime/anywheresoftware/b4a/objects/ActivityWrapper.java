// Stands in for B4A's ActivityWrapper: wraps the activity's root layout (its BA's BALayout).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends ViewGroupWrapper<ViewGroup> {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP,
            ACTION_MOVE = MotionEvent.ACTION_MOVE;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name);
    }

    public void Finish() { ((Activity) getObject().getContext()).finish(); }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
