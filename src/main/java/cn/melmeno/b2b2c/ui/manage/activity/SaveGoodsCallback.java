/*
 * Handles the reply to saving a goods item. Status 200 asks the activity to refresh the goods list
 * and then finishes it; other statuses show the server message. A network failure shows a
 * request-failed toast. The loading dialog is dismissed on every outcome.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 保存商品
 *
 */
class SaveGoodsCallback implements HttpCallback {

    final AddGoodsActivity activity;

    SaveGoodsCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ToastUtils.showLongToast(activity, activity.getString(R.string.failed_request_serve));
        activity.loadDialog.dismiss();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            // Parsed as a raw ListJsonBean, because only the status and message are read.
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // Only a 200 status refreshes the goods list and closes the screen; any other
                    // status shows the server message and keeps the form.
                    activity.updateGoodsManage();
                    activity.finish();
                    break;

                default:
                    ToastUtils.showLongToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // A body that cannot be parsed is logged at error level with its full text, and no
            // toast is shown.
            Log.e("AddGoodsActivity", "http][==]" + response);
            e.printStackTrace();
        } finally {
            // Runs after finish() on success, and also when parsing fails, so the dialog never
            // stays up after a reply.
            activity.loadDialog.dismiss();
        }

    }
}
