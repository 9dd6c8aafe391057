/*
 * On a message-count change, posts message 8706 to the mine fragment's handler, the code that
 * MineMessageHandler answers with loadUserCount.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.receive.MessageNumberListener;

class MineRefreshCallback implements MessageNumberListener {
    final MineFragment fragment;

    MineRefreshCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onNumberChanged() {
        this.fragment.handler.sendEmptyMessage(8706);
    }
}
