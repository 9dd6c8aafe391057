/*
 * Handles the reply to setting the pay password on PayPswAvtivity. Status 200 shows a success
 * toast and closes the page, while other statuses show the server's message and leave the page
 * open. Network failures show the request_failure string, and parse errors are only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PayPswCallback implements HttpCallback {

    final PayPswAvtivity activity;

    PayPswCallback(PayPswAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    ToastUtils.showToast(activity, "设置成功");
                    activity.finish();
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
