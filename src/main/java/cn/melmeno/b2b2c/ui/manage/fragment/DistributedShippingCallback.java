/*
 * Fetches the logistics company list for one distributed item and, on success, opens the supplier
 * shipping dialog prefilled from that item. The reply is parsed through
 * DistributedLogisticsTypeToken. Status 200 shows the dialog and wires
 * DistributedShippingSubmitListener, which posts the shipment and hands its reply to
 * DistributedShippingSubmitCallback. Other statuses and parse errors are only logged, and the
 * finally block hides the loading view in every response path.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.LogisticsCompanyInfo;
import cn.melmeno.b2b2c.ui.dialog.SupplierShippingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class DistributedShippingCallback implements HttpCallback {

    final DistributedManageFragment fragment;
    final DistributedGoods goods;

    DistributedShippingCallback(DistributedManageFragment fragment, DistributedGoods goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        fragment.hideView(fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {

            ListJsonBean<List<LogisticsCompanyInfo>> bean = JsonUtils.fromJson(respContent, new DistributedLogisticsTypeToken(DistributedShippingCallback.this).getType());
            switch (bean.getStatus()) {
                case 200:
                    // The raw ArrayList cast relies on Gson building List fields as ArrayList. The
                    // last argument is true only when who_deliver is 0.
                    SupplierShippingDialog dialog = SupplierShippingDialog.newInstance(goods.getOrder_sn(), goods.getSupply_invoice_no(), (ArrayList) bean.getList(), goods.getAddress(), goods.getWho_deliver() == 0);
                    dialog.show(fragment.getFragmentManager(), "");
                    dialog.setListener(new DistributedShippingSubmitListener(DistributedShippingCallback.this));
                    break;
                default:
                    Log.w("Distributed", "error [" + bean.getMessage() + "]");
                    break;
            }
        } catch (Exception e) {
            Log.w("Distributed", "http][==]" + respContent);
            e.printStackTrace();
        } finally {
            fragment.hideView(fragment.loadView);
        }
    }
}
