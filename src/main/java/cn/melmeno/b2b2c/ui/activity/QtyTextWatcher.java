/*
 * Writes the quantity typed into a spec row into the SpecInfo at the position fixed at
 * construction.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 数量改变监听
 *
 */
class QtyTextWatcher implements TextWatcher {
    final PanicBuyingSpecAdapter adapter;
    final int position;

    QtyTextWatcher(PanicBuyingSpecAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String qty = s.toString().trim();
        // Empty or whitespace-only input stores 0.
        if (TextUtils.isEmpty(qty)) {
            adapter.activity.specInfos.get(position).setMy_qty(0);
            return;
        }
        try {
            int q = Integer.parseInt(qty);
            adapter.activity.specInfos.get(position).setMy_qty(q);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
