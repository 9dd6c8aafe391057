/*
 * Receives a QR code URL from a row click so the host can display it.
 */
package cn.melmeno.b2b2c.ui.activity;

/**
 * 显示二维码接口
 */
public interface OnQrImageClickListener {
    void showQrCode(String url);
}
