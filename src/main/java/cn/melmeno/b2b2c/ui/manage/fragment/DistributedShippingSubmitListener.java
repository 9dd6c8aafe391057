/*
 * Builds the shipment form from the item held by DistributedShippingCallback plus the invoice
 * number and company code entered in the dialog. It posts the form asynchronously to the supplier
 * shipped endpoint, and DistributedShippingSubmitCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.DialogStringsConfirmListener;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;

import java.util.HashMap;

class DistributedShippingSubmitListener implements DialogStringsConfirmListener {

    final DistributedShippingCallback parent;

    DistributedShippingSubmitListener(DistributedShippingCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(BaseDialog dialog, String invoiceNo, String companyCode) {
        parent.fragment.showView(parent.fragment.loadView);
        dialog.dismiss();
        HashMap request = new HashMap();
        // Appending an empty string turns each number into text. For the two dialog strings it
        // turns a null into the literal "null".
        request.put("rec_id", parent.goods.getRec_id() + "");
        request.put("store_id", parent.goods.getPre_store_id() + "");
        request.put("goods_id", parent.goods.getGoods_id() + "");
        request.put("supply_invoice_no", invoiceNo + "");
        request.put("company_code", companyCode + "");
        request.put("remark", "");
        HttpClient.postAsync(ApiUrls.supplierShippedUrl, new DistributedShippingSubmitCallback(DistributedShippingSubmitListener.this), request);
    }
}
