/*
 * Callback that hands back the dialog with an action string and a data string.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 用于对话框常用事件的监听器
 *
 */
public interface DialogStringsListener {

    void onStrings(BaseDialog baseDialog, String action, String data);
}
