/*
 * getView builds each row from the held list: the label shows the category name, and the row's
 * grid gets a new CategoryGridAdapter over that category's children. Grid taps go through a
 * CategoryClickForwarder built with this adapter. setData only swaps the list reference and does
 * not call notifyDataSetChanged, so the shown rows change only when the caller does that.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

import zyz.custom.view.FitGridView;

/**
 * List of the selected category's sub-categories. Each row embeds a grid of that sub-category's
 * own sub-categories.
 */
public class SubCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Category> categories ;

    OnCategoryClickListener listener;

    public SubCategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        setData(categories);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener){
        this.listener = listener;
    }
    public void setData(List<Category> categories) {
        this.categories = categories;
    }

    public OnCategoryClickListener getOnCategoryClickListener() {
        return listener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is requested from it.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the category name, not the Category object.
        return categories.get(position).getCate_name();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_listview, parent, false);
        }
        TextView textView = ((TextView) convertView.findViewById(R.id.tv_category_list));
        convertView.setTag(textView);
        textView.setText(getCategories().get(position).getCate_name());
        FitGridView gridView = ((FitGridView)convertView.findViewById(R.id.fgv_category));
        List<Category> categoryList2 = getCategories().get(position).getList();
        // A new grid adapter and click forwarder are made on every bind, so a recycled row always
        // shows the current category's children.
        gridView.setAdapter(new CategoryGridAdapter(context,categoryList2));
        gridView.setOnItemClickListener(new CategoryClickForwarder(this, categoryList2));
        return convertView;
    }
}
