/*
 * Acts on the reply to a seller check. Status 200 posts the seller id, mobile and codes to
 * verifyOrderUrl, with the activity as the callback for that reply. Status 400 tells the user they
 * are not a seller. Other statuses and network failures show nothing.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.HttpClient;
import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 判断当前用户是否为卖家, 如果是，则请求待验证密码
 *
 */
class VerifyPswSellerCallback implements HttpCallback {

    /**
     * Handles the seller check, then sends the codes for verification. The activity handles that
     * second reply and shows the codes.
     */
    final VerifyPswConsumptionActivity activity;
    /**
     * These are kept from the first request and sent unchanged in the second.
     */
    final String mobile, cpwd;

    VerifyPswSellerCallback(VerifyPswConsumptionActivity activity, String mobile, String cpwd) {
        this.activity = activity;
        this.mobile = mobile;
        this.cpwd = cpwd;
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
                    Map<String, String> params = new HashMap<>();
                    // As in the confirm step, -1 is sent when no user_id is stored.
                    params.put("seller_id", "" + NSApplication.infoPrefs.getInt("user_id", -1));
                    params.put("mobile", mobile);
                    params.put("cpwd", cpwd);
                    // The activity itself implements HttpCallback and receives the verification
                    // reply.
                    HttpClient.postAsync(ApiUrls.verifyOrderUrl, activity, params);
                    break;
                case 400:
                    // The text tells the user they are not a seller.
                    ToastUtils.showToast(activity, "您不是卖家");
                    break;
            }
        } catch (Exception e) {
            // A reply that cannot be parsed is only printed, with no message to the user.
            e.printStackTrace();
        }
    }
}
