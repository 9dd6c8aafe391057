/*
 * Opens GroupDetailActivity for the tapped group, passing only the group_id of the bean at that
 * position in activity.list rather than the whole bean.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.GBMBean;
import cn.melmeno.b2b2c.ui.activity.GroupDetailActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class GroupItemClickListener implements ItemClickListener {
    final GroupManageActivity activity;

    GroupItemClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        GBMBean bean = activity.list.get(position);
        Intent intent = new Intent(activity, GroupDetailActivity.class);
        intent.putExtra("group_id", bean.getGroup_id());
        activity.startActivity(intent);
    }
}
