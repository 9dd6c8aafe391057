/*
 * TypeToken subclass that keeps the nested type ListJsonBean of a GroupBuyGoods list for Gson
 * deserialization; parent has no effect on getType.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GroupDetailTypeToken extends TypeToken<ListJsonBean<List<GroupBuyGoods>>> {
    final GroupDetailCallback parent;

    GroupDetailTypeToken(GroupDetailCallback parent) {
        this.parent = parent;
    }
}
