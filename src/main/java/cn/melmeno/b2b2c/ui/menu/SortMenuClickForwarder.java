/*
 * Passes a sort click on to the menu's listener, which is read at click time so it can be set
 * after construction.
 */
package cn.melmeno.b2b2c.ui.menu;

class SortMenuClickForwarder implements OnSortClickListener {

    final SortMenu menu;

    SortMenuClickForwarder(SortMenu menu1) {
        menu = menu1;
    }

    @Override
    public void onSortClick(String sortName) {
        if (menu.listener != null) {
            menu.listener.onSortClick(sortName);
        }
    }
}
