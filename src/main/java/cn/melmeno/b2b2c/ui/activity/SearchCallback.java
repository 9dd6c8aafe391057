/*
 * Handles the city-search reply. It stores the found regions in searchCityList when the reply has
 * a list, then asks the activity to refresh the search view. Network failures show a toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class SearchCallback implements HttpCallback {

    final SearchRunnable runnable;

    SearchCallback(SearchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ToastUtils.showToast(runnable.activity, R.string.notwork_exception);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Region>> response = JsonUtils.fromJson(json, new SearchTypeToken(this).getType());
            // A null list keeps the current searchCityList. SearchTextWatcher clears that list
            // before each search, so it is usually empty.
            if (response.getList() != null) runnable.activity.searchCityList = response.getList();
            // refreshSearch runs even when no list came back, so the empty result is still shown.
            runnable.activity.refreshSearch();
        } catch (Exception e) {
            // On a parse failure the raw reply is logged.
            Log.e("CityChangeActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }
}
