/*
 * Handles the reply to removing the store in StoreDetailActivity from the collection. Status 200
 * restores the plain collect drawable and clears isCollectStore; every other status only logs the
 * server message.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class StoreDetailUnCollectCallback implements HttpCallback {
    final StoreDetailActivity activity;

    StoreDetailUnCollectCallback(StoreDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request is only printed, so the icon and flag keep whatever state they had before
     * the request.
     */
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
