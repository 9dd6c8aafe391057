/*
 * Handles the gift detail menu. SHARE opens AndroidShare with the app URL built from "gift" and
 * the activity's goodsId, and any other item calls gotoHome. The popup mPup is dismissed after
 * either action.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.menu.DetailMenuItem;
import cn.melmeno.b2b2c.ui.menu.OnDetailMenuItemClickListener;
import cn.melmeno.b2b2c.util.AndroidShare;

class GiftShareMenuListener implements OnDetailMenuItemClickListener {
    final GiftDetailActivity activity;

    GiftShareMenuListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DetailMenuItem item, String title) {
        if (item.equals(DetailMenuItem.SHARE)) {
            // 分享
            AndroidShare as = new AndroidShare(activity, ApiUrls.indexAppUrl("gift", activity.goodsId));
            as.show();
        } else {
            activity.gotoHome();
        }
        activity.mPup.dismiss();
    }
}
