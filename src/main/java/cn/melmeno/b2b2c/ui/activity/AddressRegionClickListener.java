/*
 * Opens ChooseRegionActivity for a result on click; the result comes back to AddressAddActivity's
 * onActivityResult with request code 100.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 选择地区监听
 */
class AddressRegionClickListener implements View.OnClickListener {
    final AddressAddActivity activity;

    AddressRegionClickListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseRegionActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
