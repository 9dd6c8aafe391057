/*
 * Handles the reply to the stock update. Status 200 refreshes the goods list and finishes
 * StockActivity; other statuses toast the server message. The activity's dismiss runs after every
 * reply and failure.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class StockUpdateCallback implements HttpCallback {
    final StockActivity activity;

    StockUpdateCallback(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismiss();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        // Every response is logged before parsing, at error level.
        Log.e("StockActivity", "http][==]" + response);
        try {
            ListJsonBean listJsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (listJsonBean.getStatus()) {
                case 200:
                    activity.updateGoodsManage();
                    activity.finish();
                    break;
                default:
                    // This is the last case, so the missing break has no effect.
                    ToastUtils.showToast(activity, listJsonBean.getMessage());
            }
        } catch (Exception e) {
            Log.e("StockActivity", "http][==]" + response);
            e.printStackTrace();
        } finally {
            // This dismiss runs even after finish() or a parse error; a network failure dismisses
            // in onFailure instead.
            activity.dismiss();
        }
    }
}
