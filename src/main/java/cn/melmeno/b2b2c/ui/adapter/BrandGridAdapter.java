/*
 * Supplies a grid with one cell per brand, each showing the brand logo that Glide loads from the
 * base API address plus the logo path. Cells are recycled through a holder kept in the view tag.
 * setData swaps the list but does not itself notify the grid.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;

import com.bumptech.glide.Glide;

import java.util.List;

public class BrandGridAdapter extends BaseAdapter {
    private Context context;
    private List<Brand> brands;

    public BrandGridAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setData(List<Brand> brands) {
        this.brands = brands;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns the position itself, boxed as an Integer, instead of a Brand.
        return brands == null ? position : brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandGridViewHolder holder;
        // A new cell inflates the layout and stores its holder in the tag, while a recycled cell
        // reuses that holder, so the image lookup runs once per cell.
        if (convertView == null) {
            holder = new BrandGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_gridview_2, parent, false);
            holder.brandImage = (ImageView) convertView.findViewById(R.id.item_iv_brand);
            convertView.setTag(holder);
        } else {
            holder = (BrandGridViewHolder) convertView.getTag();
        }
        if (brands != null) {
            // The loading drawable shows while the logo loads, and the other drawable replaces it
            // if the load fails.
            Glide.with(context)
                    .load(ApiUrls.baseUrl + brands.get(position).getBrand_logo())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.brandImage);
        }
        return convertView;
    }
}
