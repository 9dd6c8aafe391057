/*
 * Lists gifts in item_gift_list rows: an image from baseUrl plus the item's image path, the name,
 * the point cost with a shop-money suffix, the market price in yuan and the sales count.
 * addAllData swaps in a full list and redraws it. Each row's click goes to a GiftItemClickListener
 * that holds the row's position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GiftInfo;

import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<GiftInfo> giftInfos;

    ItemClickListener mOnClickItemListener;

    public GiftListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(c);

        giftInfos = new ArrayList<>();
    }

    /**
     * 刷新数据
     */
    public void addAllData(List<GiftInfo> giftInfos) {
        // Copies the items into the adapter's own list; a null input makes addAll throw.
        this.giftInfos.clear();
        this.giftInfos.addAll(giftInfos);
        notifyDataSetChanged();
    }

    @Override
    public GiftListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_gift_list, parent, false);
        return new GiftListViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(GiftListViewHolder holder, int position) {

        GiftInfo giftInfo = giftInfos.get(position);
        // load_img shows while the image loads, and zwtp shows if the load fails.
        Glide.with(mContext).load(ApiUrls.baseUrl + giftInfo.getDefault_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(holder.img);
        holder.name.setText(giftInfo.getGoods_name());
        holder.jPoint.setText(giftInfo.getJ_point() + mContext.getString(R.string.shop_money));
        // Reads as the label, then the yuan sign, then the price as DecimalUtils formats it; the
        // holder draws this text struck through.
        holder.price.setText(mContext.getString(R.string.market_price_colon) + mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(giftInfo.getPrice()));

        // The "" turns the count into text, so setText does not take it as a resource id.
        holder.sales.setText(giftInfo.getSales() + "");


        holder.itemView.setOnClickListener(new GiftItemClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return giftInfos.size();
    }

    public void setOnClickItemListener(ItemClickListener l) {
        mOnClickItemListener = l;
    }

}
