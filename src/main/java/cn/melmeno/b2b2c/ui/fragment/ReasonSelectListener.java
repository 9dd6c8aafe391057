/*
 * Records the tapped refund reason on NotObtainFragment, shows its value in reasonText and closes
 * the popup. An empty reasons list ignores the click.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class ReasonSelectListener implements AdapterView.OnItemClickListener {
    final NotObtainFragment fragment;

    ReasonSelectListener(NotObtainFragment notObtainFragment) {
        this.fragment = notObtainFragment;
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
