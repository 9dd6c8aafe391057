/*
 * Loads the logistics company list for one order and opens the shipping dialog, prefilled with the
 * order number and the existing invoice number. The reply is parsed through
 * ShippingLogisticsTypeToken. Status 200 shows the dialog and attaches ShippingSubmitListener,
 * which posts the form and passes the reply to ShippingSubmitCallback. Other statuses and parse
 * errors are only logged, with no toast.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.LogisticsCompanyInfo;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.dialog.ShippingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShowShippingCallback implements HttpCallback {

    final OrderActionHandler parent;
    final OrderInfo order;

    ShowShippingCallback(OrderActionHandler parent, OrderInfo order) {
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        parent.fragment.hideView(parent.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {

            ListJsonBean<List<LogisticsCompanyInfo>> bean = JsonUtils.fromJson(respContent, new ShippingLogisticsTypeToken(ShowShippingCallback.this).getType());
            switch (bean.getStatus()) {
                case 200:
                    // The raw ArrayList cast depends on Gson creating List fields as ArrayList.
                    ShippingDialog dialog = ShippingDialog.newInstance(order.getOrder_sn(), order.getInvoice_no(), (ArrayList) bean.getList());
                    dialog.show(parent.fragment.getFragmentManager(), "");
                    dialog.setListener(new ShippingSubmitListener(ShowShippingCallback.this));
                    break;
                default:
                    Log.w("OrderManageFragment", "error [" + bean.getMessage() + "]");
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", "http][==]" + respContent);
            e.printStackTrace();
        } finally {
            // The loading view is hidden here in every response path, including after the dialog
            // opens.
            parent.fragment.hideView(parent.fragment.loadView);
        }
    }
}
