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

    /** The icon fonts aren't shipped: the default face stands in. */
    public static Typeface getFONTAWESOME() { return Typeface.DEFAULT; }

    public static Typeface getMATERIALICONS() { return Typeface.DEFAULT; }
}
