/*
 * Any click on the attached view finishes the owning MapNaviActivity.
 */
package cn.melmeno.map.activity;

import android.view.View;

class NaviCloseListener implements View.OnClickListener {
    final MapNaviActivity activity;

    NaviCloseListener(final MapNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
