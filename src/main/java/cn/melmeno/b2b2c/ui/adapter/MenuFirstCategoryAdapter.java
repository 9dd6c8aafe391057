/*
 * Feeds the first level of the category popup: an "all categories" row at position 0, followed by
 * the loaded categories shifted down one. Clicks reach the listener with a null category for row 0
 * and otherwise the category at row minus one, together with the row position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.menu.SecondMenuPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu的一级
 */
public class MenuFirstCategoryAdapter extends SecondMenuPopupView.MenuFirstAdapter {
    private List<Category> mList = new ArrayList<>();
    private CategoryClickListener mOnCategoryItemClickListener;

    public MenuFirstCategoryAdapter(Context context) {
        super(context);
    }

    public void addData(List<Category> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row is added for "all", so an empty list still shows one row.
        return mList.size() + 1;
    }

    @Override
    public void onBindData(ViewHolder holder, int position) {
        if (position == 0) {
            holder.mTvTitle.setText(R.string.category_all);
        } else {
            Category category = mList.get(position - 1);
            holder.mTvTitle.setText(category.getCate_name());
        }
    }

    @Override
    public void onItemViewClick(int postion) {
        if (mOnCategoryItemClickListener == null) return;
        if (postion == 0) {
            mOnCategoryItemClickListener.onCategoryClick(null, postion);
        } else {
            // For example, row 2 passes the category at index 1 with position 2.
            mOnCategoryItemClickListener.onCategoryClick(mList.get(postion - 1), postion);
        }
    }


    public void setOnCategoryItemClickListener(CategoryClickListener listener) {
        mOnCategoryItemClickListener = listener;
    }
}
