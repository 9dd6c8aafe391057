/*
 * Applies a pick from the subway-line popup, rebuilds the station choices from that line and
 * closes mPupSL.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class SubwayLineItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    SubwayLineItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stations belong to a line, so any pick, even the same line again, drops the chosen
        // station.
        activity.tvSubwayStation.setText(R.string.please_choose);
        activity.subwayStation = null;
        // Row 0 clears the line and empties both the station list and its adapter.
        if (position == 0) {
            activity.subwayLine = null;
            activity.tvSubwayLine.setText(R.string.please_choose);
            activity.subwayStations = null;
            activity.ssAdapter.clearData();
        } else {
            // Position 2 reads subwayLines index 1, and that line's getMetros list becomes the
            // station source.
            activity.subwayLine = activity.subwayLines.get(position - 1);
            activity.tvSubwayLine.setText(activity.subwayLine.getLine_name());
            activity.subwayStations = activity.subwayLine.getMetros();
            if (activity.subwayStations != null) {
                activity.ssAdapter.addAllData(activity.subwayStations);
            } else {
                activity.ssAdapter.clearData();
            }
        }
        activity.mPupSL.dismiss();
    }
}
