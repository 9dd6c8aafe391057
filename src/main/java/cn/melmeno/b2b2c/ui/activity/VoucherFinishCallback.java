package cn.melmeno.b2b2c.ui.activity;

import app.http.callback.HttpCallback;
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
    }

    @Override
    public void onResponse(String response) {
        activity.finish();
    }
}
