/*
 * Switches the brand list between the seller's own brands and all brands whenever the radio
 * selection changes. The adapter is cleared first, and the mode is recorded in isAll, which
 * BrandListScrollListener reads to decide whether paging applies.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.widget.RadioGroup;

import cn.melmeno.b2b2c.R;

class BrandFilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final AddGoodsChooseBrandActivity activity;

    BrandFilterCheckedListener(AddGoodsChooseBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.adapter.clear();
        switch (checkedId) {
            case R.id.rb_mine_brand:
                activity.isAll = false;
                activity.initMineData();
                break;
            case R.id.rb_all_brand:
                activity.isAll = true;
                // Resets the page size to 60 so the all-brands list starts again from its first
                // batch.
                activity.limitCount = 60;
                activity.initBrandData(activity.limitCount);
                break;
        }
    }
}
