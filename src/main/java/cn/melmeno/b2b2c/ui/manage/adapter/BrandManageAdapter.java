/*
 * Binds a list of Brand records into RecyclerView rows showing a logo, the brand name, an optional
 * category button and a delete button. The logo is loaded by Glide from ApiUrls.baseUrl plus the
 * brand's logo path. addAllData replaces the whole backing list and refreshes every row.
 * onCreateViewHolder inflates each row, and the ViewHolder looks up its views once. Each bind
 * builds click handlers from the adapter, the brand and its position. The listener given to
 * setOnItemUnitClickListener is kept in a package-visible field, so classes in this package can
 * read it.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BrandManageAdapter extends RecyclerView.Adapter<BrandManageAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter: addAllData copies elements into it, so later changes to the caller's
     * list do not show until the next addAllData.
     */
    private List<Brand> list;
    BrandUnitClickListener mOnItemUnitClickListener;

    public BrandManageAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.list = new ArrayList<>();
    }

    public void addAllData(List<Brand> data) {
        // Clearing first makes this a replace rather than an append; a null argument makes
        // ArrayList.addAll throw NullPointerException.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Brand brand = list.get(position);
        // The URL is plain concatenation, so a logo path "img/a.png" loads ApiUrls.baseUrl
        // immediately followed by "img/a.png" with no separator added; load_img shows while
        // loading and zwtp on failure.
        Glide.with(mContext)
                .load(ApiUrls.baseUrl + brand.getBrand_logo())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.ivLogo);
        holder.tvName.setText(brand.getBrand_name());
        // A null or empty tag hides the category view; a GONE view cannot be clicked, so a
        // listener left from an earlier bind of this recycled holder does not fire.
        if (TextUtils.isEmpty(brand.getTag())) {
            holder.category.setVisibility(View.GONE);
        } else {
            holder.category.setVisibility(View.VISIBLE);
            // The category button shows the brand's tag through the edit callback.
            holder.category.setOnClickListener(new BrandEditClickListener(this, brand, position));
        }
        // The position passed is the one at bind time, so it matches the list only until the data
        // changes and rows are bound again.
        holder.del.setOnClickListener(new BrandDeleteClickListener(this, brand, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply to it.
        View view = mInflater.inflate(R.layout.item_brand_manager_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemUnitClickListener(BrandUnitClickListener onItemUnitClickListener) {
        this.mOnItemUnitClickListener = onItemUnitClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvName;
        View category;
        View del;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = ((ImageView) itemView.findViewById(R.id.brand_logo));
            tvName = ((TextView) itemView.findViewById(R.id.brand_name));
            category = itemView.findViewById(R.id.brand_category);
            del = itemView.findViewById(R.id.ib_gdel);
        }

    }
}
