/*
 * Part of the multi-image-selector stand-in (not the library's code): a tap on a row ticks or
 * unticks that image.
 */
package com.justin.multi_image_selector;

import android.view.View;
import android.widget.AdapterView;

class ImageClickListener implements AdapterView.OnItemClickListener {
    final MultiImageSelectorActivity activity;

    ImageClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.toggle(position);
    }
}
