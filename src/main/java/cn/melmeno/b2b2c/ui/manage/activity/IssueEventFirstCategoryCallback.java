/*
 * Parses the top-level category list for IssueEventActivity. On status 200 the list is stored in
 * firstCateList and added to the first-category adapter. Other statuses log the server message,
 * and a parse error logs the raw reply.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class IssueEventFirstCategoryCallback implements HttpCallback {

	final IssueEventActivity activity;

	IssueEventFirstCategoryCallback(IssueEventActivity issueEventActivity) {
		activity = issueEventActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		// A network failure is only printed, and the adapter keeps whatever it held.
		e.printStackTrace();
	}

	@Override
	public void onResponse(String response) {
		try {
			ListJsonBean<List<Category>> jsonBean = JsonUtils.fromJson(response,
					new IssueEventFirstCategoryTypeToken(this).getType());
			switch (jsonBean.getStatus()) {
			case 200:
				activity.firstCateList = jsonBean.getList();
				// IssueEventFirstCategoryClickListener indexes this same firstCateList with
				// position - 1, so the adapter rows and the list must stay in step.
				activity.fcAdapter.addAllData(activity.firstCateList);
				break;
			default:
				Log.w("IssueEventActivity", jsonBean.getMessage());
				break;
			}
		} catch (Exception e) {
			Log.w("IssueEventActivity", "http][==]" + response);
			e.printStackTrace();
		}
	}
}
