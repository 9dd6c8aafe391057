/*
 * Turns a tap on a car route row into navigation: the activity's carAdapter and the row position
 * go to gotoNavi with CAR_TYPE.
 */
package cn.melmeno.map.activity;

import android.view.View;
import android.widget.AdapterView;

class CarRouteClickListener implements AdapterView.OnItemClickListener {
    final MapRouteActivity activity;

    CarRouteClickListener(final MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.gotoNavi(activity.carAdapter, position, MapRouteActivity.CAR_TYPE);
    }
}
