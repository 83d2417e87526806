// Stand-in (own code) for the B4A WebView extras library: WebView settings, a named JavaScript
// interface object, and loading an HTML string with the app's assets as base URL.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;
import anywheresoftware.b4a.AbsObjectWrapper;

public class WebViewExtras extends AbsObjectWrapper<WebView> {
    public void Initialize(WebView v) {
        setObject(v);
    }

    /** Makes an object known to page scripts under Name; the app's pages call nothing on it. */
    public void AddJavascriptInterface(WebView v, String Name) {
        // Page scripts find no methods on this bare object, unlike the library's interface object,
        // which offers CallSub to reach the app's subs.
        v.addJavascriptInterface(new Object(), Name);
    }

    public void setJavaScriptEnabled(boolean Enabled) {
        getObject().getSettings().setJavaScriptEnabled(Enabled);
    }

    public void setZoomEnabled(boolean Enabled) {
        getObject().getSettings().setSupportZoom(Enabled);
        getObject().getSettings().setBuiltInZoomControls(Enabled);
    }

    public void LoadHtml(String Html) {
        getObject().getSettings().setAllowFileAccess(true);
        getObject().loadDataWithBaseURL("file:///android_asset/", Html, "text/html", "UTF-8", null);
    }
}
