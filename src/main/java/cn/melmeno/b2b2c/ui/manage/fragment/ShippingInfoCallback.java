/*
 * Receives the logistics-company list fetched before an order is shipped. On status 200 it opens a
 * shipping dialog seeded with the order number and the companies, and attaches
 * InvoiceConfirmListener. Any other status or an exception is only logged. The finally block hides
 * the loading view in every case, clearing the indicator that OrderActionHandler showed before
 * posting.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.ShippingDialog;

import java.io.IOException;
import java.util.ArrayList;

class ShippingInfoCallback implements HttpCallback {
    final OrderActionHandler owner;
    final OrderInfo info;

    ShippingInfoCallback(OrderActionHandler owner, OrderInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        owner.fragment.hideView(owner.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s) {
        try {
            // The type token keeps the generic element type, so getList() holds
            // LogisticsCompanyInfo objects rather than untyped maps.
            ListJsonBean listJsonBean = JsonUtils.fromJson(s, new LogisticsCompanyTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    ShippingDialog shippingDialog = ShippingDialog.newInstance(info.getOrder_sn(), (ArrayList) listJsonBean.getList());
                    shippingDialog.show(owner.fragment.getFragmentManager(), "");
                    shippingDialog.setListener(new InvoiceConfirmListener(this));
                    break;
                default:
                    Log.w("OrderManageFragment", "error [" + listJsonBean.getMessage() + "]");
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", s);
            e.printStackTrace();
        } finally {
            owner.fragment.hideView(owner.fragment.loadView);
        }
    }
}
