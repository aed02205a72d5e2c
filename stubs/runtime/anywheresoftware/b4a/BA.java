// Stand-in for the B4A runtime class BA: a module's subs found by name, its events, Wait For and Sleep.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.keywords.Common;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Every activity that had a BA, for ExitApplication. */
    public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
    private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
    private static final HashMap<String, ArrayList<Runnable>> whenActive = new HashMap<String, ArrayList<Runnable>>();

    public final Context context;
    public Activity activity;
    public Service service;
    public final Object eventsTarget;
    public BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The activity's root layout (activity BAs and the classes made from them). */
    public final BALayout vg;
    private boolean paused = true;
    private Exception lastException;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.eventsTarget = null;
        this.className = className;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
            Common.Density = context.getResources().getDisplayMetrics().density;
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<String, Method>();
        } else {
            this.processBA = processBA;
            activity = (Activity) context;
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
            activities.add(new WeakReference<Activity>(activity));
        }
    }

    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        context = ba.context;
        activity = ba.activity;
        vg = ba.vg;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        processBA = ba.processBA != null ? ba.processBA : ba;
        sharedProcessBA = ba.sharedProcessBA;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    private static class Waiter {
        BA owner, ba;
        String event;
        ResumableSub rs;
        Object filter;
    }

    public void loadHtSubs(Class<?> cls) {
        if (htSubs == null)
            htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The BA whose subs, waiters and pause state an event of this BA uses: an activity BA's processBA. */
    private BA target() {
        return eventsTarget == null && processBA != null ? processBA : this;
    }

    /** The module's process BA. */
    public BA root() {
        return processBA != null ? processBA : this;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        ArrayList<Runnable> q = value ? null : whenActive.remove(className);
        if (q != null)
            for (Runnable r : q)
                handler.post(r);
    }

    public boolean isActivityPaused() {
        return root().paused;
    }

    /** Runs r once the module named className is created or resumed (its setActivityPaused(false)). */
    public static void runWhenActive(String className, Runnable r) {
        ArrayList<Runnable> q = whenActive.get(className);
        if (q == null)
            whenActive.put(className, q = new ArrayList<Runnable>());
        q.add(r);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA t = target();
        if (!allowDuringPause && t.isActivityPaused())
            return null;
        String ev = event.toLowerCase(cul);
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if (w.owner == t && w.event.equals(ev) && (w.filter == null || same(w.filter, sender))) {
                waiters.remove(i);
                resumeSub(w.rs, w.ba, params);
                return null;
            }
        }
        return t.callSub(sender, ev, throwErrorIfMissingSub, params);
    }

    private Object callSub(Object sender, String ev, boolean throwErrorIfMissingSub, Object[] params) {
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(ev);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + ev + " was not found.");
                return null;
            }
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            throw fail(ev, e.getCause());
        } catch (Exception e) {
            throw fail(ev, e);
        } finally {
            senderHolder.set(old);
        }
    }

    private static RuntimeException fail(String sub, Throwable t) {
        Log.e("B4A", "Error in sub " + sub, t);
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    private static Object convert(Object o, Class<?> type) {
        if (!type.isPrimitive())
            return o;
        if (o == null)
            return type == boolean.class ? Boolean.FALSE : type == char.class ? Character.valueOf((char) 0) : convert(0, type);
        if (!(o instanceof Number))
            return o;
        Number n = (Number) o;
        if (type == int.class) return n.intValue();
        if (type == long.class) return n.longValue();
        if (type == double.class) return n.doubleValue();
        if (type == float.class) return n.floatValue();
        if (type == short.class) return n.shortValue();
        if (type == byte.class) return n.byteValue();
        return o;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull()
                : o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
    }

    private static boolean same(Object filter, Object sender) {
        Object a = unwrap(filter), b = unwrap(sender);
        return a == b || (a != null && a.equals(b));
    }

    /** Registers a one-shot Wait For: the next event of that name (from a matching sender) resumes rs on ba. */
    public static void addWaiter(String event, BA ba, ResumableSub rs, Object senderFilter) {
        Waiter w = new Waiter();
        w.owner = ba.target();
        w.ba = ba;
        w.event = event.toLowerCase(cul);
        w.rs = rs;
        w.filter = senderFilter;
        waiters.add(w);
    }

    /** Resumes the Wait For "complete" that waits for rs, if any. */
    public static void completeSub(ResumableSub rs, Object value) {
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if (w.event.equals("complete") && w.filter != null && unwrap(w.filter) == rs) {
                waiters.remove(i);
                resumeSub(w.rs, w.ba, new Object[] {value});
                return;
            }
        }
    }

    /** Resumes rs; an exception goes to its catch block when it is inside one (catchState). */
    public static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
        while (true) {
            try {
                rs.resume(ba, result);
                return;
            } catch (Exception e) {
                if (rs.catchState == 0)
                    throw fail("resumable sub", e);
                rs.state = rs.catchState;
                ba.setLastException(e);
            }
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
        return null;
    }

    public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult,
            final Callable<Object[]> callable) {
        new Thread(new Runnable() {
            public void run() {
                Object[] r;
                try {
                    r = callable.call();
                } catch (Exception e) {
                    ba.setLastException(e);
                    r = errorResult;
                }
                final Object[] result = r;
                handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent2(sender, true, event, false, result);
                    }
                });
            }
        }).start();
    }

    public void setLastException(Exception e) {
        root().lastException = e;
    }

    public Exception getLastException() {
        return root().lastException;
    }

    /**
     * Does nothing in this stub, while the real B4A BA passes the result on to the callback
     * registered when the activity was started for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return Long.parseLong(String.valueOf(o).trim());
    }

    /** "[field=value, ...]" of a B4A type's public fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
