/*
 * Applies the reply to removing the store from the collection in StoreActivity. On status 200 the
 * collect icon returns to the plain drawable and isCollectStore becomes false; other statuses are
 * logged with the server's message.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class StoreUnCollectCallback implements HttpCallback {
    final StoreActivity activity;

    StoreUnCollectCallback(StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request is only printed, leaving the icon and flag as they were before the request.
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
                    Log.w("StoreActivity", json.getMessage());
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
