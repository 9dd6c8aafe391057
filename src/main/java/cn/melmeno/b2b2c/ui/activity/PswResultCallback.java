/*
 * Handles the reply to the password form on PswAvtivity. Status 200 shows the server message and
 * closes the page, status 400 shows the message but keeps the page open, and any other status is
 * only logged. Network failures and parse errors are printed and give the user no feedback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PswResultCallback implements HttpCallback {

    /**
     * 持有的密码设置页引用
     */
    final PswAvtivity activity;

    PswResultCallback(PswAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    ToastUtils.showToast(activity, bean.getMessage());
                    activity.finish();
                    break;
                case 400:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
                default:
                    Log.w("PswAvtivity", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
