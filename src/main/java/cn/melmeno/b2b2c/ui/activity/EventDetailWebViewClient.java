/*
 * WebView client for the event detail page. It returns true for every navigation request, so the
 * WebView itself does not load any link the page tries to open.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EventDetailWebViewClient extends WebViewClient {
    final EventDetailActivity activity;

    EventDetailWebViewClient(EventDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
