/*
 * Stores the one or two spec names the user entered, then rebuilds every spec row's display and
 * schedules a scroll to the spec area.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.TextUtils;
import android.view.View;

import cn.melmeno.b2b2c.ui.dialog.StringPairListener;

/**
 * 规格名称弹层输入后回调
 *
 */
class SpecNameInputListener implements StringPairListener {

    final AddGoodsActivity activity;

    SpecNameInputListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPair(String name1, String name2) {
        // An empty first name moves the second into slot 1: ("", "Size") gives spec_name_1 =
        // "Size" and spec_name_2 = "". Both empty gives spec_name_1 = name2.
        if (TextUtils.isEmpty(name1)) {
            activity.spec_name_1 = name2;
            activity.spec_name_2 = "";
        } else if (TextUtils.isEmpty(name2)) {
            activity.spec_name_1 = name1;
            activity.spec_name_2 = "";
        } else {
            activity.spec_name_1 = name1;
            activity.spec_name_2 = name2;
        }
        // Each existing spec row is redrawn, so rows added earlier show the new names.
        for (int i = 0; i < activity.vLlSpec.getChildCount(); i++) {

            View itemView = activity.vLlSpec.getChildAt(i);
            activity.setSpecInfo(itemView);
        }
        // Message 0 makes AddGoodsHandlerCallback scroll to the bottom of vLlAddSpec, 100 ms later
        // rather than at once.
        activity.handler.sendEmptyMessageDelayed(0, 100);
    }
}
