/*
 * Reaches the reviews panel by opening a paid grammar row as an unpaid user and pressing the
 * negative button of the purchase dialog. That finishes grall and slides the panel of clscomentha
 * in over the hub. Tests then read its fields directly: _currentindex for the image, _isshowing
 * for open or closed, _barpanels and _barfills for progress. They compare the centre pixel of the
 * shown bitmap with the matching comntN.jpg asset. Touches go to the panel at a fraction of its
 * width to hit the left or right edge.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The learners' reviews panel (clscomentha) that the purchase dialogs open on the hub. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    /** A paid topic as an unpaid user, then "learners' reviews" in the purchase dialog. */
    static clscomentha open() throws Exception {
        grall g = GrammarTest.openGrall("garmmar2a");
        GrammarTest.rows(g, "lbgronpn").get(0).performClick();
        Host.settle();
        GrammarTest.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the timer turns the image every 5 s: wait only for the slide-in
        assertTrue(Host.settleUntil(() -> levellesson.mostCurrent != null && levellesson.mostCurrent._comment._isshowing == 1
                && panel(levellesson.mostCurrent._comment).getTop() == 0 && panel(levellesson.mostCurrent._comment).getTranslationY() == 0, 3000));
        // Opening the reviews also finishes the grammar screen.
        assertTrue(g.isFinishing());
        clscomentha c = levellesson.mostCurrent._comment;
        assertEquals(0, c._currentindex);
        return c;
    }

    static View panel(clscomentha c) { return c._mainpanel.getObject(); }

    /** The centre colour of the picture the panel shows now (its rounded copy is the image view's background). */
    static int shown(clscomentha c) {
        // Checks that the rounded background bitmap matches the image view's width, then reads the
        // colour from _currentbitmap.
        Bitmap b = ((BitmapDrawable) c._imageview.getObject().getBackground()).getBitmap();
        assertEquals(c._imageview.getWidth(), b.getWidth());
        b = c._currentbitmap.getObject();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int asset(int n) throws Exception {
        // Image n is asset comntN.jpg, counted from 1, while _currentindex counts from 0.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("comnt" + n + ".jpg")) {
            Bitmap b = BitmapFactory.decodeStream(in);
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }
    }

    static void touch(clscomentha c, int action, float xPart, float y) {
        View p = panel(c);
        // Both event times are 0, so a down and an up sent back to back count as a quick tap.
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.getWidth() * xPart, y, 0));
    }

    /** A quick tap: press and release at once. */
    static void tap(clscomentha c, float xPart) {
        touch(c, MotionEvent.ACTION_DOWN, xPart, 500);
        touch(c, MotionEvent.ACTION_UP, xPart, 500);
    }

    static void near(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16), allowing a difference of up
        // to 11 each, and ignores alpha.
        for (int s = 0; s < 24; s += 8)
            assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), Math.abs((expected >> s & 255) - (actual >> s & 255)) < 12);
    }

    @Test
    public void reviewsFromThePurchaseDialogShowOnTheHub() throws Exception {
        clscomentha c = open();
        levellesson h = Host.current(levellesson.class);
        assertSame(h, levellesson.mostCurrent);
        assertEquals(0, panel(c).getTop());
        assertEquals(h.getWindow().getDecorView().getWidth(), panel(c).getWidth());
        assertEquals(0, c._currentindex);
        near(asset(1), shown(c));
        // Each of the 19 progress bars is laid out with a width.
        for (int i = 0; i < 19; i++) assertTrue(c._barpanels[i].getWidth() > 0);
        assertEquals(0xff0a0a0a, h.getWindow().getNavigationBarColor());
    }

    @Test
    public void imagesAdvanceByTheTimerAndByEdgeTaps() throws Exception {
        clscomentha c = open();
        // The timer moves to the second image within 8 s and starts filling the first bar.
        assertTrue(Host.settleUntil(() -> c._currentindex == 1, 8000));
        near(asset(2), shown(c));
        assertTrue(c._barfills[0].getWidth() > 0);
        tap(c, 0.95f);
        assertEquals(2, c._currentindex);
        near(asset(3), shown(c));
        tap(c, 0.05f);
        assertEquals(1, c._currentindex);
        near(asset(2), shown(c));
        // From index 1, 17 right-edge taps reach 18, the last of 19. One more wraps round to 0 and
        // empties every bar fill.
        for (int i = 0; i < 17; i++) tap(c, 0.95f);
        assertEquals(18, c._currentindex);
        near(asset(19), shown(c));
        tap(c, 0.95f);
        assertEquals(0, c._currentindex);
        near(asset(1), shown(c));
        for (int i = 0; i < 19; i++) assertEquals(0, c._barfills[i].getWidth());
    }

    @Test
    public void aLongSwipeOrBackClosesThePanel() throws Exception {
        clscomentha c = open();
        levellesson h = Host.current(levellesson.class);
        View first = panel(c);
        touch(c, MotionEvent.ACTION_DOWN, 0.5f, 300);
        // A move 300 px below the press closes the panel at once, before any settle.
        touch(c, MotionEvent.ACTION_MOVE, 0.5f, 600);
        assertEquals(0, c._isshowing);
        Host.settle();
        // Once closed, the panel sits at the window's height, out of sight, and the navigation bar
        // colour changes from the dark one.
        assertEquals(h.getWindow().getDecorView().getHeight(), panel(c).getTop());
        assertEquals(-13070788, h.getWindow().getNavigationBarColor());
        // Reopening reuses the same panel view and sets _isshowing to 1.
        levellesson._oppncmt();
        Host.settle();
        assertSame("the panel is made once", first, panel(c));
        assertEquals(1, c._isshowing);
        // Back closes only the panel; the hub stays open with its level page.
        Host.back(h);
        assertEquals(0, c._isshowing);
        assertFalse(h.isFinishing());
        assertTrue("Back took only the panel", h._pnllevel.getVisible());
    }

    @Test
    public void sendAReviewOpensTheSupportPage() throws Exception {
        clscomentha c = open();
        c._submitlabel.getObject().performClick();
        Host.settle();
        Intent in = Host.recordedIntents.get(Host.recordedIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        // The support address carries the user's number and the device serial.
        assertEquals("https://www.app-portal.example/support.php?number=09121234567&uniqid=" + main._devicesserial, in.getDataString());
        assertFalse(main._devicesserial.isEmpty());
    }

    @Test
    public void onlyAQuickEdgeTapTurnsTheImage() throws Exception {
        clscomentha c = open();
        touch(c, MotionEvent.ACTION_DOWN, 0.5f, 500);
        // A press pauses the timer and a release resumes it; a release in the middle does not turn
        // the image.
        assertFalse("a press pauses the timer", c._ticktimer.getEnabled());
        touch(c, MotionEvent.ACTION_UP, 0.5f, 500);
        assertEquals(0, c._currentindex);
        touch(c, MotionEvent.ACTION_DOWN, 0.95f, 500);
        // The condition is never true, so this only lets 400 ms pass, and the later release is too
        // slow to count as a tap.
        Host.settleUntil(() -> false, 400);
        touch(c, MotionEvent.ACTION_UP, 0.95f, 500);
        assertEquals("a held press is no tap", 0, c._currentindex);
        assertTrue(c._ticktimer.getEnabled());
        // A left-edge tap on the first image does not wrap round to the last.
        tap(c, 0.05f);
        assertEquals("back from the first image stays on it", 0, c._currentindex);
        near(asset(1), shown(c));
    }
}
