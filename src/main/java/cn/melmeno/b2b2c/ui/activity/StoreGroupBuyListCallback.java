/*
 * Loads the group-buy list into StoreActivity. On status 200 it stores the list in
 * groupBuyGoodsList, refills the adapter's group-buy data and hides mNot; any other status logs
 * the message, refreshes the adapter and shows mNot. A network failure, a parse error and a
 * success all end the refresh and load-more states.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class StoreGroupBuyListCallback implements HttpCallback {
    final StoreActivity activity;

    StoreGroupBuyListCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
        this.activity.notifyData();
        this.activity.mRefreshV.endLoadingMore();
        this.activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String body) {
        try {
            // The type from StoreGroupBuyListType lets Gson build GroupBuyGoods entries inside the
            // list instead of generic maps.
            ListJsonBean<List<GroupBuyGoods>> json = JsonUtils.fromJson(body, new StoreGroupBuyListType(this).getType());
            switch (json.getStatus()) {
                case 200:
                    this.activity.groupBuyGoodsList = json.getList();
                    this.activity.storeAdapter.clearAndAddGBDatas(this.activity.groupBuyGoodsList);
                    this.activity.hideView(this.activity.mNot);
                    break;
                default:
                    Log.w("StoreActivity", json.getMessage());
                    this.activity.notifyData();
                    this.activity.showView(this.activity.mNot);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse error the adapter is only refreshed, and mNot is left as it was.
            this.activity.notifyData();
        } finally {
            this.activity.mRefreshV.endLoadingMore();
            this.activity.mRefreshV.endRefreshing();
        }
    }
}
