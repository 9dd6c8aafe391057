/*
 * On click, reports the given radio button's current checked state to StockSetDialog's toggle
 * listener, if one is set, passing the dialog along.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;
import android.widget.RadioButton;

class StockSetClickListener implements View.OnClickListener {

    final StockSetDialog dialog;
    final RadioButton radioButton;

    StockSetClickListener(StockSetDialog dialog, RadioButton radioButton) {
        this.dialog = dialog;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onToggle(dialog, radioButton.isChecked());
        }
    }
}
