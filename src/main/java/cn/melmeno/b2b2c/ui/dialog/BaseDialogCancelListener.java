/*
 * Single-method callback that hands back the BaseDialog being cancelled.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 对话框常用参数界面监听器
 *
 */
public interface BaseDialogCancelListener {

    void onCancel(BaseDialog baseDialog);

}
