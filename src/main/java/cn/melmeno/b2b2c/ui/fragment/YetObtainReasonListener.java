/*
 * Stores the tapped reason as YetObtainFragment's selectedReason, puts its value into reasonText
 * and dismisses the popup. When the reasons list is empty the click is ignored.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class YetObtainReasonListener implements AdapterView.OnItemClickListener {
    final YetObtainFragment fragment;

    YetObtainReasonListener(YetObtainFragment yetObtainFragment) {
        this.fragment = yetObtainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.fragment.reasons.size() != 0) {
            this.fragment.selectedReason = this.fragment.reasons.get(i);
            this.fragment.reasonText.setText(this.fragment.selectedReason.getValue());
            this.fragment.reasonPopup.dismiss();
        }
    }
}
