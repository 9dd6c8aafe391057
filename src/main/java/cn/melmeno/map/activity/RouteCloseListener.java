/*
 * Any click on the attached view finishes the owning MapRouteActivity.
 */
package cn.melmeno.map.activity;

import android.view.View;

class RouteCloseListener implements View.OnClickListener {
    final MapRouteActivity activity;

    RouteCloseListener(final MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
