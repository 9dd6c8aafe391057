/*
 * Parses the province list response into pRegions and pAdapter. Status 200 stores the list and
 * fills the adapter when the list is non-null, and any other status only logs the server message.
 * A network failure or a parse error is logged and leaves the adapter untouched.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

/**
 * 获取省级地址请求
 */
class ProvinceResponseCallback implements HttpCallback {
    /**
     * GroupBuyProvinceItemClickListener reads pRegions at position - 1, so pRegions must stay the list
     * given to pAdapter.
     */
    final AddGroupBuyActivity activity;

    ProvinceResponseCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Region>> result = JsonUtils.fromJson(json, new ProvinceTypeToken(this).getType());
            switch (result.getStatus()) {
                case 200: {
                    // pRegions is set even when the list is null, and pAdapter then keeps its
                    // earlier rows.
                    activity.pRegions = result.getList();
                    //把获取到的省份地址添加到列表
                    if (activity.pRegions != null) {
                        activity.pAdapter.addAllData(activity.pRegions);
                    }
                    break;
                }
                // Unlike the city and area levels in CityAreaResponseCallback, a failed status
                // here does not clear the adapter.
                default:
                    Log.w("AddGroupBuyActivity", "http][==]" + result.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }

}
