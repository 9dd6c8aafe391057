/*
 * Fills YetObtainFragment's refund reasons from a server reply. On status 200 with a non-null
 * list, it clears and refills the fragment's reasons list in place and notifies the adapter. Other
 * statuses and network failures leave the list unchanged.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.RefundReason;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

class RefundListCallback implements HttpCallback {

	final YetObtainFragment fragment;

	RefundListCallback(YetObtainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
	}
	
	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean<List<RefundReason>> json = JsonUtils.fromJson(res, new RefundReasonListType(this).getType());
			switch (json.getStatus()) {
			case 200:
				if (json.getList() != null) {
					// The list is changed in place because RefundReasonAdapter reads this same
					// list for its count and its rows.
					fragment.reasons.clear();
					fragment.reasons.addAll(json.getList());
					fragment.reasonAdapter.notifyDataSetChanged();
				}
				break;	
			default:
				break;
			}
		} catch (Exception e) {
			Log.w("YetObtainFragment", "http][==]" + res);
			e.printStackTrace();
		}
	}

}
