/*
 * Parses the business-zone list response and loads it into baAdapter. Status 200 replaces the
 * zones shown, and any other status only logs the server message. A network failure or a parse
 * error is logged and leaves the adapter as it was.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商圈
 */
class BusinessZoneResponseCallback implements HttpCallback {
    final AddGroupBuyActivity activity;

    BusinessZoneResponseCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            // The token's Type carries the full generic type ListJsonBean<List<BusinessZone>> to
            // JsonUtils.fromJson, so the list elements come back as BusinessZone.
            ListJsonBean<List<BusinessZone>> result = JsonUtils.fromJson(json, new BusinessZoneTypeToken(this).getType());
            switch (result.getStatus()) {
                case 200: {
                    activity.businessZones = result.getList();
                    // A null list still reaches the adapter as an empty list, which clears zones
                    // left from a previous area, while businessZones itself stays null.
                    if (activity.businessZones != null) {
                        activity.baAdapter.addAllData(activity.businessZones);
                    } else {
                        //没有数据则清空列表
                        activity.baAdapter.addAllData(new ArrayList<BusinessZone>());
                    }
                    break;
                }
                default:
                    Log.w("AddGroupBuyActivity", "http][==]" + result.getMessage());
                    break;
            }

        } catch (Exception e) {
            // Logs the raw body, which shows the text when it is not the expected JSON.
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }

}
