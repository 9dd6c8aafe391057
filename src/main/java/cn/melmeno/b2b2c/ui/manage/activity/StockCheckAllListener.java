/*
 * Reacts to the select-all box in StockActivity. When isAdapter is false, it checks or unchecks
 * all rows in the adapter. It also rebuilds goodsIdList so that it holds every supplier goods item
 * when checked, or none when unchecked.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.SupplierGoods;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

class StockCheckAllListener implements OnCheckedChangeListener {

	final StockActivity activity;

	StockCheckAllListener(StockActivity stockActivity) {
		activity = stockActivity;
	}

	@Override
	public void onCheckedChanged(ZXCheckBox zxCB, boolean isChecked) {
		if (!activity.isAdapter) {
			activity.stockAdapter.chooseAll(isChecked);
			if (activity.supplierGoodsList != null) {
				// goodsIdList is cleared before refilling, so repeated checks never add
				// duplicates.
				activity.goodsIdList.clear();
				if (isChecked) {
					for (int i = 0; i < activity.supplierGoodsList.size(); i++) {
						SupplierGoods temp = activity.supplierGoodsList.get(i);
						activity.goodsIdList.add(temp);
					}
				}
			}
		}
	}
}
