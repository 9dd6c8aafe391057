/*
 * Click listener that simply closes BalancePayActivity by calling finish on it when the view is
 * tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class BalancePayCloseListener implements View.OnClickListener {
    final BalancePayActivity activity;

    BalancePayCloseListener(BalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
