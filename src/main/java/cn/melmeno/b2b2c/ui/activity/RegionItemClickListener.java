/*
 * Records the tapped row's region id in ChooseRegionActivity and requests that region's children
 * asynchronously, handing the row position to RegionDetailCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.constant.ApiUrls;

import app.http.HttpClient;

class RegionItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseRegionActivity activity;

    RegionItemClickListener(ChooseRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // regionId changes before the reply arrives, so confirming right away returns this id even
        // if the lookup fails.
        this.activity.regionId = this.activity.regions.get(position).getRegion_id();
        HttpClient.getAsync(ApiUrls.getAddressRegionUrl(this.activity.regionId), new RegionDetailCallback(this, position));
    }
}
