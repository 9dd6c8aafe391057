/*
 * Displays brand logos in a RecyclerView. addAllData swaps in a new brand list and refreshes all
 * rows. Each bind loads the logo with Glide from the base URL plus the brand's logo path, showing
 * a loading image meanwhile and a fallback image on error. It also gives the row a click listener
 * tied to the adapter and position. mOnClickItemListener holds the callback set through
 * setOnClickItemListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter$ViewHolder> {
    /**
     * 上下文对象
     **/
    private Context mContext;
    /**
     * 布局填充器
     **/
    private LayoutInflater mInflater;
    /**
     * 品牌数据
     **/
    private List<Brand> brands;

    public BrandAdapter(Context context) {
        mContext = context;
        // The inflater is created once and reused for every row in onCreateViewHolder.
        mInflater = LayoutInflater.from(mContext);
        brands = new ArrayList<>();
    }

    /**
     * 添加提供接口数据
     *
     * @param list
     */
    public void addAllData(List<Brand> list) {
        // The list is replaced, not appended, and passing null would throw from addAll.
        brands.clear();
        brands.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(final BrandAdapter$ViewHolder holder, int position) {
        final Brand brand = brands.get(position);
        Glide.with(mContext)
                .load(ApiUrls.baseUrl + brand.getBrand_logo())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.mIvGoods);
        // Each bind makes a fresh listener so that it holds the current position of the row.
        holder.itemView.setOnClickListener(new BrandClickListener(this, position));
    }

    @Override
    public BrandAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View brandView = mInflater.inflate(R.layout.item_brand, parent, false);
        return new BrandAdapter$ViewHolder(this, brandView);
    }

    ItemClickListener mOnClickItemListener;

    public void setOnClickItemListener(ItemClickListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
