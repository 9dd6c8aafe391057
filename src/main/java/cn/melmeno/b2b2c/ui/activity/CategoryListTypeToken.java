/*
 * Keeps the full generic type ListJsonBean<List<Category>> for CategoriesResponseCallback's JSON
 * parsing. The owner field only stores the callback that created it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
    final CategoriesResponseCallback owner;

    CategoryListTypeToken(CategoriesResponseCallback owner) {
        super();
        this.owner = owner;
    }
}
