/*
 * Collects the shipping dialog's two strings, text1 as the invoice number and text2 as the company
 * code. It adds the order's seller and order ids and posts the form to the shipped endpoint, and
 * ShippingSubmitCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.DialogStringsListener;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;

import java.util.HashMap;

class ShippingSubmitListener implements DialogStringsListener {

    final ShowShippingCallback parent;

    ShippingSubmitListener(ShowShippingCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onStrings(BaseDialog dialog, String text1, String text2) {
        parent.parent.fragment.showView(parent.parent.fragment.loadView);
        dialog.dismiss();
        HashMap request = new HashMap();
        request.put("seller_id", parent.order.getSeller_id() + "");
        request.put("order_id", parent.order.getOrder_id() + "");
        // This field is not concatenated with an empty string, so a null seller name stays null in
        // the map.
        request.put("seller_name", parent.order.getSeller_name());
        request.put("invoice_no", text1 + "");
        request.put("company_code", text2 + "");
        request.put("remark", "");
        HttpClient.postAsync(ApiUrls.shippedUrl, new ShippingSubmitCallback(ShippingSubmitListener.this), request);
    }
}
