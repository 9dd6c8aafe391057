package cn.melmeno.b2b2c.ui.activity;

import android.os.CountDownTimer;

import cn.melmeno.b2b2c.R;

/**
 * Drives the verify button label during the resend wait. Duration and tick interval come from the
 * caller.
 */
class VerifyCountDownTimer extends CountDownTimer {

    /**
     * 持有手机号码验证页引用
     */
    final PhoneVerifyActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public VerifyCountDownTimer(PhoneVerifyActivity activity,
                          long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * 计时完毕(计时的最小值是 0)时,系统回调此方法,并重置按钮状态
     */
    @Override
    public void onFinish() {
        activity.mTvVerify.setText(activity.getString(R.string.verify_code));
        activity.mTvVerify.setEnabled(true);//验证码发送完毕,按钮可触发
    }

    /**
     * 系统回调 : 动态更新剩余秒数
     *
     * @param millisUntilFinished 剩余时间(毫秒)
     */
    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTvVerify.setEnabled(false);//按钮不可触发
        // Integer division shows whole seconds left, e.g. 59500 ms shows "59s". Each tick disables
        // the button again until onFinish re-enables it.
        activity.mTvVerify.setText(millisUntilFinished / 1000 + "s");
    }
}
