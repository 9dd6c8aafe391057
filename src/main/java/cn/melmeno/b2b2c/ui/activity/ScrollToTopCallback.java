/*
 * Smoothly scrolls OrderDetailActivity's mSv back to the top for any message, whatever its
 * contents.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 滚动到顶部控制
 */
class ScrollToTopCallback implements Handler.Callback {
    final OrderDetailActivity activity;

    ScrollToTopCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.mSv.smoothScrollTo(0, 0); // 滚动到顶部
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
