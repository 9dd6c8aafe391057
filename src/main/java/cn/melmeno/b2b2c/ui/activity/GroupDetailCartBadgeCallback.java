/*
 * Turns a cart-count reply into the cart badge on the group detail screen. A positive sum is shown
 * as badge text, while a sum of zero or less, a non-200 status or a failed request hides the
 * badge.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class GroupDetailCartBadgeCallback implements HttpCallback {
    final GroupDetailActivity activity;

    GroupDetailCartBadgeCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.hideBadge();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String string) {
        try {
            NumberBean nb = JsonUtils.fromJson(string, NumberBean.class);
            //状态判断
            if (nb.getStatus() == 200) {
                int gCount = nb.getSum();
                if (gCount > 0) {
                    String bCount;
                    // Large counts are capped for display: a sum of 150 shows "99+", while 42
                    // shows "42".
                    if (gCount > 99)
                        bCount = "99+";
                    else
                        bCount = gCount+"";
                    activity.mBadgeCart.showTextBadge(bCount);
                } else {
                    activity.hideBadge();
                }
            } else {
                activity.hideBadge();
            }
        } catch (Exception e) {
            // A parse error leaves the badge as it was and logs the raw body.
            Log.w("GroupDetailActivity", "http][==]" + string);
            e.printStackTrace();
        }
    }
}
