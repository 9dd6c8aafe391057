/*
 * Handles taps on the goods image grid by either opening image picking through gotoMISA or asking
 * to remove an image.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

class ImagePickClickListener implements AdapterView.OnItemClickListener {
    AddSupplierGoodsActivity activity;
    ImagePickClickListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(activity.mSelectPath != null) {
            // Below four images, the first cell is the add cell and images start at position 1,
            // hence position - 1. Example: with two images, position 2 means mSelectPath index 1.
            if (activity.mSelectPath.size() < 4) {
                if (position == 0) {
                    //加载 (头一个)
                    activity.gotoMISA();
                } else {
                    //点击删除
                    activity.dialog(position - 1);
                }
            } else {
                // With four images there is no add cell, so the position is used as the index
                // directly.
                activity.dialog(position);
            }
        }
        else {
            activity.gotoMISA();
        }
    }
}
