/*
 * Writes a top-level checkbox's state into the adapter's groupChecked array at this group's index,
 * where the confirm listener later reads it.
 */
package cn.melmeno.b2b2c.ui.dialog;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

class GroupCheckListener implements OnCheckedChangeListener {

    final ThreeMultiAdapter adapter;
    final int groupIndex;

    GroupCheckListener(ThreeMultiAdapter adapter, int groupIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onCheckedChanged(ZXCheckBox checkBox, boolean isChecked) {
        // Both branches just store isChecked. Unchecking stores false rather than removing the
        // key.
        if (isChecked) {
            adapter.groupChecked.put(groupIndex, true);
        } else {
            adapter.groupChecked.put(groupIndex, false);
        }
    }
}
