/*
 * Applies a logistics-company choice from ShippingDialog's popup list: it shows the name, sets the
 * code and dismisses the popup.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class ShippingItemClickListener implements AdapterView.OnItemClickListener {

    final ShippingDialog dialog;

    ShippingItemClickListener(ShippingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String companyName = dialog.companyNames[position];
        dialog.logisticsCodeView.setText(companyName);
        // Row 0 maps to no company and clears the code. Other rows are shifted by one against
        // logisticsCompanies, so row 3 reads company index 2.
        if (position != 0) {
            dialog.logisticsCode = dialog.logisticsCompanies.get(position - 1).getCompany_code();
        } else {
            dialog.logisticsCode = null;
        }
        dialog.popupWindow.dismiss();
    }
}
