/*
 * Mirrors the checkbox state into isCk and onto mCk, then calls setBtEnabled to recompute whether
 * the confirm button can be used.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.widget.CompoundButton;

class SelectCateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AddGoodsSeclectCateActivity activity;

    SelectCateCheckedListener(AddGoodsSeclectCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.isCk = isChecked;
        activity.mCk.setChecked(activity.isCk);
        activity.setBtEnabled();
    }
}
