/*
 * Listens for broadcasts whose string extra names the goods-management refresh. On a match it
 * posts GroupManageActivity.UPDATE to the activity's handler, so the refresh itself runs from the
 * handler.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GroupManageGoodsReceiver extends BroadcastReceiver {

	final GroupManageActivity activity;

	GroupManageGoodsReceiver(GroupManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getStringExtra("sgbm_broadcast_intent");
		if (action.equals("refresh_goods_manage")) {
			activity.handler.sendEmptyMessage(GroupManageActivity.UPDATE);
		}
	}
}
