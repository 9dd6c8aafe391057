/*
 * Handles the verify-code request. Status 200 starts the activity's countdown timer, which keeps
 * the button disabled until it ends. Every other status shows the server's message. Network
 * failures and parse errors are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

/**
 * 获取验证码的回调接口
 */
class SignInVerifyCallback implements HttpCallback {
    final SignInActivity activity;

    SignInVerifyCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean resultBean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (resultBean.getStatus()) {
                case 200:
                    activity.timeCount.start();
                    break;
                // Status 401 gets the same toast as any other non-200 status.
                case 401:
                    ToastUtils.showToast(activity, resultBean.getMessage());
                    break;
                default:
                    ToastUtils.showToast(activity, resultBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
