/*
 * Expandable-list adapter for a three-level category picker with a checkbox at every level.
 * Top-level categories are groups and their sublists are children. Each child that has its own
 * sublist embeds a RecyclerView of third-level items driven by ThreeMultiDialog's ThreeAdapter.
 * Checked states live in three position-indexed structures: groupChecked per group, childChecked
 * per group then child, and grandChildChecked per group, child and grandchild. Checkbox listeners
 * write into these, recycled views are rebound from them, and ThreeMultiConfirmClickListener reads
 * them through the getters to build the result.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.custom.widget.ZXCheckBox;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.widget.FitLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

class ThreeMultiAdapter extends BaseExpandableListAdapter {

    final ThreeMultiDialog dialog;
    private final Context context;
    private final LayoutInflater inflater;

    private List<Category> categories;
    /**
     * groupChecked and childChecked are package-visible so GroupCheckListener and
     * ChildCheckListener can write to them directly.
     */
    SparseBooleanArray groupChecked;
    HashMap<Integer, SparseBooleanArray> childChecked;
    /**
     * Each inner array is passed to the ThreeAdapter built for that child row.
     */
    private HashMap<Integer, HashMap<Integer, SparseBooleanArray>> grandChildChecked;

    /**
     * categories is a raw List but is used as List<Category>, and it must be non-null. The maps
     * are filled in advance so later get() calls in getChildView and the confirm listener find an
     * entry.
     */
    public ThreeMultiAdapter(ThreeMultiDialog dialog, Context context, List categories) {
        this.dialog = dialog;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.groupChecked = new SparseBooleanArray();
        this.childChecked = new HashMap<Integer, SparseBooleanArray>();
        this.grandChildChecked = new HashMap<Integer, HashMap<Integer, SparseBooleanArray>>();
        // Take 2 groups, where group 0 has 3 children and group 1 has a null list. childChecked
        // gets keys 0 and 1, and grandChildChecked becomes {0:{0,1,2}, 1:{}}.
        for (int i = 0; i < this.categories.size(); i++) {
            this.childChecked.put(i, new SparseBooleanArray());
            HashMap<Integer, SparseBooleanArray> map = new HashMap<Integer, SparseBooleanArray>();
            List<Category> l1 = this.categories.get(i).getList();
            if (null != l1) {
                for (int j = 0; j < l1.size(); j++) {
                    map.put(j, new SparseBooleanArray());
                }
            }
            this.grandChildChecked.put(i, map);
        }
    }

    public SparseBooleanArray getGroupChecked() {
        return groupChecked;
    }

    public HashMap<Integer, SparseBooleanArray> getChildChecked() {
        return childChecked;
    }

    public HashMap<Integer, HashMap<Integer, SparseBooleanArray>> getGrandChildChecked() {
        return grandChildChecked;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a sublist. getChildrenCount reports 0 when it doesn't.
        return categories.get(groupPosition).getList().get(childPosition);
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        // Inflates a row and caches its views once. Recycled rows reuse the holder stored in the
        // tag instead of calling findViewById again.
        if (convertView == null) {
            holder = new ItemHolder(this);

            convertView = inflater.inflate(R.layout.item_three_milti_child,
                    parent, false);

            holder.checkBox = (ZXCheckBox) convertView.findViewById(R.id.cb);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_label);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_arrow);

            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Detaching the listener before setChecked keeps the restored state of a recycled row from
        // being written into the previous position's map entry.
        holder.checkBox.setOnCheckedChangeListener(null);

        SparseBooleanArray grandChild = grandChildChecked.get(groupPosition).get(childPosition);
        SparseBooleanArray child = childChecked.get(groupPosition);
        Category category = categories.get(groupPosition).getList().get(childPosition);
        holder.titleView.setText(category.getCate_name());

        List<Category> list3 = category.getList();

        // SparseBooleanArray.get returns false for unset keys, so children never touched show as
        // unchecked.
        if (child.get(childPosition)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        if (null != list3) {
            holder.imageView.setVisibility(View.VISIBLE);

            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new FitLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new ThreeAdapter is built on every bind and is given this child's grandChild
            // array.
            ThreeMultiDialog.ThreeAdapter threeAdapter = dialog.new ThreeAdapter(context, list3, grandChild);
            holder.recyclerView.setAdapter(threeAdapter);

            // Clicking anywhere on the row, not just the arrow, toggles the nested list.
            convertView.setOnClickListener(new ChildExpandListener(this, holder));

        } else {
            // Leaf children hide the arrow and drop any adapter and click handler left over from a
            // recycled row.
            holder.imageView.setVisibility(View.GONE);
            holder.recyclerView.setAdapter(null);
            convertView.setOnClickListener(null);
        }

        // The listener is attached again only after the state has been restored.
        holder.checkBox.setOnCheckedChangeListener(new ChildCheckListener(this, groupPosition, childPosition));

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        List<Category> l2 = categories.get(groupPosition).getList();
        return l2 == null ? 0 : l2.size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return categories.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder(this);

            convertView = inflater.inflate(R.layout.item_three_milti, parent, false);

            holder.checkBox = (ZXCheckBox) convertView.findViewById(R.id.cb);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_label);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.checkBox.setOnCheckedChangeListener(null);

        // The default of false covers groups that were never checked.
        if (groupChecked.get(groupPosition, false)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        Category category = categories.get(groupPosition);
        holder.titleView.setText(category.getCate_name());

        holder.checkBox.setOnCheckedChangeListener(new GroupCheckListener(this, groupPosition));

        // The arrow follows the list's expansion state: up means expanded.
        if (isExpanded) {
            holder.imageView.setImageResource(R.mipmap.pd_arrow_up);
        } else {
            holder.imageView.setImageResource(R.mipmap.pd_arrow_down);
        }
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children aren't selectable as list items, so row clicks reach only the click listeners
        // set in getChildView.
        return false;
    }

}
