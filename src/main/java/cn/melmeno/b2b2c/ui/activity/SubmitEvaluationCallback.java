/*
 * Handles the reply to submitting an evaluation. Status 200 shows a success toast, sets result
 * code 300 and finishes the evaluation screen. Any other status shows and logs the server's
 * message and leaves the screen open. Network and parse failures only print the stack trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;

class SubmitEvaluationCallback implements HttpCallback {
    final SubmitEvaluationClickListener listener;

    SubmitEvaluationCallback(SubmitEvaluationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        Log.i("EvaluateActivity", "==" + content);
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(content, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    ToastUtils.showToast(listener.activity, "评论成功");
                    // The result code is set before finish so the calling screen receives 300 as
                    // the result.
                    listener.activity.setResult(300);
                    listener.activity.finish();
                    break;

                default:
                    ToastUtils.showToast(listener.activity, jsonBean.getMessage());
                    Log.i("EvaluateActivity", jsonBean.getMessage());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
