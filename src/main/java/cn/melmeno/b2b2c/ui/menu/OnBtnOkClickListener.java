/*
 * Callback that reports three independent boolean flags together in one call.
 */
package cn.melmeno.b2b2c.ui.menu;

public interface OnBtnOkClickListener {
    void onBtClickOk(boolean isArea, boolean isSales, boolean isStore);
}
