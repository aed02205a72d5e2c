// Stand-in for the B4A runtime class Msgbox: the open dialogs, closed when their activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.app.ProgressDialog;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    /** Keeps d until it is dismissed. */
    public static void add(final Dialog d) {
        open.add(d);
        d.setOnDismissListener(x -> open.remove(d));
    }

    public static void dismiss(boolean includeProgressDialog) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open))
            if (includeProgressDialog || !(d instanceof ProgressDialog))
                d.dismiss();
    }
}
