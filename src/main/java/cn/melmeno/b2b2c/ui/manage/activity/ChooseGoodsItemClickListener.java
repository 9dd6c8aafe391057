/*
 * Ends the goods picker when a row is tapped, sending that item's id and name back to the
 * launching activity as result extras.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.StoreGoods;

/**
 * Returns the picked goods to the caller. List positions index straight into goodsList.
 */
class ChooseGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final AddChooseGoodsActivity activity;

    ChooseGoodsItemClickListener(AddChooseGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StoreGoods goods = activity.goodsList.get(position);
        Intent intent = new Intent();
        // The keys goods_id and goods_name are the ones the caller must read in its result
        // handler.
        intent.putExtra("goods_id", goods.getGoods_id());
        intent.putExtra("goods_name", goods.getGoods_name());
        // The result is set before finish so that the caller receives RESULT_OK together with this
        // intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
