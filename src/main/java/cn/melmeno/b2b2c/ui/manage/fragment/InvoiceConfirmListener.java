/*
 * Takes the two strings entered in the shipping dialog, an invoice number and a company code, and
 * posts a shipped request for the order held by the ShippingInfoCallback host.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import app.http.HttpClient;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.DialogStringsListener;

import java.util.HashMap;

class InvoiceConfirmListener implements DialogStringsListener {
    final ShippingInfoCallback host;

    InvoiceConfirmListener(ShippingInfoCallback host) {
        this.host = host;
    }

    @Override
    public void onStrings(BaseDialog dialog, String invNum, String comCode) {
        // Shows the owning fragment's spinner and closes the dialog before the request goes out;
        // OrderActionCallback receives the reply.
        host.owner.fragment.showView(host.owner.fragment.loadView);
        dialog.dismiss();

        HashMap<String, String> param = new HashMap<>();
        param.put("seller_id", host.info.getSeller_id()+"");
        param.put("order_id", host.info.getOrder_id()+"");
        param.put("seller_name", host.info.getSeller_name());
        param.put("invoice_no", invNum + "");
        param.put("company_code", comCode + "");
        // The seller and order ids are sent as strings, and remark is always sent empty.
        param.put("remark", "");
        HttpClient.postAsync(ApiUrls.shippedUrl, new OrderActionCallback(this), param);
    }
}
