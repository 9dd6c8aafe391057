/*
 * The view-orders button on the payment success page opens OrderActivity and then finishes the
 * success page, so pressing back from the orders list skips it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 支付成功界面，按钮点击事件监听器
 */
class PaySuccessOrderListener implements View.OnClickListener {

    /**
     * 持有的页面引用
     */
    final PaySuccessActivity activity;

    PaySuccessOrderListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * 查看订单 按钮监听事件
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OrderActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
