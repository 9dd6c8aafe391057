/*
 * Takes two spec names from a dialog and normalizes them, then reapplies them to every row in
 * vLlSpec through setSpecInfo. It then posts a what 0 message after 100 ms to scroll the spec area
 * into view.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.TextUtils;
import android.view.View;

import cn.melmeno.b2b2c.ui.dialog.StringPairListener;

class SpecNameDialogListener implements StringPairListener {
    final AddGroupBuyActivity activity;

    SpecNameDialogListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPair(String tag, String value) {
        // A single name always lands in spec_name_1: ("", "Color") gives spec_name_1 "Color" and
        // spec_name_2 "".
        if (TextUtils.isEmpty(tag)) {
            activity.spec_name_1 = value;
            activity.spec_name_2 = "";
        } else if (TextUtils.isEmpty(value)) {
            activity.spec_name_1 = tag;
            activity.spec_name_2 = "";
        } else {
            activity.spec_name_1 = tag;
            activity.spec_name_2 = value;
        }
        for (int i = 0; i < activity.vLlSpec.getChildCount(); i++) {
            View view = activity.vLlSpec.getChildAt(i);
            activity.setSpecInfo(view);
        }

        activity.handler.sendEmptyMessageDelayed(0, 100);
    }
}
