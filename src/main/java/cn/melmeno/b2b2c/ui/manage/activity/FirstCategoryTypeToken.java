/*
 * Captures ListJsonBean<List<Category>> as a generic superclass type, so
 * FirstCategoryResponseCallback can pass the full parameterized Type to JSON parsing.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FirstCategoryTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
    final FirstCategoryResponseCallback parent;

    FirstCategoryTypeToken(FirstCategoryResponseCallback parent) {
        super();
        this.parent = parent;
    }
}
