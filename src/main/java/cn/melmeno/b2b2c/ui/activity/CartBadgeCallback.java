/*
 * Updates the cart badge on the detail screen from a count reply. The JSON is parsed into a
 * NumberBean; status 200 with a positive sum shows the number. A network failure, any other status
 * or a sum of zero or less hides the badge.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;

class CartBadgeCallback implements HttpCallback {

    final DetailActivity activity;

    CartBadgeCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException exception) {
        activity.hideBadge();
        exception.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        try {
            NumberBean bean = JsonUtils.fromJson(content, NumberBean.class);
            int statusCode = bean.getStatus();
            if (statusCode == 200) {
                int count = bean.getSum();
                if (count > 0) {
                    // Counts above 99 are capped in the text, so 150 shows "99+" while 42 shows
                    // "42".
                    String format = count > 99 ? "99+" : count + "";
                    activity.mBadgeCart.showTextBadge(format);
                } else {
                    activity.hideBadge();
                }
            } else {
                activity.hideBadge();
            }
        } catch (Exception e) {
            // A parse failure only logs the raw reply, and the badge keeps whatever state it had.
            Log.w("DetailActivity", "http][==]" + content);
            e.printStackTrace();
        }
    }
}
