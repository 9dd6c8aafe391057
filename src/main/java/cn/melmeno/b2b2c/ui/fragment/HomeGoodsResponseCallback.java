package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.GBHomeGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import okhttp3.Request;
import app.format.JsonUtils;

import java.io.IOException;
import java.util.List;

/**
 * Loads the group-buy goods for the home page, then continues the page load.
 */
class HomeGoodsResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    HomeGoodsResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        fragment.firstStart = false;
        fragment.hideView(fragment.loadView);
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<GBHomeGoods>> listJsonBean = JsonUtils.fromJson(content, new GroupBuyGoodsTypeToken
                    (this).getType());
            if (listJsonBean.getStatus() == 200) {
                // GroupBuyClickListener reads goodsList, so it must stay in step with the adapter
                // data.
                fragment.goodsList = listJsonBean.getList();
                fragment.groupBuyAdapter.setData(fragment.goodsList);
                fragment.groupBuyAdapter.notifyDataSetChanged();
            } else {
                // A non-200 status clears stale group-buy items. A parse exception keeps the old
                // list.
                if (fragment.goodsList != null) {
                    fragment.goodsList = null;
                    fragment.groupBuyAdapter.setData(null);
                    fragment.groupBuyAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.firstStart = true;
            fragment.hideView(fragment.loadView);
        }
    }
}
