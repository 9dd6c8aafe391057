/*
 * Applies the coupon list reply to CouponActivity. The body is parsed with CouponListTypeToken.
 * Status 200 replaces couponList and tells couponAdapter to redraw. Other statuses are only logged
 * and keep the current list. The refresh and load-more indicators are stopped on network failure
 * and, through the finally block, after every reply, so the pull gesture does not stay active.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.Coupon;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class CouponListCallback implements HttpCallback {

    final CouponActivity activity;

    CouponListCallback(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mRefreshV.endRefreshing();
        activity.mRefreshV.endLoadingMore();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Coupon>> listJsonBean = JsonUtils.fromJson(response,
                    new CouponListTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    // The whole list is replaced rather than appended, and the adapter reads it
                    // from this field.
                    activity.couponList = listJsonBean.getList();
                    activity.couponAdapter.notifyDataSetChanged();
                    break;
                default:
                    Log.i("CouponActivity", listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.mRefreshV.endRefreshing();
            activity.mRefreshV.endLoadingMore();
        }
    }

}
