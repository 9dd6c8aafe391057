/*
 * Returns the region chosen in ChooseRegionActivity. With an empty buffer, it shows a toast and
 * stays open. Otherwise it sends the buffer text as region and the last tapped regionId as
 * region_id with result code 200, then finishes.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import app.format.ToastUtils;

class RegionConfirmListener implements View.OnClickListener {
    final ChooseRegionActivity activity;

    RegionConfirmListener(ChooseRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.buffer.length() == 0) {
            ToastUtils.showToast(this.activity, "您还没有选择区域，至少选择一级");
        } else {
            Intent intent = new Intent();
            intent.putExtra("region", this.activity.buffer.toString());
            intent.putExtra("region_id", this.activity.regionId);
            this.activity.setResult(200, intent);
            this.activity.finish();
        }

    }
}
