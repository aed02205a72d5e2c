/*
 * Robolectric tests of the gitari word-review screen, opened through HubTest.hub() and the
 * levellesson hub by tapping views looked up by resource name. Each action is followed by
 * Host.settle or settleUntil, which run whatever the app started and its queued messages, so the
 * checks see the results. Checks read labels, the Tblgi rows in englishtoday.db, dialogs, the flip
 * view and the spoken text. Each database helper opens and closes its own connection, so it sees
 * what the activity wrote. Tests that rewrite rows with sql() reopen the review before checking
 * the screen.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The word review (gitari), reached from the app's start through the lesson hub. */
@RunWith(RobolectricTestRunner.class)
public class GitariTest {
    /**
     * Looks the view up by resource entry name with getIdentifier, so tests need no R constants.
     */
    static View v(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static String text(Activity a, String name) {
        return ((TextView) v(a, name)).getText().toString();
    }

    static void click(Activity a, String name) {
        v(a, name).performClick();
        Host.settle();
    }

    /** A signed-up start, the course card, then the lesson row's words button. */
    static gitari open(String g3) throws Exception {
        levellesson h = HubTest.hub();
        click(h, "pnlenglishtoday");
        if (g3.endsWith("b")) click(h, "lbllev1");
        return review(h, g3);
    }

    /** Taps the lesson row's words button and waits for the first card or the countdown. */
    static gitari review(levellesson h, String g3) {
        // The previous gitari instance is remembered so the wait ends only on a newly created one,
        // not on a screen left from an earlier open.
        gitari before = Host.current(gitari.class);
        v(h, g3).performClick();
        // Waits up to 20 s for a non-empty lbshwar counter, which covers both a card counter such
        // as "1/4" and the "0" shown with the countdown.
        Host.settleUntil(() -> Host.current(gitari.class) != before && !text(Host.current(gitari.class), "lbshwar").isEmpty(), 20000);
        return Host.current(gitari.class);
    }

    /** Leaves the review with a double Back and opens the same lesson again from the hub. */
    static gitari reopen(gitari g, String g3) {
        // The first Back only shows the exit hint and the second leaves (see
        // oneBackGivesTheHintAndTwoLeave); the hub is then the newest levellesson.
        pressBack(g);
        pressBack(g);
        Host.settle();
        return review(Host.current(levellesson.class), g3);
    }

    static void pressBack(Activity a) {
        // Sends only a down event and does not settle, so callers settle themselves.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "englishtoday.db").getPath(), null, 0);
    }

    /** degree, Wigety, TimNow of a Tblgi row. */
    static long[] row(int id) {
        // Returns {degree, Wigety, TimNow}; the id is pasted into the query, and moveToFirst is
        // unchecked, so an id with no row makes getLong throw.
        try (SQLiteDatabase d = db(); Cursor c = d.rawQuery("SELECT degree, Wigety, TimNow FROM Tblgi WHERE IDu = " + id, null)) {
            c.moveToFirst();
            return new long[] {c.getLong(0), c.getLong(1), c.getLong(2)};
        }
    }

    static void sql(String s, Object... args) {
        // The args bind to ? placeholders in s, as with TimNow in the countdown test.
        try (SQLiteDatabase d = db()) { d.execSQL(s, args); }
    }

    static void answer(int which) {
        // which is a DialogInterface.BUTTON_* constant for the newest dialog Robolectric recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        Host.settle();
    }

    /**
     * A hidden view hides its whole subtree, so a match means the text is really on screen.
     */
    static boolean shows(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    @Test
    public void theChosenLessonsReviewShowsWordTranscriptionMeaningAndCounter() throws Exception {
        gitari g = open("g31b");
        assertEquals("Level 2_ Lesson 1", text(g, "lbgiles"));
        assertEquals("1/4", text(g, "lbshwar"));
        assertEquals("magic", text(g, "lbwarymt"));
        assertEquals("ˈmædʒɪk", text(g, "lbtalf"));
        assertEquals("جادو", text(g, "lbmany"));
    }

    @Test
    public void nextAndPreviousStepThroughTheCardsToTheEnd() throws Exception {
        gitari g = open("g31a");
        // On the first card there is no previous button.
        assertNotEquals(View.VISIBLE, v(g, "btpregi").getVisibility());
        click(g, "btforgi");
        click(g, "btforgi");
        assertEquals("3/5", text(g, "lbshwar"));
        assertEquals("map", text(g, "lbwarymt"));
        click(g, "btpregi");
        assertEquals("2/5", text(g, "lbshwar"));
        assertEquals("man", text(g, "lbwarymt"));
        // From 2/5, three taps reach 5/5, where the forward button is gone and btyes shows the end
        // message.
        for (int i = 0; i < 3; i++) click(g, "btforgi");
        assertEquals("5/5", text(g, "lbshwar"));
        assertNotEquals(View.VISIBLE, v(g, "btforgi").getVisibility());
        click(g, "btyes");
        assertTrue(text(g, "lbwarymt").startsWith("برای امروز کافیست"));
    }

    @Test
    public void iKnowRaisesTheDegreeOnlyAfterThreeDaysAndNotNowResetsIt() throws Exception {
        gitari g = open("g31a");
        // The time is taken before the tap, so the TimNow that btyes writes must not be earlier.
        long before = System.currentTimeMillis();
        click(g, "btyes");
        long[] r = row(1);
        assertEquals(1, r[0]);
        assertTrue(r[2] >= before);
        assertEquals("2/5", text(g, "lbshwar"));
        click(g, "btpregi");
        click(g, "btyes");
        assertEquals(1, row(1)[0]);
        click(g, "btpregi");
        // "Not now" stores degree 0, Wigety 1, TimNow 1 and moves on to the next card, "man".
        click(g, "btnot");
        assertArrayEquals(new long[] {0, 1, 1}, row(1));
        assertEquals("man", text(g, "lbwarymt"));
    }

    @Test
    public void aTapFlipsTheCardToItsMeaningAndBack() throws Exception {
        gitari g = open("g31a");
        ImageView card = g._flipview.getObject();
        // The front bitmap is kept to compare by identity: a flip swaps the drawable, and a second
        // tap restores the same object.
        android.graphics.Bitmap front = ((BitmapDrawable) card.getDrawable()).getBitmap();
        card.performClick();
        Host.settle();
        assertNotSame(front, ((BitmapDrawable) card.getDrawable()).getBitmap());
        assertTrue(g._flipview.isRotationReversed());
        card.performClick();
        Host.settle();
        assertSame(front, ((BitmapDrawable) card.getDrawable()).getBitmap());
    }

    @Test
    public void theSpeakerSaysTheCurrentWord() throws Exception {
        gitari g = open("g31a");
        // After one step forward the current word is "man", which the shadow TextToSpeech records
        // as the last spoken text.
        click(g, "btforgi");
        click(g, "btseda");
        assertEquals("man", shadowOf(g._tts.getObject()).getLastSpokenText());
    }

    @Test
    public void resetAsksFirstThenMakesTheLessonDueAgain() throws Exception {
        gitari g = open("g31a");
        // Every word of the lesson gets degree 3 first, so a reset shows as a change; the negative
        // answer must leave row 2 at 3.
        sql("UPDATE Tblgi SET degree = 3 WHERE Level = 1 AND Lesson = 1");
        click(g, "lbrist");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, row(2)[0]);
        click(g, "lbrist");
        answer(DialogInterface.BUTTON_POSITIVE);
        // The positive answer stores degree 0, Wigety 0, TimNow 1 and restarts at the first card.
        assertArrayEquals(new long[] {0, 0, 1}, row(2));
        assertEquals("1/5", text(g, "lbshwar"));
    }

    @Test
    public void withNothingDueTheCardCountsDownToTheNextReview() throws Exception {
        gitari g = open("g31a");
        // Degree 1 with a TimNow 129600000 ms (36 hours) back means no word is due, so the counter
        // is "0" and the card text has a one-day part.
        sql("UPDATE Tblgi SET degree = 1, TimNow = ? WHERE Level = 1 AND Lesson = 1", System.currentTimeMillis() - 129600000L);
        g = reopen(g, "g31a");
        assertEquals("0", text(g, "lbshwar"));
        assertTrue(text(g, "lbwarymt"), text(g, "lbwarymt").contains("\n1روز و "));
    }

    @Test
    public void withEveryWordLearntTheCardSaysWellDone() throws Exception {
        gitari g = open("g31a");
        sql("UPDATE Tblgi SET degree = 3 WHERE Level = 1 AND Lesson = 1");
        // With the lesson's rows at degree 3 and the level 2 rows changed too, reopening shows
        // "Well Done" instead of a card.
        sql("UPDATE Tblgi SET degree = 2, TimNow = 1 WHERE Level = 2");
        g = reopen(g, "g31a");
        assertTrue(text(g, "lbwarymt").startsWith("Well Done"));
    }

    @Test
    public void theThemeCyclesAndIsKeptInNightmod() throws Exception {
        gitari g = open("g31a");
        String got = "";
        // Three taps give 1, 2, 0 in both levellesson._nightmode and the nitkeygit entry of
        // nightmod.txt; after a fourth tap and a new start through HubTest.hub(), the static still
        // reads 1.
        for (int i = 0; i < 3; i++) {
            click(g, "btnightasl");
            got += levellesson._nightmode + ":" + anywheresoftware.b4a.keywords.Common.File.ReadMap(
                    RuntimeEnvironment.getApplication().getFilesDir().getPath(), "nightmod.txt").Get("nitkeygit") + " ";
        }
        assertEquals("1:1 2:2 0:0 ", got);
        click(g, "btnightasl");
        HubTest.hub();
        assertEquals(1, levellesson._nightmode);
    }

    @Test
    public void theTtsSettingsDialogOpensTheSystemPage() throws Exception {
        gitari g = open("g31a");
        // The TTS settings page belongs to another app, so Host.step cannot build it and records
        // the intent instead.
        click(g, "ttssett");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.android.settings.TTS_SETTINGS", Host.recordedIntents.get(Host.recordedIntents.size() - 1).getAction());
    }

    @Test
    public void oneBackGivesTheHintAndTwoLeave() throws Exception {
        gitari g = open("g31a");
        pressBack(g);
        // After one Back, the exit hint must appear within 5 s while the activity stays open.
        assertTrue(Host.settleUntil(() -> shows(g.getWindow().getDecorView(), "برای خروج دو بار کلیک کنید"), 5000));
        assertFalse(g.isFinishing());
        pressBack(g);
        pressBack(g);
        Host.settle();
        assertTrue(g.isFinishing());
    }
}
