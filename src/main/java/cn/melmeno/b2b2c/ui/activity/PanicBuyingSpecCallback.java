/*
 * Receives the spec list for PanicBuyingActivity and logs the raw JSON. On status 200, it replaces
 * specInfos and notifies pbAdapter so the rows are rebuilt from the new list.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import okhttp3.Request;

import java.io.IOException;
import java.util.List;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

/**
 * 套餐列表回调
 *
 */
class PanicBuyingSpecCallback implements HttpCallback {
    final PanicBuyingActivity activity;

    PanicBuyingSpecCallback(PanicBuyingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        Log.i("PanicBuyingActivity", json);
        try {
            ListJsonBean<List<SpecInfo>> jsonBean =
                    JsonUtils.fromJson(json, new PanicBuyingSpecListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.specInfos = jsonBean.getList();
                    activity.pbAdapter.notifyDataSetChanged();
                    break;
                default:
                    // Other statuses and parse errors leave specInfos and the list unchanged.
                    Log.i("PanicBuyingActivity", json + jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
