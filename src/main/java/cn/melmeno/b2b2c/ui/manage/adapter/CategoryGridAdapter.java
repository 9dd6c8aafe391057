/*
 * Backs a category grid whose cells are the given names followed by one trailing tile labelled as
 * adding a category. The count is always one more than the list. getItem and getView both treat
 * the index equal to the list size as that tile. addItem and removeItem change the list and then
 * redraw the grid.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类 GridView，最后一项为“新增分类”
 * <p/>
 */
public class CategoryGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    public CategoryGridAdapter(Context context, List<String> items) {
        this.context = context;
        // A null list becomes an empty one, so the grid then shows only the add tile; a non-null
        // list is kept by reference, not copied.
        if (items == null) {
            this.items = new ArrayList<String>();
        } else {
            this.items = items;
        }
    }

    public void removeItem(int position) {
        // List.remove(int) throws for an index outside the list, and that includes the add tile's
        // index.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(String str) {
        items.add(str);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // For the add tile, the Integer position is returned instead of a name.
        if (items.size() != 0 && position != items.size()) {
            return items.get(position);
        }
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryGridViewHolder holder;
        if (convertView == null) {
            holder = new CategoryGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.add_goods_my_category_gv_item, parent, false);
            holder.nameView = ((TextView) convertView.findViewById(R.id.category_name));
            convertView.setTag(holder);
        } else {
            holder = ((CategoryGridViewHolder) convertView.getTag());

        }
        // Example: with names [A, B] the count is 3. Positions 0 and 1 get their names and the up
        // background, and position 2 gets the add tile. Both branches set the background because
        // cells are recycled.
        if (items.size() != 0 && position != items.size()) {
            convertView.setBackgroundResource(R.drawable.sag_category_up_bg);
            holder.nameView.setText(items.get(position));
        } else {
            convertView.setBackgroundResource(R.drawable.sag_category_bg);
            holder.nameView.setText("新增分类");
        }
        return convertView;
    }

}
