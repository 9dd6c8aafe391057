/*
 * Handles taps on the balance payment pay button. When a payment is set, it requires a non-blank
 * payment password and then calls the activity's pay().
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.format.ToastUtils;

class BalancePayClickListener implements View.OnClickListener {
	final BalancePayActivity activity;

	BalancePayClickListener(BalancePayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.payment != null){
			if(TextUtils.isEmpty(activity.mEtPayPsw.getText().toString().trim())){
				ToastUtils.showToast(activity, "请输入支付密码");
				return;
			}
			activity.pay();
		}
	}
}
