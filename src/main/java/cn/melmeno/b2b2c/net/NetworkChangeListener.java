/*
 * Callback that gets true when the network is available, otherwise false.
 */
package cn.melmeno.b2b2c.net;

public interface NetworkChangeListener {
    public void onNetworkChanged(boolean net);
}
