package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.GBMBean;

/**
 * Sends the group id of the bound bean to onPosition. It is ignored while no delete listener is set.
 */
class GroupDelClickListener implements View.OnClickListener {
    final ManageAdapter adapter;
    final GBMBean bean;

    GroupDelClickListener(ManageAdapter adapter, GBMBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnDelGBClickListener != null) {
            adapter.mOnDelGBClickListener.onPosition(bean.getGroup_id());
        }
    }
}
