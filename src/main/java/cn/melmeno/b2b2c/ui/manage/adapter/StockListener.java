/*
 * Callbacks from stock rows: a tap on the stock-set view and a checkbox change, each with its row
 * position.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

public interface StockListener {
    void stockSet(int position);

    void checkChange(boolean isChecked, int position);
}
