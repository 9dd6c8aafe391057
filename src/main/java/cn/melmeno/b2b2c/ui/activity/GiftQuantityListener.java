/*
 * Checks the quantity typed into a dialog on the gift detail screen and, when it is valid, opens
 * GiftOrderActivity with a CartGoods built from the gift.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.CartGoods;
import cn.melmeno.b2b2c.ui.dialog.StringListener;

class GiftQuantityListener implements StringListener {

    final GiftDetailActivity activity;

    GiftQuantityListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onString(String s) {
        try {
            // Empty, zero or negative input shows a toast. Non-numeric input throws
            // NumberFormatException, which is only printed, so the user sees nothing.
            if (!TextUtils.isEmpty(s) && Integer.parseInt(s) > 0) {
                int quantity = Integer.parseInt(s);
                // Quantities above the stock are refused: with stock 5, an input of 6 shows the
                // stock toast and an input of 5 proceeds.
                if (quantity > activity.stock) {
                    ToastUtils.showToast(activity, "购买数量不能超过库存");
                } else {
                    Intent intent = new Intent(activity, GiftOrderActivity.class);
                    // Dividing j_point by 1.0 turns it into a double for the price argument of
                    // CartGoods.
                    intent.putExtra("cartgoods", new CartGoods(activity.giftInfo.getGoods_id(), activity.giftInfo.getGoods_name(), (activity.giftInfo.getJ_point() / 1.0), quantity, activity.giftInfo.getDefault_image()));
                    activity.startActivity(intent);
                }
            } else {
                ToastUtils.showToast(activity, "请填入数量且不能为0");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
