/*
 * Runs on the activity's handler to redraw the price views. SpecSelectedListener posts MSG_PRICE
 * after the main goods' spec changes, and MSG_CHECKED 50 ms after any spec pick.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Handler;
import android.os.Message;

import app.format.DecimalUtils;

class ComboGoodsHandlerCallback implements Handler.Callback {

    final ComboGoodsActivity activity;

    ComboGoodsHandlerCallback(ComboGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case ComboGoodsActivity.MSG_PRICE:
                // initSpec receives the default spec id that SpecSelectedListener has just written
                // into goodsInfo.
                activity.initSpec(activity.goodsInfo.getDefault_spec());
                activity.mPrice.setText(activity.yuan + DecimalUtils.formatNumber(Double.valueOf(activity.goodsInfo.getPrice())));
                break;
            case ComboGoodsActivity.MSG_CHECKED:
                activity.mComboTotalPrice.setText(activity.yuan + DecimalUtils.formatNumber(Double.valueOf(activity.price)));
                // 验证价格不得与主商品一样（即不允许组合）
                if (Math.abs(activity.price - activity.goodsInfo.getPrice()) < 0.005) {
                    // This only disables the button; nothing in this handler enables it again.
                    activity.mBtAddCart.setEnabled(false);
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
