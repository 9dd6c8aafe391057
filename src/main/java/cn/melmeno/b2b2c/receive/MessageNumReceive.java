/*
 * Receives broadcasts with a string extra under extraKey. When that extra equals numberValue, it
 * tells an optional MessageNumberListener to refresh its message count; other values are ignored.
 */
package cn.melmeno.b2b2c.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageNumReceive extends BroadcastReceiver {
    public static final String broadcastAction = "message_broadcast";
    public static final String numberValue = "message_number";
    public static final String extraKey = "message_extra";
    public static final int notifyCode = 8706;
    private MessageNumberListener listener;

    public void setListener(MessageNumberListener listener) {
        this.listener = listener;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(extraKey);
        // The extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (extra) {
            case numberValue://更新通知数目
                if(listener!=null)listener.onNumberChanged();
                break;
        }
    }
}
