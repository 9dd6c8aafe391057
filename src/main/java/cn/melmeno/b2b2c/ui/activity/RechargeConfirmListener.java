package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import app.format.ToastUtils;

/**
 * OK action of the recharge confirmation dialog built by RechargeResponseCallback. It closes the
 * dialog and, if a mobile Payment was found earlier, starts an Alipay payment for the requested
 * amount.
 */
class RechargeConfirmListener implements BaseDialogCancelListener {
    final RechargeResponseCallback rechargeCallback;

    RechargeConfirmListener(RechargeResponseCallback rechargeCallback) {
        this.rechargeCallback = rechargeCallback;
    }

    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        // activity.payment is filled by MobilePaymentQueryCallback. Without it there are no
        // partner, account or key values, so a fixed error toast is shown instead.
        if (rechargeCallback.activity.payment == null) {
            ToastUtils.showToast(rechargeCallback.activity, "访问服务器失败");
        } else {
            // The payment body is a fixed string followed by user_name from infoPrefs, or by
            // nothing when no name is saved.
            rechargeCallback.activity.alipayUtils.pay(rechargeCallback.activity.payment.getAlipay_partner(), rechargeCallback.activity.payment.getAlipay_account(), rechargeCallback.activity.payment.getMobile_key(), rechargeCallback.activity.getString(R.string.alipay_subject_1), rechargeCallback.activity.getString(R.string.alipay_recharge_user) + NSApplication.infoPrefs.getString("user_name", ""), rechargeCallback.amount);
        }
    }
}
