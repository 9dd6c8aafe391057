/*
 * Routes taps on the goods image grid. With fewer than 4 images selected, cell 0 is the add cell
 * that opens the image picker, and cell n opens the dialog for image n - 1. With 4 or more
 * selected, every cell is an image and maps straight to dialog(position). A null selection list
 * always opens the picker.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

class GoodsImageItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsActivity activity;

    GoodsImageItemClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.mSelectPath != null) {
            if (activity.mSelectPath.size() < 4) {
                if (position == 0) activity.gotoMISA();
                else activity.dialog(position - 1);
            } else {
                activity.dialog(position);
            }
        } else activity.gotoMISA();
    }
}
