/*
 * Handler callback for the main screen. Code 1 triggers a user-info reload and other codes are
 * ignored. Returning false lets the Handler's own handling still run.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Handler;
import android.os.Message;

class MainMessageHandler implements Handler.Callback {
    final MainActivity activity;

    MainMessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.initUserInfo();
                break;
        }
        return false;
    }
}
