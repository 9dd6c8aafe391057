/*
 * Lists the activity's shipping options, one row each with name, price and a check mark on the
 * single selected row. The data lives in the activity's shippings list and the adapter only reads
 * it, so changes there appear after notifyDataSetChanged. Selection starts at position 0 because
 * the int field defaults to zero.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Shipping;

class ShippingAdapter extends BaseAdapter {
    /**
     * Not bounds-checked: a position outside the list leaves every row unchecked.
     */
    private int selectedPosition;
    final ShippingActivity activity;

    ShippingAdapter(ShippingActivity activity) {
        this.activity = activity;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return activity.shippings.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.shippings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShippingViewHolder holder;
        // A row is inflated only when no recycled view is offered; its child views are cached in a
        // holder stored as the view's tag and reused later.
        if (null == convertView) {
            holder = new ShippingViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_shipping_listview, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.shipping_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.shipping_price);
            holder.checkedView = (ImageView) convertView.findViewById(R.id.shipping_checked);
            convertView.setTag(holder);
        } else {
            holder = (ShippingViewHolder) convertView.getTag();
        }
        Shipping info = activity.shippings.get(position);
        holder.nameView.setText(info.getShipping_name());
        // The price shown is first_price formatted by DecimalUtils with a ￥ prefix.
        String price = "￥" + DecimalUtils.formatNumber(info.getFirst_price());
        holder.priceView.setText(price);
        if (selectedPosition == position) {
            holder.checkedView.setBackgroundResource(R.mipmap.flight_checkmark);
        } else {
            // Both branches set the background, so a recycled row that was checked before loses
            // its mark.
            holder.checkedView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }
}
