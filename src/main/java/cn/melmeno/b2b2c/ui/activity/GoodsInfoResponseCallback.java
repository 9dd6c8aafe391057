/*
 * Loads the goods detail reply into the detail screen. Status 200 takes the first element of the
 * returned list, stores it as activity.goodsInfo and passes it to refreshView; other statuses only
 * log. The loading view is hidden on network failure and, through finally, after every reply
 * whether it parsed or not.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class GoodsInfoResponseCallback implements HttpCallback {
    final DetailActivity activity;

    GoodsInfoResponseCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException exception) {
        Log.w("DetailActivity", "failure", exception);
        activity.mLoadView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<GoodsInfo>> jsonBean = JsonUtils.fromJson(content, new GoodsInfoTypeToken(this).getType());
            if (jsonBean.getStatus() == 200) {
                // Only the first element is used; an empty or null list throws here, is caught
                // below, and leaves goodsInfo unchanged.
                GoodsInfo goodsInfo = jsonBean.getList().get(0);
                activity.goodsInfo = goodsInfo;
                activity.refreshView(goodsInfo);
            } else {
                Log.w("DetailActivity", jsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.mLoadView.setVisibility(View.GONE);
        }
    }
}
