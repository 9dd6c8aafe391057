package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

/**
 * Callback for when an image item is clicked
 *
 */

public interface ImagePagerItemClickListener {
    /**
     * Receives the adapter, the clicked view and the page position.
     */
    void onItemClick(ImagePagerAdapter adapter, View view, int position);
}
