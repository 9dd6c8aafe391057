/*
 * Submits every code of an order for final verification when the confirm dialog's action fires.
 * The codes are joined into one comma list and posted with the seller id and mobile. The reply
 * goes to VerifyPswResultCallback, which gets the dialog so it can close it.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CPwdBean;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import app.http.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认验证已验证的密码
 */
class VerifyPswConfirmListener implements BaseDialogCancelListener {

    final VerifyPswConsumptionActivity activity;
    final CPwdBean bean;

    VerifyPswConfirmListener(VerifyPswConsumptionActivity activity, CPwdBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onCancel(BaseDialog dialog) {

        List<CPwdBean.CPwd> pwds = bean.getOrder_items();
        // With no order items nothing is sent, and the dialog stays open.
        if (pwds == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The seller id comes from stored prefs; -1 is sent when user_id is missing.
        params.put("seller_id", "" + NSApplication.infoPrefs.getInt("user_id", -1));
        params.put("mobile", bean.getMobile() + "");
        // The codes are joined by commas and the last comma is removed: A1, B2 gives "A1,B2,",
        // then "A1,B2". An empty list leaves "".
        StringBuilder builder = new StringBuilder();
        for (CPwdBean.CPwd pwd : pwds) {
            builder.append(pwd.getCode_pwd() + ",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        params.put("cpwd", builder.toString() + "");
        HttpClient.postAsync(ApiUrls.verifiedOrderUrl, new VerifyPswResultCallback(this, dialog), params);
    }
}
