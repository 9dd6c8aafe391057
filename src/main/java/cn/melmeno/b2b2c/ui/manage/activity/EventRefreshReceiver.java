/*
 * Broadcast receiver that, when the sem_broadcast_intent extra equals refresh_goods_manage, posts
 * UPDATE to the activity's handler so that EventHandlerCallback reloads the list on the handler's
 * thread.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EventRefreshReceiver extends BroadcastReceiver {
    final EventManageActivity activity;

    EventRefreshReceiver(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getStringExtra("sem_broadcast_intent").equals("refresh_goods_manage")) {
            activity.handler.sendEmptyMessage(EventManageActivity.UPDATE);
        }
    }
}
