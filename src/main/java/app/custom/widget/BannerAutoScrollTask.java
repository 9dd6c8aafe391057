/*
 * Runnable that advances the banner's inner pager by one page, skipping the move when its dots
 * field is null.
 */
package app.custom.widget;

class BannerAutoScrollTask implements Runnable {

    final BannerViewPager pager;

    BannerAutoScrollTask(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {

        if (pager.dots != null) {
            pager.pager.setCurrentItem(pager.pager.getCurrentItem() + 1);
        }
    }
}
