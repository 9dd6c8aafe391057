/*
 * Shows the user's saved items in a RecyclerView, either goods or stores depending on
 * activity.type. All data comes from the activity's goodsList or storeList. Every row uses one
 * layout and GoodsViewHolder. On each bind, a click forwarder and a long-click listener are
 * attached with the row's position, so taps reach whichever listeners the activity has set.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

class CollectAdapter extends RecyclerView.Adapter {

    final CollectActivity activity;
    /**
     * Both listeners may be null. The click forwarder checks for null before calling.
     */
    OnIndexSelectedListener itemClickListener;
    IndexCheckedPredicate itemLongClickListener;

    CollectAdapter(CollectActivity activity) {
        this.activity = activity;
    }

    public GoodsViewHolder createCollectViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_collect_list, parent, false);
        return new GoodsViewHolder(this, view);
    }

    /**
     * The branch follows activity.type at bind time. If the type is neither constant, only the
     * listeners are set.
     */
    public void bindViewHolder(GoodsViewHolder holder, int position) {
        if (activity.type.equals(CollectActivity.TYPE_GOODS)) {
            GoodsInfo info = activity.goodsList.get(position);
            Glide.with(activity)
                    .load(ApiUrls.baseUrl + info.getDefault_image())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.icon);
            holder.name.setText(info.getGoods_name());
            // The colour is set on every bind because holders are reused between goods rows (red)
            // and store rows (dark gray).
            holder.price.setTextColor(Color.RED);
            // Prefixes the currency string resource to the formatted price.
            String priceStr = activity.getString(R.string.yuan) + DecimalUtils.formatNumber(info.getPrice());
            holder.price.setText(priceStr);
        } else if (activity.type.equals(CollectActivity.TYPE_STORE)) {
            StoreInfo info = activity.storeList.get(position);
            Glide.with(activity)
                    .load(ApiUrls.baseUrl + info.getStore_logo())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.icon);
            holder.name.setText(info.getStore_name());
            holder.price.setTextColor(Color.DKGRAY);
            // Store rows reuse the price view to show the region name.
            holder.price.setText(info.getRegion_name());
        }
        // New listeners are created on each bind, so each one carries the position that was
        // current when the row was bound.
        holder.itemView.setOnClickListener(new CollectClickForwarder(this, position));
        holder.itemView.setOnLongClickListener(new ComboItemLongClickListener(this, position));
    }

    public void setItemClickListener(OnIndexSelectedListener mOnIndexSelectedListener) {
        itemClickListener = mOnIndexSelectedListener;
    }

    public void setItemLongClickListener(IndexCheckedPredicate itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows. An unrecognised type also gives 0.
        if (activity.type.equals(CollectActivity.TYPE_GOODS))
            return activity.goodsList == null ? 0 : activity.goodsList.size();
        else if (activity.type.equals(CollectActivity.TYPE_STORE))
            return activity.storeList == null ? 0 : activity.storeList.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever makes GoodsViewHolder, so this cast holds.
        GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
        bindViewHolder(holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is passed along but ignored, because there is only one row layout.
        return createCollectViewHolder(viewGroup, i);
    }
}
