package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

/**
 * Loads the category list into the activity. A failure or a bad reply is only logged and leaves list
 * untouched.
 */
class AddBrandCategoryListCallback implements HttpCallback {

	final AddBrandActivity activity;

	AddBrandCategoryListCallback(AddBrandActivity addBrandActivity) {
		activity = addBrandActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		e.printStackTrace();
	}

	@Override
	public void onResponse(String response) {
		try {
			ListJsonBean jsonBean = JsonUtils.fromJson(response,
					new AddBrandCategoryListTypeToken(this).getType());
			activity.list = (List) jsonBean.getList();
		} catch (Exception e) {
			Log.w("AddBrandActivity", "http][==]" + response);
			e.printStackTrace();
		}
	}
}
