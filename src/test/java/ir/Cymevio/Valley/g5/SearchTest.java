/*
 * Opens a word list (gitari) or grammar list (grall) from the hub and drives its serch helper,
 * held in _ss_sss, by typing and clicking. It checks the result panel, row counts and dialogs.
 * Free lessons search straight away. Paid ones show the purchase dialog unless writeRecord has
 * stored a subscription, with a device id and expiry, in the encrypted andazehha file. settle runs
 * a fixed ten host steps rather than waiting on a condition, so slides and dialogs have finished
 * before each check.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Word and grammar search (serch) from the review (gitari) and grammar (grall) screens, and the subscription gate. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static final String ENDED = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.";
    static final String RETRY = "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644";
    /**
     * One day in milliseconds, used to place an expiry a day ahead.
     */
    static final long DAY = 86400000L;
    /** Ten host steps (a second of the main looper's time): enough for a click's events, dialogs and slides on any machine. */
    static void settle() {
        int[] n = {0};
        // The counter makes the condition true on the tenth call; the 60 s limit is only an upper
        // bound.
        Host.settleUntil(() -> ++n[0] >= 10, 60000);
    }

    static File dir() { return RuntimeEnvironment.getApplication().getFilesDir(); }

    static View v(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static String text(Activity a, String name) { return ((TextView) v(a, name)).getText().toString(); }

    static void type(Activity a, String name, String s) {
        ((TextView) v(a, name)).setText(s);
        settle();
    }

    static void click(Activity a, String name) {
        v(a, name).performClick();
        settle();
    }

    /** A signed-up start to the hub (levellesson), showing level 1. */
    static levellesson hub() throws Exception {
        // A three-field file makes main treat the user as signed up and go straight to the hub.
        java.nio.file.Files.writeString(new File(dir(), "signyup.txt").toPath(), "09120000000@s@1700000000000@s@09120000000");
        Host.startApp();
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 5000));
        levellesson hub = Host.current(levellesson.class);
        click(hub, "pnlenglishtoday");
        return hub;
    }

    /** Opens a lesson row of the hub and waits until the page's search helper made its silent check. */
    static <T extends Activity> T open(levellesson hub, String row, Class<T> page) {
        click(hub, row);
        T a = Host.current(page);
        assertNotNull(a);
        // Waits until the helper exists and _wich_sert has left 0, which marks its check as made.
        assertTrue(Host.settleUntil(() -> search(a) != null && search(a)._wich_sert != 0, 5000));
        return a;
    }

    /**
     * Both screens keep the helper in a field named _ss_sss; any activity that is not gitari is
     * cast to grall.
     */
    static serch search(Activity a) { return a instanceof gitari ? ((gitari) a)._ss_sss : ((grall) a)._ss_sss; }

    /** The subscription record as otherservic writes it on a paid answer (tests only). */
    static void writeRecord(String device, long expiry) throws Exception {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        // The record maps main._bay_section to "device@bb@expiry", with the expiry in epoch
        // milliseconds.
        m.put(main._bay_section, device + "@bb@" + expiry);
        anywheresoftware.b4a.randomaccessfile.RandomAccessFile raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
        raf.Initialize(dir().getPath(), "andazehha", false);
        // Encrypted at position 0 with main._oth_rpi joined to a fixed suffix.
        raf.WriteEncryptedObject(m, main._oth_rpi + "anDoz12WaAa", 0);
        raf.Close();
    }

    static AlertDialog dialog() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        settle();
    }

    static String title(AlertDialog d) { return String.valueOf(shadowOf(d).getTitle()); }

    /**
     * Counts the rows inside the scroll view's single child.
     */
    static int rows(Activity a) { return ((ViewGroup) ((ScrollView) v(a, "svserwd")).getChildAt(0)).getChildCount(); }

    @Test
    public void wordSearchOnAFreeLesson() throws Exception {
        gitari g = open(hub(), "g31a", gitari.class);
        type(g, "edtserg3", "ma");
        assertEquals(View.VISIBLE, v(g, "pnlserwd").getVisibility());
        // "ma" gives 10 rows at first; scrolling to the bottom loads more, up to 16.
        assertEquals(10, rows(g));
        assertEquals("make", text(g, "lbwser"));
        assertEquals("\u0633\u0627\u062e\u062a\u0646", text(g, "lbmeanser"));
        click(g, "bttts");
        assertEquals("make", shadowOf(search(g)._tts.getObject()).getLastSpokenText());
        ((ScrollView) v(g, "svserwd")).scrollTo(0, 100000);
        settle();
        assertEquals(16, rows(g));
        // btmeanserw switches the meaning between the short form and the full list, and back.
        click(g, "btmeanserw");
        assertEquals("\u0633\u0627\u062e\u062a\u0646\u060c \u062f\u0631\u0633\u062a \u06a9\u0631\u062f\u0646\u060c \u0648\u0627\u062f\u0627\u0631 \u06a9\u0631\u062f\u0646", text(g, "lbmeanser"));
        click(g, "btmeanserw");
        assertEquals("\u0633\u0627\u062e\u062a\u0646", text(g, "lbmeanser"));
        // One letter gives no rows and hides the panel, while "mag" gives one row.
        type(g, "edtserg3", "m");
        assertEquals(0, rows(g));
        assertNotEquals(View.VISIBLE, v(g, "pnlserwd").getVisibility());
        type(g, "edtserg3", "mag");
        assertEquals(1, rows(g));
        // Back hides the result panel instead of leaving the screen.
        Host.back(g);
        assertNotEquals(View.VISIBLE, v(g, "pnlserwd").getVisibility());
        assertFalse(g.isFinishing());
    }

    @Test
    public void grammarSearchFromTheGrammarScreen() throws Exception {
        grall p = open(hub(), "garmmar1a", grall.class);
        click(p, "ingragr");
        // Without a subscription, grammar search shows a purchase dialog with an empty title,
        // which the neutral button closes.
        assertEquals("", title(dialog()));
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A record for this device, valid for one more day, opens grammar search.
        writeRecord(main._devicesserial, System.currentTimeMillis() + DAY);
        click(p, "ingragr");
        assertEquals("Search in Grammar", ((TextView) v(p, "edtgrall")).getHint().toString());
        type(p, "edtgrall", "pl");
        assertEquals(View.VISIBLE, v(p, "pnlsergr").getVisibility());
        assertEquals("Plural nouns - \u0627\u0633\u0645 \u062c\u0645\u0639", text(p, "lbonvng"));
        // "1/5" counts the matches. btforgr and btpregr step through them, and going back from the
        // first stays on it.
        assertEquals("1/5\nLevel 1 - Lesson 2", text(p, "lbshgr"));
        click(p, "btforgr");
        assertEquals("2/5\nLevel 2 - Lesson 1", text(p, "lbshgr"));
        click(p, "btpregr");
        assertEquals("1/5\nLevel 1 - Lesson 2", text(p, "lbshgr"));
        click(p, "btpregr");
        assertEquals("1/5\nLevel 1 - Lesson 2", text(p, "lbshgr"));
        // Each click on btticgr flips the mark: first to 1 and then to 0. Both the text colour and
        // the ticgr column of TblGW row IDvid 5 follow it.
        for (int ticgr : new int[] {1, 0}) {
            click(p, "btticgr");
            assertEquals(ticgr == 1 ? 0xff00e676 : 0xffd9d9d9, ((TextView) v(p, "btticgr")).getCurrentTextColor());
            try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(new File(dir(), "englishtoday.db").getPath(), null, 0);
                    android.database.Cursor c = d.rawQuery("SELECT ticgr FROM TblGW WHERE IDvid = 5", null)) {
                c.moveToFirst();
                assertEquals(ticgr, c.getInt(0));
            }
        }
        Host.back(p);
        assertNotEquals(View.VISIBLE, v(p, "pnlsergr").getVisibility());
    }

    @Test
    public void wordSearchOnAPaidLesson() throws Exception {
        levellesson hub = hub();
        gitari g = open(hub, "g32a", gitari.class);
        type(g, "edtserg3", "ma");
        // On a paid lesson the result panel is never inflated, and the purchase dialog appears
        // instead.
        assertNull(v(g, "pnlserwd"));
        assertEquals("", title(dialog()));
        press(DialogInterface.BUTTON_NEUTRAL);

        // An expiry 1 s in the past brings the ENDED title.
        writeRecord(main._devicesserial, System.currentTimeMillis() - 1000);
        click(g, "btinwdgi");
        assertEquals(ENDED, title(dialog()));
        press(DialogInterface.BUTTON_NEUTRAL);

        // A valid record for another device. Its bytes are kept so the test can show that the
        // re-check leaves the file as it was.
        writeRecord("another-device", System.currentTimeMillis() + DAY);
        byte[] record = java.nio.file.Files.readAllBytes(new File(dir(), "andazehha").toPath());
        main._cheking_today = 1;
        v(g, "btinwdgi").performClick();
        // The click resets _cheking_today to 0 and shows a dialog whose message starts with RETRY.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith(RETRY));
        assertEquals(0, main._cheking_today);
        // the re-check asks the server, which answers unpaid: the check is marked done and the record stays
        assertTrue(Host.settleUntil(() -> main._cheking_today == 1, 5000));
        assertArrayEquals(record, java.nio.file.Files.readAllBytes(new File(dir(), "andazehha").toPath()));
    }

    @Test
    public void purchaseDialogButtons() throws Exception {
        levellesson hub = hub();
        gitari g = open(hub, "g32a", gitari.class);
        click(g, "btinwdgi");
        // Neutral only closes the dialog. Negative finishes gitari and shows the reviews panel on
        // the hub. Positive opens salrikh.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(g.isFinishing());

        click(g, "btinwdgi");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(g.isFinishing());
        assertEquals(1, hub._comment._isshowing);

        // Back on the hub closes the reviews panel before the lesson is opened again.
        Host.back(hub);
        g = open(hub, "g32a", gitari.class);
        click(g, "btinwdgi");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(g.isFinishing());
        assertNotNull(Host.current(salrikh.class));
    }

    @Test
    public void purchasePageOpensExitsAndLinksSupport() throws Exception {
        levellesson hub = hub();
        gitari g = open(hub, "g32a", gitari.class);
        click(g, "btinwdgi");
        press(DialogInterface.BUTTON_POSITIVE);
        salrikh s = Host.current(salrikh.class);
        // The purchase page shows levellesson._buymessage as its explanation.
        assertEquals(levellesson._buymessage, text(s, "lblexplainbay"));
        click(s, "btnsuportbay");
        assertEquals("https://www.app-portal.example/support.php?number=09120000000&uniqid=" + main._devicesserial,
                Host.recordedIntents.get(Host.recordedIntents.size() - 1).getDataString());
        click(s, "btexitbay");
        assertTrue(s.isFinishing());
    }
}
