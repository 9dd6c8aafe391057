/*
 * Handles the choice of a second-level spec tag. It enables confirm, finds the SpecInfo whose
 * spec_1 and spec_2 both match, and shows its price.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;

import app.format.DecimalUtils;
import app.custom.widget.OnSingleSelectionListener;
import app.custom.widget.SingleSelectionTagLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

class ComboSpecTagPairListener implements OnSingleSelectionListener {

    final ComboSpecDialog dialog;

    ComboSpecTagPairListener(ComboSpecDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(SingleSelectionTagLayout parent, View view, int position) {
        dialog.okButton.setEnabled(true);
        String spec2 = parent.getAdapter().getItem(position).toString();
        for (SpecInfo specInfo : dialog.specInfos) {
            // selectedSpec1 comes from the first-level listener. With no break the last matching
            // pair wins. With no match, specInfo and the price text keep their earlier values.
            if (specInfo.getSpec_1().equals(dialog.selectedSpec1) && specInfo.getSpec_2().equals(spec2)) {
                dialog.specInfo = specInfo;
                String price = dialog.getString(R.string.yuan) + DecimalUtils.formatNumber(specInfo.getPrice());
                dialog.priceText.setText(price);
            }
        }
    }
}
