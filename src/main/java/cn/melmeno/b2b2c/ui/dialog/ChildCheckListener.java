/*
 * Records a second-level checkbox's state in the adapter's shared childChecked map, keyed by group
 * index and then child index, where the confirm listener later reads it.
 */
package cn.melmeno.b2b2c.ui.dialog;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

class ChildCheckListener implements OnCheckedChangeListener {

    final ThreeMultiAdapter adapter;
    final int groupIndex;
    final int childIndex;

    ChildCheckListener(ThreeMultiAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onCheckedChanged(ZXCheckBox checkBox, boolean isChecked) {
        // Assumes childChecked already holds an array for groupIndex, which the adapter
        // constructor creates for every group.
        adapter.childChecked.get(groupIndex).put(childIndex, isChecked);
    }
}
