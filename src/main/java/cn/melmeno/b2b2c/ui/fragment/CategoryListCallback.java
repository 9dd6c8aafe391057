/*
 * Loads the top-level categories into ClassifyFragment and refreshes the subcategory list to match
 * the kept selection. Any other status shows the server's message, and a parse failure logs the
 * raw reply. The loading view is hidden whether the request succeeds, fails on the network or
 * cannot be parsed.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;
import android.view.View;

import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

// 获取类型分类列表
class CategoryListCallback implements HttpCallback {

	final ClassifyFragment fragment;

	CategoryListCallback(ClassifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		Log.w("ClassifyFragment", "failure", e);
		fragment.loadView.setVisibility(View.GONE);
	}

	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean<List<Category>> json = JsonUtils.fromJson(res, new CategoryListType(this).getType());
			// The selection index is kept from before the reload. If the new list is shorter,
			// the first category's subcategories are shown; if it is empty, none are loaded.
			if (json.getStatus() == 200) {
				List<Category> categories = json.getList();
				fragment.categoryAdapter.setData(categories);
				fragment.categoryAdapter.notifyDataSetChanged();
				int selection = fragment.categoryAdapter.getSelectedPosition();
				// For example, a saved selection of 5 with only 3 categories falls back to index
				// 0.
				if (selection >= categories.size()) {
					selection = 0;
				}
				if (!categories.isEmpty()) {
					fragment.subCategoryAdapter.setData(categories.get(selection).getList());
				}
				// This is notified even when the list is empty, so the subcategory list redraws
				// with the data it already held.
				fragment.subCategoryAdapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToast(fragment.getActivity(), json.getMessage());
			}
		} catch (Exception e) {
			Log.w("ClassifyFragment", "http][==]" + res);
			e.printStackTrace();
		} finally {
			fragment.loadView.setVisibility(View.GONE);
		}
	}

}
