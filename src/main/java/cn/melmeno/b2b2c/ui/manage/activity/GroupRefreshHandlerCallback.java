/*
 * On the UPDATE message, shows the loading view if it exists and reloads the group list from its
 * first ten entries; other messages are ignored.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GroupRefreshHandlerCallback implements Handler.Callback {
    final GroupManageActivity activity;

    GroupRefreshHandlerCallback(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case GroupManageActivity.UPDATE:
                if (activity.vLoad != null) {
                    activity.vLoad.setVisibility(View.VISIBLE);
                }
                // Resetting pageLimit to 10 drops any pages loaded earlier, so the refresh starts
                // again from the top.
                activity.pageLimit = 10;
                activity.initData(activity.pageLimit);
                break;
            default:
                break;
        }
        return false;
    }
}
