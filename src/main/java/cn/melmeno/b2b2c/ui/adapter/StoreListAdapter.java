/*
 * Lists stores with a logo, name and region name, using the item_collect_list layout whose view
 * ids name goods fields. addAllStores replaces the list and cleanData empties it. Each bind loads
 * the logo from ApiUrls.baseUrl plus the logo path with Glide and wraps row clicks in a listener
 * built with this adapter and the position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Store;
import cn.melmeno.b2b2c.constant.ApiUrls;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import zyz.custom.view.SquareImageView;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    private final Context mContext;
    private List<Store> stores;
    private final LayoutInflater mInflater;

    public StoreListAdapter(Context ctx) {
        this.mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
        stores = new ArrayList<>();
    }

    /**
     * Clears first, then copies the given stores, so the caller's list is not kept.
     */
    public void addAllStores(List<Store> list) {
        stores.clear();
        stores.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the list.
     */
    public void cleanData(){
        stores.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_collect_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Store store = stores.get(position);
        Glide.with(mContext)
                .load(ApiUrls.baseUrl+store.getStore_logo())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.mIvGoods);
        holder.mTvName.setText(store.getStore_name());
        // The region name goes into the view with id tv_goods_price, held here as mTvAddress.
        holder.mTvAddress.setText(store.getRegion_name());

        holder.itemView.setOnClickListener(new StoreListItemClickListener(this, position));
    }

    public void setOnClickItemListener(ItemClickListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * Package-private; null until setOnClickItemListener is called.
     */
    ItemClickListener mOnClickItemListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        SquareImageView mIvGoods;
        TextView mTvName;
        TextView mTvAddress;

        public ViewHolder(View itemView) {
            super(itemView);

            mIvGoods = (SquareImageView) itemView.findViewById(R.id.iv_goods_icon);
            mTvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_goods_price);
            // Set once per holder, since this view shows only region text in this adapter and
            // holders are reused.
            mTvAddress.setTextColor(Color.DKGRAY);
        }
    }
}
