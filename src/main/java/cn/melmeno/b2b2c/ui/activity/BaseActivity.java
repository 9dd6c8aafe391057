/*
 * Base class for the screens. onCreate runs init, bindLayout, findViews, initView and addListener
 * in that fixed order, so init runs before any layout exists and must not touch views. The base
 * also owns a connectivity receiver that is registered in onStart and unregistered in onStop; its
 * BaseNetworkListener relays changes for this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.melmeno.b2b2c.net.NetworkBroadcastReceiver;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private NetworkBroadcastReceiver networkBroadcastReceiver;
    private IntentFilter intentFilter;
 

    protected abstract void addListener();

 

    protected abstract void bindLayout(Bundle savedInstanceState);

 

    protected abstract void findViews();

 
    protected abstract void init();

 

    protected abstract void initView();

    /***
     * 当网络状态发生改变时使用
     */
    protected abstract void setNetwork(boolean connect);


    public void hideView(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    public void showView(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Empty default, so subclasses that register themselves as click listener override it only
     * when needed.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        networkBroadcastReceiver = new NetworkBroadcastReceiver();
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        init();

        bindLayout(savedInstanceState);

        findViews();

        initView();

        addListener();
        // The listener is set before onStart registers the receiver, so every delivered broadcast
        // reaches it.
        networkBroadcastReceiver.setListener(new BaseNetworkListener(this));
    }

    /**
     * Only drops references; unregistering happens in onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (networkBroadcastReceiver != null) {
            networkBroadcastReceiver = null;
        }
        if (intentFilter != null) {
            intentFilter = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart registration must be matched by the onStop unregistration, since
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(networkBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(networkBroadcastReceiver);
    }
}
