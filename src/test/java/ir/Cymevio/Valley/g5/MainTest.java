/*
 * Exercises main's start-up routing and sign-up against a local HTTP server on Host.PORT. The
 * server's log file lets the tests see what the app posted. Helpers find views by resource name,
 * type or click and then settle, and read the newest AlertDialog. requestCode and enterCode chain
 * the two sign-up steps, taking the expected code from main._pendingvalue. Tests seed signyup.txt
 * or wichActivy.txt before Host.startApp to pick a route, and post() registers other devices with
 * the server before the app starts.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start-up routing and sign-up in main, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The server appends to this file, so tests note its size before acting and search only the
     * text written after that offset.
     */
    static final Path LOG = Path.of("target/server-log.txt");

    /**
     * Resolves the id by name at run time; getIdentifier returns 0 for an unknown name, and
     * findViewById then gives null.
     */
    static View v(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static void click(Activity a, String name) {
        v(a, name).performClick();
        Host.settle();
    }

    static void type(Activity a, String name, String text) {
        ((TextView) v(a, name)).setText(text);
        Host.settle();
    }

    /**
     * Checks only the view's own visibility flag, unlike isShown, so a visible child of a hidden
     * panel still counts.
     */
    static boolean shown(Activity a, String name) {
        return v(a, name).getVisibility() == View.VISIBLE;
    }

    /** The newest dialog's message, after it is shown; the dialog is then closed. */
    static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", d);
        // String.valueOf turns a missing message into the text "null" instead of throwing.
        String m = String.valueOf(shadowOf(d).getMessage());
        // Dismissed so that the test carries on with the screen beneath.
        d.dismiss();
        return m;
    }

    static long logSize() throws Exception {
        // Zero while the server has not created the log, so all of a later file counts as new.
        return Files.exists(LOG) ? Files.size(LOG) : 0;
    }

    /** The server log written since offset, once it holds each text (the log posts arrive in any order). */
    static String logSince(long offset, String... texts) throws Exception {
        // A one-element array lets the lambda hand the last read text back out of settleUntil.
        String[] s = {""};
        Host.settleUntil(() -> {
            try {
                byte[] b = Files.readAllBytes(LOG);
                // Decodes only the bytes after offset. A failed read, such as before the file
                // exists, returns false and is retried on the next step.
                s[0] = new String(b, (int) offset, b.length - (int) offset, StandardCharsets.UTF_8);
            } catch (Exception e) {
                return false;
            }
            // Passes only when every text is present, in any order, within 5 s.
            return java.util.Arrays.stream(texts).allMatch(s[0]::contains);
        }, 5000);
        return s[0];
    }

    static java.io.File file(String name) {
        return new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** Types the number and asks for a code; returns when the code panel shows. */
    static void requestCode(main m, String number) {
        type(m, "edittxtnumber", number);
        click(m, "btnsendcodsign");
        // Needs both the code panel and a four-character pending code, because the code is set
        // only when the server reply arrives after the click.
        assertTrue(Host.settleUntil(() -> shown(m, "pnltaeidcode") && main._pendingvalue.length() == 4, 5000));
    }

    static void enterCode(main m) {
        ((TextView) v(m, "edittxtcode")).setText(main._pendingvalue);
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 5000));
    }

    /** A POST to the server stand-in, as another device of the user would send it. */
    static String post(String script, String body) throws Exception {
        // Calls the server's /zzzb/ scripts directly, without going through the app.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + Host.PORT + "/zzzb/" + script).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void firstStartSetsUpAndShowsTheSignUpScreen() throws Exception {
        long off = logSize();
        main m = Host.startApp();
        // On a first start, main creates the download, movie and download-info directories and
        // points _lonk_y at the local server.
        assertTrue(new java.io.File(main._downloadpaths[0]).isDirectory());
        assertTrue(new java.io.File(main._moviepaths[0]).isDirectory());
        assertTrue(new java.io.File(main._downloadinfopath).isDirectory());
        assertEquals("http://127.0.0.1:" + Host.PORT + "/", main._lonk_y);
        assertEquals("vly5rp", main._oth_rpi);
        // The serial and advertising id only need to be at least three characters long here.
        assertTrue(main._devicesserial.length() >= 3);
        assertTrue(main._advertisingid.length() >= 3);
        assertTrue(main._basetextsize > 0 && main._titletextsize > main._basetextsize && main._dialogtextsize > 0);
        assertTrue(file("install.txt").exists());
        // Waits for the install entry to reach the log, then checks that it carries the device
        // serial.
        String log = logSince(off, "install@");
        assertTrue(log, log.contains("log=install@") && log.contains("device=" + main._devicesserial));
        assertEquals("Main", main._currentscreen);
        assertTrue(shown(m, "pnlsignup") && shown(m, "edittxtnumber") && !shown(m, "pnltaeidcode"));
    }

    @Test
    public void signUpByPhoneWithPersianDigits() throws Exception {
        main m = Host.startApp();
        // Four digits are refused: a dialog mentioning 09123456789 appears and the code panel
        // stays closed.
        type(m, "edittxtnumber", "\u06f0\u06f9\u06f1\u06f2");
        click(m, "btnsendcodsign");
        assertTrue(message().contains("09123456789"));
        assertFalse(shown(m, "pnltaeidcode"));

        // Persian and Latin digits are mixed, and must come out as the Latin number 09123456789 in
        // _username.
        requestCode(m, "\u06f0\u06f9\u06f1\u06f2\u06f3\u06f4\u06f56789");
        assertEquals("09123456789", main._username);
        // The countdown label starts with a number of seconds followed by text.
        assertTrue(Host.settleUntil(() -> ((TextView) v(m, "lbtimecode")).getText().toString().matches("\\d+ .*"), 3000));
        // the countdown runs out: resend shows and asks for a new code
        main._resendcountdown = 1;
        assertTrue(Host.settleUntil(() -> shown(m, "codeagain"), 4000));
        // Cleared so that the wait below passes only once the resend has produced a new
        // four-character code.
        main._pendingvalue = "";
        click(m, "codeagain");
        assertTrue(Host.settleUntil(() -> main._pendingvalue.length() == 4, 5000));

        // Chooses a code that differs from the pending one, so this first entry is wrong whatever
        // the server sent.
        type(m, "edittxtcode", main._pendingvalue.equals("1111") ? "2222" : "1111");
        // A wrong code brings a dialog whose message holds the text asserted here.
        assertTrue(message().contains("\u0627\u0634\u062a\u0628\u0627\u0647"));
        enterCode(m);
        // signyup.txt holds three fields joined by "@s@": user name, sign-up time, and the contact
        // as entered.
        String[] f = new String(Files.readAllBytes(file("signyup.txt").toPath()), StandardCharsets.UTF_8).split("@s@");
        assertEquals("09123456789", f[0]);
        assertEquals(main._signuptime, f[1]);
        assertEquals("09123456789", f[2]);
        assertTrue(m.isFinishing());
    }

    @Test
    public void signUpByEmail() throws Exception {
        main m = Host.startApp();
        // lbemail switches the field to e-mail mode; "learner@mail" is then refused with a dialog.
        click(m, "lbemail");
        type(m, "edittxtnumber", "learner@mail");
        click(m, "btnsendcodsign");
        assertTrue(message().contains("\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631"));

        requestCode(m, "Learner.One@Gmail.com");
        message(); // the spam-folder hint
        assertEquals("learneronegmailcom", main._username);
        enterCode(m);
        assertEquals("learneronegmailcom@s@" + main._signuptime + "@s@learner.one@gmail.com",
                new String(Files.readAllBytes(file("signyup.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aThirdDeviceLogsOutAnotherThenLogsIn() throws Exception {
        String user = "09350000001";
        Host.startServer();
        for (String dev : new String[] {"devA", "devB"}) {
            // replaceAll keeps only the digits of "resultCod" from the JSON reply, which serve as
            // the code for the second script.
            String code = post("creatAccountUser1.php", "noomber=" + user + "&emaily=numy").replaceAll(".*\"resultCod\":\"(\\d+)\".*", "$1");
            post("creatAccountUser2.php", "namKarbar=" + user + "&kode=" + code + "&serialy=" + dev + "&manufactur=Acme&model=" + dev);
        }
        main m = Host.startApp();
        requestCode(m, user);
        ((TextView) v(m, "edittxtcode")).setText(main._pendingvalue);
        // With two devices already registered to the number, a correct code opens the device-exit
        // panel instead of the lessons.
        assertTrue(Host.settleUntil(() -> shown(m, "pnlexitdevic"), 5000));
        assertFalse(shown(m, "pnltaeidcode"));
        // The second device's label combines the manufacturer and model that were posted for devB.
        assertEquals("Acme devB", ((TextView) v(m, "lbldevic2")).getText().toString());
        // Login stays disabled until one device has been logged out.
        assertFalse(v(m, "btnloginafterexit").isEnabled());

        click(m, "btnexitdevic2");
        assertTrue(Host.settleUntil(() -> v(m, "btnloginafterexit").isEnabled(), 5000));
        // After the logout succeeds, the button's label changes to the text asserted.
        assertEquals("\u062e\u0627\u0631\u062c \u0634\u062f", ((TextView) v(m, "btnexitdevic2")).getText().toString());
        v(m, "btnloginafterexit").performClick();
        assertTrue(Host.settleUntil(() -> Host.current(levellesson.class) != null, 5000));
        assertTrue(file("signyup.txt").exists());
    }

    @Test
    public void aSignedUpUserGoesStraightToTheLessons() throws Exception {
        // an older two-field file of an e-mail user: read back and rewritten with the contact
        Files.writeString(file("signyup.txt").toPath(), "learnergmailcom@s@1700000000000");
        main m = Host.startApp();
        assertEquals("learnergmailcom", main._username);
        assertEquals("1700000000000", main._signuptime);
        assertEquals("learner@gmail.com", main._signupcontact);
        assertEquals("learnergmailcom@s@1700000000000@s@learner@gmail.com", Files.readString(file("signyup.txt").toPath()));
        assertTrue(m.isFinishing());
        assertNotNull(Host.current(levellesson.class));
    }

    @Test
    public void aSignedUpUserReturnsToTheActivityNamedInWichActivy() throws Exception {
        Files.writeString(file("signyup.txt").toPath(), "09120000000@s@1700000000000@s@09120000000");
        // wichActivy.txt names the activity to return to; with "salrikh", that screen opens and
        // the hub does not.
        Files.writeString(file("wichActivy.txt").toPath(), "salrikh");
        Host.startApp();
        assertEquals("09120000000", main._signupcontact);
        assertNotNull(Host.current(salrikh.class));
        assertEquals(null, Host.current(levellesson.class));
    }

    @Test
    public void backClosesThePanelsInTurnThenAsksToExit() throws Exception {
        long off = logSize();
        main m = Host.startApp();
        requestCode(m, "09121111111");
        // The first Back closes the code panel and returns to sign-up; the second brings the exit
        // dialog.
        Host.back(m);
        assertFalse(shown(m, "pnltaeidcode"));
        assertTrue(shown(m, "pnlsignup"));
        Host.back(m);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u0628\u0644\u0647", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Confirming the dialog finishes main and posts "main-ExitApplication" to the server log.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.settleUntil(m::isFinishing, 3000));
        assertTrue(logSince(off, "main-ExitApplication").contains("main-ExitApplication"));
    }

    @Test
    public void supportOpensTheSupportPage() throws Exception {
        main m = Host.startApp();
        click(m, "btnsuportsign");
        // Before sign-up, the support address carries "09" as the number and the device serial as
        // uniqid.
        assertEquals("https://www.app-portal.example/support.php?number=09&uniqid=" + main._devicesserial,
                Host.recordedIntents.get(Host.recordedIntents.size() - 1).getDataString());
    }

    /**
     * Walks the view tree depth first and matches only TextViews that are on screen, so the status
     * label is found by its text rather than by id.
     */
    static boolean showsText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (showsText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void aCodeRequestWithoutNetworkOrServerCanBeSentAgain() throws Exception {
        main m = Host.startApp();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) m.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        // With null active network info, the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        type(m, "edittxtnumber", "09121234567");
        // Not settled, so the label is checked before it fades.
        v(m, "btnsendcodsign").performClick(); // the status label fades after 2 s
        assertTrue(showsText(m.getWindow().getDecorView(), "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644"));
        // Being offline shows only the status label, with no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(cm).setActiveNetworkInfo(net);
        // Nothing listens on port 1, so the request fails as if the server were down.
        main._lonk_y = "http://127.0.0.1:1/";
        click(m, "btnsendcodsign");
        assertTrue(Host.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        assertTrue(message().contains("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646"));
        // After that failure the send button is enabled again and the code panel stays hidden, so
        // the user can retry.
        assertTrue(v(m, "btnsendcodsign").isEnabled());
        assertFalse(shown(m, "pnltaeidcode"));
    }
}
