/*
 * Runs on the worker thread started by AlipayPayer.pay. It waits on PayTask.pay with the signed
 * order string, parses the reply with PayResult, and posts the status and memo to the main-thread
 * handler.
 */
package cn.melmeno.res.alipay;

import com.alipay.sdk.app.PayTask;

import cn.melmeno.res.PayResult;

class PayRunnable implements Runnable {
  final String orderInfo;
  final AlipayPayer owner;

  PayRunnable(AlipayPayer owner, String orderInfo) {
    this.owner = owner;
    this.orderInfo = orderInfo;
  }

  @Override
  public void run() {
    // 构造PayTask 对象
    PayTask alipay = new PayTask(owner.activity);
    // 调用支付接口，获取支付结果
    String result = alipay.pay(orderInfo);
    PayResult payResult = new PayResult(result);
    String resultInfo = payResult.getMemo();
    String resultStatus = payResult.getStatus();
    owner.handler.post(new PayResultRunnable(this, resultStatus, resultInfo));
  }
}
