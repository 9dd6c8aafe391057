/*
 * Loads the province list for AddSupplierGoodsActivity's region picker. On status 200, the
 * returned list is stored in pRegions and, if not null, handed to the province adapter. Other
 * statuses log the server message, and parse errors log the raw response. Network failures only
 * print the trace.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import okhttp3.Request;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import java.io.IOException;
import java.util.List;

class SupplierProvinceLoadCallback implements HttpCallback {

    AddSupplierGoodsActivity activity;
    SupplierProvinceLoadCallback(AddSupplierGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            //解析
            ListJsonBean<List<Region>> restfulResult = JsonUtils.fromJson(response, new ProvinceListTypeToken(this).getType());
            switch (restfulResult.getStatus()) {
                case 200://获取成功
                    // pRegions is overwritten even with null, and in that case the adapter keeps
                    // its previous rows.
                    activity.pRegions = restfulResult.getList();
                    if (activity.pRegions != null) {
                        //获取最新数据
                        activity.pAdapter.addAllData(activity.pRegions);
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
