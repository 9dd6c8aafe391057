/*
 * Click listener that finishes the message activity, closing the screen from whatever view it is
 * attached to.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 关闭消息页面
 */
class MessageBackClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
