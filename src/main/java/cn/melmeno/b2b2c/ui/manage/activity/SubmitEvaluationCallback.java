/*
 * Handles the reply to submitting buyer evaluations. Status 200 toasts success, opens
 * OrderManageActivity and finishes the evaluation screen. Any other status toasts the server's
 * message and leaves the screen open. Network failures and unparsable replies are only printed,
 * with nothing shown to the user.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class SubmitEvaluationCallback implements HttpCallback {
    final SubmitEvaluationListener outer;

    SubmitEvaluationCallback(SubmitEvaluationListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Request httpCall, IOException throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    ToastUtils.showToast(outer.activity, "评价成功");
                    outer.activity.startActivity(new Intent(outer.activity, OrderManageActivity.class));
                    outer.activity.finish();
                    break;
                default:
                    ToastUtils.showToast(outer.activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
