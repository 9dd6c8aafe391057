/*
 * Chrome client for WebActivity that copies each received page title into mPageTitle.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebTitleChromeClient extends WebChromeClient{
    final WebActivity activity;

    WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A null title or about:blank is skipped, so the heading keeps its previous text.
        if (title != null && !title.equals("about:blank")) {
            activity.mPageTitle.setText(title);
        }
        super.onReceivedTitle(view, title);
    }
}
