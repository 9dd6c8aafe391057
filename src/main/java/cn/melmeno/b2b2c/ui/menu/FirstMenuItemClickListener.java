package cn.melmeno.b2b2c.ui.menu;

import android.view.View;

/**
 * Acts only when the selection changes; tapping the selected row again does nothing.
 */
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
            SecondMenuPopupView.firstLayoutManager.scrollToPositionWithOffset(position, SecondMenuPopupView.halfHeight);
            // A new left-list choice sends the right list back to its top before the callback.
            SecondMenuPopupView.secondLayoutManager.scrollToPositionWithOffset(0,0);
            adapter.onItemViewClick(position);
        }
    }
}
