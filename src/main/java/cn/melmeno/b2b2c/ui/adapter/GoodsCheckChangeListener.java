/*
 * Reports a row's checkbox toggle, with its position and goods, to the GoodsAdapter's combo
 * listener; it does not change the adapter's stored checked states, which only setChecked updates.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;

import app.custom.widget.ZXCheckBox;
import app.custom.widget.OnCheckedChangeListener;

class GoodsCheckChangeListener implements OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(ZXCheckBox checkBox, boolean isChecked) {
        // Read at toggle time, so a listener set after binding still receives the event.
        if(adapter.comboListener != null){
            adapter.comboListener.onStartChange(isChecked,position,goods);
        }
    }

    final GoodsAdapter adapter;
    private int position;
    private GoodsInfo goods;
    public GoodsCheckChangeListener(GoodsAdapter adapter, int postion, GoodsInfo goodsInfo){

        this.adapter = adapter;
        this.position = postion;
        this.goods = goodsInfo;
    }
}
