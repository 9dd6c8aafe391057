/*
 * Opens the combo goods screen for one combo: on click it passes the activity's goodsId with this
 * combo's mix_id and mix_name as intent extras.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.MixCP;

class ComboGoodsClickListener implements View.OnClickListener {
    final DetailActivity activity;
    final MixCP mixCP;

    ComboGoodsClickListener(DetailActivity activity, MixCP mixCP) {
        this.activity = activity;
        this.mixCP = mixCP;
    }

    @Override
    public void onClick(View view) {
        int mix_id = mixCP.getMix_id();
        String mix_name = mixCP.getMix_name();
        Intent intent = new Intent(activity, ComboGoodsActivity.class);
        // goodsId is read when the click happens, not when the listener is built, so it carries
        // the activity's current value.
        intent.putExtra("goods_id", activity.goodsId);
        intent.putExtra("mix_id", mix_id);
        intent.putExtra("mix_name", mix_name);
        activity.startActivity(intent);
    }
}
