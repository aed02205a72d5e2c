/*
 * Exercises the app's version check through a properties file whose path goes in the
 * server.version system property. Each test then follows the resulting dialog to updateapp or to a
 * link, or checks the social buttons' links or the event log written by chkOtherAppy.
 * startWithServerVersion writes the file, starts the app, queues chekTodaybay on otherservic and
 * waits for both the check flag and a dialog. Links are read from Host.recordedIntents, and the
 * @After step clears the property after every test.
 */
package ir.Cymevio.Valley.g5;

import static ir.Cymevio.Valley.g5.MainTest.click;
import static ir.Cymevio.Valley.g5.MainTest.logSince;
import static ir.Cymevio.Valley.g5.MainTest.logSize;
import static ir.Cymevio.Valley.g5.MainTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update dialog and updateapp, the social links, chkOtherAppy and the event log. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    static final String URL = "https://www.app-portal.example/download.php";

    /**
     * Runs after every test, so a later test that starts the app without startWithServerVersion
     * finds no leftover server.version.
     */
    @After
    public void plainVersion() {
        System.clearProperty("server.version");
    }

    /** The server stand-in reports this version; the app starts and its page asks the service for the check, as gitari and grall do. */
    static main startWithServerVersion(int code, int mandatory) throws Exception {
        // Each call writes a new temporary file; for example, code 2 with mandatory 0 gives
        // verCode=2, verMandatory=0, the message "new version" and URL.
        Path f = Files.createTempFile("version", ".properties");
        Files.writeString(f, "verCode=" + code + "\nverMandatory=" + mandatory + "\nverMessage=new version\nverUrl=" + URL + "\n");
        System.setProperty("server.version", f.toString());
        main m = Host.startApp();
        // The check is queued the way a page would request it. The wait below settles for at most
        // 5000 ms until _cheking_today is 1 and a dialog exists; when no dialog is expected, the
        // wait ends without that condition and its result is not checked.
        Common.CallSubDelayed(main.processBA, otherservic.getObject(), "chekTodaybay");
        Host.settleUntil(() -> main._cheking_today == 1 && ShadowAlertDialog.getLatestAlertDialog() != null, 5000);
        return m;
    }

    /**
     * Returns the data string of the most recent recorded intent; the get call throws if nothing
     * has been recorded.
     */
    static String lastLink() {
        return Host.recordedIntents.get(Host.recordedIntents.size() - 1).getDataString();
    }

    @Test
    public void anOptionalUpdateOpensUpdateapp() throws Exception {
        // Code 2 with mandatory 0 gives the server message and a neutral button, and the positive
        // button must bring up updateapp within 3000 ms while main finishes; updateapp starts at
        // 0% and its btnupdate opens URL.
        main m = startWithServerVersion(2, 0);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("new version", String.valueOf(shadowOf(d).getMessage()));
        assertEquals("\u0644\u063a\u0648", d.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.settleUntil(() -> Host.current(updateapp.class) != null, 3000));
        assertTrue(m.isFinishing());
        updateapp u = Host.current(updateapp.class);
        assertEquals("0%", ((TextView) v(u, "lbpercent")).getText().toString());
        click(u, "btnupdate");
        assertEquals(URL, lastLink());
    }

    @Test
    public void aMandatoryUpdateHasNoCancelAndOpensTheBrowser() throws Exception {
        startWithServerVersion(3, 1);
        // Code 3 with mandatory 1 sets _updatestatus to 5 and hides the neutral button.
        assertEquals(5, otherservic._updatestatus);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() != View.VISIBLE);
        // _updatestate is set to 50 before the click, and with it the positive button opens URL
        // and updateapp never starts.
        main._updatestate = 50;
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals(URL, lastLink());
        assertNull(Host.current(updateapp.class));
    }

    @Test
    public void noNewerVersionNoDialog() throws Exception {
        // Code 1 is not newer, so no dialog appears and _updatestatus stays 0, while the check is
        // still marked done.
        startWithServerVersion(1, 0);
        assertEquals(1, main._cheking_today);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, otherservic._updatestatus);
    }

    @Test
    public void theSocialLinksOpenTheAppsPages() throws Exception {
        main m = Host.startApp();
        // Counting intents before the clicks keeps any earlier ones out of the list, which must
        // hold exactly the three links in click order.
        int n = Host.recordedIntents.size();
        for (String name : new String[] {"instagrm", "telegrm", "watsup"}) click(m, name);
        List<String> links = Host.recordedIntents.subList(n, Host.recordedIntents.size()).stream()
                .map(i -> i.getDataString()).collect(Collectors.toList());
        assertEquals(List.of("https://www.instagram.com/valleylearning", "https://t.me/valleylearning",
                "https://wa.me/?text=valleylearning"), links);
    }

    @Test
    public void chkOtherAppyLogsWhetherTheMarketIsInstalled() throws Exception {
        // Only the first package name is installed in the shadow package manager, before the app
        // starts; the second name stays unknown to it.
        PackageInfo p = new PackageInfo();
        p.packageName = "com.farsitel.bazaar";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        // The log size is taken before the app starts, so logSince reads only entries from this
        // test, which must report one package as installed and the other as not installed.
        long off = logSize();
        Host.startApp();
        Common.CallSubDelayed2(main.processBA, otherservic.getObject(), "chkOtherAppy", "com.farsitel.bazaar");
        Common.CallSubDelayed2(main.processBA, otherservic.getObject(), "chkOtherAppy", "ir.mservices.market");
        String log = logSince(off, "otherApp-ir.mservices.market", "otherApp-com.farsitel.bazaar");
        assertTrue(log, log.contains("log=otherApp-com.farsitel.bazaar-installed"));
        assertTrue(log, log.contains("log=otherApp-ir.mservices.market-notInstalled"));
    }
}
