/*
 * Handles the group-buy list reply. A reply string is passed to refreshView. A network failure
 * shows the server-failure toast, hides the loading view and stops both spinners.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.R;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class GroupManageViewCallback implements HttpCallback {

	final GroupManageActivity activity;

	GroupManageViewCallback(GroupManageActivity groupManageActivity) {
		activity = groupManageActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		e.printStackTrace();
		ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
		activity.vLoad.setVisibility(View.GONE);
		// Both end calls are made because this callback cannot tell whether a refresh or a
		// load-more started the request.
		activity.mRefresh.endLoadingMore();
		activity.mRefresh.endRefreshing();
	}

	@Override
	public void onResponse(String response) {
		activity.refreshView(response);
	}
}
