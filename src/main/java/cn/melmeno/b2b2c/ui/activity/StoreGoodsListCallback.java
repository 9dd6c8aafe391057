/*
 * Loads the all-goods list for StoreActivity. A status 200 reply replaces goodsInfos, refills the
 * adapter and hides the mNot view, while any other status refreshes the adapter and shows mNot.
 * Every path, including a network failure, ends both the pull-to-refresh and load-more states of
 * mRefreshV.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class StoreGoodsListCallback implements HttpCallback {
    final StoreActivity activity;

    StoreGoodsListCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
        this.activity.notifyData();
        this.activity.mRefreshV.endRefreshing();
        this.activity.mRefreshV.endLoadingMore();
    }

    @Override
    public void onResponse(String body) {
        try {
            // StoreGoodsListType supplies the full generic type, so the list entries come back as
            // GoodsInfo objects.
            ListJsonBean<List<GoodsInfo>> json = JsonUtils.fromJson(body, new StoreGoodsListType(this).getType());
            switch (json.getStatus()) {
                case 200:
                    this.activity.goodsInfos = json.getList();
                    this.activity.storeAdapter.clearAndAddGoodsDatas(this.activity.goodsInfos);
                    this.activity.hideView(this.activity.mNot);
                    break;
                default:
                    this.activity.notifyData();
                    this.activity.showView(this.activity.mNot);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error only refreshes the adapter; mNot keeps whatever visibility it had.
            this.activity.notifyData();
        } finally {
            this.activity.mRefreshV.endRefreshing();
            this.activity.mRefreshV.endLoadingMore();
        }
    }
}
