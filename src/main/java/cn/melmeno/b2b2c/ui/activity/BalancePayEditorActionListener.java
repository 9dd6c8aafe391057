/*
 * Handles the keyboard Go action in the payment password field. It checks that a payment exists
 * and that the trimmed password is non-empty before calling the activity's pay().
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.format.ToastUtils;

class BalancePayEditorActionListener implements TextView.OnEditorActionListener {
	final BalancePayActivity activity;

	BalancePayEditorActionListener(BalancePayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_GO){
			if (activity.payment != null){
				if(TextUtils.isEmpty(activity.mEtPayPsw.getText().toString().trim())){
					ToastUtils.showToast(activity,"请输入支付密码");
					return false;
				}
				activity.pay();
			}
			// Go is consumed even when payment is null. Returning false after the empty-password
			// toast leaves the action unhandled.
			return true;
		}
		return false;
	}
}
