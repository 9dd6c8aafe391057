/*
 * OK handler of the receipt-confirmation dialog. It shows the loading view, dismisses the dialog,
 * and posts the order id and seller id to the supplier confirm-order URL, with
 * ReceiptRequestCallback handling the reply.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import app.http.HttpClient;
import app.http.Param;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class ReceiptConfirmListener implements BaseDialogCancelListener {

    final OrderActionHandler owner;
    final OrderInfo info;

    ReceiptConfirmListener(OrderActionHandler owner, OrderInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        owner.fragment.showView(owner.fragment.loadView);
        dialog.dismiss();
        // Each id is concatenated with an empty string so it is sent as a text form value.
        Param[] params = {
                new Param("order_id", info.getOrder_id() + ""),
                new Param("seller_id", info.getSeller_id() + "")};
        HttpClient.postAsync(ApiUrls.supplierConfirmOrderUrl, new ReceiptRequestCallback(this), params);
    }
}
