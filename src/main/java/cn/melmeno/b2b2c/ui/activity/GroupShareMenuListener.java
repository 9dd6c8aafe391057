/*
 * Handles the detail screen's popup menu. SHARE opens a share sheet for the group-buy page built
 * from group_id, and any other item returns to home. The popup is closed in both cases.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.menu.DetailMenuItem;
import cn.melmeno.b2b2c.ui.menu.OnDetailMenuItemClickListener;
import cn.melmeno.b2b2c.util.AndroidShare;

class GroupShareMenuListener implements OnDetailMenuItemClickListener {
    final GroupDetailActivity activity;

    GroupShareMenuListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DetailMenuItem item, String fromFlag) {
        if (item.equals(DetailMenuItem.SHARE)) {
            new AndroidShare(activity, ApiUrls.indexAppUrl("groupbuy", activity.group_id)).show();
        } else {
            activity.gotoHome();
        }
        //隐藏弹出框
        activity.mPup.dismiss();

    }

}
