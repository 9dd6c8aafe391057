/*
 * Turns a tap on a walk route row into navigation: the activity's walkAdapter and the row position
 * go to gotoNavi with WALK_TYPE.
 */
package cn.melmeno.map.activity;

import android.view.View;
import android.widget.AdapterView;

class WalkRouteClickListener implements AdapterView.OnItemClickListener {
    final MapRouteActivity activity;

    WalkRouteClickListener(final MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.gotoNavi(activity.walkAdapter, position, MapRouteActivity.WALK_TYPE);
    }
}
