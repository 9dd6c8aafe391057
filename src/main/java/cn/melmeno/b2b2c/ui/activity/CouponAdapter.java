/*
 * ListView adapter that draws couponList from CouponActivity. It reads the list from the activity
 * on each call, so a replaced list shows after notifyDataSetChanged. Each row's views are found
 * once and kept in a CouponViewHolder stored as the view tag. The status label has two modes. With
 * no store_name or an order_price of -1, it reflects only the coupon's valid flag. Otherwise it
 * also checks the store and the minimum spend against the order, the same rule
 * CouponItemClickListener applies when a coupon is picked.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Coupon;

import app.format.DateUtils;

import java.util.TimeZone;

class CouponAdapter extends BaseAdapter {

    final CouponActivity activity;

    CouponAdapter(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list, as before the first load, counts as empty.
        return activity.couponList != null ? activity.couponList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        // A new row inflates the layout and caches its views in a holder; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new CouponViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_coupon_list,
                    parent, false);
            holder.snText = (TextView) convertView.findViewById(R.id.item_coupon_sn);
            holder.statusText = (TextView) convertView.findViewById(R.id.item_coupon_status);
            holder.valueText = (TextView) convertView.findViewById(R.id.item_coupon_value);
            holder.useIfText = (TextView) convertView.findViewById(R.id.item_coupon_use_if);
            holder.endDateText = (TextView) convertView.findViewById(R.id.item_coupon_end_date);
            holder.useTimeText = (TextView) convertView.findViewById(R.id.item_coupon_use_time);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        Coupon coupon = activity.couponList.get(position);
        holder.snText.setText(coupon.getCoupon_sn());
        if (activity.store_name == null || activity.order_price == -1) {
            if (coupon.getValid() == 0) {
                holder.statusText.setText("(无效)");
            } else {
                holder.statusText.setText("(有效)");
            }
        } else {
            // E.g. an order of 80 against a coupon with a min amount of 100 shows as unusable even
            // when the coupon is valid; a store name that differs does the same.
            if (coupon.getValid() == 0 || !coupon.getStore_name().equals(activity.store_name)
                    || activity.order_price < coupon.getMin_amount()) {
                holder.statusText.setText("(不可用)");
            } else {
                holder.statusText.setText("(可用)");
            }
        }
        holder.valueText.setText("￥" + coupon.getCoupon_value());
        holder.useIfText.setText("一次性购满" + coupon.getMin_amount() + "元");
        // End time comes in seconds; shift it by the local zone offset
        long time = coupon.getEnd_time() * 1000L + TimeZone.getDefault().getRawOffset();
        holder.endDateText.setText(DateUtils.formatDate(time));
        // The empty-string prefix turns the remaining count into text, so setText is not given an
        // int.
        holder.useTimeText.setText("" + coupon.getRemain_times());
        return convertView;
    }

}
