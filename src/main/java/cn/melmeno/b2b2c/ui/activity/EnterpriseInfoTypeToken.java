/*
 * Keeps the generic type ListJsonBean<EnterpriseInfo> so EnterpriseInfoCallback gets an
 * EnterpriseInfo back from getList.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.EnterpriseInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

class EnterpriseInfoTypeToken extends TypeToken<ListJsonBean<EnterpriseInfo>> {
    final EnterpriseInfoCallback owner;

    EnterpriseInfoTypeToken(EnterpriseInfoCallback owner) {
        super();
        this.owner = owner;
    }
}
