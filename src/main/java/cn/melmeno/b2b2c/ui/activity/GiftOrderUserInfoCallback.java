/*
 * Parses a user-info reply for the gift order screen and, on status 200, stores its info object in
 * the activity's userInfo field; any other status changes nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.UserJsonBean;

import java.io.IOException;

class GiftOrderUserInfoCallback implements HttpCallback {

    final GiftOrderActivity activity;

    GiftOrderUserInfoCallback(GiftOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A failed request is only logged, and userInfo keeps whatever value it already had.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            UserJsonBean userBean = JsonUtils.fromJson(response, UserJsonBean.class);
            switch (userBean.getStatus()) {
                case 200: {
                    activity.userInfo = userBean.getInfo();
                    break;
                }
            }

        } catch (Exception e) {
            // A reply that cannot be parsed is logged and otherwise ignored.
            e.printStackTrace();
        }
    }
}
