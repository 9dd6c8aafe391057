package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.Category;

/**
 * Callback for when a category item is clicked
 *
 */

public interface CategoryClickListener {
    /**
     * Receives the clicked Category and its position.
     */
    void onCategoryClick(Category category, int position);
}
