/*
 * Handles the server reply to a brand deletion started by DeleteBrandListener, reaching the brand
 * management screen through outer.outer (delete listener, then item listener, then activity). A
 * status of 200 reloads the brand list through initBrandData. Any other status, a network failure
 * or an unparsable body hides the loading view, and a non-200 status also toasts the server's
 * message.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

// 删除品牌请求
class DeleteBrandCallback implements HttpCallback {
    final DeleteBrandListener outer;

    DeleteBrandCallback(DeleteBrandListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Request httpCall, IOException throwable) {
        outer.outer.activity.hideView(outer.outer.activity.vLoad);
        throwable.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    outer.outer.activity.initBrandData();
                    break;
                default:
                    outer.outer.activity.hideView(outer.outer.activity.vLoad);
                    ToastUtils.showToast(outer.outer.activity, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // The raw body is logged so that a reply which failed to parse as ListJsonBean can be
            // inspected.
            Log.w("BrandManageActivity", "http][==]" + result);
            outer.outer.activity.hideView(outer.outer.activity.vLoad);
            e.printStackTrace();
        }
    }
}
