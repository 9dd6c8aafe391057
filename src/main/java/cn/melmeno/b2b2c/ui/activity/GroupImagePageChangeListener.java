package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * 团购图片翻页时更新当前页码(从1开始)
 */
class GroupImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final GroupDetailActivity activity;

    GroupImagePageChangeListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mTvImgCount.setText((position + 1) + "");
    }
}
