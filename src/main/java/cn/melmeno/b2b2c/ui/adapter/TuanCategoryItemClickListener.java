/*
 * Click handler for a top-level category row. It reports the Category with its position as the
 * first index and -1 as the second, and it does nothing without a listener on the adapter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Category;

class TuanCategoryItemClickListener implements View.OnClickListener {
    final TuanCategoryAdapter adapter;
    final Category category;
    final int position;

    TuanCategoryItemClickListener(TuanCategoryAdapter adapter, Category category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSecondItemClickListener != null) {
            adapter.mOnSecondItemClickListener.onSecondItemClick(category, position, -1);
        }
    }
}
