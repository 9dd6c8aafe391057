/*
 * Click handler for a row of the first area list. Choosing a different row selects it, scrolls the
 * second list back to its top, then calls onItemViewClick; clicking the selected row does nothing.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import cn.melmeno.b2b2c.R;

class AreaFirstItemClickListener implements View.OnClickListener {

    final AreaMenu.MenuFirstAdapter adapter;
    final int position;

    AreaFirstItemClickListener(AreaMenu.MenuFirstAdapter adapter1, int position1) {
        adapter = adapter1;
        position = position1;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mSelectedPosition != position) {
            adapter.setSelectedPosition(position);
            // Found through the window root, so that root must hold an rv_second whose layout
            // manager is a LinearLayoutManager.
            RecyclerView second = (RecyclerView) view.getRootView().findViewById(R.id.rv_second);
            ((LinearLayoutManager) second.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            adapter.onItemViewClick(position);
        }
    }
}
