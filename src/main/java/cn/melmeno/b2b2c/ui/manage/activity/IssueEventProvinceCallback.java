/*
 * Loads the province list for IssueEventActivity. On status 200 a non-null list is stored in
 * pRegions and added to the province adapter. Other statuses log the server message, and a parse
 * failure logs the raw reply.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import java.io.IOException;
import java.util.List;

class IssueEventProvinceCallback implements HttpCallback {

		final IssueEventActivity activity;

		IssueEventProvinceCallback(IssueEventActivity issueEventActivity) {
			activity = issueEventActivity;
		}

		@Override
		public void onFailure(Request request, IOException e) {
			// A network failure is only printed, so the province popup keeps its earlier rows.
			e.printStackTrace();
		}

		@Override
		public void onResponse(String response) {
			try {
				ListJsonBean<List<Region>> jsonBean = JsonUtils.fromJson(response,
						new IssueEventProvinceTypeToken(this).getType());
				switch (jsonBean.getStatus()) {
				case 200:
					// pRegions is assigned even when the list is null.
					// IssueEventProvinceClickListener indexes it with position - 1.
					activity.pRegions = jsonBean.getList();
					if (activity.pRegions != null) {
						activity.pAdapter.addAllData(activity.pRegions);
					}
					break;

				default:
					Log.w("IssueEventActivity", "http][==]" + jsonBean.getMessage());
					break;
				}
			} catch (Exception e) {
				Log.w("IssueEventActivity", "http][==]" + response);
				e.printStackTrace();
			}
		}
	}
