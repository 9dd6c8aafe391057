/*
 * When its dialog fires the cancel callback, calls OrderFragment.fetchOrders with the order's
 * buyer id and order id, then dismisses the dialog. The order is fixed when the listener is built.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class OrderReceiveDialogListener implements BaseDialogCancelListener {
    final OrderFragment fragment;
    final OrderInfo orderInfo;

    OrderReceiveDialogListener(OrderFragment orderFragment, OrderInfo info) {
        this.fragment = orderFragment;
        this.orderInfo = info;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        this.fragment.fetchOrders(this.orderInfo.getBuyer_id(), this.orderInfo.getOrder_id());
        baseDialog.dismiss();
    }
}
