/*
 * Feeds a grid of categories, each cell showing a name and a logo image. getView reuses recycled
 * cells through a CategoryGridHolder kept as the view tag, and Glide fetches the logo from the
 * base URL joined with the category's logo path.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Category;

import com.bumptech.glide.Glide;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter
{
    private List<Category> categories;
    private Context context;

    public CategoryGridAdapter(Context context, List<Category> categories)
    {
        this.context = context;
        setCategories(categories);
    }

    public List<Category> getCategories()
    {
        return categories;
    }

    /**
     * Stores the given list by reference, replacing the previous one.
     */
    public void setCategories(List<Category> list)
    {
        categories = list;
    }

    public int getCount()
    {
        return getCategories().size();
    }

    /**
     * Returns the category name, not the Category object itself.
     */
    public Object getItem(int i)
    {
        return getCategories().get(i).getCate_name();
    }

    public long getItemId(int i)
    {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        CategoryGridHolder categorygridholder;
        // A new cell is inflated and its two child views looked up once; later binds of a recycled
        // cell take them from the tag instead.
        if(view == null)
        {
            categorygridholder = new CategoryGridHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_category_fitgridview, viewgroup, false);
            categorygridholder.logoView = (ImageView)view.findViewById(R.id.iv_category_grid);
            categorygridholder.nameView = (TextView)view.findViewById(R.id.tv_category_grid);
            view.setTag(categorygridholder);
        } else
        {
            categorygridholder = (CategoryGridHolder)view.getTag();
        }
        Category category = categories.get(i);
        categorygridholder.nameView.setText(category.getCate_name());
        // The placeholder shows while loading and the error drawable if the load fails; for a logo
        // path "a/b.png" the URL is the base URL followed directly by "a/b.png", with no separator
        // added.
        Glide.with(context).load((new StringBuilder()).append(ApiUrls.baseUrl).append(category.getLogo()).toString()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(categorygridholder.logoView);
        return view;
    }
}
