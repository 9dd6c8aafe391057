/*
 * Handles messages posted to the message screen's handler. Code 0 opens the login screen for a
 * result with request code 100. Code 20 ends the load-more animation and says there are no more
 * messages. Other codes are ignored, and returning false lets the Handler run its own handling
 * too.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.format.ToastUtils;

/**
 * 登录跳转消息处理
 */
class LoginRedirectHandler implements Handler.Callback {
    final MessageActivity activity;

    LoginRedirectHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivityForResult(intent, 100);
                break;
            }
            case 20:
                activity.mRefreshLv.endLoadingMore();
                ToastUtils.showToast(activity, "没有更多的消息了");
                break;
        }
        return false;
    }
}
