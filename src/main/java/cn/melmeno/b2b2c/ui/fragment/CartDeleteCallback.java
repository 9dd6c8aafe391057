/*
 * Handles the reply to a cart-item delete sent by CartActionHandler. On status 200 it asks the
 * fragment to reload the cart and leaves loadView as it is. On any other status, a parse failure
 * or a network failure it hides loadView. For an error status it also shows the server message;
 * for a parse failure it logs the raw reply.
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
 * 购物车删除处理回调
 */
class CartDeleteCallback implements HttpCallback {

	final CartActionHandler listener;

	CartDeleteCallback(CartActionHandler listener) {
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
				// 调用加载购物车
				listener.fragment.refreshCart();
				break;
			default:
				listener.fragment.hideView(listener.fragment.loadView);
				ToastUtils.showToast(listener.fragment.getActivity(), json.getMessage());
				break;
			}
		} catch (Exception e) {
			listener.fragment.hideView(listener.fragment.loadView);
			Log.w(listener.fragment.getTagName(), "http][==]" + res);
			e.printStackTrace();
		}
	}

}
