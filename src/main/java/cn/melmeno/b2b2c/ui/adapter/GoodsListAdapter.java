/*
 * Lists goods in item_collect_list rows, each with a square image, a name and a yuan price; Glide
 * loads the images from baseUrl plus each item's path. addAllData replaces the list and redraws
 * it, and cleanData only empties it. Each row click is wrapped with its position in a
 * GoodsItemClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;

import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<GoodsInfo> goodsInfos;

    ItemClickListener mOnClickItemListener;

    public GoodsListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(c);

        goodsInfos = new ArrayList<>();
    }

    /**
     * 刷新数据
     */
    public void addAllData(List<GoodsInfo> goodsInfos) {
        // A null list is ignored: the current rows stay and nothing is refreshed.
        if (goodsInfos != null) {
            this.goodsInfos.clear();
            this.goodsInfos.addAll(goodsInfos);
            notifyDataSetChanged();
        }
    }

    public void cleanData() {
        // Empties the list without calling any notify method.
        goodsInfos.clear();
    }

    @Override
    public GoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_collect_list, parent, false);
        return new GoodsListViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(GoodsListViewHolder holder, int position) {
        GoodsInfo goodsInfo = goodsInfos.get(position);
        // load_img shows while the image loads, and zwtp shows on failure.
        Glide.with(mContext).load(ApiUrls.baseUrl + goodsInfo.getDefault_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.mIvGoods);

        holder.mTvName.setText(goodsInfo.getGoods_name());
        // The yuan sign, followed by the price as DecimalUtils formats it.
        holder.mTvPrice.setText(mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(goodsInfo.getPrice()) + "");

        holder.itemView.setOnClickListener(new GoodsItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return goodsInfos.size();
    }

    public void setOnClickItemListener(ItemClickListener l) {
        mOnClickItemListener = l;
    }
}
