// Stands in for the WebViewExtras library: WebView settings the app changes.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebView;

public class WebViewExtras {
    public static void clearCache(WebView webView, boolean includeDiskFiles) { webView.clearCache(includeDiskFiles); }
}
