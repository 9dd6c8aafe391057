/*
 * Shows the selected image's one-based page number in a counter TextView, taken at construction
 * from whichever of three screens creates it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * 图片翻页时更新当前页码(从1开始)
 */
class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final TextView countText;

    ImagePageChangeListener(DetailActivity activity) {
        this.countText = activity.mTvImgCount;
    }

    ImagePageChangeListener(GoodsImageActivity activity) {
        this.countText = activity.mTvCount;
    }

    ImagePageChangeListener(GroupDetailActivity activity) {
        this.countText = activity.mTvImgCount;
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions start at 0, so position 0 shows "1" and position 4 shows "5".
        countText.setText((position + 1) + "");
    }
}
