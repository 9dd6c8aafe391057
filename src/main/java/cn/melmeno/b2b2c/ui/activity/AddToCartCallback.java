/*
 * Handles the server reply to an add-to-cart request made from ComboGoodsActivity. A status of 200
 * shows a fixed success toast and closes the activity, and any other status toasts the server's
 * message. A network failure or an unparseable body shows a toast from a string resource, and the
 * activity stays open.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class AddToCartCallback implements HttpCallback {

    final ComboGoodsActivity activity;

    AddToCartCallback(ComboGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Parsed as the raw ListJsonBean, because only the status and message are read here.
            ListJsonBean jsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    ToastUtils.showToast(activity, "成功加入购物车");
                    activity.finish();
                    break;
                default:
                    ToastUtils.showToast(activity, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // The whole raw reply is logged so a malformed body can be inspected.
            Log.e("ComboGoodsActivity", "error=[" + response + "]");
            e.printStackTrace();
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        }
    }
}
