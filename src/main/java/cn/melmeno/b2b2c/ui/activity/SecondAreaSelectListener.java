/*
 * Applies a pick from the second-level area list, either a business zone or a subway station, as
 * the group-buy filter. It closes the menu, commits the pending first-level row, shows the item's
 * name, sets the filter ids and starts a refresh.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.adapter.ObjectItemClickListener;

class SecondAreaSelectListener implements ObjectItemClickListener {

    final GroupBuyListActivity activity;

    SecondAreaSelectListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object object, int position) {
        activity.areaMenu.dismiss();

        // firstAreaPosition holds the row staged by FirstAreaSelectListener; -1 means nothing is
        // staged, so the committed row stays.
        if (activity.firstAreaPosition != -1) {
            activity.mFirstAreaPosition = activity.firstAreaPosition;
        }
        // The committed rows are read back by GroupBuyTabSelectListener to restore the highlight
        // after a tab switch.
        activity.mSecondAreaPosition = position;
        if (object instanceof BusinessZone) {
            BusinessZone businessZone = (BusinessZone) object;
            // A zone looks up its region one row back because region row 0 is the "all" entry: a
            // zone under row 2 uses regions.get(1).
            Region region = activity.regions.get(activity.mFirstAreaPosition - 1);
            activity.isSubway = false;
            activity.mTvArea.setText(businessZone.getZone_name());
            //重置筛选条件
            activity.areaId = region.getRegion_id();
            activity.zoneId = businessZone.getZone_id();
            activity.lineId = -1;
            activity.metroId = -1;

            activity.mRefreshV.beginRefreshing();
        } else if (object instanceof SubwayStation) {
            SubwayStation subwayStation = (SubwayStation) object;
            // A station indexes subwayLines directly, because the subway list has no "all" row.
            SubwayLine subwayLine = activity.subwayLines.get(activity.mFirstAreaPosition);
            activity.isSubway = true;
            activity.mTvArea.setText(subwayStation.getStation_name());
            //重置筛选条件
            activity.areaId = -1;
            activity.zoneId = -1;
            activity.lineId = subwayLine.getLine_id();
            activity.metroId = subwayStation.getMetro_id();

            activity.mRefreshV.beginRefreshing();
        }
    }
}
