/*
 * Shows a pager banner with a row of dot indicators and advances it on a timer through a Handler.
 * setAdapter builds one dot per item when there are two or more, moves the pager to page 1 (the
 * first real item), and starts the timer. The page-change callbacks keep the loop going: when the
 * pager settles on a padding page it jumps without animation to the real page that page copies,
 * and page positions are mapped back to dot indices. The dots array also acts as the switch for
 * this wrap handling, because it is null when there are fewer than two items.
 */
package app.custom.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import zyz.custom.view.DrawableIds;
import zyz.custom.view.LayoutIds;
import zyz.custom.view.ViewIds;

public class BannerViewPager extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Delay in milliseconds before each posted auto-scroll run.
     */
    private long intervalMillis = 3000;
    private Handler handler = new Handler();
    /**
     * Built with a reference to this banner and posted on the handler through restartAutoScroll.
     */
    private Runnable autoScrollTask = new BannerAutoScrollTask(this);

    /**
     * Holds one dot per real item, so the last pager page is dots.length + 1. It stays null for
     * zero or one item, and the page callbacks then return early.
     */
    ImageView[] dots = null;
    /**
     * 轮播viewpager
     */
    ViewPager pager;
    /**
     * 轮播图片底部标签的容器
     */
    private ViewGroup groupContainer;
    /**
     * 轮播图片底部标签View
     */
    private ImageView dotView;
    /**
     * 轮播图片pager的adpater
     */
    private BannerViewPager$BannerPagerAdapter adapter;
    /**
     * 图片pager当前索引
     */
    private int currentItem;

    public BannerViewPager(Context context){
        this(context,null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The inflated layout must contain both IDs looked up below; otherwise findViewById
        // returns null and later calls on pager or groupContainer throw NullPointerException.
        mInflater.inflate(LayoutIds.view_cycle_banner, this);
        pager = (ViewPager) findViewById(ViewIds.viewpager_banner);
        pager.addOnPageChangeListener(this);

        groupContainer = (ViewGroup) findViewById(ViewIds.viewGroup_banner);


    }

    /**
     * start auto scroll, first scroll delay time is {@link #intervalMillis}
     */
    private void restartAutoScroll() {
        // Removing first leaves at most one pending run, so repeated starts never stack timers.
        removeAutoScrollCallbacks();
        handler.postDelayed(autoScrollTask, intervalMillis);
    }

    /**
     * remove auto scroll call backs
     */
    private void removeAutoScrollCallbacks() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * start auto scroll, first scroll delay time is {@link #intervalMillis}
     */
    public void startAutoScroll() {
        restartAutoScroll();
    }

    /**
     * stop auto scroll
     */
    public void stopAutoScroll() {
        removeAutoScrollCallbacks();
    }

    /**
     * 获取当前图片索引
     *
     * @return
     */
    public int getCurrentItem() {
        // currentItem is assigned only in setAdapter, as 1 when there are several items and 0
        // otherwise.
        return currentItem;
    }

    // 获取小点
    public ImageView[] getGroupViews(){return dots;}

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (dots == null) {
                    break;
                }
                // With 3 items the pages are 0 to 4. Settling on 0 jumps to 3 (the real last item)
                // and settling on 4 jumps to 1. Passing false skips the animation, so the switch
                // between identical images is not visible.
                if (pager.getCurrentItem() == 0) {
                    // 瞬间
                    pager.setCurrentItem(dots.length, false);
                } else if (pager.getCurrentItem() == dots.length + 1) {
                    // 瞬间
                    pager.setCurrentItem(1, false);
                }
                // The timer is rescheduled after every settle, so the next automatic move always
                // waits a full interval from the last one.
                restartAutoScroll();
                break;

            case ViewPager.SCROLL_STATE_DRAGGING:
                // A pending run is cancelled when the user starts dragging, so it cannot move the
                // page during the drag.
                removeAutoScrollCallbacks();
                break;

        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        if (dots == null) {
            return;
        }

        // Uses the same padding-to-index mapping as the adapter's instantiateItem.
        int newPosition = 0;
        if (position == 0) {
            newPosition = dots.length - 1;
        } else if (position == dots.length + 1) {
            newPosition = 0;
        } else {
            newPosition = position - 1;
        }

        // 改变当前背景
        dots[newPosition].setBackgroundResource(DrawableIds.circle_banner_dian_focus);
        // 恢复当前背景
        for (int i = 0; i < dots.length; i++) {
            // Every dot except the focused one is reset, so exactly one dot shows the focus
            // background.
            if (newPosition != i) {
                dots[i].setBackgroundResource(DrawableIds.circle_banner_dian_blur);
            }
        }
    }

    public void setAdapter(BannerViewPager$BannerPagerAdapter adapter) {

        if (adapter == null) {
            return;
        }

        this.adapter = adapter;
        // The adapter's item list must not be null here, or size() throws.
        int count = adapter.getItems().size();

        // 清除
        groupContainer.removeAllViews();
        // Clearing the old dots first means a new adapter with one item turns off wrap handling
        // and the dot row.
        dots = null;

        if (count > 1) {
            dots = new ImageView[count];
            // 添加
            for (int i = 0; i < count; i++) {
                dotView = new ImageView(getContext());
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                // The margin is in raw pixels, not density-independent units.
                params.leftMargin = 30;
                dotView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                dotView.setLayoutParams(params);
                dots[i] = dotView;

                if (i == 0) {
                    dots[i].setBackgroundResource(DrawableIds.circle_banner_dian_focus);
                } else {
                    dots[i].setBackgroundResource(DrawableIds.circle_banner_dian_blur);
                }

                groupContainer.addView(dots[i]);
            }
        }
        this.adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        if (count > 1) {
            // Page 1 is the first real item, because page 0 is the padding copy of the last item.
            currentItem = 1;
        } else {
            currentItem = 0;
        }
        pager.setCurrentItem(currentItem);

        if (count > 1) {
            // Auto-scroll runs only when there is something to cycle through; otherwise any
            // pending run from a previous adapter is removed.
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public void setOnItemClickListener(OnPagerItemClickListener listener) {

        // The listener is stored on the current adapter, so calling this before setAdapter has no
        // effect.
        if (this.adapter != null) {
            this.adapter.setItemClickListener(listener);
        }

    }

}
