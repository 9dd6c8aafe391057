/*
 * Callback that reports a StockSetDialog and whether its switch is now on.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 库存设置对话框开关监听器
 *
 */
public interface StockSetToggleListener {

    void onToggle(StockSetDialog dialog, boolean on);

}
