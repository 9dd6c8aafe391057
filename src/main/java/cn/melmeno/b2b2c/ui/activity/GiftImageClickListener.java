/*
 * Opens the gallery when a gift image is tapped. It passes the image list as "GoodsImages" and the
 * tapped position as "CurrentItem" to GoodsImageActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerItemClickListener;

import java.util.ArrayList;
import java.util.List;

class GiftImageClickListener implements ImagePagerItemClickListener {
    final GiftDetailActivity activity;
    final List images;

    GiftImageClickListener(GiftDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onItemClick(ImagePagerAdapter imageAdapter, View view, int position) {
        Intent intent = new Intent(activity, GoodsImageActivity.class);
        // The raw cast requires images to be an ArrayList of Parcelable items; another List type
        // throws ClassCastException at click time.
        intent.putParcelableArrayListExtra("GoodsImages", (ArrayList) images);
        intent.putExtra("CurrentItem", position);
        activity.startActivity(intent);
    }
}
