/*
 * Finishes the owning OrderOfflineActivity on any click, whichever view was clicked.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 关闭当前界面
 *
 */
class CloseClickListener implements View.OnClickListener {
    final OrderOfflineActivity activity;

    CloseClickListener(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
