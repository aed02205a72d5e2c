// Stand-in for the B4A runtime class Colors: colour constants and ARGB/RGB.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Red = 0xFFFF0000;

    public static int ARGB(int alpha, int r, int g, int b) {
        return android.graphics.Color.argb(alpha, r, g, b);
    }

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
