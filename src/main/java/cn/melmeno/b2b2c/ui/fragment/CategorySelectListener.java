/*
 * Opens ClassifyFragment's goods list for the subcategory tapped in the second-level list. The
 * position indexes the category list passed in by the adapter, not the fragment's own data.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.adapter.OnCategoryClickListener;

import java.util.List;

// 二级分类点击监听
class CategorySelectListener implements OnCategoryClickListener {

	final ClassifyFragment fragment;

	CategorySelectListener(ClassifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCategoryItemClick(AdapterView<?> parent, List<Category> categories, View view, int position, long id) {
		Category c = categories.get(position);
		// 打开商品列表
		fragment.openGoodsList(c);
	}
	
}
