/*
 * Handles each goods-list page request on the choose-goods screen. A reply goes to the activity's
 * refreshUI. Both outcomes hide the loading view, and ChooseGoodsScrollListener waits for that
 * before it asks for another page.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.R;

import app.http.callback.HttpCallback;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 刷新数据
 *
 */
class ChooseGoodsRefreshCallback implements HttpCallback {

    final AddChooseGoodsActivity activity;

    ChooseGoodsRefreshCallback(AddChooseGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
        activity.vLoad.setVisibility(View.GONE);
        // A failed next page is asked for again by the next load-more.
        if (activity.page > 1) {
            // Because of the check, page never drops below 1.
            activity.page--;
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            activity.refreshUI(response);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The loading view is hidden even when refreshUI throws, so paging is not left
            // blocked.
            activity.vLoad.setVisibility(View.GONE);
        }
    }
}
