/*
 * Runs a city search for the trimmed text in the search box. It is posted by SearchTextWatcher,
 * and its reply goes to SearchCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;

class SearchRunnable implements Runnable {

    final CityChangeActivity activity;

    SearchRunnable(CityChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String region_name = activity.mEtSearch.getText().toString().trim();
        // Blank or whitespace-only text sends no request.
        if (!TextUtils.isEmpty(region_name)) {
            HttpClient.getAsync(ApiUrls.regionDomainUrl(region_name), new SearchCallback(this));
        }
    }
}
