/*
 * Captures the generic type ListJsonBean<List<Category>> through Gson's TypeToken;
 * CategoryResponseCallback passes its getType() to JsonUtils.fromJson.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
    final CategoryResponseCallback listener;

    CategoryListTypeToken(CategoryResponseCallback listener) {
        this.listener = listener;
    }
}
