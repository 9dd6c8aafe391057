/*
 * Handles the reply to YetObtainFragment's submit request. Each parsed reply shows the server's
 * message as a toast, and only status 200 then opens OrderActivity. A parse error is only logged
 * with the raw body.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.activity.OrderActivity;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class YetObtainSubmitCallback implements HttpCallback {
    final YetObtainFragment fragment;

    YetObtainSubmitCallback(YetObtainFragment yetObtainFragment) {
        this.fragment = yetObtainFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        // A network failure prints the trace and tells the user the submission did not go through.
        e.printStackTrace();
        ToastUtils.showToast(this.fragment.getContext(), R.string.notwork_exception);
    }

    @Override
    public void onResponse(String str) {
        try {
            // Parsed with the raw ListJsonBean class, since only the status and message are read.
            ListJsonBean listJsonBean = JsonUtils.fromJson(str, ListJsonBean.class);
            switch (listJsonBean.getStatus()) {
                case 200:
                    ToastUtils.showToast(this.fragment.getContext(), listJsonBean.getMessage());
                    // OrderActivity is started on top of the current screen; the current activity
                    // is not finished here.
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), OrderActivity.class));
                    return;
                default:
                    ToastUtils.showToast(this.fragment.getContext(), listJsonBean.getMessage());
                    return;
            }
        } catch (Exception e) {
            Log.w("YetObtainFragment", "http][==]" + str);
            e.printStackTrace();
        }
    }
}
