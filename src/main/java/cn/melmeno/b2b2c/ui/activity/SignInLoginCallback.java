/*
 * Handles the login response. Status 200 returns the entered username and password to the caller
 * with result code 200 and closes the screen. Status 400 shows the server's message. Any other
 * status, or a parse error, shows the generic sign-in failure toast. Network failures are only
 * logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

/**
 * 登录接口的回调
 */
class SignInLoginCallback implements HttpCallback {
    final SignInActivity activity;

    SignInLoginCallback(SignInActivity activity) {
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
                    Intent intent = new Intent();
                    // The values come from the activity's fields at response time, so those fields
                    // must still hold what was submitted.
                    intent.putExtra("username", activity.username);
                    intent.putExtra("password", activity.pswVal);
                    activity.setResult(200, intent);
                    activity.finish();
                    break;
                case 400:
                    ToastUtils.showLongToast(activity, resultBean.getMessage());
                    break;
                default:
                    ToastUtils.showLongToast(activity, activity.getString(R.string.sign_in_failure));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLongToast(activity, activity.getString(R.string.sign_in_failure));
        }
    }
}
