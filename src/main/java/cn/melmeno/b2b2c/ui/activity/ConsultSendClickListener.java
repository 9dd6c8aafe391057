/*
 * Click listener that opens SendMessageActivity from ConsultActivity with request code 100. The
 * list click and the login handler use the same code when starting activities for a result.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

class ConsultSendClickListener implements View.OnClickListener {

    final ConsultActivity activity;

    ConsultSendClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SendMessageActivity.class);
        activity.startActivityForResult(intent, 100);
    }

}
