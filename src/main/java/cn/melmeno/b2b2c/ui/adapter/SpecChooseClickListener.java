package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

/**
 * The row's choose button: hands the row and its loaded spec to the combo listener.
 */
class SpecChooseClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final int position;
    final GoodsInfo goods;
    final SpecInfo spec;

    SpecChooseClickListener(GoodsAdapter adapter, int position, GoodsInfo goods, SpecInfo spec) {
        this.adapter = adapter;
        this.position = position;
        this.goods = goods;
        this.spec = spec;
    }

    @Override
    public void onClick(View v) {
        if (adapter.comboListener != null) {
            adapter.comboListener.onBtClick(position, goods, spec);
        }
    }
}
