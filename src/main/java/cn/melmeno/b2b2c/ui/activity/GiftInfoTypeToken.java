/*
 * Captures ListJsonBean<GiftInfo> as a generic Type for Gson in GiftDetailCallback; the owner
 * reference is stored but not read here.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GiftInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

class GiftInfoTypeToken extends TypeToken<ListJsonBean<GiftInfo>> {
    final GiftDetailCallback owner;

    GiftInfoTypeToken(GiftDetailCallback owner) {
        super();
        this.owner = owner;
    }
}
