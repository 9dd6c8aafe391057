/*
 * Acts on a dialog's cancel callback for one browsing-history item. It passes the captured goods
 * to HistoryGoodsDao.deleteGoods and refreshes the owning activity's view and adapter so the list
 * redraws. Only then does it dismiss the dialog.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class HistoryGoodsDeleteListener implements BaseDialogCancelListener {
    final HistoryItemLongClickListener outer;
    final HistoryGoods goods;

    HistoryGoodsDeleteListener(HistoryItemLongClickListener outer, HistoryGoods goods) {
        this.outer = outer;
        this.goods = goods;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        HistoryGoodsDao.deleteGoods(goods);
        outer.activity.refreshView();
        outer.activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
