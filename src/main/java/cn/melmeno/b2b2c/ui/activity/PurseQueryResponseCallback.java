/*
 * Shows the user's balance in VoucherActivity. On a status of 200 it formats the purse's money
 * value with DecimalUtils into mCMoney; otherwise it logs the server message. The loading view is
 * hidden in every outcome.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.Purse;

import app.http.callback.HttpCallback;
import app.format.DecimalUtils;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class PurseQueryResponseCallback implements HttpCallback {
    final VoucherActivity activity;

    PurseQueryResponseCallback(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        activity.vLoad.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response) {
        try {
            Purse purse = JsonUtils.fromJson(response, Purse.class);
            if (purse.getStatus() == 200) {
                // If the money value cannot be converted or formatted, the exception lands in the
                // catch and mCMoney keeps its old text.
                activity.mCMoney.setText(DecimalUtils.formatNumber(Double.valueOf(purse.getMoney())));
            } else {
                Log.w(VoucherActivity.TAG, purse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.vLoad.setVisibility(View.GONE);
        }
    }
}
