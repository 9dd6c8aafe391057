/*
 * Finishes ChooseRegionActivity on click without calling setResult, unlike RegionConfirmListener,
 * which sets result 200 first.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class ChooseRegionCloseListener implements View.OnClickListener {
    final ChooseRegionActivity activity;

    ChooseRegionCloseListener(ChooseRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
