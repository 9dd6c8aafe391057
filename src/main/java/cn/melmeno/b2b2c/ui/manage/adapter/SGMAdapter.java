/*
 * RecyclerView adapter for a store's goods list. Each row shows the image, delivery type, name, an
 * optional supplier line, price, listing state, stock and sales. Taps on the delete button and on
 * the whole row go through GoodsDeleteClickListener and GoodsItemClickListener, which read the two
 * package-visible listener fields at click time. addAllData replaces the list and rebinds every
 * row.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.format.DecimalUtils;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.StoreGoods;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.manage.goods.PositionChangeListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SGMAdapter extends RecyclerView.Adapter<SGMAdapter.ViewHolder> {

    private List<StoreGoods> mList;
    private Context mContext;
    /**
     * Package-visible so GoodsItemClickListener can read it; when null, row taps are ignored.
     */
    ItemClickListener mOnClickItemListener;
    /**
     * Receives the goods id of a deleted row; when null, delete taps are ignored.
     */
    PositionChangeListener mOnDelGoodsClickListener;
    private LayoutInflater miInflater;

    public SGMAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        // Built once from the context and reused by every onCreateViewHolder call.
        miInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears before adding, so the list is replaced rather than extended, and notifyDataSetChanged
     * rebinds all rows.
     */
    public void addAllData(List<StoreGoods> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StoreGoods storeGoods = mList.get(position);

        // The image path is appended straight to ApiUrls.baseUrl; zwtp shows while the image loads
        // and if loading fails.
        Glide.with(mContext)
                .load(ApiUrls.baseUrl + storeGoods.getDefault_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp)
                .into(holder.gImg);

        // whoes_bear 3 shows the offline-pickup label; any other value shows the logistics label.
        switch (storeGoods.getWhoes_bear()) {
            case 3:
                holder.gType.setText(R.string.offline_get_goods);
                break;
            default:
                holder.gType.setText(R.string.logistics);// 物流
                break;
        }

        holder.gName.setText(storeGoods.getGoods_name());
        // TextUtils.isEmpty treats null and "" alike, so the supplier line is hidden for both; it
        // is set visible or gone on every bind because holders are reused.
        if (!TextUtils.isEmpty(storeGoods.getSupplier())) {
            holder.gLLSupplier.setVisibility(View.VISIBLE);
            holder.gTvSupplier.setText(storeGoods.getSupplier());
        } else {
            holder.gLLSupplier.setVisibility(View.GONE);
        }

        // The one val string is reused for each label; for price 12.5 it holds "￥ " followed by
        // whatever DecimalUtils.formatNumber returns.
        String val = "￥ " + DecimalUtils.formatNumber(storeGoods.getPrice());
        holder.gPrice.setText(val);

        // Only if_show 1 counts as listed; 0 or any other value shows the unlisted text, wrapped
        // in full-width parentheses.
        switch (storeGoods.getIf_show()) {
            case 1://上架
                val = "（" + mContext.getString(R.string.goods_putaway) + "）";
                break;
            default:
                val = "（" + mContext.getString(R.string.goods_not_putaway) + "）";
                break;
        }
        holder.gPutaway.setText(val);

        // The label and the number are joined directly, so a stock of 8 shows the label followed
        // by 8.
        val = mContext.getString(R.string.goods_stock)
                + storeGoods.getStock();
        holder.gStock.setText(val);

        val = mContext.getString(R.string.goods_sale)
                + storeGoods.getSales();
        holder.gSale.setText(val);

        // New handlers are made on each bind, capturing this row's goods and position; because the
        // list changes only through addAllData, which rebinds everything, the captured position
        // matches the list.
        holder.gDel.setOnClickListener(new GoodsDeleteClickListener(this, storeGoods));
        holder.itemView.setOnClickListener(new GoodsItemClickListener(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent and false, so RecyclerView attaches the row itself.
        View rootView = miInflater.inflate(
                R.layout.gm_lv_item, parent, false);
        return new ViewHolder(rootView);
    }

    public void setOnClickItemListener(ItemClickListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public void setOnDelItemClickListener(PositionChangeListener onDelGoodsClickListener) {
        this.mOnDelGoodsClickListener = onDelGoodsClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView gImg;
        TextView gType, gName, gTvSupplier, gPrice, gPutaway, gStock,
                gSale;
        View gLLSupplier;
        ImageButton gDel;

        public ViewHolder(View itemView) {
            super(itemView);
            gImg = (ImageView) itemView.findViewById(R.id.iv_gimg);
            gType = (TextView) itemView.findViewById(R.id.tv_goods_type);
            gName = (TextView) itemView.findViewById(R.id.tv_gname);
            gLLSupplier = itemView.findViewById(R.id.ll_supplier);
            gTvSupplier = (TextView) itemView.findViewById(R.id.tv_supplier);
            gPrice = (TextView) itemView.findViewById(R.id.tv_gprice);
            gPutaway = (TextView) itemView.findViewById(R.id.tv_gputaway);
            gStock = (TextView) itemView.findViewById(R.id.tv_gstock);
            gSale = (TextView) itemView.findViewById(R.id.tv_gsale);
            gDel = (ImageButton) itemView.findViewById(R.id.ib_gdel);
        }
    }
}
