/*
 * Handles the reply to an event deletion: a network failure prints the error, toasts a generic
 * request-failed message and hides the loading indicator, while any response body is handed
 * unparsed to the activity's refreshDelView.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.R;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class EventDeleteCallback implements HttpCallback {
    final EventManageActivity activity;

    EventDeleteCallback(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException throwable) {
        throwable.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
        activity.hideLoad();
    }

    @Override
    public void onResponse(String result) {
        activity.refreshDelView(result);
    }
}
