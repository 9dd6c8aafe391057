/*
 * Handles the server reply to a consultation delete request for ConsultActivity. The body is
 * parsed as a ListJsonBean. On status 200 the loading view is shown and the list is fetched again
 * through initData. Any other status shows the server message as a toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class ConsultDeleteCallback implements HttpCallback {

    final ConsultActivity activity;

    ConsultDeleteCallback(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();

    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean delListJsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (delListJsonBean.getStatus()) {
                case 200:
                    activity.vLoad.setVisibility(View.VISIBLE);
                    activity.initData();
                    break;
                default:
                    ToastUtils.showToast(activity, delListJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // Parse errors, such as a malformed body, are only printed, and the screen is left as
            // it was.
            e.printStackTrace();
        }
    }

}
