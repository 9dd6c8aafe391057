/*
 * Closes the shipping screen when the top-left control is tapped, finishing the activity without
 * setting a result.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 左上角点击事件监听
 */
class ShippingCloseClickListener implements View.OnClickListener {
    final ShippingActivity activity;

    ShippingCloseClickListener(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
