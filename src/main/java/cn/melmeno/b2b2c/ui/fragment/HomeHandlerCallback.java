package cn.melmeno.b2b2c.ui.fragment;

import android.os.Handler;
import android.os.Message;

import cn.melmeno.b2b2c.app.NSApplication;

/**
 * Main-thread messages for HomeFragment; these codes must match what the senders post.
 */
class HomeHandlerCallback implements Handler.Callback {
    final HomeFragment fragment;

    HomeHandlerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0x01:// 结束刷新
                fragment.refreshLayout.endRefreshing();
                break;
            case 0x00:// 结束加载更多
                fragment.refreshLayout.endLoadingMore();
                break;
            // Reloads the city label from preferences; the view may not exist yet.
            case 0x123:
                if (fragment.cityText != null) {
                    fragment.cityText.setText(NSApplication.commonPrefs.getString("city_name", null));
                }
                break;
            case 0x2202:
                fragment.refreshMessageCount();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
