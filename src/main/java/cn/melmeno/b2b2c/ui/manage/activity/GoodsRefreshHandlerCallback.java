/*
 * On the UPDATE message, clears the data of the fragment shown on the goods pager's current page;
 * nothing happens while the fragments list is null.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;

import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;

class GoodsRefreshHandlerCallback implements Handler.Callback {
    final GoodsManageActivity activity;

    GoodsRefreshHandlerCallback(GoodsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case GoodsManageActivity.UPDATE:
                if (activity.fragments != null) {
                    // The fragments list is indexed by pager position, so it needs an entry for
                    // every page the pager can show.
                    BaseTagFragment curFragment = activity.fragments.get(activity.mVp.getCurrentItem());
                    curFragment.clearData();
                }
                break;
        }
        return false;
    }
}
