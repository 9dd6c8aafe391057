/*
 * Handles a conversion-status query for the order screen. Status 200 calls initConversion, and 201
 * hides the integral row. Other statuses, network failures and parse errors change nothing on
 * screen and only print a stack trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class ConversionStatusCallback implements HttpCallback{

    final ConfirmAnOrderActivity activity;

    ConversionStatusCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.initConversion();
                    break;
                case 201:
                    activity.mLlIntegral.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
