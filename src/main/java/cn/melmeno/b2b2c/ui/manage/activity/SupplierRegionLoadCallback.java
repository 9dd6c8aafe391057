/*
 * Loads the child regions of a picked region for AddSupplierGoodsActivity. requestType decides
 * where a 200 reply goes. Type 2 fills cRegions and the city adapter and shows tvCity. Type 3
 * fills aRegions and the area adapter and shows tvArea. Non-200 statuses log the server message,
 * parse failures log the raw body, and network failures only print the trace.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;
import android.view.View;

import app.http.callback.HttpCallback;
import okhttp3.Request;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import java.io.IOException;
import java.util.List;

class SupplierRegionLoadCallback implements HttpCallback {
    /**
     * 2 为城市列表
     * 3 为区县列表
     */
    int requestType;
    AddSupplierGoodsActivity activity;
    /**
     * With any requestType other than 2 or 3, a 200 reply changes nothing.
     */
    SupplierRegionLoadCallback(AddSupplierGoodsActivity activity,int requestType){
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            //解析
            ListJsonBean<List<Region>> restfulResult = JsonUtils.fromJson(response, new RegionListTypeToken(this).getType());
            switch (restfulResult.getStatus()) {
                case 200://获取成功
                    if(requestType == 2) {
                        activity.cRegions = restfulResult.getList();
                        // A null list is still stored in cRegions, but it leaves the city adapter
                        // and tvCity untouched.
                        if(activity.cRegions != null ) {
                            activity.cAdapter.addAllData(activity.cRegions);
                            activity.tvCity.setVisibility(View.VISIBLE);
                        }
                    }
                    else if(requestType == 3){
                        // The district branch mirrors the city branch; CityClickListener requests
                        // it with level 3 after a city is picked.
                        activity.aRegions = restfulResult.getList();
                        if(activity.aRegions != null) {
                            activity.aAdapter.addAllData(activity.aRegions);
                            activity.tvArea.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    Log.w("AddGoodsActivity", "http][==]" + restfulResult.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("AddGoodsActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
