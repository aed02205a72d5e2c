// Stand-in for the B4A runtime class B4AApplication: the app's package and version.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.packageName;
    }

    public static int getVersionCode() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
