/*
 * When its dialog fires the cancel callback, calls OrderFragment.searchOrders with the order's
 * buyer id, order id and buyer name, then dismisses the dialog. The order is fixed when the
 * listener is built.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class OrderCancelDialogListener implements BaseDialogCancelListener {
    final OrderFragment fragment;
    final OrderInfo orderInfo;

    OrderCancelDialogListener(OrderFragment orderFragment, OrderInfo info) {
        this.fragment = orderFragment;
        this.orderInfo = info;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        this.fragment.searchOrders(this.orderInfo.getBuyer_id(), this.orderInfo.getOrder_id(), this.orderInfo.getBuyer_name());
        baseDialog.dismiss();
    }
}
