// Stands in for the ARIAlib library: whether the device has a connected network, from ConnectivityManager.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class ARIAlib {
    @SuppressWarnings("deprecation")
    public boolean TestInterntConnection() {
        NetworkInfo ni = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
