/*
 * Handles the reply to a request for a reset verification code. Status 200 starts the activity's
 * timeCount countdown. Any other status, and any network failure, shows a long send_verify_error
 * toast. Parse errors are only printed and start no countdown.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class ResetSendCodeCallback implements HttpCallback {

    /**
     * 持有的重置密码页引用
     */
    final ResetPasswordActivity activity;

    ResetSendCodeCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showLongToast(activity, activity.getString(R.string.send_verify_error));
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    activity.timeCount.start();
                    break;
                default:
                    ToastUtils.showLongToast(activity, activity.getString(R.string.send_verify_error));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
