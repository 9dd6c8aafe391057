package cn.melmeno.b2b2c.ui.activity;

import app.core.net.http.HttpCallback;
import network.HttpCall;

import java.io.IOException;

class VoucherFinishCallback implements HttpCallback {
    final VoucherActivity activity;

    VoucherFinishCallback(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        activity.finish();
    }
}
