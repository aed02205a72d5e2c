// Stands in for B4A's Phone library: device facts, settings, volume, brightness, keyboard, browser intent and wake locks.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }

    /** A value of the secure settings, e.g. "android_id". */
    public static String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    private static AudioManager audio() { return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE); }
    public static int GetVolume(int channel) { return audio().getStreamVolume(channel); }
    public static int GetMaxVolume(int channel) { return audio().getStreamMaxVolume(channel); }
    public static void SetVolume(int channel, int volume, boolean showUI) {
        audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    /** The activity a BA belongs to: its own, else the one of its process's current activity. */
    private static Activity activity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** Sets the brightness of the current activity's window, 0 to 1. */
    public static void SetScreenBrightness(BA ba, float value) {
        Activity act = activity(ba);
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.screenBrightness = value;
        act.getWindow().setAttributes(lp);
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        View v = activity.getObject();
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive, partial;

        private static PowerManager.WakeLock lock(int flags) {
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock w = pm.newWakeLock(flags, "b4a:" + flags);
            w.setReferenceCounted(false);
            w.acquire();
            return w;
        }

        /** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            keepAlive = lock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ON_AFTER_RELEASE);
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null)
                keepAlive.release();
            keepAlive = null;
        }

        /** Keeps the CPU running until ReleasePartialLock. */
        public static void PartialLock(BA ba) {
            ReleasePartialLock();
            partial = lock(PowerManager.PARTIAL_WAKE_LOCK);
        }

        public static void ReleasePartialLock() {
            if (partial != null)
                partial.release();
            partial = null;
        }
    }
}
