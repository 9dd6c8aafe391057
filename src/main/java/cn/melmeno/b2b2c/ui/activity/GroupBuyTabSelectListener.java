/*
 * Refills the area menu's two lists when the user switches between the business-zone tab and the
 * subway tab. The first list is reloaded from the activity's cached regions or subway lines. The
 * committed rows (mFirstAreaPosition and mSecondAreaPosition) are highlighted again only if the
 * committed filter came from the same mode, as recorded by isSubway. Otherwise nothing is
 * highlighted and the second list is emptied.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.design.widget.TabLayout;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.menu.OnTabSelectedListener;

import java.util.List;

class GroupBuyTabSelectListener implements OnTabSelectedListener {

    final GroupBuyListActivity activity;

    GroupBuyTabSelectListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        // Tabs are told apart by their text, which must match the strings passed to addTabs.
        if (activity.getString(R.string.business_zone).equals(text)) {
            activity.firstAreaAdapter.setIsSubway(false);
            // Without cached regions only the adapter's mode flag changes, and its rows stay as
            // they were.
            if (activity.regions != null) {
                activity.firstAreaAdapter.addData(activity.regions);

                if (activity.isSubway) {
                    activity.firstAreaAdapter.setSelectedPosition(-1);
                    activity.secondAreaAdapter.clearData();
                } else {
                    activity.firstAreaAdapter.setSelectedPosition(activity.mFirstAreaPosition);
                    if (activity.mFirstAreaPosition > 0) {
                        // Region rows are offset by one because row 0 is the "all" entry:
                        // mFirstAreaPosition 3 reads regions.get(2).
                        Region region = activity.regions.get(activity.mFirstAreaPosition - 1);
                        List<BusinessZone> businessZones = region.getZones();
                        if (businessZones != null) {
                            activity.secondAreaAdapter.addData(businessZones);
                            activity.secondAreaAdapter.setSelectedPosition(activity.mSecondAreaPosition);
                        } else {
                            activity.secondAreaAdapter.clearData();
                        }
                    } else {
                        // Row 0, the "all" entry, has no zones to show.
                        activity.secondAreaAdapter.clearData();
                    }
                }
            }
        } else if (activity.getString(R.string.subway).equals(text)) {
            activity.firstAreaAdapter.setIsSubway(true);
            if (activity.subwayLines != null) {
                activity.firstAreaAdapter.addData(activity.subwayLines);
                if (activity.isSubway) {
                    activity.firstAreaAdapter.setSelectedPosition(activity.mFirstAreaPosition);
                    // The subway list has no "all" row, so the committed position indexes
                    // subwayLines directly.
                    SubwayLine subwayLine = activity.subwayLines.get(activity.mFirstAreaPosition);
                    List<SubwayStation> subwayStations = subwayLine.getMetros();
                    if (subwayStations != null) {
                        activity.secondAreaAdapter.addData(subwayStations);
                        activity.secondAreaAdapter.setSelectedPosition(activity.mSecondAreaPosition);
                    } else {
                        activity.secondAreaAdapter.clearData();
                    }
                } else {
                    // The committed filter is a region filter, so no subway line is highlighted.
                    activity.firstAreaAdapter.setSelectedPosition(-1);
                    activity.secondAreaAdapter.clearData();
                }
            }
        }
    }
}
