/*
 * Handles the reply to a password reset on ResetPasswordActivity. Status 200 returns the new
 * password to the caller and closes the page, status 300 is only logged, and any other status
 * shows the server message. Network failures and parse errors are only printed.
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

/**
 * 修改密码后,网络请求回调
 */
class ResetPasswordCallback implements HttpCallback {

    /**
     * 持有的重置密码页引用
     */
    final ResetPasswordActivity activity;

    ResetPasswordCallback(ResetPasswordActivity activity) {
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
                    Intent intent = new Intent();
                    // The password is read from the input field when the reply arrives and is
                    // trimmed, so " abc1 " becomes "abc1".
                    intent.putExtra("password", activity.mEditPswVal.getText().toString().trim());
                    // Result code 200 is a custom value, not RESULT_OK, so the caller's
                    // onActivityResult must check for 200.
                    activity.setResult(200, intent);
                    activity.finish();
                    break;
                case 300:
                    Log.i("ResetPasswordActivity", "reset password" + bean.getMessage());
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
