/*
 * Callback given the chosen DetailMenuItem together with its display label.
 */
package cn.melmeno.b2b2c.ui.menu;

public interface OnDetailMenuItemClickListener {
    void onItemClick(DetailMenuItem menuItem, String className);
}
