/*
 * Click handler for a second-list row. Only a change of row is acted on, and the new position is
 * stored before onItemViewClick runs, so the callback already sees it.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.view.View;

class AreaSecondItemClickListener implements View.OnClickListener {

    final AreaMenu.MenuSecondAdapter adapter;
    final int position;

    AreaSecondItemClickListener(AreaMenu.MenuSecondAdapter adapter1, int position1) {
        adapter = adapter1;
        position = position1;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mSelectedPosition != position) {
            adapter.setSelectedPosition(position);
            adapter.onItemViewClick(position);
        }
    }
}
