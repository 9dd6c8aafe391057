/*
 * Reacts to a tap on a top-level category in ClassifyFragment. It scrolls to the row, marks it
 * selected and shows its subcategories in the second list. When the category has no subcategory
 * list, it opens the goods list directly.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

/**
 * 一级分类点击监听器
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final ClassifyFragment fragment;

	CategoryItemClickListener(ClassifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping the row that is already selected does nothing.
		if (fragment.categoryAdapter.getSelectedPosition() != position) {
			// The offset assumes every row has the same height: row 3 of 80-pixel rows scrolls to
			// y = 240.
			fragment.scrollView.smoothScrollTo(0, view.getHeight() * position);
			fragment.categoryAdapter.setSelectedPosition(position);
			Category category = fragment.categoryAdapter.getCategories().get(position);
			List<Category> subs = category.getList();
			if (subs == null) { // 如果没有子分类列表，则直接打开该分类
				fragment.openGoodsList(category);
			}
			fragment.subCategoryAdapter.setData(subs);
			fragment.categoryAdapter.notifyDataSetInvalidated();
			fragment.subCategoryAdapter.notifyDataSetInvalidated();
		}
	}

}
