/*
 * Forwards a tap in the share grid to AndroidShare.share, using the grid position directly as the
 * index into its items and packages.
 */
package cn.melmeno.b2b2c.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击分享面板中的一项
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final AndroidShare share;

    ShareItemClickListener(AndroidShare share) {
        this.share = share;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        share.share(position);
    }
}
