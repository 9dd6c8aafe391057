/*
 * Click handler that closes the buyer evaluation screen by finishing the activity passed to its
 * constructor.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final EvaluateBuyerActivity activity;

    BackClickListener(EvaluateBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       activity.finish();
    }
}
