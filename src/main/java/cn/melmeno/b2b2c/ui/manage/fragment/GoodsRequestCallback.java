/*
 * Callback for the goods refresh request. Replies go to the fragment's onRefreshResponse. On
 * failure it toasts the request-failed message and dismisses loadDialog, which must therefore be
 * non-null whenever this request fails.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;

import java.io.IOException;

class GoodsRequestCallback implements HttpCallback {
    final GoodsListFragment fragment;


    GoodsRequestCallback(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.failed_request_serve));
        fragment.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String s) {
        fragment.onRefreshResponse(s);
    }

}
