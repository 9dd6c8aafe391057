/*
 * Handles the reply to removing a favourite. On status 200 the list is loaded again through
 * initData. Any other status shows the server message as a toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class DeleteCollectCallback implements HttpCallback {

    final CollectActivity activity;

    DeleteCollectCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            // Parses with the raw ListJsonBean class because only the status and message are read.
            ListJsonBean<Object> response = JsonUtils.fromJson(json, ListJsonBean.class);
            switch (response.getStatus()) {
                case 200:
                    // Reloading pulls the updated list from the server instead of removing the row
                    // locally.
                    activity.initData();
                    break;
                default:
                    ToastUtils.showToast(activity, response.getMessage());
                    break;
            }
        } catch (Exception e) {
            // On a parse failure the raw reply body is logged.
            Log.i("CollectActivity","http][==]"+json);
            e.printStackTrace();
        }
    }
}
