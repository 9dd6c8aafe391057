/*
 * Toggles the group-buy start-time row: checking the box hides it, and unchecking shows it filled
 * with the activity's currentTimeMillis formatted as a date.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import app.format.DateUtils;

/**
 * Use for 团购开始时间
 */

class GroupBuyStartTimeListener implements CompoundButton.OnCheckedChangeListener {

    AddGroupBuyActivity activity;

    GroupBuyStartTimeListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.vStartTime.setVisibility(View.GONE);
        } else {
            //串入当前时间
            activity.tvStartTime.setText(DateUtils.formatDate(activity.currentTimeMillis));
            activity.vStartTime.setVisibility(View.VISIBLE);
        }
    }
}
