/*
 * Handles the back button on the add-address page by finishing the held AddressAddActivity, which
 * closes it and shows the previous screen.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class AddressAddCloseListener implements View.OnClickListener {

    /**
     * 持有的收货地址添加页引用
     */
    final AddressAddActivity activity;

    AddressAddCloseListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    /**
     * 返回 按钮事件
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
