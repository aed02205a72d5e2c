/*
 * Drives the lesson hub after a signed-up start. hub() waits until main has handed over to
 * levellesson and the course card exists. Each test then clicks views by resource name through the
 * GitariTest helpers and checks what is shown, which activity opened, or how Back is handled. The
 * level test relies on the hub keeping one level page open at a time, so closing one title reveals
 * the next.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lesson hub (levellesson) that main opens for a signed-up user. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * Waits up to 20 s because main finishes only after routing. Both the hub and its course card
     * must exist before any click can reach them.
     */
    static levellesson hub() throws Exception {
        main m = Host.startSignedUp();
        Host.settleUntil(() -> Host.current(levellesson.class) != null && GitariTest.v(Host.current(levellesson.class), "pnlenglishtoday") != null, 20000);
        assertTrue(m.isFinishing());
        return Host.current(levellesson.class);
    }

    /**
     * isShown needs the view and every ancestor to be visible, so a level title inside a hidden
     * panel counts as not shown; an unknown name gives null and so false.
     */
    static boolean shown(levellesson h, String name) {
        View v = GitariTest.v(h, name);
        return v != null && v.isShown();
    }

    @Test
    public void theCourseCardShowsOneLevelAtATimeAndEachTitleTheNext() throws Exception {
        levellesson h = hub();
        assertFalse(shown(h, "lbllev1"));
        GitariTest.click(h, "pnlenglishtoday");
        String seen = "";
        for (int n = 1; n <= 6; n++) {
            // Maps n to the letters a to f, so level 3 checks g31c and garmmar1c.
            String letter = "abcdef".substring(n - 1, n);
            assertTrue("level " + n, shown(h, "lbllev" + n) && shown(h, "g31" + letter) && shown(h, "garmmar1" + letter));
            // Only levels 4 and 5 are checked for row 5 lying below row 4, compared by layout top.
            if (n == 4 || n == 5)
                assertTrue("row 5 of level " + n, GitariTest.v(h, "pnls5" + letter).getTop() > GitariTest.v(h, "pnls4" + letter).getTop());
            GitariTest.click(h, "lbllev" + n);
            assertFalse(shown(h, "lbllev" + n));
            // Records each title still visible after closing level n. Closing 1 reveals 2, and so
            // on up to closing 6, which wraps round to 1, giving "234561".
            for (int k = 1; k <= 6; k++) if (shown(h, "lbllev" + k)) seen += k;
        }
        assertEquals("234561", seen);
    }

    @Test
    public void aGrammarRowOpensTheGrammarListOfThatLevelAndLesson() throws Exception {
        levellesson h = hub();
        GitariTest.click(h, "pnlenglishtoday");
        GitariTest.click(h, "lbllev1");
        // Closing level 1 has just revealed level 2, so garmmar2b is that level's lesson-2 grammar
        // row, which grall labels "Level 2_Lesson 2".
        GitariTest.click(h, "garmmar2b");
        Host.settleUntil(() -> Host.current(grall.class) != null && !GitariTest.text(Host.current(grall.class), "lbgrles").isEmpty(), 10000);
        assertEquals("Level 2_Lesson 2", GitariTest.text(Host.current(grall.class), "lbgrles"));
    }

    @Test
    public void theSeriesCardOpensTheSeries() throws Exception {
        levellesson h = hub();
        GitariTest.click(h, "pnlserialhome");
        assertNotNull(Host.current(serial.class));
    }

    @Test
    public void backClosesTheLevelPageFirstThenLeaves() throws Exception {
        levellesson h = hub();
        GitariTest.click(h, "pnlenglishtoday");
        // The first Back only hides the level page and leaves the hub with the series card
        // showing; the second Back finishes the hub.
        Host.back(h);
        assertFalse(shown(h, "lbllev1"));
        assertTrue(shown(h, "pnlserialhome"));
        assertFalse(h.isFinishing());
        Host.back(h);
        assertTrue(h.isFinishing());
    }
}
