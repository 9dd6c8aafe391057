/*
 * Click listener that finishes the "more" screen's activity, closing it from whatever view it is
 * attached to.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 更多界面退出监听
 */
class MoreAllBackClickListener implements View.OnClickListener {
    final MoreAllActivity activity;

    MoreAllBackClickListener(MoreAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
