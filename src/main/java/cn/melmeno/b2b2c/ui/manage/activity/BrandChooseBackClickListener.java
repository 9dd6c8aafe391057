/*
 * Closes the brand chooser on click without calling setResult, so the caller gets no "brand" extra
 * back.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

class BrandChooseBackClickListener implements View.OnClickListener {
    final AddGoodsChooseBrandActivity activity;

    BrandChooseBackClickListener(AddGoodsChooseBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
