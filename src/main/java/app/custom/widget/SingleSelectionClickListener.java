/*
 * Click listener for one tag in a single-selection layout: clicking a tag that is not selected
 * deselects the previous child, stores the new position, selects this view and notifies the
 * listener. Clicking the tag that is already selected does nothing.
 */
package app.custom.widget;

import android.view.View;

class SingleSelectionClickListener implements View.OnClickListener {
    final SingleSelectionTagLayout layout;
    final int position;
    final View view;

    SingleSelectionClickListener(
            SingleSelectionTagLayout layout, int position, View view) {
        this.layout = layout;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (layout.selectedPosition != position) {
            // Skips the deselect when nothing was selected yet (a negative position) or the stored
            // position is beyond the current adapter count.
            if (layout.selectedPosition >= 0 && layout.selectedPosition < layout.adapter.getCount()) {
                layout.getChildAt(layout.selectedPosition).setSelected(false);
            }

            layout.selectedPosition = position;
            view.setSelected(true);

            if (layout.tagSelectListener != null) {
                layout.tagSelectListener.onItemSelected(layout, view, position);
            }
        }
    }
}
