/*
 * Handles taps in the first-level area list of the group-buy filter menu, which shows either
 * subway lines or regions depending on the adapter's mode. A row with no second-level items closes
 * the menu, records the row as the committed selection, shows its name, resets the filter ids to
 * that choice and starts a refresh. A row with stations or zones only fills the second-level list
 * and keeps the row as a pending choice in firstAreaPosition. The committed mFirstAreaPosition
 * then changes only when SecondAreaSelectListener handles a pick.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.adapter.ObjectItemClickListener;

import java.util.List;

class FirstAreaSelectListener implements ObjectItemClickListener {

    final GroupBuyListActivity activity;

    FirstAreaSelectListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object object, int position) {
        if (activity.firstAreaAdapter.isSubway()) {
            // Only SubwayLine objects are acted on in subway mode; any other object is ignored.
            if (object instanceof SubwayLine) {
                SubwayLine subwayLine = (SubwayLine) object;
                List<SubwayStation> subwayStations = subwayLine.getMetros();
                if (subwayStations == null) {
                    activity.areaMenu.dismiss();

                    // isSubway records which mode the committed filter came from, so
                    // GroupBuyTabSelectListener can restore or clear the highlight when the tab
                    // changes.
                    activity.isSubway = true;
                    activity.mFirstAreaPosition = position;
                    activity.mTvArea.setText(subwayLine.getLine_name());

                    activity.secondAreaAdapter.clearData();
                    //重置筛选条件
                    activity.areaId = -1;
                    activity.zoneId = -1;
                    activity.lineId = subwayLine.getLine_id();
                    activity.metroId = 0;

                    activity.mRefreshV.beginRefreshing();
                } else {
                    // Only the pending position is set here, so the label and filter ids keep
                    // their old values until a station is chosen.
                    activity.firstAreaPosition = position;
                    activity.secondAreaAdapter.addData(subwayStations);
                    // -1 leaves nothing highlighted in the freshly loaded list.
                    activity.secondAreaAdapter.setSelectedPosition(-1);
                }
            }
        } else {
            // In region mode row 0 is the "all zones" entry, so region rows start at index 1 and
            // this branch clears every area filter instead of reading a Region.
            if (position == 0) {

                activity.areaMenu.dismiss();

                activity.mFirstAreaPosition = position;
                activity.mTvArea.setText(R.string.business_zone_all);

                activity.secondAreaAdapter.clearData();
                //重置筛选条件
                activity.areaId = -1;
                activity.zoneId = -1;
                activity.lineId = -1;
                activity.metroId = -1;

                activity.mRefreshV.beginRefreshing();
            } else {
                if (object instanceof Region) {
                    Region region = (Region) object;
                    List<BusinessZone> businessZones = region.getZones();
                    if (businessZones == null) {

                        activity.areaMenu.dismiss();

                        activity.isSubway = false;
                        activity.mFirstAreaPosition = position;
                        activity.mTvArea.setText(region.getRegion_name());

                        activity.secondAreaAdapter.clearData();
                        //重置筛选条件
                        activity.areaId = region.getRegion_id();
                        activity.zoneId = -1;
                        activity.lineId = -1;
                        activity.metroId = -1;

                        activity.mRefreshV.beginRefreshing();
                    } else {
                        // As in the subway case, this only stages the region; the filter changes
                        // when a zone is picked.
                        activity.firstAreaPosition = position;
                        activity.secondAreaAdapter.addData(businessZones);
                        activity.secondAreaAdapter.setSelectedPosition(-1);
                    }
                }
            }
        }
    }
}
