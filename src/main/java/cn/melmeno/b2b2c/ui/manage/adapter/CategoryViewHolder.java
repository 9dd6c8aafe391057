/*
 * Per-row cache of a category row's name TextView, stored in the row's tag.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.widget.TextView;

class CategoryViewHolder {
    final CategoryListAdapter adapter;
    TextView nameView;

    CategoryViewHolder(CategoryListAdapter categoryListAdapter) {
        adapter = categoryListAdapter;
    }

}
