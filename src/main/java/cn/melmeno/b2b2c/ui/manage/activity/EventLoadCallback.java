/*
 * Handles the reply to an event list request; a successful response is passed as raw text to the
 * activity's refreshView.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.R;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class EventLoadCallback implements HttpCallback {
    final EventManageActivity activity;

    EventLoadCallback(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException throwable) {
        throwable.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
        activity.hideLoad();
        activity.mRefresh.endLoadingMore();
        activity.mRefresh.endRefreshing();
    }

    @Override
    public void onResponse(String result) {
        activity.refreshView(result);
    }
}
