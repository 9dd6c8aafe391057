/*
 * Passes a reply for YetStockFragment to its onStockListResponse. On a network failure it shows
 * the failed-request toast, closes the loading dialog and ends both refresh animations.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import okhttp3.Request;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.R;

import java.io.IOException;

class StockUpdateCallback implements HttpCallback {

    final YetStockFragment fragment;

    StockUpdateCallback(YetStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.failed_request_serve));
        // Dismisses only when loadDialog exists and its getDialog() is non-null.
        if (fragment.loadDialog != null && fragment.loadDialog.getDialog() != null) {
            fragment.loadDialog.dismiss();
        }
        fragment.refreshLayout.endLoadingMore();
        fragment.refreshLayout.endRefreshing();
    }

    @Override
    public void onResponse(String respContent) {
        fragment.onStockListResponse(respContent);
    }
}
