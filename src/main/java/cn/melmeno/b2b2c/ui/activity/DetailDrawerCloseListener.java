/*
 * When the history fragment reports a change, the history drawer on DetailActivity is closed.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.fragment.HistoryChangeListener;

class DetailDrawerCloseListener implements HistoryChangeListener {

    final DetailActivity parent;

    DetailDrawerCloseListener(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onChanged() {
        parent.mDrawerL.closeDrawer(parent.mDrawerHistory);
    }

}
