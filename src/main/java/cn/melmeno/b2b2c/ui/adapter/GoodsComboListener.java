/*
 * Callbacks from goods rows: onStartChange gets checkbox toggles, onBtClick a row's goods with its
 * loaded spec.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

public interface GoodsComboListener
{
    void onBtClick(int position, GoodsInfo goods, SpecInfo spec);

    void onStartChange(boolean isChecked, int position, GoodsInfo goods);
}
