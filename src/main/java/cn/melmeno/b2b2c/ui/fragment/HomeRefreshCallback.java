/*
 * Turns a message-count change into message 8706 on the home fragment's handler, so the work runs
 * on that handler's looper.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.receive.MessageNumberListener;

class HomeRefreshCallback implements MessageNumberListener {
    final HomeFragment fragment;

    HomeRefreshCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNumberChanged() {
        this.fragment.handler.sendEmptyMessage(8706);
    }
}
