/*
 * Keeps the guide screen's indicator row mLl in step with the selected ViewPager page.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager选中监听器
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        //只启用当前页对应的指示器
        for (int i = 0; i < activity.mLl.getChildCount(); i++) {
            View v = activity.mLl.getChildAt(i);
            // Every indicator is disabled first and only the one whose index matches the selected
            // page is re-enabled, so selecting page 2 leaves exactly child 2 enabled.
            v.setEnabled(false);
            if (position == i) {
                v.setEnabled(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
