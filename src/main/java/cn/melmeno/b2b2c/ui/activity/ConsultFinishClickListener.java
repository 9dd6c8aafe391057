/*
 * Click listener that closes ConsultActivity by calling finish on any click of the view it is
 * attached to.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class ConsultFinishClickListener implements View.OnClickListener {

    final ConsultActivity activity;

    ConsultFinishClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
