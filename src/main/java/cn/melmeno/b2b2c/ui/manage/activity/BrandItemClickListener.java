/*
 * Returns the tapped brand's name to the calling activity under the "brand" extra with result code
 * 200, then closes the chooser.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsChooseBrandActivity activity;

    BrandItemClickListener(AddGoodsChooseBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes activity.brands directly, so brands must stay in step with the rows the
        // adapter shows.
        intent.putExtra("brand", activity.brands.get(position).getBrand_name());
        activity.setResult(200, intent);
        activity.finish();
    }
}
