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
    /** The port the shipped settings name; another (-Dserver.port) gets its own settings file. */
    public static final int PORT = Integer.getInteger("server.port", 8717);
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

    /**
     * Robolectric keeps one class loader for the tests of a run, so the modules' static state
     * (processBA, mostCurrent, globals) and the runtime's queues are reset as a new process has them.
     */
    public static void newProcess() throws Exception {
        // The last test's requests end first, so their replies don't reach the new process.
        settleUntil(() -> idle(httputils2service._taskidtojob) && idle(httputils3service._jobs) && idle(downvidsevice._downloadqueue), 5000);
        java.io.File[] files = new java.io.File("target/classes/ir/Cymevio/Valley/g5").listFiles();
        for (java.io.File f : files) {
            String n = f.getName();
            if (!n.endsWith(".class") || n.startsWith("R$") || n.equals("R.class")) continue;
            Class<?> c = Class.forName("ir.Cymevio.Valley.g5." + n.substring(0, n.length() - 6));
            for (java.lang.reflect.Field fd : c.getDeclaredFields()) {
                int m = fd.getModifiers();
                if (!java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isFinal(m) || fd.isSynthetic()) continue;
                fd.setAccessible(true);
                Class<?> t = fd.getType();
                fd.set(null, !t.isPrimitive() ? null : t == boolean.class ? fd.getName().equals("isFirst")
                        : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0));
            }
        }
        for (String n : new String[] {"anywheresoftware.b4a.BA", "anywheresoftware.b4a.Msgbox",
                "anywheresoftware.b4a.objects.ServiceHelper$StarterHelper", "anywheresoftware.b4a.keywords.constants.TypefaceWrapper"})
            for (java.lang.reflect.Field fd : Class.forName(n).getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(fd.getModifiers())) continue;
                fd.setAccessible(true);
                Object v = fd.get(null);
                if (v instanceof java.util.Collection) ((java.util.Collection<?>) v).clear();
                if (v instanceof java.util.Map) ((java.util.Map<?, ?>) v).clear();
            }
        activities.clear();
        services.clear();
        recordedIntents.clear();
    }

    private static boolean idle(anywheresoftware.b4a.objects.collections.Map jobs) {
        return jobs == null || !jobs.IsInitialized() || jobs.getSize() == 0;
    }

    /** Starts the launcher activity and whatever it starts, until the main looper is quiet. */
    public static main startApp() throws Exception {
        return startApp(() -> {});
    }

    public interface Before { void run() throws Exception; }

    /** As startApp(), running before (e.g. writing signyup.txt into the new app files) before main starts. */
    public static main startApp(Before before) throws Exception {
        newProcess();
        startServer();
        // The device's part: an Android id, as every device has.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86");
        if (PORT != 8717) {
            java.util.Map<String, Object> settings = new java.util.LinkedHashMap<>();
            settings.put("locka", "http://127.0.0.1:" + PORT + "/");
            settings.put("ramzother", "vly5rp");
            anywheresoftware.b4a.randomaccessfile.RandomAccessFile raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
            raf.Initialize(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "mphoshy", false);
            raf.WriteEncryptedObject(settings, "", 0);
            raf.Close();
        }
        before.run();
        activities.add(Robolectric.buildActivity(main.class).setup());
        settle();
        return (main) activities.get(0).get();
    }

    /** Starts the app for a user who signed up before: main reads the sign-up record it wrote then. */
    public static main startSignedUp() throws Exception {
        java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "signyup.txt").toPath(),
                "09121234567@s@1700000000000@s@09121234567");
        return startApp();
    }

    /** Creates each recorded service and activity, runs due and delayed messages, for a while. */
    public static void settle() {
        settleUntil(() -> false, 1500);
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

    /** The newest created activity of that class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T current(Class<T> c) {
        for (int i = activities.size() - 1; i >= 0; i--)
            if (c.isInstance(activities.get(i).get())) return (T) activities.get(i).get();
        return null;
    }

    /** Presses Back on the activity, as the device does. */
    public static void back(Activity a) {
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        settle();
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
