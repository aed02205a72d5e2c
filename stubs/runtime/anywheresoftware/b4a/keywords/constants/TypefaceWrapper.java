// Stands in for B4A's TypefaceWrapper: fonts from the assets, loaded once each.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class TypefaceWrapper {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface LoadFromAssets(String file) {
        Typeface tf = cache.get(file);
        if (tf == null) {
            tf = Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
            cache.put(file, tf);
        }
        return tf;
    }

    /** The runtime's icon fonts: copies of Debian's Font Awesome and Material Icons in the assets. */
    public static Typeface getFONTAWESOME() { return LoadFromAssets("fontawesome.ttf"); }

    public static Typeface getMATERIALICONS() { return LoadFromAssets("materialicons.ttf"); }
}
