/*
 * Shows a store's items in one of two modes, plain goods or group-buy goods, held in the type
 * field. Each mode has its own list. The clearAndAdd methods switch the type, empty the other list
 * and fill their own, while getItemCount and onBindViewHolder read only the list matching the
 * current type. Both modes use the same item layout, with an image, a name and a yuan price.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import zyz.custom.view.SquareImageView;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    //type
    public static final int TYPE_GOODS = 1;//商品
    public static final int TYPE_GROUP_BUY = 2;//团购
    /**
     * Decides which list backs the rows and starts as TYPE_GOODS; any value other than the two
     * constants yields zero rows.
     */
    private int type; //1商品,2团购

    private List<GoodsInfo> goodsInfos;
    private List<GroupBuyGoods> storeGroups;
    private final LayoutInflater mInflater;

    public StoreAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        type = TYPE_GOODS;
        goodsInfos = new ArrayList<>();
        storeGroups = new ArrayList<>();
    }

    /**
     * Empties both lists but keeps the current type.
     */
    public void cleanOrNotify(){
        goodsInfos.clear();
        storeGroups.clear();
        notifyDataSetChanged();
    }

    /**
     * Switches to group-buy mode, clears the goods list and replaces the group-buy list with a
     * copy of datas, notifying after each step.
     */
    public void clearAndAddGBDatas(List<GroupBuyGoods> datas){
        if (type!=TYPE_GROUP_BUY)
            this.type = TYPE_GROUP_BUY;

        goodsInfos.clear();
        notifyDataSetChanged();

        storeGroups.clear();
        storeGroups.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Same steps as clearAndAddGBDatas, for plain goods.
     */
    public void clearAndAddGoodsDatas(List<GoodsInfo> datas) {
        if (type!=TYPE_GOODS)
            this.type = TYPE_GOODS;

        storeGroups.clear();
        notifyDataSetChanged();

        goodsInfos.clear();
        goodsInfos.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: type TYPE_GROUP_BUY with 4 group-buy entries and 10 goods gives 4 rows.
        if (type == TYPE_GROUP_BUY)
            return storeGroups.size();
        else if (type == TYPE_GOODS) {
            return goodsInfos.size();
        }else {
            return 0;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_store_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Takes the row's own context for Glide and strings, as the adapter keeps no Context
        // field.
        Context context = holder.itemView.getContext();
        //刷新每项数据
        if (type == TYPE_GOODS) {
            GoodsInfo goodsInfo = goodsInfos.get(position);
            Glide.with(context)
                    .load(ApiUrls.baseUrl + goodsInfo.getDefault_image())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.mSquareImageView);

            holder.mGoodsNmae.setText(goodsInfo.getGoods_name());
            String s = context.getString(R.string.yuan)+DecimalUtils.formatNumber(goodsInfo.getPrice());
            holder.mGoodsPrice.setText(s);
        } else if (type == TYPE_GROUP_BUY) {
            GroupBuyGoods goods = storeGroups.get(position);
            Glide.with(context)
                    .load(ApiUrls.baseUrl + goods.getDefault_image())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.mSquareImageView);

            // Group-buy rows show the group name and item price instead of the goods name and
            // price.
            holder.mGoodsNmae.setText(goods.getGroup_name());
            holder.mGoodsPrice.setText(context.getString(R.string.yuan)+DecimalUtils.formatNumber(goods.getItem_price()));
        }
        // Set in both modes; the listener gets this adapter and the position, not the item.
        holder.itemView.setOnClickListener(new StoreItemClickListener(this, position));
    }

    /**
     * Sets the mode without clearing lists or notifying, so the visible rows change only at the
     * next refresh.
     */
    public void setType(int type) {
        this.type = type;
    }

    ItemClickListener mOnClickItemListener;

    public void setOnClickItemListener(ItemClickListener listener) {
        mOnClickItemListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView mSquareImageView;
        public TextView mGoodsNmae;
        public TextView mGoodsPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mSquareImageView = (SquareImageView) itemView.findViewById(R.id.item_iv_goods);
            mGoodsNmae = (TextView) itemView.findViewById(R.id.item_tv_goods_name);
            mGoodsPrice = (TextView) itemView.findViewById(R.id.item_tv_goods_price);
        }
    }
}
