/*
 * Handles the reply to an add-to-favorites request from CartActionHandler. Status 200 shows a
 * fixed success toast, 401 shows the server's message, and any other status is only logged. Both
 * the finally block and onFailure hide the fragment's loadView, so it clears after every outcome.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;

/**
 * 收藏处理回调
 */
class FavoriteCallback implements HttpCallback {

	final CartActionHandler listener;

	FavoriteCallback(CartActionHandler listener) {
		this.listener = listener;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		listener.fragment.hideView(listener.fragment.loadView);
		e.printStackTrace();
	}

	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean json = JsonUtils.fromJson(res, ListJsonBean.class);
			switch (json.getStatus()) {
			case 200:
				ToastUtils.showToast(listener.fragment.getContext(), "收藏成功");
				break;
			case 401:
				ToastUtils.showToast(listener.fragment.getContext(), json.getMessage());
				break;
			default:
				Log.w(listener.fragment.getTagName(), json.getMessage());
				break;
			}
		} catch (Exception e) {
			// A reply that cannot be parsed is logged raw under the fragment's tag name.
			Log.w(listener.fragment.getTagName(), "http][==]" + res);
			e.printStackTrace();
		} finally {
			listener.fragment.hideView(listener.fragment.loadView);
		}
	}

}
