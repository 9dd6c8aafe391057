/*
 * Binds each CartGoods in OrderGoodsDetailActivity.goodss to a list row showing its image, name,
 * price and quantity. Every method reads the activity's list directly, so the count and rows
 * follow whatever goodss holds at the moment the list view asks.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CartGoods;

import com.bumptech.glide.Glide;

import zyz.custom.view.SquareImageView;

import app.format.DecimalUtils;

/**
 * 商品适配器
 *
 */
class OrderGoodsDetailAdapter extends BaseAdapter {
    final OrderGoodsDetailActivity activity;

    OrderGoodsDetailAdapter(OrderGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Throws if goodss is null, so the activity has to set the list before the list view
        // queries the adapter.
        return activity.goodss.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.goodss.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderGoodsDetailViewHolder holder;
        // A new row is inflated and its views are cached in a holder tag once. Recycled rows reuse
        // that holder and skip the lookups.
        if (convertView == null) {
            holder = new OrderGoodsDetailViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_ogd_listview_goods, parent, false);
            holder.image = (SquareImageView) convertView.findViewById(R.id.ogd_iv_goods);
            holder.name = (TextView) convertView.findViewById(R.id.ogd_tv_name);
            holder.price = (TextView) convertView.findViewById(R.id.ogd_tv_price);
            holder.quantity = (TextView) convertView.findViewById(R.id.ogd_tv_quantity);
            convertView.setTag(holder);
        } else {
            holder = (OrderGoodsDetailViewHolder) convertView.getTag();
        }
        CartGoods cartGoods = activity.goodss.get(position);
        // The image path is appended to ApiUrls.baseUrl. load_img shows while the image loads, and
        // zwtp shows if loading fails.
        Glide.with(activity)
                .load(ApiUrls.baseUrl + cartGoods.getGoods_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.image);
        holder.name.setText(cartGoods.getGoods_name());
        holder.price.setText("￥" + DecimalUtils.formatNumber(cartGoods.getPrice()));
        // A quantity of 3 displays as x3.
        holder.quantity.setText("x" + cartGoods.getQuantity());
        return convertView;
    }
}
