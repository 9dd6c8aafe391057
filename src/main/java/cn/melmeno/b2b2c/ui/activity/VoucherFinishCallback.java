/*
 * Closes VoucherActivity once any reply arrives, without reading its content. If the request
 * fails, it shows the request-failed toast and the screen stays open.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import cn.melmeno.b2b2c.R;
import okhttp3.Request;

import java.io.IOException;

class VoucherFinishCallback implements HttpCallback {
    final VoucherActivity activity;

    VoucherFinishCallback(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, R.string.failed_request_serve);
    }

    @Override
    public void onResponse(String response) {
        activity.finish();
    }
}
