package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.NumberBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

/**
 * Shows the unread message count as a badge on the home message icon.
 */
class UnreadCountResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    UnreadCountResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        if (fragment.messageIcon != null) {
            fragment.messageIcon.hiddenBadge();
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            NumberBean numberBean = JsonUtils.fromJson(response, NumberBean.class);
            if (numberBean.getStatus() == 200) {
                int sum = numberBean.getSum();
                if (sum > 0) {
                    // Counts above 99 are capped in the label: 150 shows "99+", 7 shows "7".
                    String unreadCount = sum > 99 ? "99+" : sum + "";
                    if (fragment.messageIcon != null) {
                        fragment.messageIcon.showTextBadge(unreadCount);
                    }
                } else {
                    // A zero or negative sum hides the badge, as does a non-200 status;
                    // messageIcon may be null.
                    if (fragment.messageIcon != null) {
                        fragment.messageIcon.hiddenBadge();
                    }
                }
            } else {
                if (fragment.messageIcon != null) {
                    fragment.messageIcon.hiddenBadge();
                }
            }

        } catch (Exception e) {
            // A parse failure leaves the badge as it was and logs the raw response.
            Log.i("HomeFragment", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
