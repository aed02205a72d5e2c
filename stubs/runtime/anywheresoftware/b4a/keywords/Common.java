// Stand-in for the B4A runtime class Common: the language's keywords (CallSub, Sleep, Wait For, dialogs, sizes).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    private static ProgressDialog progress;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().toString();
        }
    }

    // ---- resumable subs

    /** Resumes rs after ms; a sub of a paused activity resumes when the activity resumes. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                BA root = ba.root();
                if (root.isActivityPaused() && root.sharedProcessBA.activityBA != null)
                    BA.runWhenActive(root.className, this);
                else
                    BA.resumeSub(rs, ba, null);
            }
        }, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaiter(event, ba, rs, senderFilter);
    }

    /** Posted, so that the caller's Wait For (rs) Complete, registered after the call returns, receives it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.completeSub(rs, value);
            }
        });
    }

    public static ExceptionWrapper LastException(BA ba) {
        return (ExceptionWrapper) AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.getLastException());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- CallSub: the component is a module class, a module name ("" = the caller) or a class instance

    private static Object component(BA ba, Object c) {
        if (!(c instanceof String))
            return c;
        if (((String) c).length() == 0)
            return ba;
        try {
            return Class.forName(BA.packageName + "." + ((String) c).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static BA classBA(Object c) {
        return c instanceof BA ? (BA) c : ((B4AClass.ImplB4AClass) c).ba;
    }

    /** Calls the sub now; a module that is paused or not created is not called. The first argument is the sender. */
    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        Object c = component(ba, component);
        BA t = c instanceof Class ? (BA) staticField((Class<?>) c, "processBA") : classBA(c);
        if (c instanceof Class && (t == null || t.isActivityPaused()))
            return "";
        return t.raiseEvent2(args.length > 0 ? args[0] : null, true, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
        return callSub(ba, component, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) {
        callSubDelayed(ba, component, sub, arg1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }

    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                deliver(ba, component, sub, args);
            }
        });
    }

    /**
     * Calls the sub when its module runs: a module that is paused or not created is started
     * (startActivity / startService) and called once it is resumed or created, after its
     * activity_resume / service_create; a class of a paused activity is called when it resumes.
     */
    private static void deliver(final BA ba, final Object component, final String sub, final Object[] args) {
        Object c = component(ba, component);
        Runnable again = new Runnable() {
            public void run() {
                deliver(ba, component, sub, args);
            }
        };
        Object sender = args.length > 0 ? args[0] : null;
        if (c instanceof Class) {
            Class<?> cls = (Class<?>) c;
            BA t = (BA) staticField(cls, "processBA");
            if (t != null && !t.isActivityPaused()) {
                t.raiseEvent2(sender, true, sub, false, args);
                return;
            }
            BA.runWhenActive(cls.getName(), again);
            if (staticField(cls, "mostCurrent") == null) {
                Intent i = new Intent(ba.context, cls);
                if (Service.class.isAssignableFrom(cls)) {
                    ba.context.startService(i);
                } else {
                    if (!(ba.context instanceof Activity))
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ba.context.startActivity(i);
                }
            }
        } else {
            BA t = classBA(c);
            BA root = t.root();
            if (root.isActivityPaused() && root.sharedProcessBA.activityBA != null)
                BA.runWhenActive(root.className, again);
            else
                t.raiseEvent2(sender, true, sub, false, args);
        }
    }

    // ---- activities

    /** The BA of the activity that ba belongs to (its module's current activity), or null. */
    private static BA activityBA(BA ba) {
        if (ba.activity != null)
            return ba;
        WeakReference<BA> w = ba.sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    private static Activity activity(BA ba) {
        BA a = activityBA(ba);
        return a == null ? null : a.activity;
    }

    public static void StartActivity(BA ba, Object activity) {
        Object o = component(ba, activity instanceof ObjectWrapper ? ((ObjectWrapper<?>) activity).getObject() : activity);
        Context ctx = activity(ba);
        if (ctx == null)
            ctx = ba.context;
        Intent i = o instanceof Intent ? (Intent) o : new Intent(ctx, (Class<?>) o);
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    /**
     * Here this only finishes each live activity that is not already finishing, so services and
     * the process keep running. B4A's ExitApplication ends the application and stops the process.
     */
    public static void ExitApplication() {
        for (WeakReference<Activity> w : BA.activities) {
            Activity a = w.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
    }

    // ---- dialogs

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Raises msgbox_result (a DialogResponse) on ba, with the dialog as sender; an empty button text shows no button. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity a = activity(ba);
        final AlertDialog[] d = new AlertDialog[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface x, int which) {
                ba.raiseEvent(d[0], "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface x) {
                ba.raiseEvent(d[0], "msgbox_result", DialogResponse.CANCEL);
            }
        });
        d[0] = b.create();
        Msgbox.add(d[0]);
        d[0].show();
        return d[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activity(ba);
        if (a == null)
            return;
        progress = new ProgressDialog(a);
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        Msgbox.add(progress);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    /**
     * Does nothing in this stub and returns at once. In B4A, DoEvents processes the messages
     * waiting in the message queue before it returns.
     */
    public static void DoEvents() {
    }

    // ---- sizes

    private static DisplayMetrics display(BA ba) {
        return ba.context.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        BA a = activityBA(ba);
        int w = a != null && a.vg != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : display(ba).widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        BA a = activityBA(ba);
        int h = a != null && a.vg != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : display(ba).heightPixels;
        return (int) (percent / 100 * h);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = display(ba);
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /** Decodes the file (the assets folder included) sampled down by powers of 2 while it stays at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), decode(dir, fileName, o));
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws Exception {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    // ---- values

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static List ArrayToList(int[] array) {
        List l = new List();
        l.Initialize();
        for (int i : array)
            l.Add(i);
        return l;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static long Round(double n) {
        return Math.round(n);
    }

    public static double Round2(double n, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(n * f) / f;
    }
}
