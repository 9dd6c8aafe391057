/*
 * Loads the province list for the add-goods region picker. On status 200 the list is stored in
 * pRegions and handed to pAdapter. Any other status is logged with the server message, and a reply
 * that cannot be parsed is logged with its raw body. Network failures are only printed.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class ProvinceListCallback implements HttpCallback {

    final AddGoodsActivity activity;

    ProvinceListCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {

            ListJsonBean<List<Region>> listJsonBean = JsonUtils.fromJson(response,
                    new AddGoodsProvinceTypeToken(ProvinceListCallback.this).getType());
            // getStatus is read right after parsing, so a null bean ends in the catch and logs the
            // raw response.
            switch (listJsonBean.getStatus()) {
                case 200:
                    activity.pRegions = listJsonBean.getList();
                    // A reply without a list leaves the adapter untouched.
                    if (activity.pRegions != null) {
                        activity.pAdapter.addAllData(activity.pRegions);
                    }
                    break;

                default:// 服务返回错误情况下,记录日志
                    Log.w("AddGoodsActivity", "http][==]" + listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("AddGoodsActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
