package ir.Cymevio.Valley.g5;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start example: starts the app as a launcher would and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void firstStartShowsTheSignUpScreen() throws Exception {
        main m = Host.startApp();
        String screen = Host.screen(m);
        System.out.println(screen);
        assertTrue(screen, screen.contains("pnlsignup FrameLayout"));
        assertTrue(screen, screen.contains("edittxtnumber EditText"));
        assertTrue(screen, screen.contains("btnsendcodsign Button"));
    }
}
