// Stands in for B4A's ExoPlayer view: a FrameLayout that shows its player's video on a SurfaceView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only a SurfaceView for the video is shown in this stub, with no playback controls, unlike B4A's
 * ExoPlayer view, which shows its controller by default.
 */
public class SimpleExoPlayerViewWrapper extends ViewWrapper<FrameLayout> {
    private SurfaceView surface;
    private SurfaceHolder shown;
    private SimpleExoPlayerWrapper player;

    @Override
    protected View newView(Context context) { return new FrameLayout(context); }

    public void setPlayer(SimpleExoPlayerWrapper player) {
        this.player = player;
        if (surface == null) {
            surface = new SurfaceView(getObject().getContext());
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                public void surfaceCreated(SurfaceHolder h) { shown = h; SimpleExoPlayerViewWrapper.this.player.setDisplay(h); }
                public void surfaceChanged(SurfaceHolder h, int format, int width, int height) { }
                public void surfaceDestroyed(SurfaceHolder h) { shown = null; SimpleExoPlayerViewWrapper.this.player.setDisplay(null); }
            });
            getObject().addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (shown != null)
            player.setDisplay(shown);
    }
}
