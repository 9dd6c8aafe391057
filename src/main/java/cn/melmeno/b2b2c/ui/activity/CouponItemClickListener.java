/*
 * Lets the user pick a coupon for an order, but only when CouponActivity is on page 0. A usable
 * coupon is returned through setResult with code 400 and the extras coupon_sn and coupon_value,
 * and the activity closes. An unusable coupon only shows a toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.Coupon;

import app.format.ToastUtils;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final CouponActivity activity;

    CouponItemClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.page == 0) {
            Coupon coupon = activity.couponList.get(position);
            // This is the same usability rule as the adapter's status label: the coupon must be
            // valid, belong to this store, and have a min amount the order meets.
            if (coupon.getValid() == 0 || !coupon.getStore_name().equals(activity.store_name)
                    || activity.order_price < coupon.getMin_amount()) {
                ToastUtils.showToast(activity, "请选择可以使用的优惠券");
            } else {
                Intent intent = new Intent();
                intent.putExtra("coupon_sn", coupon.getCoupon_sn());
                intent.putExtra("coupon_value", coupon.getCoupon_value());
                activity.setResult(400, intent);
                activity.finish();
            }
        }
    }

}
