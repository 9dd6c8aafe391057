/*
 * Web view client for WebActivity. Links containing store open a native StoreActivity screen and
 * close the web screen, while other URLs load normally.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebStoreViewClient extends WebViewClient {
    final WebActivity activity;

    WebStoreViewClient(WebActivity activity) {
        this.activity = activity;
    }
    public void onPageFinished(WebView webView, String url)
    {
        // JavaScript is switched on only once a page has finished loading.
        webView.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(webView, url);
    }
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null && url.contains("store")) {
            // Takes the text after the last =, so a URL ending store_id=15 gives 15. With no = at
            // all, lastIndexOf is -1, the whole URL is parsed, the parse fails, and the URL loads
            // normally.
            String storeIdStr = url.substring(url.lastIndexOf("=")+1, url.length());
            int storeId = -1;
            try {
                storeId = Integer.parseInt(storeIdStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return super.shouldOverrideUrlLoading(webView, url);
            }
            Intent intent = new Intent(activity, StoreActivity.class);
            intent.putExtra("store_id",storeId);
            activity.startActivity(intent);
            activity.finish();
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

}
