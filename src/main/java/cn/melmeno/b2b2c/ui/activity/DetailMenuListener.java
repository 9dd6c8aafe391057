/*
 * Handles the DetailActivity pop-up menu. SHARE opens a share dialog for the goods page link built
 * from goodsId, and every other item returns to home through gotoHome. The pop-up is dismissed
 * after either choice.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.menu.DetailMenuItem;
import cn.melmeno.b2b2c.ui.menu.OnDetailMenuItemClickListener;
import cn.melmeno.b2b2c.util.AndroidShare;

class DetailMenuListener implements OnDetailMenuItemClickListener {

    final DetailActivity parent;

    DetailMenuListener(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(DetailMenuItem item, String tag) {
        if (item.equals(DetailMenuItem.SHARE)) {
            AndroidShare share = new AndroidShare(
                    parent,
                    ApiUrls.indexAppUrl("goods", parent.goodsId));
            share.show();
        } else {
            parent.gotoHome();
        }
        parent.mPup.dismiss();
    }

}
