/*
 * Gives Gson the reply type for the supplier category list: a ListJsonBean wrapping a list of
 * Category.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing captures ListJsonBean<List<Category>> so Gson keeps the generic type.
 */
class SupplierCategoryListTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
    /**
     * Nothing in this class reads owner.
     */
    CategoryLoadCallback owner;
    SupplierCategoryListTypeToken (CategoryLoadCallback c){
        this.owner = c;
    }
}
