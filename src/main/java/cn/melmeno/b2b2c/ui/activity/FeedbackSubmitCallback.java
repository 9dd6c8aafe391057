/*
 * Handles the reply to a feedback submission from FeedbackActivity. Status 200 clears the content
 * and user inputs and shows a long success toast. Any other status shows the server's message, and
 * network or parse failures show string-resource error toasts. Inputs are cleared only on success,
 * so the typed text survives a failure for another attempt.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;

class FeedbackSubmitCallback implements HttpCallback {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
    }

    @Override
    public void onResponse(String result) {
        try {

            // The raw ListJsonBean class suffices because only the status and message are read.
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // 提交反馈成功
                    activity.et_feedback_content.getText().clear();
                    activity.et_feedback_user.getText().clear();

                    ToastUtils.showLongToast(activity, "成功提交反馈");
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        }

    }
}
