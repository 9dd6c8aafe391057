/*
 * Handles the reply to sending a verification code from PhoneVerifyActivity. Status 200 starts the
 * timeCount countdown and logs the server message, while any other status shows a long failure
 * toast and logs the message. A network failure or an unparsable reply is only printed, so the
 * user sees no toast and no countdown starts.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class SendCodeCallback implements HttpCallback {

    /**
     * 持有的手机号码验证实例引用
     */
    final PhoneVerifyActivity activity;

    SendCodeCallback(PhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    //(成功)启动验证码倒计时
                    activity.timeCount.start();
                    Log.i(PhoneVerifyActivity.TAG, bean.getMessage());
                    break;
                default:
                    //(失败)验证码发送失败
                    ToastUtils.showLongToast(activity, "发送验证码失败");
                    Log.i(PhoneVerifyActivity.TAG, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
