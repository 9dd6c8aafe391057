/*
 * Callback that PayResultRunnable calls on the main thread after a successful payment.
 */
package cn.melmeno.res.alipay;

public interface PaymentListener {

    /**
     * 支付成功后的回调
     */
    void paymentSuccess();
}
