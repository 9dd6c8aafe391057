/*
 * Loads the child regions for the add-goods picker. requestType chooses the target: 2 fills
 * cRegions and cAdapter and shows tvCity, and 3 fills aRegions and aAdapter and shows tvArea. An
 * error status clears the matching adapter, and a parse error is only logged.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class RegionListCallback implements HttpCallback {

    final AddGoodsActivity activity;
    /**
     * 2 fills the city list and 3 fills the area list; other values change nothing, even on status
     * 200.
     */
    final int requestType;

    RegionListCallback(AddGoodsActivity activity, int requestType) {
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
            ListJsonBean<List<Region>> listJsonBean = JsonUtils.fromJson(response,
                    new RegionChildListTypeToken(RegionListCallback.this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    if (requestType == 2) {
                        activity.cRegions = listJsonBean.getList();
                        // With a null list the adapter is not fed and the label stays in its
                        // current visibility.
                        if (activity.cRegions != null) {
                            activity.cAdapter.addAllData(activity.cRegions);
                            activity.tvCity.setVisibility(View.VISIBLE);
                        }
                    } else if (requestType == 3) {
                        // 地区
                        activity.aRegions = listJsonBean.getList();
                        if (activity.aRegions != null) {
                            activity.aAdapter.addAllData(activity.aRegions);
                            activity.tvArea.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                default:// 服务返回错误情况下,记录日志并清空列表
                    Log.w("AddGoodsActivity", "http][==]" + listJsonBean.getMessage());
                    if (requestType == 2) {
                        // Clearing means the list shows no entries from an earlier load after the
                        // server reports an error.
                        activity.cAdapter.clearData();
                    } else if (requestType == 3) {
                        activity.aAdapter.clearData();
                    }
                    break;
            }
        } catch (Exception e) {
            // The raw body is logged, because the bean may never have been built.
            Log.w("AddGoodsActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
