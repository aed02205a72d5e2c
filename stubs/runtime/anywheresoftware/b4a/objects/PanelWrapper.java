// Stands in for B4A's PanelWrapper (a FrameLayout holding absolutely placed views).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PanelWrapper extends ViewGroupWrapper<ViewGroup> {
    @Override
    protected View newView(Context context) { return new FrameLayout(context); }
}
