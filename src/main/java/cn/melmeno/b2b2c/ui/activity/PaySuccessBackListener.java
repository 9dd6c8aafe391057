/*
 * Routes the success page's back button through onBackPressed, so whatever back handling
 * PaySuccessActivity defines also applies to this button.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 支付成功页面事件监听器
 */
class PaySuccessBackListener implements View.OnClickListener{

    /**
     * 持有的支付成功页引用
     */
    final PaySuccessActivity activity;

    PaySuccessBackListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * 返回 按钮
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
