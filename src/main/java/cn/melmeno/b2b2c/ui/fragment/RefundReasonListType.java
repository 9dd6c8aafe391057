/*
 * Captures ListJsonBean<List<RefundReason>> through Gson's TypeToken so that RefundListCallback
 * can parse the list into RefundReason objects.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.RefundReason;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RefundReasonListType extends TypeToken<ListJsonBean<List<RefundReason>>> {
	final RefundListCallback callback;

	RefundReasonListType(RefundListCallback callback) {
		super();
		this.callback = callback;
	}
}
