/*
 * Loads the brand list for BrandManageActivity and passes it to the activity's adapter. A 200
 * status replaces activity.brands with the returned list, and any other status is treated as empty
 * data. On every path (network failure, parse exception or success) the refresh view's
 * loading-more and refreshing states are ended and vLoad is hidden. This keeps the indicators from
 * staying on screen.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class BrandListCallback implements HttpCallback {
    BrandManageActivity activity;
    BrandListCallback(BrandManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        //刷新失败
        activity.mRefreshV.endLoadingMore();
        activity.mRefreshV.endRefreshing();
        activity.hideView(activity.vLoad);
    }

    @Override
    public void onResponse(String response) {
        try {
            //解析
            ListJsonBean<List<Brand>> restfulResult = JsonUtils.fromJson(response, new BrandManageListTypeToken(this).getType());
            switch (restfulResult.getStatus()) {
                case 200://获取成功
                    // The activity's brands field is replaced by the returned list before that
                    // list goes to the adapter.
                    activity.brands = restfulResult.getList();
                    activity.adapter.addAllData(activity.brands);
                    break;
                default:
                    //当做空数据对待
                    activity.brands.clear();
                    activity.adapter.addAllData(activity.brands);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.mRefreshV.endLoadingMore();
            activity.mRefreshV.endRefreshing();
            activity.hideView(activity.vLoad);
        }

    }
}
