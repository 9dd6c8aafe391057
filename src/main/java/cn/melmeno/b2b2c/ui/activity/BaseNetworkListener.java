/*
 * Forwards network connectivity changes to the owning activity by passing the active flag straight
 * to setNetwork.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.net.NetworkChangeListener;

class BaseNetworkListener implements NetworkChangeListener {
	final BaseActivity activity;

	BaseNetworkListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetworkChanged(boolean isActive) {
		activity.setNetwork(isActive);
	}
}
