/*
 * Handler callback for VoucherActivity: a message whose what is 0 opens LoginActivity for a result
 * with request code 100, and other messages are ignored.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class VoucherLoginHandler implements Handler.Callback {
    final VoucherActivity activity;

    VoucherLoginHandler(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivityForResult(intent, 100);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
