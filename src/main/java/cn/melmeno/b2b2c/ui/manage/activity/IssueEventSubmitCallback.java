/*
 * Handles the reply to submitting the event form. Status 200 calls notifyEventManageChanged,
 * toasts the server message and finishes the activity. Any other status only toasts the message.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class IssueEventSubmitCallback implements HttpCallback {

	final IssueEventActivity activity;

	IssueEventSubmitCallback(IssueEventActivity issueEventActivity) {
		activity = issueEventActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		// On failure the load dialog is dismissed here, in the same way that onResponse dismisses
		// it in its finally block.
		activity.loadDialog.dismiss();
		ToastUtils.showToast(activity, R.string.failed_request_serve);
		e.printStackTrace();
	}

	@Override
	public void onResponse(String response) {
		try {
			ListJsonBean<String> jsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
			switch (jsonBean.getStatus()) {
			case 200:
				activity.notifyEventManageChanged();
				ToastUtils.showToast(activity, jsonBean.getMessage());
				activity.finish();
				break;
			default:
				ToastUtils.showToast(activity, jsonBean.getMessage());
				break;
			}
		} catch (Exception e) {
			Log.w("IssueEventActivity", "http][==]" + response);
			e.printStackTrace();
			ToastUtils.showToast(activity, R.string.failed_parse_data);
		} finally {
			activity.loadDialog.dismiss();
		}
	}
}
