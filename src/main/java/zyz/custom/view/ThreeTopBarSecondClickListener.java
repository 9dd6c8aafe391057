/*
 * Forwards a click to the bar's topBarListener as onSecondButtonClick. The field is read at click
 * time, so a listener set later still receives clicks, and a null listener makes the click do
 * nothing.
 */
package zyz.custom.view;

import android.view.View;

class ThreeTopBarSecondClickListener implements View.OnClickListener {
    final ThreeTopBar bar;

    ThreeTopBarSecondClickListener(ThreeTopBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.topBarListener != null) {
            bar.topBarListener.onSecondButtonClick();
        }
    }
}
