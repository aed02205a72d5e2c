/*
 * Starts signed up by writing signyup.txt through Host.startApp, then opens the series screen from
 * the hub. Episode rows share one id, so they are found by resource entry name and picked by
 * index. The clsplyfilm player in serial._player runs on Robolectric's ShadowMediaPlayer, which
 * needs media info registered for each source, either the stream at VIDEO or a local file, before
 * it can play. idle moves the main looper clock so that position-driven subtitles and saving run.
 * Results are read from tblfriends through serial._database, the subtitle database, dialogs and
 * wake locks.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.sql.SQL;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The series screen and its episode player, from a signed-up start. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    /**
     * The sample clip served by the local server, used as the online source of the first season.
     */
    static final String VIDEO = "http://127.0.0.1:" + Host.PORT + "/media/sample.mp4";

    static View v(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }
    static String text(Activity a, String name) { return ((TextView) v(a, name)).getText().toString(); }
    static java.util.List<View> all(View root, String name, java.util.List<View> out) {
        // Only ids whose top byte is 0x7f belong to the app's package, so only those are looked up
        // by entry name; other ids are skipped.
        if (root.getId() > 0 && root.getId() >>> 24 == 0x7f && root.getResources().getResourceEntryName(root.getId()).equals(name)) out.add(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) all(((android.view.ViewGroup) root).getChildAt(i), name, out);
        return out;
    }
    /**
     * The index i counts matches in depth-first order of the view tree.
     */
    static View row(Activity a, String name, int i) { return all(a.getWindow().getDecorView(), name, new java.util.ArrayList<>()).get(i); }
    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    static String dir() { return RuntimeEnvironment.getApplication().getFilesDir().getPath(); }

    /** Signed-up start, then the hub's series card. The device knows the sample video (120 s). */
    static serial openSeries() throws Exception {
        Host.startApp(() -> anywheresoftware.b4a.objects.streams.File.WriteString(dir(), "signyup.txt", "09121234567@s@1700000000000@s@09121234567"));
        // Registers a duration of 120000 ms and no preparation delay for the stream, so the player
        // can start on it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(120000, 0));
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 5000));
        v(Host.current(levellesson.class), "pnlserialhome").performClick();
        assertTrue(Host.settleUntil(() -> Host.current(serial.class) != null, 3000));
        return Host.current(serial.class);
    }
    /** Taps an episode row and waits until its player is ready. */
    static clsplyfilm play(serial s, int row) {
        row(s, "btnepisode", row).performClick();
        // The player is ready once it exists, is initialised and is no longer loading; allows up
        // to 8 s.
        assertTrue(Host.settleUntil(() -> s._player._exoplayer != null && s._player._exoplayer.IsInitialized() && !s._player._isloading, 8000));
        return s._player;
    }
    static long q(String sql) throws Exception {
        // Returns the first column of the first row as a long; the try closes the cursor.
        try (android.database.Cursor c = serial._database.ExecQuery(sql)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** A touch of that action at x, halfway down the view. */
    static void touch(View v, int action, float x) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, v.getHeight() / 2f, 0));
    }
    static android.app.AlertDialog dialog() { return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(); }
    static String message(android.app.AlertDialog d) { return shadowOf(d).getMessage().toString(); }

    @Test
    public void seriesScreenListsItsEpisodes() throws Exception {
        serial s = openSeries();
        java.util.List<View> rows = all(s.getWindow().getDecorView(), "btnepisode", new java.util.ArrayList<>());
        // Four rows in all: row 0 is Season 1 Episode 1 and row 3 is Season 2 Episode 1.
        assertEquals(4, rows.size());
        assertEquals("Season 1 - Episode 1", ((TextView) rows.get(0)).getText().toString());
        assertEquals("Season 2 - Episode 1", ((TextView) rows.get(3)).getText().toString());
    }

    @Test
    public void episodePlaysOnlineWithItsSubtitles() throws Exception {
        serial s = openSeries();
        clsplyfilm p = play(s, 0);
        // _playsource 0 means the episode streams online.
        assertEquals(0, p._playsource);
        assertTrue(shadowOf(p._exoplayer.getObject()).getState() == ShadowMediaPlayer.State.STARTED);
        SQL sub = new SQL();
        // Playing writes subt1.db, with three cues in each of the English and Persian tables.
        sub.Initialize(dir(), "subt1.db", false);
        assertEquals(3, sub.ExecQuery("SELECT * FROM zirnavisEn").getCount());
        assertEquals(3, sub.ExecQuery("SELECT * FROM zirnavisFa").getCount());
        // At 2 s the first cue is due, and 600 ms of idle lets the labels update.
        p._exoplayer.setPosition(2000);
        idle(600);
        assertEquals("Hello! Welcome to episode 1.", text(s, "lblengsubtl"));
        assertEquals("سلام! به قسمت 1 خوش آمدید.", text(s, "lblfarsisubtl"));
    }

    @Test
    public void downloadedEpisodePlaysOffline() throws Exception {
        serial s = openSeries();
        java.io.File f = new java.io.File(main._moviepaths[0], "ep1.mp4");
        // A copy of the sample placed as ep1.mp4 in the movie folder makes the player choose the
        // file, so its Uri source gets its own media info.
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/data/media/sample.mp4"), f.toPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s, android.net.Uri.fromFile(f)), new ShadowMediaPlayer.MediaInfo(120000, 0));
        clsplyfilm p = play(s, 0);
        assertEquals(1, p._playsource);
        v(s, "btexitplayer").performClick();
        Host.settle();
        // Exit saves the row with the file name ep1.mp4 and an enSubtly value starting with 1.
        assertEquals(1, q("SELECT count(*) FROM tblfriends WHERE uid = 1 AND namVideo = 'ep1.mp4' AND enSubtly LIKE '1%'"));
        p = play(s, 0);
        assertEquals(1, p._playsource);
        assertTrue(p._exoplayer.getIsPlaying());
    }

    @Test
    public void subtitlesTurnOffAndShiftInTime() throws Exception {
        serial s = openSeries();
        clsplyfilm p = play(s, 0);
        // Opens the settings panel, and 400 ms lets it slide in.
        v(s, "btsettingfilm").performClick();
        idle(400);
        assertTrue(v(s, "lblfarsisubtl").isShown());
        // One click on each tick hides both subtitle labels; one more English click brings English
        // back.
        v(s, "lbticfarsisub").performClick();
        v(s, "lbticengsub").performClick();
        assertFalse(v(s, "lblfarsisubtl").isShown());
        assertFalse(v(s, "lblengsubtl").isShown());
        v(s, "lbticengsub").performClick();
        assertTrue(v(s, "lblengsubtl").getVisibility() == View.VISIBLE);
        // 4.5 s lies between the first cue (1-4 s) and the second (5-8 s): +0.6 s reaches the second
        for (int i = 0; i < 6; i++) v(s, "btplussubeng").performClick();
        // Each plus click adds 0.1 s, so six give "0.6s".
        assertEquals("0.6s", text(s, "lbltimsubeng"));
        p._exoplayer.setPosition(4500);
        idle(300);
        assertTrue(text(s, "lblengsubtl"), text(s, "lblengsubtl").startsWith("How are you today?"));
        // One minus click on Persian gives "-0.1s".
        v(s, "btminessubfarsi").performClick();
        assertEquals("-0.1s", text(s, "lbltimsubfarsi"));
    }

    @Test
    public void playerControlsPlayPauseStepSeekAndChangeEpisode() throws Exception {
        serial s = openSeries();
        clsplyfilm p = play(s, 0);
        // btplayfilm toggles playback; the position stays the same across 1 s of pause.
        v(s, "btplayfilm").performClick();
        assertFalse(p._exoplayer.getIsPlaying());
        long at = p._exoplayer.getPosition();
        idle(1000);
        assertEquals(at, p._exoplayer.getPosition());
        v(s, "btplayfilm").performClick();
        assertTrue(p._exoplayer.getIsPlaying());
        p._exoplayer.setPosition(20000);
        idle(10);
        // The 5 s steps take 20 s to 25 s, then back twice to 15 s, each within 300 ms.
        v(s, "bt5secnext").performClick();
        idle(10);
        assertEquals(25000, p._exoplayer.getPosition(), 300);
        v(s, "bt5secback").performClick();
        idle(10);
        v(s, "bt5secback").performClick();
        idle(10);
        assertEquals(15000, p._exoplayer.getPosition(), 300);
        View bar = v(s, "pnlhorseekbar");
        // Releasing at half the bar's width seeks to half of 120 s, that is 60 s, within 1.5 s.
        touch(bar, android.view.MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        idle(10);
        assertEquals(60000, p._exoplayer.getPosition(), 1500);
        // The next and back buttons change _uid and the episode title, each after loading
        // finishes.
        v(s, "btnxepisode").performClick();
        assertTrue(Host.settleUntil(() -> !p._isloading, 8000));
        assertEquals(2, p._uid);
        assertEquals("Season 1 - Episode 2", text(s, "lbnameepisod"));
        v(s, "btbkepisode").performClick();
        assertTrue(Host.settleUntil(() -> !p._isloading, 8000));
        assertEquals(1, p._uid);
        // the first episode has none before it: it restarts
        p._exoplayer.setPosition(10000);
        idle(10);
        v(s, "btbkepisode").performClick();
        idle(10);
        assertEquals(1, p._uid);
        assertEquals(0, p._exoplayer.getPosition(), 300);
    }

    @Test
    public void lastViewTimeAndWatchedMarkAreSavedAndPlayResumesThere() throws Exception {
        serial s = openSeries();
        play(s, 0);
        // After 41 s of play, lastTime holds more than 38 s and ticSeryl marks the episode as
        // watched.
        idle(41000);
        long saved = q("SELECT lastTime FROM tblfriends WHERE uid = 1");
        assertTrue("" + saved, saved > 38000);
        assertEquals(1, q("SELECT ticSeryl FROM tblfriends WHERE uid = 1"));
        Host.back(s);
        // Back shows the list, where the first row's tick now has colour 0xFF56DA69.
        assertEquals(0xFF56DA69, ((TextView) row(s, "lbticepisode", 0)).getCurrentTextColor());
        clsplyfilm p = play(s, 0);
        // Playing again resumes 2 s before the saved time, within 600 ms.
        assertEquals(saved - 2000, p._exoplayer.getPosition(), 600);
    }

    @Test
    public void failedLinkOrPlayerErrorShowsItsMessage() throws Exception {
        serial s = openSeries();
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        // With no network, tapping an episode shows a dialog whose message contains the text
        // asserted.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(s, "btnepisode", 0).performClick();
        Host.settle();
        assertTrue(message(dialog()), message(dialog()).contains("اتصال اینترنت"));
        dialog().dismiss();
        Host.back(s);
        shadowOf(cm).setActiveNetworkInfo(net);
        // addException makes preparing the stream fail, which must bring a dialog with the
        // online-playback message.
        ShadowMediaPlayer.addException(DataSource.toDataSource(VIDEO), new java.io.IOException("no stream"));
        row(s, "btnepisode", 0).performClick();
        assertTrue(Host.settleUntil(() -> dialog() != null && dialog().isShowing() && message(dialog()).contains("خطا در پخش آنلاین"), 8000));
    }

    @Test
    public void offlinePlayerErrorRemovesTheFileAndStreams() throws Exception {
        serial s = openSeries();
        java.io.File f = new java.io.File(main._moviepaths[0], "ep1.mp4");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/data/media/sample.mp4"), f.toPath());
        // A failing local file is deleted, playback falls back to the stream, and the row's
        // namVideo becomes 'a'.
        ShadowMediaPlayer.addException(DataSource.toDataSource(s, android.net.Uri.fromFile(f)), new java.io.IOException("damaged"));
        row(s, "btnepisode", 0).performClick();
        assertTrue(Host.settleUntil(() -> !f.exists() && s._player._playsource == 0 && !s._player._isloading, 10000));
        assertEquals(1, q("SELECT count(*) FROM tblfriends WHERE uid = 1 AND namVideo = 'a'"));
        assertTrue(s._player._exoplayer.getIsPlaying());
    }

    @Test
    public void unpaidUserOnAPaidSeasonGetsThePurchaseDialog() throws Exception {
        serial s = openSeries();
        // Row 3, in season 2, shows an unpaid user the purchase dialog and leaves _playmode at 0;
        // its positive button opens salrikh.
        row(s, "btnepisode", 3).performClick();
        Host.settle();
        android.app.AlertDialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals("خرید اشتراک", d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(0, s._player._playmode);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertNotNull(Host.current(salrikh.class));
    }

    /** The record a paid answer of the billing service leaves (written here by the test alone). */
    static void paidUntil(long expiry) throws Exception {
        // Writes a record for this device's serial with the given expiry in epoch milliseconds.
        java.util.Map<Object, Object> m = new java.util.HashMap<>();
        m.put(main._bay_section, main._devicesserial + "@bb@" + expiry);
        anywheresoftware.b4a.randomaccessfile.RandomAccessFile raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
        raf.Initialize(dir(), "andazehha", false);
        raf.WriteEncryptedObject(m, main._oth_rpi + "anDoz12WaAa", 0);
        raf.Close();
    }

    @Test
    public void paidSeasonPlaysForASubscriberAndNotAfterExpiry() throws Exception {
        serial s = openSeries();
        paidUntil(System.currentTimeMillis() + 86400000L);
        clsplyfilm p = play(s, 3);
        // With a valid record the paid episode plays and sets _cha_loo.
        assertEquals("chaloohen", p._cha_loo);
        assertEquals("Season 2 - Episode 1", text(s, "lbnameepisod"));
        Host.back(s);
        // Once the expiry has passed, the same row shows the ended-subscription title and the
        // player does not start.
        paidUntil(System.currentTimeMillis() - 1000L);
        row(s, "btnepisode", 3).performClick();
        Host.settle();
        assertEquals("اشتراک شما به پایان رسیده است.", shadowOf(dialog()).getTitle().toString());
        assertEquals(0, p._playmode);
    }

    @Test
    public void closingThePlayerLetsTheDeviceSleep() throws Exception {
        serial s = openSeries();
        // the preview picture's download holds the same lock while it runs
        assertTrue(Host.settleUntil(() -> v(s, "previewimgserial").getBackground() instanceof android.graphics.drawable.BitmapDrawable, 10000));
        play(s, 0);
        // The newest wake lock is the player's; closing the series screen releases it.
        android.os.PowerManager.WakeLock cpu = org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock();
        assertTrue(cpu.isHeld());
        Host.back(s);
        assertFalse(cpu.isHeld());
    }

    @Test
    public void exitReturnsToTheEpisodeList() throws Exception {
        serial s = openSeries();
        clsplyfilm p = play(s, 0);
        v(s, "btexitplayer").performClick();
        Host.settle();
        // Exit sets _playmode to 0, releases the player and moves its panel down, while the series
        // screen stays open with the list visible.
        assertEquals(0, p._playmode);
        assertFalse(p._exoplayer.IsInitialized());
        assertTrue(p._pnlplayer.getTop() >= s.getWindow().getDecorView().getHeight() - 5 || p._pnlplayer.getTop() > 100);
        assertTrue(row(s, "btnepisode", 0).isShown());
        assertSame(s, Host.current(serial.class));
        assertFalse(s.isFinishing());
    }
}
