package cn.melmeno.b2b2c.ui.dialog;

import android.util.SparseBooleanArray;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

/**
 * Stores a second-level checkbox change under its group and child index.
 */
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
        // Never null, because the adapter constructor put an array for every group index.
        SparseBooleanArray booleanArray2 = adapter.childChecked.get(groupIndex);
        booleanArray2.put(childIndex, isChecked);
    }
}
