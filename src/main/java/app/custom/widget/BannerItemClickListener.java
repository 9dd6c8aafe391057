/*
 * Click listener fixed to one adapter position; on click it passes the clicked view and that
 * stored position to the adapter's item listener, if one is set.
 */
package app.custom.widget;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
    final BannerViewPager$BannerPagerAdapter adapter;
    final int position;

    BannerItemClickListener(BannerViewPager$BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
