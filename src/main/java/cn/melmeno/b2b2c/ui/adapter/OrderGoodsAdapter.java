/*
 * Shows one order's goods as a row of images, used as the inner list of each OrderAdapter row.
 * addAllData replaces the list. onBindViewHolder loads each image with Glide from ApiUrls.baseUrl
 * joined to the image path, using the zwtp drawable while loading and on error. Each item click is
 * wrapped in a listener built with this adapter and the position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.constant.ApiUrls;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    private List<OrderGoodsInfo> mGoodsInfos;
    private Context mContext;

    public OrderGoodsAdapter(Context context) {
        this.mContext = context;
        mGoodsInfos = new ArrayList<>();
    }

    /**
     * Clears, then copies, so repeated calls do not stack items; null would fail in addAll.
     */
    public void addAllData(List<OrderGoodsInfo> datas) {
        mGoodsInfos.clear();
        mGoodsInfos.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGoodsInfos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_oc_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderGoodsInfo orderGoodsInfo = mGoodsInfos.get(position);

        // The image path is appended to baseUrl as is, so it has to be relative to that base.
        Glide.with(mContext)
                .load(ApiUrls.baseUrl + orderGoodsInfo.getGoods_image())
                .error(R.drawable.zwtp).placeholder(R.drawable.zwtp).into(holder.mImageView);

        holder.itemView.setOnClickListener(new OrderGoodsItemClickListener(this, position));
    }

    /**
     * OrderAdapter sets this on every bind; it stays null if never set.
     */
    ItemClickListener mRvOnClickItemListener;

    public void setRvOnClickItemListener(ItemClickListener listener) {
        this.mRvOnClickItemListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.item_iv_goods);
        }
    }

}
