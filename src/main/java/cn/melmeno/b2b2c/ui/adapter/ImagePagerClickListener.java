/*
 * Click handler for one pager page. It hands the adapter, the clicked view and the page position
 * to the adapter's imageClickListener when one is set.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class ImagePagerClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int position;

    ImagePagerClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.imageClickListener != null) {
            adapter.imageClickListener.onItemClick(adapter, view, position);
        }
    }
}
