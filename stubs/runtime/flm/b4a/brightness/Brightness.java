// Stands in for the Brightness library: the system screen brightness setting, 0 to 255.
package flm.b4a.brightness;

import android.provider.Settings;
import anywheresoftware.b4a.BA;

public class Brightness {
    public static int GetScreenBrightness() {
        return Settings.System.getInt(BA.applicationContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }
}
