/*
 * Callbacks for a row's apply, edit and delete buttons, each given the row position.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

public interface ItemOperationListener {
    void applyCase(int position);
    void edit(int position);
    void del(int position);
}
