package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * Closes the coupon screen without setting a result.
 */
class CouponFinishClickListener implements View.OnClickListener {

    final CouponActivity activity;

    CouponFinishClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
