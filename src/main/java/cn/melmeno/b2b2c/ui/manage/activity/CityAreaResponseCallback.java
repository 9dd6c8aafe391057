/*
 * Parses a region list response and routes it by regionType. A value of 2 fills cRegions and
 * cAdapter and shows tvCity, and a value of 3 fills aRegions and aAdapter and shows tvArea. A
 * non-200 status logs the server message and clears the matching adapter. A network failure or a
 * parse error is only logged.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

/**
 * 获取二级、三级地址请求
 */
class CityAreaResponseCallback implements HttpCallback {
    final AddGroupBuyActivity activity;
    /**
     * Chooses the target level; any value other than 2 or 3 makes a 200 response change nothing.
     */
    final int regionType;

    CityAreaResponseCallback(AddGroupBuyActivity activity, int regionType) {
        this.activity = activity;
        this.regionType = regionType;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Region>> result = JsonUtils.fromJson(json, new CityAreaTypeToken(this).getType());
            switch (result.getStatus()) {
                case 200: {
                    if (regionType == 2) {
                        activity.cRegions = result.getList();
                        // A null list leaves cAdapter and the visibility of tvCity as they were,
                        // even though cRegions is now null.
                        if (activity.cRegions != null) {
                            activity.cAdapter.addAllData(activity.cRegions);
                            // The city picker becomes visible only once its list arrives;
                            // GroupBuyProvinceItemClickListener hides it when row 0 is picked.
                            activity.tvCity.setVisibility(View.VISIBLE);
                        }
                    } else if (regionType == 3) {
                        activity.aRegions = result.getList();
                        // The same rule holds for the area level: only a non-null list is loaded
                        // and makes tvArea visible.
                        if (activity.aRegions != null) {
                            activity.aAdapter.addAllData(activity.aRegions);
                            activity.tvArea.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                }
                default:
                    Log.w("AddGroupBuyActivity", "http][==]" + result.getMessage());
                    // Clearing keeps a failed lookup from leaving the previous parent's cities or
                    // areas selectable.
                    if (regionType == 2) {
                        activity.cAdapter.clearData();
                    } else if (regionType == 3) {
                        activity.aAdapter.clearData();
                    }
                    break;
            }

        } catch (Exception e) {
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }

}
