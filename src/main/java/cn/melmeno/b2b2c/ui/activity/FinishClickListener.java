/*
 * Closes CollectActivity when the attached view is clicked.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final CollectActivity activity;

    FinishClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
