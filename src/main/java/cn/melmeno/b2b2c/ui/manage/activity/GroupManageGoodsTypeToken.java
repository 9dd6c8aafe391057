/*
 * Gives Gson the full generic type ListJsonBean<List<GBMBean>> for parsing group-buy list replies.
 * The activity reference is stored but not read here.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.GBMBean;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GroupManageGoodsTypeToken extends TypeToken<ListJsonBean<List<GBMBean>>> {
	final GroupManageActivity activity;

	GroupManageGoodsTypeToken(GroupManageActivity groupManageActivity) {
		activity = groupManageActivity;
	}
}
