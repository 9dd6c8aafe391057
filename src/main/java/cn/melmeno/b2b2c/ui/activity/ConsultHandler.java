/*
 * Handler callback for ConsultActivity: a message whose what is 0 opens LoginActivity for a result
 * with request code 100, and other codes do nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class ConsultHandler implements Handler.Callback {

    final ConsultActivity activity;

    ConsultHandler(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Intent intent;
        switch (msg.what) {
            case 0:
                intent = new Intent(activity, LoginActivity.class);
                activity.startActivityForResult(intent, 100);
                break;
        }
        // Returning false lets the owning Handler's own handleMessage still run after this
        // callback.
        return false;
    }

}
