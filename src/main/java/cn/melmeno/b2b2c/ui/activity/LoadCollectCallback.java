/*
 * Handles the favourites-list reply for CollectActivity, parsing goods or stores depending on
 * activity.type. On status 200 it stores the list and updates hasMore and pageLimit, which decide
 * whether loading more is allowed. An error status clears the list. The refresh indicators are
 * stopped in every case.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class LoadCollectCallback implements HttpCallback {

    final CollectActivity activity;

    LoadCollectCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // The failure path stops both indicators. It does not refresh the adapter.
        e.printStackTrace();
        activity.mRefreshV.endLoadingMore();
        activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String json) {
        try {
            // The type is read when the reply arrives, so the list chosen follows the current tab.
            if (activity.type.equals(CollectActivity.TYPE_GOODS)) {
                ListJsonBean<List<GoodsInfo>> response = JsonUtils.fromJson(json, new GoodsCollectTypeToken(this).getType());
                switch (response.getStatus()) {
                    case 200:
                        activity.goodsList = response.getList();
                        // hasMore is true when at least pageLimit items came back. For example,
                        // pageLimit 20 with 20 returned gives hasMore true and pageLimit 20. With
                        // 17 returned, hasMore is false and pageLimit is 17.
                        activity.hasMore = activity.goodsList.size() >= activity.pageLimit;
                        activity.pageLimit = activity.goodsList.size();
                        break;
                    default:
                        // A null list makes the adapter count 0. pageLimit goes back to the first
                        // page size of 10.
                        activity.goodsList = null;
                        activity.pageLimit = 10;
                        String message = response.getMessage();
                        Log.w("CollectActivity", message);
                        break;
                }
            } else if (activity.type.equals(CollectActivity.TYPE_STORE)) {
                //店铺收藏
                ListJsonBean<List<StoreInfo>> response = JsonUtils.fromJson(json, new StoreCollectTypeToken(this).getType());
                switch (response.getStatus()) {
                    case 200:
                        activity.storeList = response.getList();
                        activity.hasMore = activity.storeList.size() >= activity.pageLimit;
                        activity.pageLimit = activity.storeList.size();
                        break;
                    default:
                        activity.storeList = null;
                        activity.pageLimit = 10;
                        String message = response.getMessage();
                        Log.w("CollectActivity", message);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.mRefreshV.endLoadingMore();
            activity.mRefreshV.endRefreshing();
            activity.collectAdapter.notifyDataSetChanged();
        }
    }
}
