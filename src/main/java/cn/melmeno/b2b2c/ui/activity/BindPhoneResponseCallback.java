/*
 * Handles the server reply to the bind-phone submission. Status 200 shows the message and calls
 * submitSuccess() on the activity, and 400 shows the message. Other statuses are only logged, and
 * a network failure shows a toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class BindPhoneResponseCallback implements HttpCallback{
	final BinderPhoneAvtivity activity;

	BindPhoneResponseCallback(BinderPhoneAvtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
		ToastUtils.showToast(activity, R.string.notwork_exception);
	}

	@Override
	public void onResponse(String json) {
		Log.i("BinderPhoneAvtivity", json);
		try {
			ListJsonBean listJsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
			switch (listJsonBean.getStatus()) {
				case 200:
					ToastUtils.showToast(activity, listJsonBean.getMessage());
					activity.submitSuccess();
					break;
				case 400:
					ToastUtils.showToast(activity, listJsonBean.getMessage());
					break;
				// Statuses other than 200 and 400 give the user no feedback, because the message
				// goes to the log only.
				default:
					Log.i("BinderPhoneAvtivity", listJsonBean.getMessage());
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
