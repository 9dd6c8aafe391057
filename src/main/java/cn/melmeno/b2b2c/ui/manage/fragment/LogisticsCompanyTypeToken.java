/*
 * Gson type token whose getType() yields ListJsonBean<List<LogisticsCompanyInfo>>, so the
 * logistics-company reply parses into typed entries.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.LogisticsCompanyInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LogisticsCompanyTypeToken extends TypeToken<ListJsonBean<List<LogisticsCompanyInfo>>> {
    final ShippingInfoCallback owner;

    LogisticsCompanyTypeToken(ShippingInfoCallback owner) {
        this.owner = owner;
    }
}
