/*
 * Applies a spec picked in ComboSpecDialog. For the main goods, it swaps the old price out of the
 * running combo price and the new one in, stores the spec, and asks for the main price to be
 * redrawn. For a combo row, the price swap and spec-id bookkeeping happen only while the row is
 * checked, and the row is updated. In both cases the combo total is redrawn 50 ms later.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.dialog.SpecInfoListener;

class SpecSelectedListener implements SpecInfoListener {

    final SpecDialogCallback callback;

    SpecSelectedListener(SpecDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSpecSelected(SpecInfo info) {
        if (callback.position < 0) {
            callback.activity.specInfo = info;
            // For example, a combo price of 150 with the main goods at 100 and a new spec at 120
            // gives 150 - 100 + 120 = 170.
            callback.activity.price = callback.activity.price - callback.activity.goodsInfo.getPrice();
            callback.activity.goodsInfo.setPrice(info.getPrice());
            callback.activity.goodsInfo.setDefault_spec(info.getSpec_id());
            callback.activity.price = callback.activity.price + callback.activity.goodsInfo.getPrice();
            callback.activity.handler.sendEmptyMessage(ComboGoodsActivity.MSG_PRICE);
        } else {
            if (callback.activity.comboAdapter.isChecked(callback.position)) {
                callback.activity.price = callback.activity.price - callback.goodsInfo.getPrice();
                // Integer.valueOf removes by value; a plain int would remove by index.
                callback.activity.specIds.remove(Integer.valueOf(callback.goodsInfo.getDefault_spec()));
            }
            callback.goodsInfo.setPrice(info.getPrice());
            callback.goodsInfo.setDefault_spec(info.getSpec_id());
            callback.activity.comboAdapter.updateGoods(callback.position, callback.goodsInfo);
            if (callback.activity.comboAdapter.isChecked(callback.position)) {
                callback.activity.price = callback.activity.price + callback.goodsInfo.getPrice();
                callback.activity.specIds.add(callback.goodsInfo.getDefault_spec());
            }
        }
        // Delayed, so it is handled after any MSG_PRICE sent just above.
        callback.activity.handler.sendEmptyMessageDelayed(ComboGoodsActivity.MSG_CHECKED, 50);
    }
}
