/*
 * Fills NotObtainFragment's list of refund reasons from a list response. On status 200 with a
 * non-null list, the fragment's reasons are replaced in place and the adapter is told to redraw.
 * Other statuses, a null list and network failures change nothing.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.Collection;

class NotObtainListCallback implements HttpCallback {
    final NotObtainFragment fragment;

    NotObtainListCallback(NotObtainFragment notObtainFragment) {
        this.fragment = notObtainFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            // The token makes list elements RefundReason, as ReasonAdapter and
            // ReasonSelectListener expect.
            ListJsonBean listJsonBean = JsonUtils.fromJson(str, new NotObtainListToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    if (listJsonBean.getList() != null) {
                        // Clearing and refilling the same list object keeps ReasonAdapter in step
                        // after notifyDataSetChanged, because it reads fragment.reasons directly.
                        this.fragment.reasons.clear();
                        this.fragment.reasons.addAll((Collection) listJsonBean.getList());
                        this.fragment.reasonAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // Parse errors are logged with the raw body under the fragment's tag.
            Log.w("NotObtainFragment", "http][==]" + str);
            e.printStackTrace();
        }
    }
}
