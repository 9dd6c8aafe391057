/*
 * Returns the selected shipping position to the caller under checked_shipping with result code
 * 200, then closes the screen. If no row was tapped, the position is 0.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 确定点击事件监听
 */
class ShippingConfirmClickListener implements View.OnClickListener {
    final ShippingActivity activity;

    ShippingConfirmClickListener(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("checked_shipping",activity. shippingAdapter.getSelectedPosition());
        activity.setResult(200, intent);
        activity.finish();
    }
}
