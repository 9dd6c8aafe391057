/*
 * Handles the reply to the join submission. Status 200 calls initJoinData on EventDetailActivity
 * and leaves the loading dialog open here. Other statuses, parse errors and network failures
 * dismiss it. The server's message is toasted for every parsed reply, success or not.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;

class JoinEventSubmitCallback implements HttpCallback {
    /**
     * owner.owner reaches the activity through JoinEventFormListener's JoinEventCallback.
     */
    final JoinEventFormListener owner;

    JoinEventSubmitCallback(JoinEventFormListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        owner.owner.activity.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);

            switch (bean.getStatus()) {
                case 200:
                    owner.owner.activity.initJoinData();
                    break;
                default:
                    owner.owner.activity.loadDialog.dismiss();
                    break;
            }
            ToastUtils.showToast(owner.owner.activity, bean.getMessage());
        } catch (Exception e) {
            Log.e("EventDetailActivity", "http][==]" + result);
            owner.owner.activity.loadDialog.dismiss();
            e.printStackTrace();
        }
    }
}
