/*
 * Shows one column of filter choices, either brands or price ranges, in item_second rows. The list
 * is typed List<?> so that either bean type fits. onBindViewHolder picks each row's text by the
 * element's runtime type and hands it, with the position, to a GoodsSecondItemClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.BrandFilterBean;
import cn.melmeno.b2b2c.model.bean.PriceFilterBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListSecondAdapter extends RecyclerView.Adapter<GoodsListSecondViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Holds BrandFilterBean or PriceFilterBean items, depending on which add method ran last.
     */
    private List<?> list;

    OnTextItemClickListener mOnItemClickListener;

    public GoodsListSecondAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    public void addBrandData(List<BrandFilterBean> list) {
        this.list.clear();
        if (list != null) {
            // Keeps the caller's list object itself. On null, the list emptied above stays in
            // place, so no rows show.
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void addPriceData(List<PriceFilterBean> list) {
        this.list.clear();
        if (list != null) {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public GoodsListSecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_second, parent, false);
        return new GoodsListSecondViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(GoodsListSecondViewHolder holder, int position) {
        Object obj = list.get(position);
        // An element of any other type leaves text null, and the row and its listener both receive
        // that null as it is.
        String text = null;
        if (obj instanceof BrandFilterBean) {//品牌
            text = ((BrandFilterBean) obj).getBrand();
        } else if (obj instanceof PriceFilterBean) {//价格
            text = ((PriceFilterBean) obj).getPrice_range();
        }

        holder.tv.setText(text);

        holder.itemView.setOnClickListener(new GoodsSecondItemClickListener(this, text, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnTextItemClickListener l) {
        mOnItemClickListener = l;
    }
}
