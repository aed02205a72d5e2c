/*
 * Robolectric tests of the grammar list (grall) and the reader (grtac). hub() writes a sign-up
 * record and starts the app through Host. openGrall then taps the course card, the level titles
 * and a lesson row's grammar view. Checks read titles, counters and text colours, the ticgr column
 * of TblGW, the dialogs recorded by ShadowAlertDialog, and main's static subscription fields.
 * record() writes the encrypted subscription file, so the paid-topic path can be driven by expiry
 * and device.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The grammar list (grall) and reader (grtac), reached from the hub of a signed-up start. */
@RunWith(RobolectricTestRunner.class)
public class GrammarTest {
    /**
     * The Robolectric application's files directory, which holds englishtoday.db, signyup.txt and
     * andazehha.
     */
    static File files() { return RuntimeEnvironment.getApplication().getFilesDir(); }

    /** A signed-up user's start: main goes straight to the hub. */
    static levellesson hub() throws Exception {
        // The record is written before Host.startApp so main finds it on its first start.
        java.nio.file.Files.writeString(new File(files(), "signyup.txt").toPath(), "09121234567@s@1700000000000@s@09121234567");
        Host.startApp();
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 10000));
        return Host.current(levellesson.class);
    }

    static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /** The hub's course card, the level titles up to the row's level, then the lesson row's grammar view ("garmmar2a": level 1, lesson 2). */
    static grall openGrall(String row) throws Exception {
        levellesson h = hub();
        view(h, "pnlenglishtoday").performClick();
        Host.settle();
        // The row's last letter sets how many level titles are tapped: "a" taps none, and
        // "garmmar1c" gives n = 1 and 2, so lbllev1 and lbllev2 are tapped.
        for (int n = 1; n < row.charAt(row.length() - 1) - 'a' + 1; n++) {
            view(h, "lbllev" + n).performClick();
            Host.settle();
        }
        view(h, row).performClick();
        // Waits until the list's first tick button is initialised, so its rows exist before the
        // tests read them.
        assertTrue(Host.settleUntil(() -> Host.current(grall.class) != null && grall.mostCurrent._ticbuttons[0].IsInitialized(), 8000));
        return Host.current(grall.class);
    }

    /** The rows of the list in screen order: each row's title label and tick button. */
    static List<View> rows(grall g, String name) {
        List<View> out = new ArrayList<>();
        // All rows reuse one id, so every match under svgrem is collected; depth-first child order
        // gives screen order.
        collect(view(g, "svgrem"), g.getResources().getIdentifier(name, "id", g.getPackageName()), out);
        return out;
    }

    /**
     * Unlike GitariTest.shows, this ignores visibility.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    static int ticgr(int idvid) {
        // A separate read-only connection, closed in finally; an IDvid with no row makes getInt
        // throw.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(files(), "englishtoday.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor c = db.rawQuery("SELECT ticgr FROM TblGW WHERE IDvid = ?", new String[] {"" + idvid})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    /** A subscription record as otherservic writes it on a paid answer (only tests write one). */
    static void record(String device, long expiry) throws Exception {
        // The old file is deleted so only this record remains. The map stores device@bb@expiry
        // under main._bay_section, encrypted with a key built from main._oth_rpi and a fixed
        // suffix.
        new File(files(), "andazehha").delete();
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        m.put(main._bay_section, device + "@bb@" + expiry);
        anywheresoftware.b4a.randomaccessfile.RandomAccessFile raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
        raf.Initialize(files().getPath(), "andazehha", false);
        raf.WriteEncryptedObject(m, main._oth_rpi + "anDoz12WaAa", 0);
        raf.Close();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        Host.settle();
    }

    @Test
    public void listShowsTheLessonsTitlesAndTicks() throws Exception {
        grall g = openGrall("garmmar2a");
        assertEquals("Level 1_Lesson 2", ((TextView) view(g, "lbgrles")).getText().toString());
        List<View> titles = rows(g, "lbgronpn");
        assertEquals(3, titles.size());
        assertEquals("Plural nouns - اسم جمع", ((TextView) titles.get(0)).getText().toString());
        assertEquals("Possessive adjectives: my, your - صفات ملکی", ((TextView) titles.get(2)).getText().toString());
        // -2500135 is the unticked colour, the same one the toggle test sees after a second tap.
        for (View b : rows(g, "btallticgr")) assertEquals(-2500135, ((Button) b).getCurrentTextColor());
    }

    @Test
    public void studiedTickTogglesAndIsKept() throws Exception {
        grall g = openGrall("garmmar1a");
        Button tick = (Button) rows(g, "btallticgr").get(1);
        // A tap sets colour -16718218 and ticgr 1 for IDvid 2; a second tap restores both.
        tick.performClick();
        Host.settle();
        assertEquals(-16718218, tick.getCurrentTextColor());
        assertEquals(1, ticgr(2));
        tick.performClick();
        Host.settle();
        assertEquals(-2500135, tick.getCurrentTextColor());
        assertEquals(0, ticgr(2));
    }

    @Test
    public void freeTopicOpensInTheReaderAndSteps() throws Exception {
        grall g = openGrall("garmmar1a");
        // The second topic of lesson 1 is free, so it opens in the reader and the list finishes.
        rows(g, "lbgronpn").get(1).performClick();
        assertTrue(Host.settleUntil(() -> Host.current(grtac.class) != null, 5000));
        grtac r = Host.current(grtac.class);
        Host.settle();
        assertTrue(g.isFinishing());
        TextView title = (TextView) view(r, "lbonvng"), counter = (TextView) view(r, "lbshgr");
        assertEquals("The verb to be - فعل بودن", title.getText().toString());
        assertEquals("2/4\nLevel 1 - Lesson 1", counter.getText().toString());
        view(r, "btforgr").performClick();
        view(r, "btforgr").performClick();
        view(r, "btforgr").performClick();
        assertEquals("4/4", counter.getText().toString().split("\n")[0]);
        assertTrue(title.getText().toString().startsWith("Imperatives"));
        // Four Back presses from 4/4 stop at 1/4: stepping back does not wrap past the first
        // topic.
        for (int i = 0; i < 4; i++) view(r, "btpregr").performClick();
        assertEquals("1/4", counter.getText().toString().split("\n")[0]);
        assertTrue(title.getText().toString().startsWith("Subject pronouns"));
        // The reader's tick writes ticgr for IDvid 1 and changes the button colour.
        view(r, "btticgr").performClick();
        assertEquals(1, ticgr(1));
        assertEquals(android.graphics.Color.rgb(86, 218, 105), ((Button) view(r, "btticgr")).getCurrentTextColor());
    }

    @Test
    public void paidTopicAsksAnUnpaidUserToBuy() throws Exception {
        grall g = openGrall("garmmar2a");
        // Lesson 2's first topic needs a purchase. The neutral button only closes the dialog; the
        // positive one finishes the list and opens salrikh.
        rows(g, "lbgronpn").get(0).performClick();
        Host.settle();
        AlertDialog d = dialog();
        assertEquals(levellesson._buymessage, shadowOf(d).getMessage().toString());
        assertNull(Host.current(grtac.class));
        press(d, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(d.isShowing());
        assertFalse(g.isFinishing());
        rows(g, "lbgronpn").get(0).performClick();
        Host.settle();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(g.isFinishing());
        assertNotNull(Host.current(salrikh.class));
    }

    @Test
    public void backClosesTheSearchListFirstThenTheList() throws Exception {
        grall g = openGrall("garmmar1a");
        ((TextView) view(g, "edtgrall")).setText("ma");
        Host.settle();
        assertTrue(g._ss_sss._ispnlsfwd_visible());
        Host.back(g);
        assertFalse(g._ss_sss._ispnlsfwd_visible());
        assertFalse(g.isFinishing());
        Host.back(g);
        assertTrue(g.isFinishing());
    }

    @Test
    public void storedSubscriptionDecidesAPaidTopic() throws Exception {
        grall g = openGrall("garmmar1c"); // level 3: only lesson 1 of levels 1 and 2 is free
        View topic = rows(g, "lbgronpn").get(0);
        // An expired record for this device gives the dialog with the expired-subscription title.
        record(main._devicesserial, System.currentTimeMillis() - 1000);
        topic.performClick();
        Host.settle();
        assertEquals("اشتراک شما به پایان رسیده است.", shadowOf(dialog()).getTitle().toString());
        dialog().dismiss();
        // With a valid record for another device, the click sets main._cheking_today to 0 at once
        // and shows the connect-internet message. The check then sets it back to 1 within 5 s.
        record("another-device", System.currentTimeMillis() + 86400000L);
        assertEquals(1, main._cheking_today);
        topic.performClick();
        assertEquals(0, main._cheking_today);
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("اینترنت را متصل کرده"));
        assertTrue("the subscription is checked again", Host.settleUntil(() -> main._cheking_today == 1, 5000));
        dialog().dismiss();
        // A valid record for this device opens the reader, whose counter shows the single level 3
        // topic.
        record(main._devicesserial, System.currentTimeMillis() + 86400000L);
        topic.performClick();
        assertTrue(Host.settleUntil(() -> Host.current(grtac.class) != null, 5000));
        Host.settle();
        assertEquals("1/1\nLevel 3 - Lesson 1", ((TextView) view(Host.current(grtac.class), "lbshgr")).getText().toString());
    }
}
