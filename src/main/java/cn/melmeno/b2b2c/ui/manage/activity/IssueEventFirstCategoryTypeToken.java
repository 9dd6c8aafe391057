/*
 * Supplies Gson with the generic type ListJsonBean<List<Category>> for the first-category parse. A
 * subclass is used because generic arguments are erased at runtime.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IssueEventFirstCategoryTypeToken extends TypeToken<ListJsonBean<List<Category>>> {
		final IssueEventFirstCategoryCallback outer;

		IssueEventFirstCategoryTypeToken(
				IssueEventFirstCategoryCallback issueEventFirstCategoryCallback) {
			outer = issueEventFirstCategoryCallback;
		}
	}
