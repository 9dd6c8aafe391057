/*
 * Subclasses Gson's TypeToken so that getType() yields the full generic
 * ListJsonBean<List<EventJoinInfo>> type for parsing; the constructor only stores the activity.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.EventJoinInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ApplyCaseTypeToken extends TypeToken<ListJsonBean<List<EventJoinInfo>>> {
    ApplyCaseActivity activity;
    ApplyCaseTypeToken(ApplyCaseActivity a){
        this.activity = a;
    }
}
