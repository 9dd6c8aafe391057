/*
 * Handles the reply to phone-number verification. Status 200 opens PayPswAvtivity and finishes the
 * verification page, so pressing back does not return to it. Status 201 shows the server message
 * and keeps the page open. Any other status is logged as a warning with the raw response, and
 * network or parse errors are only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PhoneVerifyCallback implements HttpCallback {

    /**
     * 持有的手机号码验证实例引用
     */
    final PhoneVerifyActivity activity;

    PhoneVerifyCallback(PhoneVerifyActivity activity) {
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
                    //验证成功
                    activity.startActivity(new Intent(activity, PayPswAvtivity.class));
                    activity.finish();
                    break;
                case 201:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
                default:
                    Log.w(PhoneVerifyActivity.TAG, result);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
