/*
 * Handles the reply to a cart update for CartContentFragment. Status 200 reloads the cart, and any
 * other status shows the server message as a long toast.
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
 * 购物车操作回调
 */
class CartUpdateCallback implements HttpCallback {

	final CartContentFragment fragment;

	CartUpdateCallback(CartContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		// Only the failure and error paths hide loadView; on status 200 this callback leaves it
		// untouched.
		fragment.hideView(fragment.loadView);
		e.printStackTrace();
	}

	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean json = JsonUtils.fromJson(res, ListJsonBean.class);
			switch (json.getStatus()) {
			case 200:
				// 调用加载购物车
				fragment.refreshCart();
				break;
			default:
				ToastUtils.showLongToast(fragment.getActivity(), json.getMessage());
				fragment.hideView(fragment.loadView);
				break;
			}
		} catch (Exception e) {
			fragment.hideView(fragment.loadView);
			Log.w(fragment.getTagName(), "http][==]" + res);
			e.printStackTrace();
		}
	}

}
