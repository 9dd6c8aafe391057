/*
 * Supplies the CPwdBean type for Gson parsing on the password-verify screen; the activity it holds
 * is never read.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.CPwdBean;

import com.google.gson.reflect.TypeToken;

class CPwdBeanTypeToken extends TypeToken<CPwdBean> {

    @SuppressWarnings("unused")
    final VerifyPswConsumptionActivity activity;

    CPwdBeanTypeToken(VerifyPswConsumptionActivity activity) {
        super();
        this.activity = activity;
    }
}
