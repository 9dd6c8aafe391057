/*
 * Handles the reply to PanicBuyingActivity's submit request. The server's message is toasted for
 * every parsed reply, and status 200 closes the activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import java.io.IOException;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

/**
 * 提交申请回调
 *
 */
class PanicBuyingSubmitCallback implements HttpCallback {
    final PanicBuyingActivity activity;

    PanicBuyingSubmitCallback(PanicBuyingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
            ToastUtils.showToast(activity, jsonBean.getMessage());
            switch (jsonBean.getStatus()) {
                case 200:
                    // Result code 200 is what an activity that started this one for a result
                    // receives once it finishes.
                    activity.setResult(200);
                    activity.finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Replies that fail to parse are logged raw under the activity's tag.
            Log.e("PanicBuyingActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }
}
