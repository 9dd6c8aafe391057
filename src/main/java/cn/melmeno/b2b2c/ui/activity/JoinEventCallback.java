/*
 * Starts event sign-up. It parses the join-form info reply and, on status 200, shows a
 * JoinEventDialog filled with that info and wired to a JoinEventFormListener. That listener posts
 * the form, and JoinEventSubmitCallback handles the reply; both reach this callback's activity and
 * userId. Other statuses toast the server message, while failures are only printed or logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.EventJoinInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.dialog.JoinEventDialog;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Handles the join-form info response. The user id is carried through to the submit step.
 */
class JoinEventCallback implements HttpCallback {
    final EventDetailActivity activity;
    final int userId;

    JoinEventCallback(EventDetailActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        // A network failure shows no dialog or message to the user.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            // The token captures ListJsonBean<EventJoinInfo>, so getList returns a single
            // EventJoinInfo that fills the dialog.
            Type type = new EventJoinInfoTypeToken(this).getType();
            ListJsonBean<EventJoinInfo> bean = JsonUtils.fromJson(result, type);

            switch (bean.getStatus()) {
                case 200:
                    JoinEventDialog dialog = JoinEventDialog.newInstance(bean.getList());
                    dialog.show(activity.getSupportFragmentManager(), "");
                    // The submit listener is attached after show() and reuses this callback's
                    // activity and user id.
                    dialog.setJoinListener(new JoinEventFormListener(this, dialog));
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.e("EventDetailActivity", "http][==]" + result);
            e.printStackTrace();
        }
    }
}
