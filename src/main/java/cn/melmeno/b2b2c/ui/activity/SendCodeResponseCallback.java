/*
 * Handles the reply to a verification code request. Status 200 starts the activity's countdown
 * timer, and any other status shows the server message as a long toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class SendCodeResponseCallback implements HttpCallback{
	final BinderPhoneAvtivity activity;

	SendCodeResponseCallback(BinderPhoneAvtivity activity) {
		this.activity = activity;
	}

	/**
	 * Network failures are only printed, so the countdown never starts and the user sees nothing.
	 */
	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
	}

	@Override
	public void onResponse(String json) {
		try {
			ListJsonBean listJsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
			switch (listJsonBean.getStatus()) {
				case 200:
					activity.timeCount.start();
					Log.i("BinderPhoneAvtivity", listJsonBean.getMessage());
					break;
				default:
					ToastUtils.showLongToast(activity, listJsonBean.getMessage());
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
