/*
 * Handles the choice of a first-level spec tag in ComboSpecDialog. If a second spec list exists,
 * it disables OK, resets the price to zero, clears the second-level selection and refills the
 * second-level tags for the chosen value. Otherwise the first value alone picks the SpecInfo and
 * shows its price.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;

import app.format.DecimalUtils;
import app.custom.widget.OnSingleSelectionListener;
import app.custom.widget.SingleSelectionTagLayout;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

class ComboSpecTagListener implements OnSingleSelectionListener {

    final ComboSpecDialog dialog;

    ComboSpecTagListener(ComboSpecDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(SingleSelectionTagLayout parent, View view, int position) {
        dialog.selectedSpec1 = parent.getAdapter().getItem(position).toString();
        if (null != dialog.spec2Adapter) {
            dialog.okButton.setEnabled(false);
            String price = dialog.currencyUnit + "0.00";
            dialog.priceText.setText(price);
            // -1 clears the second-level selection so a pair chosen under the previous first value
            // doesn't stay selected.
            dialog.spec2Layout.setSelectedPostion(-1);
            dialog.spec2Adapter.setTags(dialog.findSpec2Values(dialog.selectedSpec1));
        } else {
            // There is no break, so if several entries share this spec_1, the last match sets
            // specInfo and the price.
            for (SpecInfo specInfo : dialog.specInfos) {
                if (specInfo.getSpec_1().equals(dialog.selectedSpec1)) {
                    dialog.specInfo = specInfo;
                    String price = dialog.currencyUnit + DecimalUtils.formatNumber(specInfo.getPrice());
                    dialog.priceText.setText(price);
                }
            }
        }
    }
}
