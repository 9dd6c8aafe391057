/*
 * Holds the image, check box, title and nested list views of one row, together with the
 * ThreeMultiAdapter fixed at construction.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import app.custom.widget.ZXCheckBox;

class ItemHolder {
    public ImageView imageView;
    public ZXCheckBox checkBox;
    public TextView titleView;
    public RecyclerView recyclerView;
    final ThreeMultiAdapter adapter;

    ItemHolder(ThreeMultiAdapter adapter) {
        this.adapter = adapter;
    }
}
