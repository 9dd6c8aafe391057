/*
 * RecyclerView adapter for StockActivity's list of SupplierGoods, with a checkbox on each row.
 * Selection is kept in chooseBooleans, keyed by row position. checkAllBoolean and chooseAll read
 * and write that array. StockCheckChangeListener records user toggles in it and then tells
 * mOnStockListener. StockSetClickListener forwards taps on a row's stock-set view.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.format.DecimalUtils;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.SupplierGoods;
import cn.melmeno.b2b2c.ui.manage.activity.StockActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.custom.widget.ZXCheckBox;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.ViewHolder> {

    private List<SupplierGoods> mList;//备货列表
    private final StockActivity activity;
    private final LayoutInflater mInflater;
    /**
     * Package-visible so the row listeners can reach it; a null value makes them skip the
     * callback.
     */
    StockListener mOnStockListener;
    /**
     * Absent keys read as false; addData does not touch it, so each position keeps its flag when
     * the data is replaced.
     */
    SparseBooleanArray chooseBooleans;

    public StockAdapter(StockActivity act) {
        this.mInflater = act.getLayoutInflater();
        this.activity = act;
        mList = new ArrayList<>();
        chooseBooleans = new SparseBooleanArray();
    }

    public void addData(List<SupplierGoods> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 检查是否全部选择
     *
     * @return true:全部选择；false:未全部选择
     */
    public boolean checkAllBoolean() {
        // 遍历备货列表中的数据
        for (int i = 0; i < mList.size(); i++) {
            // Positions never toggled read as false here, so they count as unselected.
            if (!chooseBooleans.get(i)) {
                //只要有一个商品没选择，则返回false
                return false;
            }
        }
        // An empty list has nothing unselected and returns true.
        return true;
    }

    /**
     * 全选/全不选
     *
     * @param check true:全选；false:全不选
     */
    public void chooseAll(boolean check) {
        // Writes positions 0 to size-1 only; any entries at higher positions keep their old value.
        for (int i = 0; i < mList.size(); i++) {
            chooseBooleans.put(i, check);
        }
        // Redraws the rows so the checkboxes show the new state.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array, so changes made by the caller change the selection too.
     */
    public SparseBooleanArray getChooseBooleans() {
        return chooseBooleans;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //选中checkBox
        holder.cb.setOnCheckedChangeListener(null);
        // The old listener was removed just before, so if setChecked notifies listeners, setting a
        // reused checkbox does not write into chooseBooleans for the position it showed before.
        holder.cb.setChecked(chooseBooleans.get(position));//选中状态的更改 放最前面
        //bind其他控件
        SupplierGoods goodsBean = mList.get(position);
        //商品图片
        Glide.with(activity).load(
                ApiUrls.relativeUrl(goodsBean.getDefault_image())).into(holder.iv);
//        商品名称
        holder.name.setText(goodsBean.getGoods_name());
//        交易模式
        holder.type.setText(goodsBean.getTrade_model());
//        分类
        String val = goodsBean.getCate_name().replace("&nbsp;", "");
        holder.category.setText(val);
//        供应商
        holder.supplier.setText(goodsBean.getSupplier());

        // Shows the supply price after the currency prefix.
        val = activity.getString(R.string.yuan)
                + DecimalUtils.formatNumber(goodsBean.getSupply_price());
        holder.stockPrice.setText(val);

        holder.stockSet.setOnClickListener(new StockSetClickListener(this, position));

        // Attached last, after the checked state is set, so only later user toggles reach
        // StockCheckChangeListener.
        holder.cb.setOnCheckedChangeListener(new StockCheckChangeListener(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mInflater.inflate(R.layout.item_stock, parent, false);
        return new ViewHolder(rootView);
    }

    public void setOnStockListener(StockListener onStockListener) {
        this.mOnStockListener = onStockListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ZXCheckBox cb;
        TextView name, type, category, supplier, stockPrice;
        View stockSet;

        public ViewHolder(View itemView) {
            super(itemView);
            cb = (ZXCheckBox) itemView.findViewById(R.id.cb);
            iv = (ImageView) itemView.findViewById(R.id.iv_goods);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            type = (TextView) itemView.findViewById(R.id.tv_type);
            category = (TextView) itemView.findViewById(R.id.tv_category);
            supplier = (TextView) itemView.findViewById(R.id.tv_supplier);
            stockPrice = (TextView) itemView.findViewById(R.id.tv_stock_price);
            stockSet = itemView.findViewById(R.id.iv_stock_set);
        }
    }
}
