/*
 * Handles the first step of password recovery. On status 200 it starts ResetPasswordActivity for a
 * result (request code 100), passing the user id from the reply and the phone typed in mEditPhone.
 * Other statuses toast the server message. Network and parse failures toast the generic
 * request-failure string.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.UserJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;

class ForgetPasswordCallback implements HttpCallback {
    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String result) {
        try {
            UserJsonBean bean = JsonUtils.fromJson(result, UserJsonBean.class);

            switch (bean.getStatus()) {
                case 200:
                    Intent in = new Intent(activity, ResetPasswordActivity.class);
                    in.putExtra("user_id", bean.getUser_id());
                    // The phone is read from the field when the reply arrives and trimmed only at
                    // its ends, so inner spaces added by PhoneInputTextWatcher stay in the value.
                    in.putExtra("phone", activity.mEditPhone.getText().toString().trim());
                    activity.startActivityForResult(in, 100);
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
        }
    }
}
