/*
 * Handles the result of the save request while loadDialog is showing. Status 200 calls
 * notifyGBManageChanged, toasts the server message and finishes the activity. Any other status
 * toasts the message and keeps the form open. A network failure toasts failed_request_serve.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;

/**
 * 保存团购
 */
class SaveGroupBuyCallback implements HttpCallback {
    final AddGroupBuyActivity activity;

    SaveGroupBuyCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        activity.loadDialog.dismiss();
        ToastUtils.showToast(activity, R.string.failed_request_serve);
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            // Parsed as a raw ListJsonBean, since only the status and the message are read.
            ListJsonBean result = JsonUtils.fromJson(json, ListJsonBean.class);
            switch (result.getStatus()) {
                case 200: {
                    activity.notifyGBManageChanged();
                    ToastUtils.showToast(activity, result.getMessage());
                    activity.finish();
                    break;
                }
                default:
                    ToastUtils.showToast(activity, result.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
            ToastUtils.showToast(activity, R.string.failed_parse_data);
        } finally {
            // Runs on every path of onResponse, including after finish(), so the loading dialog is
            // dismissed on success, on an error status and on a parse failure alike.
            activity.loadDialog.dismiss();
        }
    }
}
