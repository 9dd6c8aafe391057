/*
 * Handles a pick in the first spec row of GoodsChooseSpecFragment. With no second spec row, this
 * pick alone fixes the spec: the first SpecInfo whose spec_1 matches becomes the selection, and
 * its image, stock and price are shown. With a second row the choice is not yet complete. Adding
 * to cart is then disabled, the display is zeroed and the second row is refilled with the values
 * allowed for the chosen first spec.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;

import app.custom.widget.OnSingleSelectionListener;
import app.custom.widget.SingleSelectionTagLayout;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

class SpecOneSelectListener implements OnSingleSelectionListener {
	
	final GoodsChooseSpecFragment fragment;
	
	SpecOneSelectListener(GoodsChooseSpecFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(SingleSelectionTagLayout parent, View view, int position) {
		fragment.selectedSpec1 = parent.getAdapter().getItem(position).toString();
		if (fragment.spec2Adapter == null) { // 只有一级规格不需要选择二级规格
			fragment.addToCartButton.setEnabled(true);
			for (SpecInfo specInfo : fragment.specInfos) {
				if (specInfo.getSpec_1().equals(fragment.selectedSpec1)) {
					fragment.specInfo = specInfo;  // 做些保存改变所选的商品图片的
					fragment.loadGoodsImage();
					fragment.showStock(specInfo.getStock());
					fragment.showPrice(specInfo.getPrice());
					fragment.buyCount = 1;
					fragment.numberEdit.setText(fragment.buyCount + ""); // 更改的时候恢复所选数量为最小, 更新购买数量
					if (fragment.loginListener != null) {
						fragment.loginListener.changeSpec1(fragment.selectedSpec1, false);
					}
					break;
				}
			}
		} else {
			fragment.addToCartButton.setEnabled(false);
			fragment.showStock(0);
			fragment.showPrice(0.0);
			fragment.buyCount = 0;
			fragment.numberEdit.setText(fragment.buyCount + ""); // 更改的时候恢复所选数量为最小, 更新购买数量
			// Clearing the second row's selection means a new second pick is needed before a spec
			// is set.
			fragment.specTwoLayout.setSelectedPostion(-1);
			fragment.spec2Adapter.setTags(fragment.getSpec2Values(fragment.selectedSpec1));
			if (fragment.loginListener != null) {
				fragment.loginListener.changeSpec1(fragment.selectedSpec1, true);
			}
		}
	}

}
