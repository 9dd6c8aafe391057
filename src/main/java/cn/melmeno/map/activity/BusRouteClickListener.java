/*
 * Turns a tap on a bus route row into navigation: the activity's busAdapter and the row position
 * go to gotoNavi with BUS_TYPE.
 */
package cn.melmeno.map.activity;

import android.view.View;
import android.widget.AdapterView;

class BusRouteClickListener implements AdapterView.OnItemClickListener {
    final MapRouteActivity activity;

    BusRouteClickListener(final MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.gotoNavi(activity.busAdapter, position, MapRouteActivity.BUS_TYPE);
    }
}
