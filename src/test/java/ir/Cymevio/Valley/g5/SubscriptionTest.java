/*
 * Drives the search page's access check against a stored subscription record and against simulated
 * answers from the subscription service, then checks that buying without a network leaves the page
 * open. check zeroes _wich_sert, runs _dispatchcheck and returns the value it leaves, so each
 * assertion reads one fresh outcome. The tests share static state on main and levellesson (_lov_i,
 * _sh_lis, _bay_section, _oth_rpi) and the record written by writeRecord, so the order of the
 * steps inside a test matters.
 */
package ir.Cymevio.Valley.g5;

import static org.junit.Assert.*;
import static ir.Cymevio.Valley.g5.SearchTest.*;

import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the search gate rests on: the stored record, the free lessons, the subscription check's answer, buying offline. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Resets _wich_sert to 0 first, so a run of _dispatchcheck that sets nothing reads back as 0
     * rather than a value left from an earlier call; the second argument is always 0 in this file.
     */
    static short check(serch s, int type) throws Exception {
        s._wich_sert = 0;
        s._dispatchcheck((short) type, (short) 0);
        return s._wich_sert;
    }

    @Test
    public void theRecordDecidesWordAndGrammarAccess() throws Exception {
        serch s = search(open(hub(), "g31a", gitari.class));
        // level 1-2 lesson 1 is free for words only
        assertEquals(9, check(s, 1));
        assertEquals(3, check(s, 2));
        // Setting _lov_i to 3 moves type 1 from 9 to 3, the same value type 2 gave.
        levellesson._lov_i = 3;
        assertEquals(3, check(s, 1));
        levellesson._sh_lis = 2;
        levellesson._lov_i = 1;
        // The record is written while _bay_section is "serial", and the section is cleared before
        // the check, which still gives 3 for type 1.
        main._bay_section = "serial";
        writeRecord(main._devicesserial, System.currentTimeMillis() + DAY);
        main._bay_section = "";
        assertEquals(3, check(s, 1));
        // An expiry one second in the past gives 4 for both types, while the same record with an
        // expiry a day ahead gives 9 for type 1 and 11 for type 2.
        writeRecord(main._devicesserial, System.currentTimeMillis() - 1000);
        assertEquals(4, check(s, 1));
        assertEquals(4, check(s, 2));
        writeRecord(main._devicesserial, System.currentTimeMillis() + DAY);
        assertEquals(9, check(s, 1));
        assertEquals(11, check(s, 2));
        // a record that another password wrote can't be read: the check fails (5)
        String rpi = main._oth_rpi;
        // _oth_rpi is swapped only around the write and restored before the checks, so the record
        // and the reader use different values of it.
        main._oth_rpi = "other";
        writeRecord(main._devicesserial, System.currentTimeMillis() + DAY);
        main._oth_rpi = rpi;
        assertEquals(5, check(s, 1));
        assertEquals(5, check(s, 2));
    }

    @Test
    public void onlyAPaidAnswerWritesTheRecordThatSearchAccepts() throws Exception {
        levellesson hub = hub();
        gitari g = open(hub, "g32a", gitari.class);
        // A "today" job with status notBay sets _cheking_today to 1 and must leave no andazehha
        // file in dir().
        answer("today", "notBay", System.currentTimeMillis() + DAY);
        assertEquals(1, main._cheking_today);
        assertFalse(new File(dir(), "andazehha").exists());
        // A "serial" job with status bay sets _cheking_serial to 1, after which type 2 on a search
        // page gives 11, the value that a valid record gives in the first test.
        answer("serial", "bay", System.currentTimeMillis() + DAY);
        assertEquals(1, main._cheking_serial);
        assertEquals(11, check(search(g), 2));
    }

    /** The subscription endpoint's answer as otherservic gets it (a paid one can only come from a test). */
    static void answer(String job, String status, long expiry) throws Exception {
        // Builds a finished, successful job by hand. The task id 987654 set on the job is also the
        // name of the file in the temp folder that holds the JSON body, and _jobdone is then
        // called on otherservic directly with that job.
        httpjob j = new httpjob();
        j._initialize(otherservic.processBA, job, otherservic.getObject());
        j._success = true;
        j._taskid = 987654;
        java.nio.file.Files.writeString(new File(httputils2service._tempfolder, "987654").toPath(),
                "{\"statusBay\":\"" + status + "\",\"expiry\":\"" + expiry + "\",\"verCode\":0}");
        otherservic._jobdone(j);
    }

    @Test
    public void buyingOfflineAsksForTheInternetAndStays() throws Exception {
        levellesson hub = hub();
        gitari g = open(hub, "g32a", gitari.class);
        // Clearing the active network info makes the device look offline before btinwdgi is
        // clicked and the dialog is confirmed.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) g.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        click(g, "btinwdgi");
        press(DialogInterface.BUTTON_POSITIVE);
        // The next dialog's title must equal this fixed string. The page must not be finishing,
        // and no salrikh activity may have started.
        assertEquals("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a", title(dialog()));
        assertFalse(g.isFinishing());
        assertNull(Host.current(salrikh.class));
    }
}
