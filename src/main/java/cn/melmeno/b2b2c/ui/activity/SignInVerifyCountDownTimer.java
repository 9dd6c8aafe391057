/*
 * Drives the verify-code button while a resend is pending. Each tick disables it, greys it out and
 * shows the whole seconds left. On finish it turns red again, restores its label and is
 * re-enabled. The duration and tick interval come from the caller.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;

import cn.melmeno.b2b2c.R;

/**
 * 获取验证码按钮
 */
class SignInVerifyCountDownTimer extends CountDownTimer {
    final SignInActivity activity;

    public SignInVerifyCountDownTimer(SignInActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mTvVerify.setBackgroundColor(ContextCompat.getColor(activity, R.color.red_light));
        activity.mTvVerify.setTextColor(ContextCompat.getColor(activity, R.color.white));
        activity.mTvVerify.setText(activity.getString(R.string.verify_code));
        activity.mTvVerify.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 时间间隔
        activity.mTvVerify.setEnabled(false);
        activity.mTvVerify.setBackgroundColor(ContextCompat.getColor(activity, R.color.lightgray));
        activity.mTvVerify.setTextColor(ContextCompat.getColor(activity, R.color.dark));
        // Integer division floors the value, so 59999 ms left shows as 59s.
        activity.mTvVerify.setText(millisUntilFinished / 1000 + "s");
    }
}
