/*
 * Callback for a goods-list page request. A successful reply goes to the fragment's
 * onGoodsListResponse. A failure toasts the request-failed string, closes the load dialog, and
 * stops both the refresh and load-more indicators.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;

import java.io.IOException;

/**
 * 请求商品列表回调
 */
class GoodsPageRequestCallback implements HttpCallback {
    final GoodsListFragment fragment;

    GoodsPageRequestCallback(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.failed_request_serve));
        // The null checks let this run when no load dialog was created or its dialog is not
        // present.
        if (fragment.loadDialog != null && fragment.loadDialog.getDialog() != null) {
            fragment.loadDialog.dismiss();
        }
        fragment.refreshLayout.endLoadingMore();
        fragment.refreshLayout.endRefreshing();
    }

    @Override
    public void onResponse(String s) {
        fragment.onGoodsListResponse(s);
    }

}
