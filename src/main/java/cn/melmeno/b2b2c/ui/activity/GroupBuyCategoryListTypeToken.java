/*
 * Subclasses TypeToken so its generic superclass records ListJsonBean<List<Category>>, and getType
 * returns that full type for the JSON parser.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures ListJsonBean<List<Category>> so Gson can build the category tree.
 */
class GroupBuyCategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {

    /**
     * Back-reference to the creating callback; the type capture never reads it.
     */
    final GroupBuyCategoryListCallback callback;

    GroupBuyCategoryListTypeToken(GroupBuyCategoryListCallback callback) {
        this.callback = callback;
    }
}
