/*
 * Fills ArticleListFragment's article list from a server reply and shows or hides its empty view.
 * Every path ends both the pull-to-refresh and the load-more animations, so the refresh layout
 * never stays spinning: success, error status, parse failure and network failure alike.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ArticleInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

class ArticleListCallback implements HttpCallback {

	final ArticleListFragment fragment;

	ArticleListCallback(ArticleListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
		fragment.showView(fragment.emptyView);
		fragment.refreshLayout.endRefreshing();
		fragment.refreshLayout.endLoadingMore();
	}
	
	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean<List<ArticleInfo>> json = JsonUtils.fromJson(res, new ArticleListType(this).getType());
			switch (json.getStatus()) {
			case 200:
				// The fragment's list is replaced by the parsed one, so a later non-200 reply
				// clears this same list.
				fragment.articles = json.getList();
				fragment.adapter.addAllData(fragment.articles);
				fragment.hideView(fragment.emptyView);
				break;
			default:
				fragment.showView(fragment.emptyView);
				fragment.articles.clear();
				fragment.adapter.addAllData(fragment.articles);
				Log.w("ArticleListFragment", json.getMessage());
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// This also runs after a parse exception, since the catch only prints the trace.
			fragment.refreshLayout.endRefreshing();
			fragment.refreshLayout.endLoadingMore();
		}
	}

}
