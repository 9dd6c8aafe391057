/*
 * Confirmation step of order deletion: when the dialog fires this listener, it shows the
 * fragment's loading view, closes the dialog and sends an asynchronous GET to the seller
 * order-drop URL built from the order id and seller id, with DeleteOrderRequestCallback handling
 * the reply.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DeleteOrderConfirmListener implements BaseDialogCancelListener {
    final OrderActionHandler owner;
    final OrderInfo info;

    DeleteOrderConfirmListener(OrderActionHandler owner, OrderInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        owner.fragment.showView(owner.fragment.loadView);
        dialog.dismiss();
        HttpClient.getAsync(ApiUrls.sellerOrderDropUrl(info.getOrder_id(), info.getSeller_id()), new DeleteOrderRequestCallback(this));
    }
}
