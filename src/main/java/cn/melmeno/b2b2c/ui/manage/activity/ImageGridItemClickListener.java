/*
 * Sends a tap on the image grid either to gotoMISA or to dialog with an index into mSelectPath,
 * depending on whether the grid starts with an add cell.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    ImageGridItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // below 4 images the first cell is the add button
        if (activity.mSelectPath != null) {
            if (activity.mSelectPath.size() < 4) {
                if (position == 0) {
                    activity.gotoMISA();
                } else {
                    // With 2 images, position 2 is the second image, which is index 1.
                    activity.dialog(position - 1);
                }
            } else {
                // At 4 or more images there is no add cell, so the position equals the index.
                activity.dialog(position);
            }
        } else {
            activity.gotoMISA();
        }
    }
}
