/*
 * Caches the six TextViews of one coupon row, so CouponAdapter skips findViewById when a row is
 * recycled.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.TextView;

class CouponViewHolder {

    final CouponAdapter adapter;
    TextView snText;
    TextView statusText;
    TextView valueText;
    TextView useIfText;
    TextView endDateText;
    TextView useTimeText;

    CouponViewHolder(CouponAdapter adapter) {
        this.adapter = adapter;
    }

}
