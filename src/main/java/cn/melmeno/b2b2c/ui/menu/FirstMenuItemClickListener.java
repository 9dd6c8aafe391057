/*
 * Click handler for a first-list row of the two-list popup. On a new selection it marks the row,
 * returns the second list to its top, then calls onItemViewClick; repeat clicks are ignored.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import cn.melmeno.b2b2c.R;

class FirstMenuItemClickListener implements View.OnClickListener {

    final SecondMenuPopupView.MenuFirstAdapter adapter;
    final  int position;

    FirstMenuItemClickListener(SecondMenuPopupView.MenuFirstAdapter adapter1, int position1) {
        adapter = adapter1;
        position = position1;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mSelectedPosition != position) {
            adapter.setSelectedPosition(position);
            // Looked up from the window root, so that root must hold an rv_second with a
            // LinearLayoutManager.
            RecyclerView second = (RecyclerView) v.getRootView().findViewById(R.id.rv_second);
            ((LinearLayoutManager) second.getLayoutManager()).scrollToPositionWithOffset(0,0);
            adapter.onItemViewClick(position);
        }
    }
}
