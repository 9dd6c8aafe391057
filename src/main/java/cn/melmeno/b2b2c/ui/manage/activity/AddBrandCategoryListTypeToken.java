/*
 * Gson type token that lets AddBrandCategoryListCallback parse a category list reply into typed
 * Category entries.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddBrandCategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {

    @SuppressWarnings("unused")
    final AddBrandCategoryListCallback outer;

    AddBrandCategoryListTypeToken(AddBrandCategoryListCallback outer) {
        super();
        this.outer = outer;
    }
}
