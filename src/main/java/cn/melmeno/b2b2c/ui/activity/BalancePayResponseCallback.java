/*
 * Receives the server reply to a balance payment request. A network failure shows a toast. A reply
 * with status 200 closes the activity with result code 200, and any other status shows the
 * server's message as a toast.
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

class BalancePayResponseCallback implements HttpCallback{
	final BalancePayActivity activity;

	BalancePayResponseCallback(BalancePayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
		ToastUtils.showToast(activity, R.string.notwork_exception);
	}

	@Override
	public void onResponse(String json) {
		Log.i("BalancePayActivity",json + activity.payment.getPayment_id());
		try {
			ListJsonBean listJsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
			switch (listJsonBean.getStatus()) {
				case 200:
					activity.setResult(200);
					activity.finish();
					break;
				default:
					ToastUtils.showToast(activity, listJsonBean.getMessage());
					break;
			}
		} catch (Exception e) {
			// Parse errors such as malformed JSON are only printed, so the user sees no message
			// and the activity stays open.
			e.printStackTrace();
		}
	}
}
