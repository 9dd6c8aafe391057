/*
 * TypeToken reads its generic superclass when constructed, so getType yields the full nested type
 * for Gson. owner keeps the CategoryListCallback that created this token.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures ListJsonBean<List<Category>> so the generic response type survives erasure.
 */
class EventCategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
    final CategoryListCallback owner;

    EventCategoryListTypeToken(CategoryListCallback owner) {
        super();
        this.owner = owner;
    }
}
