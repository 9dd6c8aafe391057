/*
 * Handles the reply to a goods submission from AddSupplierGoodsActivity. Status 200 calls the
 * activity's updateGoodsManage and then finishes the activity. Any other status shows the server
 * message in a long toast. Network and parse failures show the failed_request_serve string.
 * loadDialog is dismissed on every path.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class GoodsSubmitCallback implements HttpCallback {
    AddSupplierGoodsActivity activity;

    GoodsSubmitCallback(AddSupplierGoodsActivity activity) {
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
            //解析
            ListJsonBean<String> result = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (result.getStatus()) {
                case 200://修改成功
                    activity.updateGoodsManage();
                    activity.finish();
                    break;
                default:
                    ToastUtils.showLongToast(activity, result.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.e("AddGoodsActivity", "http][==]" + response);
            ToastUtils.showLongToast(activity, activity.getString(R.string.failed_request_serve));
            e.printStackTrace();
        } finally {
            // This also runs after finish(), so the loader closes whether the activity is leaving
            // or staying for another attempt.
            activity.loadDialog.dismiss();
        }
    }
}
