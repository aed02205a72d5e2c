// Stands in for B4A's ExoPlayer wrapper: plays a file or URL with android.media.MediaPlayer and raises _Ready, _Complete and _Error.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private BA ba;
    private String eventName;
    private boolean prepared, playWhenReady;
    private SurfaceHolder display;

    /** Events: <eventName>_Ready (on each move to the ready state: prepared, seek done, buffering over), _Complete, _Error(message). */
    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        MediaPlayer mp = new MediaPlayer();
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (playWhenReady)
                p.start();
            ready();
        });
        mp.setOnSeekCompleteListener(p -> ready());
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
                ready();
            return false;
        });
        mp.setOnCompletionListener(p -> ba.raiseEvent(this, this.eventName + "_complete"));
        mp.setOnErrorListener((p, what, extra) -> {
            error("MediaPlayer error " + what + " (" + extra + ")");
            return true;
        });
        setObject(mp);
    }

    private void ready() { ba.raiseEvent(this, eventName + "_ready"); }
    private void error(String message) { ba.raiseEvent(this, eventName + "_error", message); }

    public Object CreateFileSource(String dir, String fileName) { return Uri.fromFile(new java.io.File(dir, fileName)); }
    public Object CreateUriSource(String uri) { return Uri.parse(uri); }

    /** Loads the source in the background; a source that cannot be opened raises _Error. */
    public void Prepare(Object source) {
        MediaPlayer mp = getObject();
        mp.reset();
        prepared = false;
        try {
            mp.setDataSource(ba.context, (Uri) source);
            if (display != null)
                mp.setDisplay(display);
            mp.prepareAsync();
        } catch (Exception e) {
            BA.handler.post(() -> error(e.toString()));
        }
    }

    /** Called by the player view when its surface comes and goes. */
    void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (IsInitialized())
            getObject().setDisplay(holder);
    }

    public void Play() {
        playWhenReady = true;
        if (prepared)
            getObject().start();
    }

    public void Pause() {
        playWhenReady = false;
        if (prepared)
            getObject().pause();
    }

    public boolean getIsPlaying() { return playWhenReady; }
    public long getPosition() { return prepared ? getObject().getCurrentPosition() : 0; }
    public void setPosition(long ms) { getObject().seekTo((int) ms); }
    public long getDuration() { return prepared ? getObject().getDuration() : 0; }

    public void Release() {
        getObject().release();
        setObject(null);
        prepared = playWhenReady = false;
    }
}
