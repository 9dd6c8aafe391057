/*
 * Feeds the second level of the category popup with a plain list of categories, one row per
 * category and no "all" row. addData replaces the list and clearData empties it, and both refresh
 * the view. A click passes the category at that position, along with the position, to the listener
 * when one is set.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.menu.SecondMenuPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu的二级
 */
public class MenuSecondCategoryAdapter extends SecondMenuPopupView.MenuSecondAdapter {
    private List<Category> mList = new ArrayList<>();
    private CategoryClickListener mOnCategoryItemClickListener;

    public MenuSecondCategoryAdapter(Context context) {
        super(context);
    }

    public void addData(List<Category> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void onBindData(ViewHolder holder, int position) {
        Category category = mList.get(position);
        holder.mTvTitle.setText(category.getCate_name());
    }

    @Override
    public void onItemViewClick(int postion) {
        // With no listener set, the click is dropped.
        if (mOnCategoryItemClickListener == null) return;
        Category category = mList.get(postion);
        mOnCategoryItemClickListener.onCategoryClick(category, postion);
    }


    public void setOnCategoryItemClickListener(CategoryClickListener listener) {
        mOnCategoryItemClickListener = listener;
    }
}
