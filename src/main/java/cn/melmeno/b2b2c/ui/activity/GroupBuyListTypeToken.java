/*
 * A Gson TypeToken subclass that captures ListJsonBean<List<GroupBuyGoods>>, so group-buy list
 * replies parse into typed GroupBuyGoods objects.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GroupBuyListTypeToken extends TypeToken<ListJsonBean<List<GroupBuyGoods>>> {

    final GroupBuyListActivity activity;

    GroupBuyListTypeToken(GroupBuyListActivity activity) {
        this.activity = activity;
    }
}
