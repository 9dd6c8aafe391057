/*
 * Loads the points rules for the order screen into activity.integral, and puts the order-rate
 * percentage into the hint of the points field. IntegralTextWatcher ignores input until this field
 * is set, so any failure here, which only prints a trace, leaves points entry inactive.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Integral;

import java.io.IOException;

class IntegralInfoCallback implements HttpCallback {

    final ConfirmAnOrderActivity activity;

    IntegralInfoCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            Integral integral = JsonUtils.fromJson(str, Integral.class);
            activity.integral = integral;
            Log.i("ConfirmAnOrderActivity", str);
            activity.mEtIntegral.setHint(activity.getString(R.string.integral_hint) + integral.getOrder_rate() + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
