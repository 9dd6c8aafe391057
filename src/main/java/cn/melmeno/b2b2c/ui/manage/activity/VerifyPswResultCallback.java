/*
 * Handles the reply to the final code submission. On status 200 it closes the dialog, finishes the
 * activity and shows the server message. Other statuses only show the message, and parse errors
 * log the raw body.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 已验证密码提交结果回调
 */
class VerifyPswResultCallback implements HttpCallback {

    final VerifyPswConfirmListener parent;
    final BaseDialog dialog;

    VerifyPswResultCallback(VerifyPswConfirmListener parent, BaseDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure is only printed, so the dialog stays open with no message.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    dialog.dismiss();
                    parent.activity.finish();
                    // The toast is shown after finish(), using the finishing activity as its
                    // context.
                    ToastUtils.showToast(parent.activity, bean.getMessage());
                    break;
                default:
                    // On an error status the dialog stays open, so the user can confirm again.
                    ToastUtils.showToast(parent.activity, bean.getMessage());
            }
        } catch (Exception e) {
            Log.w("VerifyPswConsumption", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
