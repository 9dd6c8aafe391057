/*
 * Parses the store list reply for StoreListActivity. On status 200 the list replaces
 * activity.storeList, is passed to the adapter, and the empty view mNotV is hidden; any other
 * status shows mNotV. In every outcome both the refresh and load-more indicators are ended, so the
 * layout does not stay spinning.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Store;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class StoreListResponseCallback implements HttpCallback {
    final StoreListActivity activity;

    StoreListResponseCallback(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        activity.mRefreshV.endRefreshing();
        activity.mRefreshV.endLoadingMore();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Store>> jsonBean = JsonUtils.fromJson(response,new StoreListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    // storeList is replaced, not extended, so StoreItemClickListener and the
                    // load-more size check in StoreListRefreshDelegate see only this reply's list.
                    activity.storeList = jsonBean.getList();
                    activity.storeListAdapter.addAllStores(activity.storeList);
                    activity.hideView(activity.mNotV);
                    break;
                default:
                    activity.showView(activity.mNotV);
                    break;
            }
        } catch (Exception e) {
            Log.e("StoreListActivity","[store query ]"+ response,e);
        } finally {
            activity.mRefreshV.endRefreshing();
            activity.mRefreshV.endLoadingMore();
        }
    }
}
