/*
 * Keeps ListJsonBean<List<LogisticsCompanyInfo>> as a runtime type, which SupplierShippingCallback
 * passes to Gson to parse the logistics company list with its element type.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.LogisticsCompanyInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SupplierLogisticsTypeToken extends TypeToken<ListJsonBean<List<LogisticsCompanyInfo>>> {

    final SupplierShippingCallback parent;

    SupplierLogisticsTypeToken(SupplierShippingCallback parent) {
        this.parent = parent;
    }
}
