/*
 * Opens GroupBuyListActivity when a second-level item in CategoryActivity is tapped. The filter
 * extras depend on the item's runtime type, and a name and the tapped parent and child positions
 * are always added.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.adapter.SecondItemClickListener;

class CategorySelectListener implements SecondItemClickListener {
    final CategoryActivity activity;

    CategorySelectListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSecondItemClick(Object item, int parentPosition, int childPosition) {
        Intent intent = new Intent(this.activity, GroupBuyListActivity.class);
        if (item instanceof Category) {
            Category category = (Category)item;
            intent.putExtra("cate_id", category.getCate_id());
            intent.putExtra("name", category.getCate_name());
        } else if (item instanceof Region) {
            // A region tap sends area_id with zone_id fixed at 0. These are the same two keys a
            // business zone tap fills with real values.
            intent.putExtra("area_id", ((Region)item).getRegion_id());
            intent.putExtra("zone_id", 0);
            intent.putExtra("name", ((Region)item).getRegion_name());
        } else if (item instanceof BusinessZone) {
            // A business zone does not supply its own region id, so the id is read from the
            // activity's regions at parentPosition. This requires regions to be in the same order
            // as the list's parent rows.
            intent.putExtra("area_id", ((Region)this.activity.regions.get(parentPosition)).getRegion_id());
            intent.putExtra("zone_id", ((BusinessZone)item).getZone_id());
            intent.putExtra("name", ((BusinessZone)item).getZone_name());
        } else if (item instanceof SubwayStation) {
            // A station's line id comes from subwayLines at parentPosition, as in the zone case. A
            // whole-line tap further down sends metro_id 0.
            intent.putExtra("line_id", ((SubwayLine)this.activity.subwayLines.get(parentPosition)).getLine_id());
            intent.putExtra("metro_id", ((SubwayStation)item).getMetro_id());
            intent.putExtra("name", ((SubwayStation)item).getStation_name());
        } else if (item instanceof SubwayLine) {
            intent.putExtra("line_id", ((SubwayLine)item).getLine_id());
            intent.putExtra("metro_id", 0);
            intent.putExtra("name", ((SubwayLine)item).getLine_name());
        }

        // If item matches none of the five types, only these positions and the target activity are
        // set.
        intent.putExtra("p_position", parentPosition);
        intent.putExtra("c_position", childPosition);
        this.activity.startActivity(intent);
    }
}
