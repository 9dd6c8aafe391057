/*
 * Closes the evaluation list screen when its back control is clicked, by finishing the activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class EvaluateListBackClickListener implements View.OnClickListener {
    final EvaluateListActivity activity;

    EvaluateListBackClickListener(EvaluateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
