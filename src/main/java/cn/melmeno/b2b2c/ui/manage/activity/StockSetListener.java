/*
 * Records the switch state picked in the stock dialog for one goods item, in a map chosen by who
 * bears delivery.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.SupplierGoods;
import cn.melmeno.b2b2c.ui.dialog.StockSetDialog;
import cn.melmeno.b2b2c.ui.dialog.StockSetToggleListener;

/**
 * 是否自提开关监听器
 *
 */
class StockSetListener implements StockSetToggleListener {

    final StockActivity activity;
    final SupplierGoods goods;

    StockSetListener(StockActivity activity, SupplierGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onToggle(StockSetDialog dialog, boolean isChecked) {
        dialog.dismiss();

        // Value 3 writes to buyerPickup; any other value writes to whoDeliver. Both maps are keyed
        // by goods id, so a later toggle overwrites the earlier one.
        switch (goods.getWhoes_bear()) {
            // 买方
            case 3:
                activity.buyerPickup.put(goods.getGoods_id(), isChecked);
                break;

            default:
                activity.whoDeliver.put(goods.getGoods_id(), isChecked);

        }
    }
}
