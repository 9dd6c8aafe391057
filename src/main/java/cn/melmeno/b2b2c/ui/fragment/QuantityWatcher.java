/*
 * Keeps GoodsChooseSpecFragment's buy count in step with the quantity field. It clamps the count
 * between 1 and the selected spec's stock and enables the plus and minus buttons to match. Text
 * changes are ignored while the fragment's updatingNumber flag is set.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class QuantityWatcher implements TextWatcher {

	final GoodsChooseSpecFragment fragment;

	QuantityWatcher(GoodsChooseSpecFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!fragment.updatingNumber) {
			try {
				int number = Integer.parseInt(s.toString());
				// Writing a clamped value back below re-enters this method, but the text then
				// equals buyCount, so that call stops here. Typing 0 becomes 1, and typing 50 with
				// a stock of 20 becomes 20.
				if (fragment.buyCount != number) {
					fragment.buyCount = number;
					if (fragment.buyCount <= 1) {
						fragment.reduceButton.setEnabled(false);
						fragment.buyCount = 1;
						fragment.addButton.setEnabled(fragment.buyCount < fragment.specInfo.getStock());
						fragment.numberEdit.setText(fragment.buyCount + "");
					} else if (fragment.buyCount >= fragment.specInfo.getStock()) {
						fragment.addButton.setEnabled(false);
						fragment.buyCount = fragment.specInfo.getStock();
						fragment.numberEdit.setText(fragment.buyCount + "");
					} else {
						fragment.reduceButton.setEnabled(true);
						fragment.addButton.setEnabled(true);
					}
				}
			} catch (NumberFormatException e) {
				// Empty or non-numeric text sets buyCount to 0 and disables minus without
				// rewriting the field.
				fragment.reduceButton.setEnabled(false);
				fragment.buyCount = 0;
				e.printStackTrace();
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
}
