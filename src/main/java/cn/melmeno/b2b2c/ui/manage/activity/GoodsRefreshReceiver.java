/*
 * Receives the refresh broadcast for the goods management screen and, when sgm_broadcast_intent
 * equals refresh_goods_manage, posts UPDATE so GoodsRefreshHandlerCallback clears the current page
 * on the handler's thread.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GoodsRefreshReceiver extends BroadcastReceiver {
    final GoodsManageActivity activity;

    GoodsRefreshReceiver(GoodsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getStringExtra("sgm_broadcast_intent").equals("refresh_goods_manage")) {
            activity.handler.sendEmptyMessage(GoodsManageActivity.UPDATE);
        }
    }
}
