/*
 * Loads the user's profile for the order screen into activity.userInfo and shows the points
 * balance in brackets. IntegralTextWatcher uses this balance as its cap. Only status 200 is
 * handled; otherwise userInfo stays null and points entry is ignored.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.UserJsonBean;

import java.io.IOException;

class UserInfoCallback implements HttpCallback{

    final ConfirmAnOrderActivity activity;

    UserInfoCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            UserJsonBean jsonBean = JsonUtils.fromJson(str, UserJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.userInfo = jsonBean.getInfo();
                    String integralNum = "(" + activity.userInfo.getIntegral() + ")";
                    activity.mIntegralNum.setText(integralNum);
                    if (activity.userInfo.getIntegral() == 0) {
                        // A zero balance makes the points field unfocusable so nothing can be
                        // typed; nothing here makes it focusable again.
                        activity.mEtIntegral.setFocusable(false);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.w("ConfirmAnOrderActivity", str);
            e.printStackTrace();
        }
    }
}
