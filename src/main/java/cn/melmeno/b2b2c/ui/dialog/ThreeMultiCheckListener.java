/*
 * Stores a third-level checkbox's state in the owning ThreeAdapter's checkedStates array at this
 * item's position.
 */
package cn.melmeno.b2b2c.ui.dialog;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

class ThreeMultiCheckListener implements OnCheckedChangeListener {

    final ThreeMultiDialog.ThreeAdapter adapter;
    final int position;

    ThreeMultiCheckListener(ThreeMultiDialog.ThreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(ZXCheckBox checkBox, boolean isChecked) {
        // SparseBooleanArray.append overwrites an existing key, so toggling again replaces the
        // stored value.
        adapter.checkedStates.append(position, isChecked);
    }
}
