/*
 * Handles the brand list HTTP reply for BrandActivity. It parses the JSON into brands, stores the
 * list on the activity and hands it to the adapter. On network failure, a bad status or a parse
 * error, it still stops the refresh view's loading-more and refreshing indicators.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class BrandLoadCallback implements HttpCallback {
    final BrandActivity activity;

    BrandLoadCallback(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();

        activity.mRefreshV.endLoadingMore();

        activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String json) {
        try {
            // The TypeToken subclass keeps the element type, so Gson builds Brand objects rather
            // than generic maps.
            ListJsonBean<List<Brand>> bean = JsonUtils.fromJson(json,
                    new BrandListType(this).getType());

            // Only status 200 replaces activity.brands and feeds the adapter; any other status
            // just logs the server message.
            if (bean.getStatus() == 200) {

                activity.brands = bean.getList();

                activity.brandAdapter.addAllData(activity.brands);
            } else {
                Log.w("BrandActivity", bean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // This is in finally so the indicators stop even when parsing or the adapter throws.
            activity.mRefreshV.endLoadingMore();

            activity.mRefreshV.endRefreshing();
        }
    }
}
