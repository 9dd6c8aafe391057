/*
 * Handles the HTTP result of sending a message. Status 200 returns result code 300 with is_change
 * set to true and closes the screen. Any other status toasts the server's message. The loading
 * view is hidden on each of these paths.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

/**
 * 发送消息返回的回调函数
 */
class SendMessageResponseCallback implements HttpCallback {
    final SendMessageActivity activity;

    SendMessageResponseCallback(SendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.vLoad.setVisibility(View.GONE);
        ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean resultBean = JsonUtils.fromJson(result, ListJsonBean.class);
            // A JSON parse error, or a null bean whose status is read, drops into the catch and
            // shows the parse-failure toast instead.
            switch (resultBean.getStatus()) {
                case 200:// 发送成功
                    Intent intent = new Intent();
                    intent.putExtra("is_change", true);
                    activity.setResult(300, intent);
                    activity.finish();
                    break;
                default:// 其它情况都提示
                    ToastUtils.showToast(activity, resultBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        } finally {
            // Placed in finally so the loader hides after success, a server error or a parse
            // failure alike; onFailure hides it on its own.
            activity.vLoad.setVisibility(View.GONE);
        }
    }
}
