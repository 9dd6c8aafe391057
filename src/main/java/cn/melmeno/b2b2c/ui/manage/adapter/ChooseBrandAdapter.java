/*
 * Feeds an AdapterView through BaseAdapter with brand rows of logo and name, keeping its own list.
 * addAllData replaces that list, clear empties it, and both then call notifyDataSetChanged.
 * getView reuses a recycled row when one is passed and keeps the looked-up views in a holder
 * stored as the row's tag, so findViewById runs only when a row is first inflated. getBrand and
 * getItem return the brand at a position, and item ids are the positions themselves.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌列表适配器
 */
public class ChooseBrandAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Brand> mBrands;

    public ChooseBrandAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mBrands = new ArrayList<>();
    }
    public Brand getBrand(int position){
        return mBrands.get(position);
    }

    public void clear(){
        mBrands.clear();
        notifyDataSetChanged();
    }
    public void addAllData(List<Brand> data) {
        mBrands.clear();
        mBrands.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBrands.size();
    }

    @Override
    public Object getItem(int i) {
        return getBrand(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not stay with a brand across data changes; hasStableIds
        // keeps BaseAdapter's default of false.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChooseBrandViewHolder holder;
        // Only a fresh inflate creates a holder; a recycled view is expected to carry the tag set
        // below, which the cast in the else branch relies on.
        if (view == null) {
            holder = new ChooseBrandViewHolder(this);
            view = mInflater.inflate(R.layout.item_choose_brand, viewGroup, false);
            holder.image = ((ImageView) view.findViewById(R.id.brand_logo));
            holder.title = ((TextView) view.findViewById(R.id.brand_name));
            view.setTag(holder);
        } else {
            holder = (ChooseBrandViewHolder) view.getTag();
        }
        Brand brand = mBrands.get(i);
        // Glide is bound to the parent's context, and since it tracks the target ImageView, a
        // recycled row's pending load for an earlier brand is replaced by this one.
        Glide.with(viewGroup.getContext())
                .load(ApiUrls.baseUrl + brand.getBrand_logo())
                .placeholder(R.drawable.progressbar_circle_1)
                .error(R.drawable.zwtp)
                .into(holder.image);
        holder.title.setText(brand.getBrand_name());
        return view;
    }
}
