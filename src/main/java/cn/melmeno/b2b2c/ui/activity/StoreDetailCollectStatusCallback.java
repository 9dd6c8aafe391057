/*
 * Reads whether the store on StoreDetailActivity is collected. Status 200 selects the collected
 * drawable and sets isCollectStore, 400 selects the plain collect drawable and clears the flag,
 * and other statuses are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class StoreDetailCollectStatusCallback implements HttpCallback {
    final StoreDetailActivity activity;

    StoreDetailCollectStatusCallback(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String body) {
        try {
            ListJsonBean<String> json = JsonUtils.fromJson(body, ListJsonBean.class);
            switch (json.getStatus()) {
                case 200:
                    this.activity.mIvCollect.setImageResource(R.drawable.yet_collect_selector);
                    this.activity.isCollectStore = true;
                    return;
                // Each handled branch sets both the drawable and the flag, so after a 200 or 400
                // reply the visible icon and isCollectStore agree.
                case 400:
                    this.activity.mIvCollect.setImageResource(R.drawable.collect_selector);
                    this.activity.isCollectStore = false;
                    return;
                default:
                    Log.w("StoreDetailActivity", json.getMessage());
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
