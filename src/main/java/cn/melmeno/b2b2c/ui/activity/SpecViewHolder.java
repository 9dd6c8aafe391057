/*
 * Caches one spec row's three text views and quantity box so PanicBuyingSpecAdapter can rebind
 * recycled rows.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 规格项
 *
 */
class SpecViewHolder {
    final PanicBuyingSpecAdapter adapter;
    TextView specName, originalPrice, groupPrice;
    EditText quantityInput;

    SpecViewHolder(PanicBuyingSpecAdapter adapter) {
        this.adapter = adapter;
    }
}
