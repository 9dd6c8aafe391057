/*
 * Passes a successful reply for YetStockFragment to its onRefreshResponse. On a network failure it
 * shows the failed-request toast and dismisses the fragment's loadDialog.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import okhttp3.Request;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.R;

import java.io.IOException;

class StockListCallback implements HttpCallback {

    final YetStockFragment fragment;

    StockListCallback(YetStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.failed_request_serve));
        fragment.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String respContent) {
        fragment.onRefreshResponse(respContent);
    }
}
