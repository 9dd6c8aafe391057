/*
 * Forwards the row's QR code URL, captured when the listener is built, to the adapter's qrListener
 * on click. Nothing happens if no qrListener is set.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 显示二维码
 */
class QrImageClickListener implements View.OnClickListener {
    final OrderDetailGoodsAdapter adapter;
    final String url;

    QrImageClickListener(OrderDetailGoodsAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.qrListener) {
            adapter.qrListener.showQrCode(url);
        }
    }
}
