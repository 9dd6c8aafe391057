/*
 * Routes the order adapter's action callbacks to dialogs, requests and screens of the order
 * management fragment. Two actions open a confirmation dialog whose OK listener carries this
 * handler and the order. Two others show the loading view and post to the logistics-company URL
 * with no parameters, differing only in their callback. One opens the buyer-evaluation screen with
 * the seller id and order id. Each helper keeps a reference back here to reach the fragment.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.content.Intent;

import app.http.HttpClient;
import app.http.Param;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.activity.EvaluateBuyerActivity;
import cn.melmeno.b2b2c.ui.manage.adapter.OrderActionListener;

class OrderActionHandler implements OrderActionListener {
    final OrderManageFragment fragment;

    OrderActionHandler(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelOrder(OrderInfo orderInfo) {
    }

    @Override
    public void payOrder(OrderInfo orderInfo) {
        // Confirming this dialog leads to DeleteOrderConfirmListener, which drops the order on the
        // server.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("删除订单？");
        dialog.show(fragment.getFragmentManager(), "");
        dialog.setOkListener(new DeleteOrderConfirmListener(this, orderInfo));
    }

    @Override
    public void refundOrder(OrderInfo orderInfo) {
        // Confirming this receipt question posts the supplier confirm-order request through
        // ReceiptConfirmListener.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("您确认已经收到供应商发来的货物了吗？");
        dialog.show(fragment.getFragmentManager(), "");
        dialog.setOkListener(new ReceiptConfirmListener(this, orderInfo));
    }

    @Override
    public void confirmReceipt(OrderInfo orderInfo) {
        fragment.showView(fragment.loadView);
        // Fetches the logistics companies first; ShippingInfoCallback then opens the shipping
        // dialog with them and hides the loading view.
        HttpClient.postAsync(ApiUrls.logisticsCompanyUrl, new ShippingInfoCallback(this, orderInfo), new Param[0]);
    }

    @Override
    public void evaluateOrder(OrderInfo orderInfo) {
        fragment.showView(fragment.loadView);
        HttpClient.postAsync(ApiUrls.logisticsCompanyUrl, new ShowShippingCallback(this, orderInfo), new Param[0]);
    }

    @Override
    public void deleteOrder(OrderInfo orderInfo) {
        Intent intent = new Intent(fragment.getContext(), EvaluateBuyerActivity.class);
        intent.putExtra("seller_id", orderInfo.getSeller_id());
        intent.putExtra("order_id", orderInfo.getOrder_id());
        fragment.startActivity(intent);
    }
}
