/*
 * Runs on the main thread after a payment and turns the returned status into feedback. Success
 * calls the registered listener, while pending or failed results show a toast.
 */
package cn.melmeno.res.alipay;

import android.text.TextUtils;
import android.util.Log;

import cn.melmeno.res.StringResourceIds;

class PayResultRunnable implements Runnable {
  final String resultMemo;
  final String resultStatus;
  /**
   * Reached as owner.owner to get the AlipayPayer's listener, activity and toast helper.
   */
  final PayRunnable owner;

  PayResultRunnable(PayRunnable owner, String resultStatus, String resultMemo) {
    this.owner = owner;
    this.resultStatus = resultStatus;
    this.resultMemo = resultMemo;
  }

  @Override
  public void run() {
    if (TextUtils.equals(resultStatus, "9000")) {
      // 支付成功
      if (owner.owner.listener != null) {
        owner.owner.listener.paymentSuccess();
      } else {
        // The NullPointerException is only created to attach a stack trace to the warning; nothing
        // is thrown.
        Log.w("Alipay", "OnPaymentSuccessListener not be invoked", new NullPointerException());
      }
    } else if (TextUtils.equals(resultStatus, "8000")) {
      // 支付结果确认中
      owner.owner.showToast(
          owner.owner.activity.getString(StringResourceIds.alipay_result_true));
    } else {
      // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
      String text = TextUtils.isEmpty(resultMemo) ? owner.owner.activity.getString(
          StringResourceIds.alipay_pay_cancel) : resultMemo;
      owner.owner.showToast(text);
    }
  }
}
