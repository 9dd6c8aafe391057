/*
 * Removes the favourite at a fixed position once the user confirms the dialog. It is registered
 * with setOkListener even though its method is named onCancel.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DeleteConfirmListener implements BaseDialogCancelListener {

    final CollectItemLongClickListener parent;
    final int position;

    DeleteConfirmListener(CollectItemLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // The id is read from the list for the current type at confirm time. It is sent together
        // with that type to delectCollect.
        if (parent.activity.type.equals(CollectActivity.TYPE_GOODS)) {
            GoodsInfo goodsInfo = parent.activity.goodsList.get(position);
            parent.activity.delectCollect(goodsInfo.getGoods_id(), parent.activity.type);
        } else if (parent.activity.type.equals(CollectActivity.TYPE_STORE)) {
            StoreInfo storeInfo = parent.activity.storeList.get(position);
            parent.activity.delectCollect(storeInfo.getStore_id(), parent.activity.type);
        }
        // The dialog is dismissed in every case, including when the type matches neither branch.
        dialog.dismiss();
    }
}
