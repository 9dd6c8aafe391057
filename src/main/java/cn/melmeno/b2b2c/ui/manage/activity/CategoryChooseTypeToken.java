/*
 * Gives Gson the full generic type ListJsonBean<List<Category>>, so the category reply for the
 * choose-goods screen parses into typed lists; the parent is only stored.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryChooseTypeToken extends TypeToken<ListJsonBean<List<Category>>> {

    @SuppressWarnings("unused")
    final ChooseGoodsCategoryCallback parent;

    CategoryChooseTypeToken(ChooseGoodsCategoryCallback parent) {
        super();
        this.parent = parent;
    }
}
