/*
 * Single-method callback that passes a BaseDialog to a caller-defined action handler.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 对话框常用参数界面监听器
 *
 */
public interface BaseDialogListener {

    void onAction(BaseDialog baseDialog);

}
