/*
 * Applies the server reply to a request to collect the store shown in StoreActivity; status 200
 * switches the collect icon to the collected drawable and sets isCollectStore.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class StoreCollectCallback implements HttpCallback {
    final StoreActivity activity;

    StoreCollectCallback(StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are only printed, so the icon and flag stay as they were.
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
                    this.activity.mIvCollect.setImageResource(R.drawable.yet_collect_selector);
                    this.activity.isCollectStore = true;
                    return;
                // Status 401 is the only case the user sees, as a toast with the server's message;
                // every other status is only logged.
                case 401:
                    ToastUtils.showToast(this.activity, json.getMessage());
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
