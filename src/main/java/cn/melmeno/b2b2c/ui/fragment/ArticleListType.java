/*
 * Captures the generic type ListJsonBean<List<ArticleInfo>> through Gson's TypeToken so that
 * ArticleListCallback can parse the list into ArticleInfo objects.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ArticleInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ArticleListType extends TypeToken<ListJsonBean<List<ArticleInfo>>> {
	final ArticleListCallback callback;

	ArticleListType(ArticleListCallback callback) {
		super();
		this.callback = callback;
	}
}
