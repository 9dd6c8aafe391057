/*
 * Gson type token recording the ArticleCategoryInfo list response type at runtime for
 * ArticleCategoryResponseCallback; it also keeps the callback that created it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ArticleCategoryInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ArticleCategoryTypeToken extends TypeToken<ListJsonBean<List<ArticleCategoryInfo>>> {
    final ArticleCategoryResponseCallback callback;

    ArticleCategoryTypeToken(ArticleCategoryResponseCallback callback) {
        this.callback = callback;
    }
}
