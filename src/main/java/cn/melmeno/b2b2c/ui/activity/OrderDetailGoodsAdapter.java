/*
 * Binds the goods rows of one order on the order detail screen. setData replaces the held list and
 * redraws. Each bind reads both the row's goods and the activity's order info, whose extension and
 * status decide how the price, consumption address and redemption code are shown. A tapped code
 * image gets a QrImageClickListener built with this adapter and the image url.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.format.DecimalUtils;

/**
 * 商品适配器
 *
 */
class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsViewHolder> {
    final OrderDetailActivity activity;
    private final Context context;
    private LayoutInflater inflater;
    private List<OrderGoodsInfo> goodsList;
    /**
     * Stays null until setQrListener is called.
     */
    OnQrImageClickListener qrListener;

    public OrderDetailGoodsAdapter(OrderDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The adapter owns this list, so setData copies the items in instead of keeping the
        // caller's list.
        goodsList = new ArrayList<>();
    }

    @Override
    public OrderDetailGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_od_listview_goods, viewGroup, false);
        return new OrderDetailGoodsViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(OrderDetailGoodsViewHolder holder, int position) {
        // The divider is hidden only on the first row, so dividers appear between rows and never
        // above the first one.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        OrderGoodsInfo orderGoodsInfo = goodsList.get(position);
        Glide.with(activity)
                .load(ApiUrls.baseUrl + orderGoodsInfo.getGoods_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp)
                .into(holder.goodsImage);
        holder.name.setText(orderGoodsInfo.getGoods_name());
        String spec = orderGoodsInfo.getSpecification();
        holder.spec.setText(TextUtils.isEmpty(spec) ? "" : spec);
        // Gift orders show the price cast to int, so 12.8 shows as 12, followed by the shop_money
        // string; other orders get a ￥ prefix and DecimalUtils formatting.
        if ("gift".equals(activity.info.getExtension())) {
            holder.price.setText((int) orderGoodsInfo.getPrice() +
                    activity.getString(R.string.shop_money));
        } else {
            holder.price.setText("￥" + DecimalUtils.formatNumber(orderGoodsInfo.getPrice()));
        }
        holder.quantity.setText("x" + orderGoodsInfo.getQuantity());
        // The sku text is set in both branches, so a recycled row never shows the previous goods'
        // sku.
        if (!TextUtils.isEmpty(orderGoodsInfo.getSku())) {
            holder.skuLayout.setVisibility(View.VISIBLE);
            holder.sku.setText(orderGoodsInfo.getSku());
        } else {
            holder.skuLayout.setVisibility(View.GONE);
            holder.sku.setText(orderGoodsInfo.getSku());
        }


        //显示消费地址
        if (TextUtils.isEmpty(orderGoodsInfo.getPk_address()) || activity.info.getStatus() != 20) {
            holder.shipInfo.setVisibility(View.GONE);
        } else {
            holder.shipInfo.setText("消费地址：" + orderGoodsInfo.getPk_address());
            holder.shipInfo.setVisibility(View.VISIBLE);
        }
        //显示码
        if (!TextUtils.isEmpty(orderGoodsInfo.getQrcode_image()) &&
                !TextUtils.isEmpty(orderGoodsInfo.getCode_pwd())) {
            holder.qrLayout.setVisibility(View.VISIBLE);
            holder.codePwd.setText(orderGoodsInfo.getCode_pwd());
            final String url = orderGoodsInfo.getQrcode_image();
            Glide.with(context).load(ApiUrls.relativeUrl(url)).into(holder.qrImage);
            holder.qrImage.setOnClickListener(new QrImageClickListener(this, url));
        } else {
            holder.qrLayout.setVisibility(View.GONE);
        }
    }

    public void setQrListener(OnQrImageClickListener qrListener) {
        this.qrListener = qrListener;
    }

    /**
     * Passing null makes addAll throw, while an empty list clears all rows.
     */
    public void setData(List<OrderGoodsInfo> goodsList) {
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
