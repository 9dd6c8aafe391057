/*
 * Opens the image gallery when a pager image is clicked, passing the whole image list under
 * "GoodsImages" and the clicked index under "CurrentItem", through the detail activity held by the
 * callback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerItemClickListener;

import java.util.ArrayList;
import java.util.List;

class ImageClickListener implements ImagePagerItemClickListener {
    final GoodsImagesResponseCallback callback;
    final List images;

    ImageClickListener(GoodsImagesResponseCallback callback, List images) {
        this.callback = callback;
        this.images = images;
    }

    @Override
    public void onItemClick(ImagePagerAdapter adapter, View view, int position) {
        Intent intent = new Intent(callback.activity, GoodsImageActivity.class);
        // The cast needs the parsed list to be an ArrayList of Parcelable items; position is the
        // pager index, so the gallery can open at the clicked image.
        intent.putParcelableArrayListExtra("GoodsImages", (ArrayList<? extends Parcelable>) images);
        intent.putExtra("CurrentItem", position);
        callback.activity.startActivity(intent);
    }
}
