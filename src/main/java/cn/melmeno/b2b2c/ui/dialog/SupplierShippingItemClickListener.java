/*
 * Applies a logistics-company choice from SupplierShippingDialog's popup list: it shows the chosen
 * name, stores the matching company code and dismisses the popup.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class SupplierShippingItemClickListener implements AdapterView.OnItemClickListener {

    final SupplierShippingDialog dialog;

    SupplierShippingItemClickListener(SupplierShippingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String companyName = dialog.companyNames[position];
        dialog.logisticsCodeView.setText(companyName);
        // Row 0 maps to no company and clears the code. Other rows are shifted by one, so row 3
        // reads logisticsCompanies index 2.
        if (position != 0) {
            dialog.logisticsCode = dialog.logisticsCompanies.get(position - 1).getCompany_code();
        } else {
            dialog.logisticsCode = null;
        }
        dialog.popupWindow.dismiss();
    }
}
