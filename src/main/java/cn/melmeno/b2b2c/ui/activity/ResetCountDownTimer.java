package cn.melmeno.b2b2c.ui.activity;

import android.os.CountDownTimer;

import cn.melmeno.b2b2c.R;

class ResetCountDownTimer extends CountDownTimer {

    /**
     * 持有修改密码实例引用
     */
    final ResetPasswordActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public ResetCountDownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mTvVerify.setText(activity.getString(R.string.verify_code));
        activity.mTvVerify.setEnabled(true);//验证码发送完毕,按钮可触发
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTvVerify.setEnabled(false);//按钮不可触发
        // Shows whole seconds left, e.g. 59500 ms shows "59s". Each tick disables the button
        // again, and onFinish restores the label and enables it.
        activity.mTvVerify.setText(millisUntilFinished / 1000 + "s");
    }
}
