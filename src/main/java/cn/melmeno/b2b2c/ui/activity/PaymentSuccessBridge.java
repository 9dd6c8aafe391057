/*
 * Adapts the alipay module's PaymentListener to the payment page by forwarding each reported
 * successful payment to the activity's success handling.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.res.alipay.PaymentListener;

/**
 * 支付结果监听器
 */
class PaymentSuccessBridge implements PaymentListener {

    /**
     * 持有Payment页面引用
     */
    final PaymentMethodActivity activity;

    PaymentSuccessBridge(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    /**
     * @see PaymentMethodActivity#paySuccess()
     */
    @Override
    public void paymentSuccess() {
        activity.paySuccess();
    }
}
