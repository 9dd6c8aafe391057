/*
 * Callback that returns the dialog plus content and invoice-title strings on confirm.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 用于对话框常用事件的监听器
 *
 */
public interface DialogStringsConfirmListener {

    void onConfirm(BaseDialog baseDialog, String content, String invoiceTitle);

}
