/*
 * Handler callback that reloads the event list from its first ten entries when it receives the
 * UPDATE message, which EventRefreshReceiver posts.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;

class EventHandlerCallback implements Handler.Callback {
    final EventManageActivity activity;

    EventHandlerCallback(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventManageActivity.UPDATE:
                activity.pageLimit = 10;
                activity.initData();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
