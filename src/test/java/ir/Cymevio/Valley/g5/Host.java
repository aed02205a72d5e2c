package ir.Cymevio.Valley.g5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** Does the host's part under Robolectric: runs the server stand-in, creates what the app starts, idles the main looper. */
public final class Host {
    public static final int PORT = 8717;
    private static boolean serverUp;
    public static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    public static final java.util.Map<Class<?>, ServiceController<? extends Service>> services = new java.util.HashMap<>();

    private Host() {}

    public static void startServer() throws Exception {
        if (!serverUp) {
            try {
                server.AppServer.start(PORT, Paths.get("stubs/server/data"));
            } catch (java.net.BindException e) {
                // Started by an earlier Robolectric sandbox in this JVM.
            }
            serverUp = true;
        }
    }

    /** Starts the launcher activity and whatever it starts, until the main looper is quiet. */
    public static main startApp() throws Exception {
        startServer();
        // The device's part: an Android id, as every device has.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86");
        activities.clear();
        services.clear();
        activities.add(Robolectric.buildActivity(main.class).setup());
        settle();
        return (main) activities.get(0).get();
    }

    /** Creates each recorded service and activity, runs due and delayed messages, for a while. */
    public static void settle() {
        settleUntil(() -> false, 3000);
    }

    public static boolean settleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            step();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
    }

    private static void step() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent si;
        while ((si = app.getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(si.getComponent().getClassName());
                ServiceController<? extends Service> sc = services.get(c);
                if (sc == null) services.put(c, sc = Robolectric.buildService(c, si).create());
                sc.withIntent(si).startCommand(0, 0);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        Intent ai;
        while ((ai = app.getNextStartedActivity()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(ai.getComponent().getClassName());
                activities.add(Robolectric.buildActivity(c, ai).setup());
            } catch (ClassNotFoundException | NullPointerException e) {
                recordedIntents.add(ai);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Intents for other apps (browser, stores): kept for the tests to read. */
    public static final List<Intent> recordedIntents = new ArrayList<>();

    /** Each visible view with an id: name, type and text, as the screen shows it. */
    public static String screen(Activity a) {
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f) {
            sb.append(v.getResources().getResourceEntryName(v.getId())).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb);
    }
}
