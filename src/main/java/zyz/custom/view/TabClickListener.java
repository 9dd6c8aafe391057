/*
 * Click handler for one tab: it moves the strip's pager to the tab's fixed position, so each tab
 * needs its own instance.
 */
package zyz.custom.view;

import android.view.View;

/**
 * 点击标签切换到对应页
 */
class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    final int position;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.pager.setCurrentItem(position);
    }
}
