/*
 * Sends two kinds of broadcast from an Activity. The cart refresh goes out globally through
 * Context.sendBroadcast, while the message notice goes through LocalBroadcastManager, which
 * reaches only receivers registered with that same manager in this process.
 */
package cn.melmeno.b2b2c.constant;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastSender {
  public static void sendRefreshCartBroadcast(Activity activity) {
    Intent intent = new Intent();
    intent.setAction(BroadcastActions.mainIntentFilter);
    intent.putExtra(BroadcastActions.mainExtra, BroadcastActions.refreshInCart);
    // Because this is a global broadcast, it reaches receivers registered on a context for
    // mainIntentFilter, but not receivers registered with LocalBroadcastManager.
    activity.sendBroadcast(intent);
  }

  public static void sendMessageBroadcast(Activity activity) {
    Intent intent = new Intent();
    intent.setAction("message_broadcast");
    intent.putExtra("message_extra", "message_number");
    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
  }
}
