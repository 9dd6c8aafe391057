/*
 * Loads one level of sub-regions for IssueEventActivity, chosen by type. Type 2 fills cRegions and
 * the city adapter; type 3 fills aRegions and the area adapter. On status 200 a non-null list is
 * added and its label made visible. A null list or any other status clears that level's adapter.
 * Parse errors only log the raw reply.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;
import android.view.View;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import java.io.IOException;
import java.util.List;

class IssueEventRegionCallback implements HttpCallback {

		final IssueEventActivity activity;
		// 2 为市级，3 为区级
		final int type;

		IssueEventRegionCallback(IssueEventActivity issueEventActivity, int type) {
			activity = issueEventActivity;
			this.type = type;
		}

		@Override
		public void onFailure(Request request, IOException e) {
			e.printStackTrace();
		}

		@Override
		public void onResponse(String response) {
			try {
				ListJsonBean<List<Region>> jsonBean = JsonUtils.fromJson(response,
						new IssueEventRegionTypeToken(this).getType());
				switch (jsonBean.getStatus()) {
				case 200:
					// Example: a type 2 reply holding cities adds them to cAdapter and shows tvC.
					// A type other than 2 or 3 changes nothing.
					if (type == 2) {
						activity.cRegions = jsonBean.getList();
						if (activity.cRegions != null) {
							activity.cAdapter.addAllData(activity.cRegions);
							activity.tvC.setVisibility(View.VISIBLE);
						} else {
							activity.cAdapter.clearData();
						}
					} else if (type == 3) {
						activity.aRegions = jsonBean.getList();
						if (activity.aRegions != null) {
							activity.aAdapter.addAllData(activity.aRegions);
							activity.tvA.setVisibility(View.VISIBLE);
						} else {
							activity.aAdapter.clearData();
						}
					}
					break;
				// On an error status the stored cRegions or aRegions list is kept and only the
				// adapter is cleared.
				default:
					Log.w("IssueEventActivity", "http][==]" + jsonBean.getMessage());
					if (type == 2) {
						activity.cAdapter.clearData();
					} else if (type == 3) {
						activity.aAdapter.clearData();
					}
					break;
				}
			} catch (Exception e) {
				Log.w("IssueEventActivity", "http][==]" + response);
				e.printStackTrace();
			}
		}
	}
