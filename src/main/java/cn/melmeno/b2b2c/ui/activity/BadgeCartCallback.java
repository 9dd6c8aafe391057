/*
 * Parses a count response and drives the cart badge on the main activity. A 200 status with a
 * positive sum shows that sum as badge text. A network failure, a non-200 status, or a sum of zero
 * or less hides the badge. Parse errors are only printed, and the badge stays as it was.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 更新购物车数量的回调
 */
class BadgeCartCallback implements HttpCallback {
    final MainActivity activity;

    BadgeCartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.hideBadgeCart();
    }

    @Override
    public void onResponse(String response) {
        try {
            NumberBean bean = JsonUtils.fromJson(response, NumberBean.class);
            if (bean.getStatus() == 200) {
                int sum = bean.getSum();
                if (sum > 0) {
                    String text;
                    // Caps the label at two digits: a sum of 150 shows "99+", while 42 shows "42".
                    if (sum > 99) {
                        text = "99+";
                    } else {
                        text = sum + "";
                    }
                    // 设置购物车数量
                    activity.mBadgeCart.showTextBadge(text);
                } else {
                    activity.hideBadgeCart();
                }
            } else {
                activity.hideBadgeCart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
