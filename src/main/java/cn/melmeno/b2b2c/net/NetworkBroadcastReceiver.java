/*
 * Reacts to connectivity-change broadcasts by recomputing network availability and type and
 * storing both in static NSApplication fields. It shows a toast when the network is down, then
 * passes the availability flag to an optional listener set through setListener.
 */
package cn.melmeno.b2b2c.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import app.format.NetworkUtils;
import app.format.ToastUtils;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private NetworkChangeListener listener;

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        String actionName = intent.getAction();

        if(actionName.equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            boolean isNetworkOk = NetworkUtils.isNetworkAvailable(context);
            NSApplication.channel = NetworkUtils.getNetworkType(context);
            NSApplication.isNetworkConnected=isNetworkOk;
            if(!isNetworkOk)
                ToastUtils.showToast(context,context.getString(R.string.not_network));
            // The listener runs after the static fields are updated, so it sees the new values.
            if(listener!=null)listener.onNetworkChanged(isNetworkOk);
        }
    }
}
