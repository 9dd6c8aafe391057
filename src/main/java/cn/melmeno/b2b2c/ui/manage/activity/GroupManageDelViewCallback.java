/*
 * Handles the reply to a group-buy delete request in GroupManageActivity. A reply string goes
 * straight to refreshDelView. A network failure prints the stack trace, shows the server-failure
 * toast and hides the loading view.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.R;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class GroupManageDelViewCallback implements HttpCallback {

	final GroupManageActivity activity;

	GroupManageDelViewCallback(GroupManageActivity groupManageActivity) {
		activity = groupManageActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		e.printStackTrace();
		ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
		activity.vLoad.setVisibility(View.GONE);
	}

	@Override
	public void onResponse(String response) {
		activity.refreshDelView(response);
	}
}
