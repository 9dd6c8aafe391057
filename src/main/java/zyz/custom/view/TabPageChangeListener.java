/*
 * Passes ViewPager scrolling to the strip as a page index plus fraction and tracks the scroll
 * state between callbacks. A selection reported while the pager is idle is passed with offset 0,
 * and when scrolling settles the strip is moved to the current page with offset 0.
 */
package zyz.custom.view;

import android.support.v4.view.ViewPager;

/**
 * 把ViewPager的滑动交给PagerSlidingTabStrip
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        strip.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            strip.onPageScrolled(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            strip.onPageScrolled(strip.pager.getCurrentItem(), 0f);
        }
    }
}
