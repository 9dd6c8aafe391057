/*
 * Reacts to any message on the detail screen's handler. If isSubmit is set, it marks the thread as
 * changed, clears the flag and reloads the thread. Otherwise it hands the current messageInfos to
 * the adapter and redraws.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Handler;
import android.os.Message;

class MessageDetailHandler implements Handler.Callback {
    final MessageDetailActivity activity;

    MessageDetailHandler(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (activity.isSubmit) {
            activity.isChange = true;
            activity.isSubmit = false;
            activity.initMsgListData(null);
        } else {
            activity.adapter.setMessageInfos(activity.messageInfos);
            activity.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
