/*
 * Robolectric tests that drive the app against a local server through the Host helper. openSerial
 * writes a signed-up user file, starts the app, waits for the hub and opens the series screen, and
 * the tests then click the per-row download buttons. Host.settleUntil polls for the expected
 * files, button texts, database columns or dialogs. Slow downloads come from the server.mediaRate
 * property, which fastNetwork clears after each test. Failing storage comes from breakDir, which
 * turns a folder into a plain file. Retry counts are read from the server log past a byte offset,
 * and TwoStorages makes the device report a second storage.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

/** Downloads from the series screen: episode videos (downvidsevice) and pictures (downloadservice, httpsjob, httputils3service). */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Expected byte length of each downloaded episode, compared with the file lengths the app
     * writes.
     */
    static final long SIZE = new File("stubs/server/data/media/sample.mp4").length();
    /**
     * Server log path, taken from the server.log property or target/server-log.txt by default;
     * logSince reads new entries from it.
     */
    static final Path LOG = Path.of(System.getProperty("server.log", "target/server-log.txt"));
    static final String IN_QUEUE = "در صف دانلود", DOWNLOAD = "دانلود";

    /** The device's part: a second (removable) storage beside the first. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class TwoStorages extends ShadowContextImpl {
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            // Returns the normal external files dir plus an added "sdcard" dir, so the app sees
            // two storages and main._hassecondstorage becomes true.
            return new File[] {getExternalFilesDir(type), ShadowEnvironment.addExternalDir("sdcard")};
        }
    }

    @After
    public void fastNetwork() {
        // Clears any slow server rate so it does not carry over into the next test.
        System.clearProperty("server.mediaRate");
    }

    /** Starts the app with a signed-up user and opens the series screen from the hub's series card. */
    static serial openSerial(Runnable beforeSerial) throws Exception {
        return openSerial("09120000001", beforeSerial);
    }

    static serial openSerial(String user, Runnable beforeSerial) throws Exception {
        // Stores the user, an "@s@" marker and a millisecond timestamp before the app starts, so
        // the app starts with that user signed up.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "signyup.txt").toPath(), user + "@s@1700000000000");
        Host.startApp();
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 5000));
        // beforeSerial runs once the hub is up but before the series screen opens, so a test can
        // break a folder the series screen uses, as aPreviewPictureThatFailsIsHidden does.
        beforeSerial.run();
        view(Host.current(levellesson.class), "pnlserialhome").performClick();
        // Also waits for _downbuttons, because the activity becomes current before its download
        // rows are built.
        assertTrue(Host.settleUntil(() -> Host.current(serial.class) != null && serial.mostCurrent._downbuttons != null, 5000));
        return Host.current(serial.class);
    }

    static View view(android.app.Activity a, String name) {
        // Looks a view up by its resource id name, since the tests have no R constants for the
        // app's layouts.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static Button down(int row) { return serial.mostCurrent._downbuttons[row].getObject(); }
    /**
     * A row counts as downloaded when its delete button is visible.
     */
    static boolean done(int row) { return serial.mostCurrent._delbuttons[row].getObject().getVisibility() == View.VISIBLE; }

    /** Each text the button shows, in order. */
    static List<String> texts(Button b) {
        List<String> l = new ArrayList<>();
        // Records only text changes made after this call, so a test must attach it before the
        // first click.
        b.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int c, int d) {}
            public void onTextChanged(CharSequence s, int a, int c, int d) { l.add(s.toString()); }
            public void afterTextChanged(android.text.Editable e) {}
        });
        return l;
    }

    /** Replaces a storage folder by a plain file, as a storage that can't be written. */
    static void breakDir(String dir) {
        try {
            // Only plain files inside are removed; if the folder is missing, listFiles returns
            // null and the resulting exception is rethrown as a RuntimeException.
            for (File f : new File(dir).listFiles()) f.delete();
            new File(dir).delete();
            assertTrue(new File(dir).createNewFile());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String logSince(long from) throws Exception {
        if (!Files.exists(LOG)) return "";
        byte[] b = Files.readAllBytes(LOG);
        // from is a byte offset taken earlier, so only the bytes appended since then are decoded.
        return new String(b, (int) from, b.length - (int) from, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The limit of -1 keeps trailing empty pieces, so pieces minus one equals the number of
     * occurrences; for example, "aXbX" split on "X" gives ["a", "b", ""], and 3 - 1 = 2.
     */
    static int count(String text, String part) { return text.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

    static String column(String col, int uid) {
        // Reads one column of tblfriends for an episode uid, with the uid passed as a bound
        // parameter.
        return DatabaseUtils.stringForQuery(serial._database.getObject(), "SELECT " + col + " FROM tblfriends WHERE uid = ?", new String[] {"" + uid});
    }

    @Test
    public void downloadsQueuedEpisodesOneAfterAnother() throws Exception {
        // A slow server rate keeps the download running long enough for the queued state and the
        // progress texts to be observed.
        System.setProperty("server.mediaRate", "4000");
        openSerial(() -> {});
        List<String> shown = texts(down(0));
        down(0).performClick();
        down(1).performClick();
        File record = new File(main._downloadinfopath, "ep1.txt");
        // While episode 1 downloads, ep1.txt holds its total size; it is deleted once that episode
        // is done.
        assertTrue(Host.settleUntil(record::exists, 10000));
        assertEquals("" + SIZE, Files.readString(record.toPath()));
        assertTrue(Host.settleUntil(() -> done(0), 20000));
        assertFalse(record.exists());
        // Right after row 0 finishes, row 1 still shows the IN_QUEUE text.
        assertEquals(IN_QUEUE, down(1).getText().toString());
        assertTrue(Host.settleUntil(() -> done(1), 20000));
        // The first recorded text must be IN_QUEUE, and at least one later text must be a "KB /
        // KB" progress line with a percent.
        assertTrue(shown.toString(), shown.get(0).equals(IN_QUEUE) && shown.stream().anyMatch(t -> t.matches("(?s).*KB / .*KB.*%.*")));
        assertTrue(shown.contains("100% - wait..."));
        for (int uid : new int[] {1, 2}) {
            // For each episode, the video is complete on the first storage, its picture has moved
            // from the download folder to the picture folder, and its database row holds the file
            // name and subtitle text.
            assertEquals(SIZE, new File(main._moviepaths[0], "ep" + uid + ".mp4").length());
            assertTrue(new File(main._picturepaths[0], "ep" + uid + ".png").exists());
            assertFalse(new File(main._downloadpaths[0], "ep" + uid + ".png").exists());
            assertEquals("ep" + uid + ".mp4", column("namVideo", uid));
            assertTrue(column("enSubtly", uid).contains("Welcome to episode"));
        }
        // Row 2 was never clicked, so it must stay undownloaded.
        assertFalse(done(2));
    }

    @Test
    @Config(shadows = TwoStorages.class)
    public void downloadsToTheChosenStorage() throws Exception {
        serial s = openSerial(() -> {});
        assertTrue(main._hassecondstorage);
        down(0).performClick();
        // Settling lets the storage choice appear before lbsdcardmemory is clicked.
        Host.settle();
        view(s, "lbsdcardmemory").performClick();
        assertTrue(Host.settleUntil(() -> done(0), 20000));
        assertEquals(SIZE, new File(main._moviepaths[1], "ep1.mp4").length());
        assertTrue(new File(main._picturepaths[1], "ep1.png").exists());
        assertFalse(new File(main._moviepaths[0], "ep1.mp4").exists());
    }

    @Test
    public void aFailingDownloadIsTriedFourTimesThenReported() throws Exception {
        openSerial(() -> {});
        breakDir(main._moviepaths[0]);
        // The log size before the click is the offset, so entries from earlier tests are not
        // counted.
        long from = Files.exists(LOG) ? Files.size(LOG) : 0;
        down(0).performClick();
        assertTrue(Host.settleUntil(() -> down(0).getText().toString().equals(DOWNLOAD), 40000));
        assertTrue(Host.settleUntil(() -> {
            // Exactly four error lines for ep1.mp4 show four attempts before the row returned to
            // DOWNLOAD.
            try { return count(logSince(from), "error-downVidServic-9-ep1.mp4") == 4; } catch (Exception e) { return false; }
        }, 5000));
        assertFalse(done(0));
        assertEquals(0, downvidsevice._downloadqueue.getSize());
    }

    @Test
    public void aQueueThatKeepsFailingIsClearedWithAMessage() throws Exception {
        openSerial(() -> {});
        breakDir(main._moviepaths[0]);
        for (int row = 0; row < 4; row++) down(row).performClick();
        // The long wait covers four episodes failing on the broken folder until the app shows its
        // dialog.
        assertTrue(Host.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 90000));
        for (int row = 0; row < 4; row++) assertEquals(DOWNLOAD, down(row).getText().toString());
        assertEquals(0, downvidsevice._downloadqueue.getSize());
    }

    @Test
    public void cancellingOneDownloadMovesToTheNext() throws Exception {
        System.setProperty("server.mediaRate", "2000");
        openSerial(() -> {});
        down(0).performClick();
        down(1).performClick();
        // Waiting for a percent in the text ensures the cancel click hits a running download
        // rather than a queued one.
        assertTrue(Host.settleUntil(() -> down(0).getText().toString().contains("%"), 10000));
        down(0).performClick();
        assertTrue(Host.settleUntil(() -> down(0).getText().toString().equals(DOWNLOAD), 5000));
        assertTrue(Host.settleUntil(() -> done(1), 20000));
        assertFalse(done(0));
        // The cancelled episode leaves a partial file smaller than SIZE.
        assertTrue(new File(main._moviepaths[0], "ep1.mp4").length() < SIZE);
    }

    @Test
    public void cancellingAQueuedEpisodeLeavesTheRunningDownloadAlone() throws Exception {
        System.setProperty("server.mediaRate", "2000");
        openSerial(() -> {});
        List<String> shown = texts(down(0));
        down(0).performClick();
        down(1).performClick();
        // Waits until row 0 shows a percent from 40 to 99 in parentheses, so its download is well
        // under way before row 1 is cancelled.
        assertTrue(Host.settleUntil(() -> down(0).getText().toString().matches("(?s).*\\(([4-9]\\d)%\\)"), 10000));
        down(1).performClick();
        assertTrue(Host.settleUntil(() -> down(1).getText().toString().equals(DOWNLOAD), 5000));
        assertTrue(Host.settleUntil(() -> done(0), 20000));
        int last = 0;
        for (String t : shown) {
            // Only texts ending in "(n%)" are checked, and each percent must be at least the one
            // before it, so progress never goes backwards.
            if (!t.matches("(?s).*\\(\\d+%\\)")) continue;
            int p = Integer.parseInt(t.replaceAll("(?s).*\\((\\d+)%\\)", "$1"));
            assertTrue(shown.toString(), p >= last);
            last = p;
        }
        assertFalse(done(1));
    }

    @Test
    @Config(shadows = TwoStorages.class)
    public void aFailureOnTheSecondStorageLetsTheNextDownloadStart() throws Exception {
        serial s = openSerial(() -> {});
        File card = new File(main._moviepaths[1]);
        breakDir(card.getPath());
        try {
            down(0).performClick();
            Host.settle();
            view(s, "lbsdcardmemory").performClick();
            assertTrue(Host.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000));
            down(1).performClick();
            Host.settle();
            view(s, "lbstorgeinmemory").performClick();
            assertTrue(Host.settleUntil(() -> done(1), 20000));
            assertEquals(SIZE, new File(main._moviepaths[0], "ep2.mp4").length());
            assertFalse(done(0));
        } finally {
            card.delete(); // the second storage outlives the test
        }
    }

    @Test
    public void cancellingAllStopsTheQueue() throws Exception {
        System.setProperty("server.mediaRate", "2000");
        openSerial(() -> {});
        for (int row = 0; row < 3; row++) down(row).performClick();
        assertTrue(Host.settleUntil(() -> down(0).getText().toString().contains("%"), 10000));
        // as the purchase dialog of the search panel does before it opens the purchase page
        downloadservice._jobstate = 1;
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(serial.processBA, downvidsevice.getObject(), "canclAllDoonlood");
        // The condition is always false, so this just lets the app run for 4 seconds; the returned
        // result is ignored.
        Host.settleUntil(() -> false, 4000);
        assertEquals(0, downvidsevice._downloadqueue.getSize());
        assertTrue(new File(main._moviepaths[0], "ep1.mp4").length() < SIZE);
        // Episodes 2 and 3 were still queued when everything was cancelled, so no file for them
        // may exist.
        assertFalse(new File(main._moviepaths[0], "ep2.mp4").exists());
        assertFalse(new File(main._moviepaths[0], "ep3.mp4").exists());
    }

    @Test
    public void theSeriesScreenFetchesItsPreviewPicture() throws Exception {
        serial s = openSerial(() -> {});
        View preview = view(s, "previewimgserial");
        // The preview's background becomes a BitmapDrawable once the picture has been fetched and
        // set.
        assertTrue(Host.settleUntil(() -> preview.getBackground() instanceof android.graphics.drawable.BitmapDrawable, 10000));
        assertTrue(preview.getVisibility() == View.VISIBLE);
        assertTrue(new File(main._downloadpaths[0], "ep1.png").exists());
    }

    @Test
    public void aPreviewPictureThatFailsIsHidden() throws Exception {
        serial s = openSerial(() -> breakDir(main._downloadpaths[0]));
        assertTrue(Host.settleUntil(() -> view(s, "previewimgserial").getVisibility() == View.GONE, 10000));
    }

    static String post(String page, String form) throws Exception {
        // Posts a UTF-8 form to the local server under /zzzb/ on Host.PORT and returns the
        // response body as text.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + Host.PORT + "/zzzb/" + page).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void aSignUpTheServerNoLongerKnowsIsDropped() throws Exception {
        Host.startServer();
        // Pulls the digits of resultCod out of the reply; if the pattern does not match,
        // replaceAll returns the whole reply unchanged.
        String code = post("creatAccountUser1.php", "noomber=09120000002").replaceAll(".*\"resultCod\":\"(\\d+)\".*", "$1");
        assertTrue(post("creatAccountUser2.php", "namKarbar=09120000002&kode=" + code + "&serialy=x").contains("timSigny"));
        openSerial("09120000002", () -> {});
        // Passes once the app has deleted signyup.txt within 10 seconds of opening with that user.
        assertTrue(Host.settleUntil(() -> !new File(RuntimeEnvironment.getApplication().getFilesDir(), "signyup.txt").exists(), 10000));
    }
}
