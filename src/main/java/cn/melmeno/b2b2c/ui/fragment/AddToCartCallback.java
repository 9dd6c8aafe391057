/*
 * Handles the server reply to an add-to-cart request from GoodsChooseSpecFragment. It shows the
 * server's message and, on status 200, tells the fragment's loginListener that the item was added.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;

class AddToCartCallback implements HttpCallback {

	final GoodsChooseSpecFragment fragment;

	AddToCartCallback(GoodsChooseSpecFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(Request call, IOException e) {
		ToastUtils.showToast(fragment.getActivity(), R.string.failed_request_serve);
		e.printStackTrace();
	}
	
	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean json = JsonUtils.fromJson(res, ListJsonBean.class);
			// The message is shown for every reply that parses, success or not, before the status
			// is checked.
			ToastUtils.showToast(fragment.getActivity(), json.getMessage());
			switch (json.getStatus()) {
			case 200:
				if (fragment.loginListener != null) {
					fragment.loginListener.addCartSuccess();
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// A reply that cannot be parsed is logged raw under the fragment's tag, and no toast
			// is shown.
			Log.e("GoodsChooseSpecFragment", "HTTP][==]"+ res);
			e.printStackTrace();
		}
	}

}
