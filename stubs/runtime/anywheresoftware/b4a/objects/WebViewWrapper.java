// Stands in for B4A's WebViewWrapper (a WebView that keeps its navigation inside).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected View newView(Context context) { return new WebView(context); }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        // Only a plain WebViewClient is set here, so this stub raises no page events, unlike B4A's
        // WebView, which raises PageFinished and OverrideUrl.
        getObject().setWebViewClient(new WebViewClient());
    }

    public void LoadUrl(String url) { getObject().loadUrl(url); }
}
