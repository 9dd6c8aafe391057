/*
 * ListView adapter that shows category names from a list supplied by the caller and highlights one
 * row. getView compares each row's position with selectedPosition and swaps the background and
 * text colour to match. Rows are recycled through a CategoryViewHolder kept in each view's tag.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

    private Context context;
    private List<Category> categories;
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until a position
     * is set.
     */
    private int selectedPosition = -1;// 选中的位置

    public CategoryListAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Only stores the index; the colours change when the list next calls getView, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swaps the list reference without notifying, so the count and rows follow it on the next
     * redraw.
     */
    public void setCategories(List<Category> categories){
        this.categories = categories;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the category's name rather than the Category object.
        return categories.get(position).getCate_name();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        // With no view to reuse, a row is inflated and its TextView cached in the tag; otherwise
        // the cached holder skips findViewById.
        if (convertView == null) {
            viewHolder = new CategoryViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_select_cate_list, parent, false);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_cate_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }
        Category category = getCategories().get(position);
        viewHolder.nameView.setText(category.getCate_name());
        // 判断是否选中
        if (selectedPosition == position) {
            // 切换后的颜色
            convertView.setBackgroundResource(R.drawable.drawable_common_category_list_s);
            viewHolder.nameView.setTextColor(context.getResources().getColor(
                    R.color.red));
        } else {
            // 切换前的颜色
            convertView.setBackgroundResource(R.drawable.drawable_common_category_list);
            viewHolder.nameView.setTextColor(context.getResources().getColor(
                    R.color.gray_dark));
        }
        return convertView;
    }
}
