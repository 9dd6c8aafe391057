/*
 * Acts as a dialog's confirm listener for one distributed item. On confirm it shows the loading
 * view, closes the dialog and sends an asynchronous GET built from the item's order and seller
 * ids, and DistributedConfirmCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;

class DistributedConfirmListener implements BaseDialogCancelListener {

    final DistributedManageFragment fragment;
    final DistributedGoods goods;

    DistributedConfirmListener(DistributedManageFragment fragment, DistributedGoods goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        fragment.showView(fragment.loadView);
        dialog.dismiss();
        HttpClient.getAsync(ApiUrls.sellerOrderDropUrl(goods.getOrder_id(), goods.getSeller_id()), new DistributedConfirmCallback(DistributedConfirmListener.this));
    }
}
