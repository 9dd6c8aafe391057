/*
 * Handles a pick in the second spec row of GoodsChooseSpecFragment. It finds the SpecInfo that
 * matches both the first spec chosen earlier and this value. It then shows that spec's image,
 * price and stock, resets the buy count to 1 and reports the pair to loginListener.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;

import app.custom.widget.OnSingleSelectionListener;
import app.custom.widget.SingleSelectionTagLayout;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

class SpecTwoSelectListener implements OnSingleSelectionListener {
 
	final GoodsChooseSpecFragment fragment;
	
	SpecTwoSelectListener(GoodsChooseSpecFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(SingleSelectionTagLayout parent, View view, int position) {
		fragment.addToCartButton.setEnabled(true);
		String value = parent.getAdapter().getItem(position).toString();
		for (SpecInfo specInfo : fragment.specInfos) {
			// selectedSpec1 must be set by an earlier first-row pick, and only the first matching
			// entry is used.
			if (specInfo.getSpec_1().equals(fragment.selectedSpec1) && specInfo.getSpec_2().equals(value)) {
				fragment.specInfo = specInfo;
				fragment.loadGoodsImage();
				fragment.showPrice(specInfo.getPrice());
				fragment.showStock(specInfo.getStock());
				fragment.buyCount = 1;
				fragment.numberEdit.setText(fragment.buyCount + ""); // 更改的时候恢复所选数量为最小, 更新购买数量
				if (fragment.loginListener != null) {
					fragment.loginListener.changeSpec2(fragment.selectedSpec1, value);
				}
				break;
			}
		}
	}

}
