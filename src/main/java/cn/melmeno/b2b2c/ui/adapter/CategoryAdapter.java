/*
 * List adapter that shows category names and highlights one selected row. Callers supply the list
 * through setData and the highlighted index through setSelectedPosition. getView compares each
 * position with that index to choose the red selected style or the dark gray normal one. Neither
 * setter refreshes the list by itself.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

public class CategoryAdapter extends BaseAdapter{
    private Context context;
    private List<Category> categories;
    /**
     * Defaults to 0, so the first row is highlighted until another index is set; an index outside
     * the list highlights no row.
     */
    private int selectedPosition;
    public CategoryAdapter(Context context,List<Category> categories){
        this.context=context;
        this.setData(categories);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setData(List<Category> categories) {
        this.categories = categories;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return categories==null?0:categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the category name string, not the Category object.
        return categories.get(position).getCate_name();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_fitlistview,parent,false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_category_list);
        convertView.setTag(text);
        text.setText(getCategories().get(position).getCate_name());
        // Both branches set the background and the text color, because a recycled row may still
        // carry the other state from its previous position.
        if (getSelectedPosition()==position){
            convertView.setBackgroundResource(R.drawable.drawable_common_category_list_s);
            text.setTextColor(ContextCompat.getColor(context, R.color.red));
        }else {
            convertView.setBackgroundResource(R.drawable.drawable_common_category_list);
            text.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
        }
        return convertView;
    }
}
