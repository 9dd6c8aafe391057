/*
 * Callback that receives the text of the chosen sort option.
 */
package cn.melmeno.b2b2c.ui.menu;

public interface OnSortClickListener {
    void onSortClick(String sortName);
}
