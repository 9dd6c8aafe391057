/*
 * Updates the mine screen's message badge from a count response. A positive sum is shown as text,
 * and any other sum, any non-200 status or a network failure hides the badge. Every branch checks
 * messageBadge for null first, because the view may not be set yet.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class MineBadgeCallback implements HttpCallback {
    final MineFragment fragment;

    MineBadgeCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        if (this.fragment.messageBadge != null) {
            this.fragment.messageBadge.hiddenBadge();
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            NumberBean numberBean = JsonUtils.fromJson(str, NumberBean.class);
            if (numberBean.getStatus() == 200) {
                int sum = numberBean.getSum();
                if (sum > 0) {
                    // Counts above 99 collapse to "99+"; e.g. 150 shows "99+" and 7 shows "7".
                    String style = sum > 99 ? "99+" : "" + sum;
                    if (this.fragment.messageBadge != null) {
                        this.fragment.messageBadge.showTextBadge(style);
                        return;
                    }
                    return;
                } else if (this.fragment.messageBadge != null) {
                    this.fragment.messageBadge.hiddenBadge();
                    return;
                } else {
                    return;
                }
            } else if (this.fragment.messageBadge != null) {
                this.fragment.messageBadge.hiddenBadge();
            }
        } catch (Exception e) {
            // Unparsable JSON is logged with the raw body, and the badge is left as it was.
            Log.i("MineFragment", "http][==]" + str);
            e.printStackTrace();
        }
    }
}
