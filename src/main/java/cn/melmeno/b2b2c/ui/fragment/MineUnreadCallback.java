/*
 * Sets or hides one order badge, chosen by orderType, from a count response; a failed request
 * hides that badge.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class MineUnreadCallback implements HttpCallback {
    final MineFragment fragment;
    final String orderType;

    MineUnreadCallback(MineFragment mineFragment, String orderType) {
        this.fragment = mineFragment;
        this.orderType = orderType;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        this.fragment.hideOrderBadge(this.orderType);
    }

    @Override
    public void onResponse(String str) {
        try {
            NumberBean numberBean = JsonUtils.fromJson(str, NumberBean.class);
            if (numberBean.getStatus() == 200) {
                int sum = numberBean.getSum();
                if (sum > 0) {
                    // Sums above 99 show as "99+"; e.g. a sum of 3 passes "3" together with the
                    // same orderType.
                    this.fragment.setOrderBadge(sum > 99 ? "99+" : "" + sum, this.orderType);
                    return;
                } else {
                    this.fragment.hideOrderBadge(this.orderType);
                    return;
                }
            }
            // Reached only for a status other than 200, and that hides the badge as well.
            this.fragment.hideOrderBadge(this.orderType);
        } catch (Exception e) {
            // A parse error leaves the badge untouched.
            e.printStackTrace();
        }
    }
}
