/*
 * Opens the full-screen GoodsImageActivity when a pager image is tapped, passing the whole image
 * list and the tapped index.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerItemClickListener;

import java.util.ArrayList;
import java.util.List;

class GoodsImageClickListener implements ImagePagerItemClickListener {
    final GroupImagesCallback parent;
    final List images;

    GoodsImageClickListener(GroupImagesCallback parent, List images) {
        this.parent = parent;
        this.images = images;
    }

    @Override
    public void onItemClick(ImagePagerAdapter adapter, View hostView, int position) {
        Intent intent = new Intent(this.parent.activity, GoodsImageActivity.class);
        // The list must really be an ArrayList of Parcelable items at runtime, or this cast or the
        // extra fails. The position arrives as CurrentItem, so tapping the third image sends 2.
        intent.putParcelableArrayListExtra("GoodsImages", (ArrayList) this.images);
        intent.putExtra("CurrentItem", position);
        this.parent.activity.startActivity(intent);
    }
}
