package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps ListJsonBean<List<Region>> at runtime for Gson.
 */
class IssueEventProvinceTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
		final IssueEventProvinceCallback outer;

		IssueEventProvinceTypeToken(IssueEventProvinceCallback issueEventProvinceCallback) {
			outer = issueEventProvinceCallback;
		}
	}
