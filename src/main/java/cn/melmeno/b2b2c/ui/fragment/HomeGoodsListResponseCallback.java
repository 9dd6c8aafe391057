package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.HomeGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import okhttp3.Request;
import app.format.JsonUtils;

import java.io.IOException;
import java.util.List;

/**
 * Handles one load-more page of home goods, and ends the loading-more state in every case.
 */
class HomeGoodsListResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    HomeGoodsListResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Same reset as the finally block, so a network error does not block later loads.
        fragment.refreshLayout.endLoadingMore();
        fragment.loaded = false;
        e.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<HomeGoods>> listJsonBean = JsonUtils.fromJson(content, new HomeGoodsTypeToken(this)
                    .getType());
            if (listJsonBean.getStatus() == 200) {
                List<HomeGoods> moreGoodsList = listJsonBean.getList();
                fragment.goodsAdapter.setGoods(moreGoodsList);
                fragment.goodsAdapter.notifyDataSetChanged();
            } else {
                Log.w("HomeFragment", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.refreshLayout.endLoadingMore();
            // Clearing loaded lets HomeScrollListener start the next load-more when the bottom is
            // reached again.
            fragment.loaded = false;
        }
    }
}
