/*
 * Handles the reply to a collect request sent from StoreDetailActivity, following the same logic
 * used for StoreActivity; status 200 shows the collected drawable and sets isCollectStore.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class StoreDetailCollectCallback implements HttpCallback {
    final StoreDetailActivity activity;

    StoreDetailCollectCallback(StoreDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request or a body that cannot be parsed leaves the icon and flag unchanged.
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
                // On 401 the server's message is shown as a toast; other statuses are only logged
                // under the StoreDetailActivity tag.
                case 401:
                    ToastUtils.showToast(this.activity, json.getMessage());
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
