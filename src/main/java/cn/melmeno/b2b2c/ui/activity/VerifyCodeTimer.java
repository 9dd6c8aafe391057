/*
 * Counts down the verification code button on the bind-phone screen. On each tick it disables the
 * button and shows the seconds left, and when finished it restores the label and re-enables the
 * button.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.CountDownTimer;

import cn.melmeno.b2b2c.R;

class VerifyCodeTimer extends CountDownTimer {
	final BinderPhoneAvtivity activity;
	public VerifyCodeTimer(BinderPhoneAvtivity activity,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.mTvVerify.setText(activity.getString(R.string.verify_code));
		activity.mTvVerify.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.mTvVerify.setEnabled(false);
		activity.mTvVerify.setText(millisUntilFinished / 1000 + "s");
	}
}
