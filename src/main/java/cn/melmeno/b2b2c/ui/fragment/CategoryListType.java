/*
 * Captures ListJsonBean<List<Category>> through Gson's TypeToken so that CategoryListCallback can
 * parse the categories into Category objects.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListType extends TypeToken<ListJsonBean<List<Category>>> {
	final CategoryListCallback callback;

	CategoryListType(CategoryListCallback callback) {
		super();
		this.callback = callback;
	}
}
