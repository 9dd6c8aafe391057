/*
 * A Gson TypeToken subclass that keeps the generic type ListJsonBean<List<GiftInfo>>, so gift list
 * replies parse into GiftInfo elements.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GiftInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GiftListTypeToken extends TypeToken<ListJsonBean<List<GiftInfo>>> {

    final GiftListActivity activity;

    GiftListTypeToken(GiftListActivity activity) {
        this.activity = activity;
    }
}
