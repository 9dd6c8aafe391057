/*
 * Closes the evaluation screen when its back control is clicked, by finishing the activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class EvaluateBackClickListener implements  View.OnClickListener {
    final EvaluateActivity activity;

    EvaluateBackClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
