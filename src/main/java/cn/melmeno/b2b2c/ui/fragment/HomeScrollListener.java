package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;

import zyz.custom.view.ObservableScrollView;
import zyz.custom.view.OnScrollChangedListener;

class HomeScrollListener implements OnScrollChangedListener {
    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt) {
        int height = who.getHeight();
        // Shows the back-to-top view once scrolled two thirds of the view height, e.g. 600 px at a
        // height of 900.
        if (t >= 0x02 * height / 0x03) {
            fragment.toTopView.setVisibility(View.VISIBLE);
        } else if (t < 0x02 * height / 0x03) {
            fragment.toTopView.setVisibility(View.GONE);
        }
        int measuredHeight = who.getChildAt(0).getMeasuredHeight();
        // True only when scrolled exactly to the bottom; loaded blocks a second load-more until
        // the response clears it.
        if (measuredHeight == who.getHeight() + t) {
            if (!fragment.loaded) {
                fragment.loaded = true;
                fragment.refreshLayout.beginLoadingMore();
            }
        }
    }
}
