/*
 * Checks whether the current user may verify a consumption code. On a 200 status it packs the
 * mobile number and code password from construction into a QRCPwd. It starts the verification
 * screen with that object under the qr_c_pwd extra. A 400 status shows a toast saying the user is
 * not a seller. Other statuses do nothing, and network failures and parse errors only print a
 * stack trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.QRCPwd;
import cn.melmeno.b2b2c.ui.manage.activity.VerifyPswConsumptionActivity;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 平台和商家判断的回调
 */
class SellerCheckCallback implements HttpCallback {
    final MainActivity activity;
    final String mobile;
    final String codePwd;

    SellerCheckCallback(MainActivity activity, String mobile, String codePwd) {
        this.activity = activity;
        this.mobile = mobile;
        this.codePwd = codePwd;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    QRCPwd qrcPwd = new QRCPwd();
                    qrcPwd.setMobile(mobile);
                    qrcPwd.setCode_pwd(codePwd);
                    Intent intent = new Intent(activity, VerifyPswConsumptionActivity.class);
                    intent.putExtra("qr_c_pwd", qrcPwd);
                    activity.startActivity(intent);
                    break;
                case 400:
                    ToastUtils.showToast(activity, "您不是卖家");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
