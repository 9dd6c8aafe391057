/*
 * Shows the given URL in a QRImageDialog over OrderDetailActivity, using the activity's support
 * fragment manager and an empty fragment tag.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.QRImageDialog;

/**
 * 显示二维码监听
 */
class OrderDetailQrListener implements OnQrImageClickListener {
    final OrderDetailActivity activity;

    OrderDetailQrListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showQrCode(String url) {
        QRImageDialog.newInstance(url).show(activity.getSupportFragmentManager(), "");
    }
}
