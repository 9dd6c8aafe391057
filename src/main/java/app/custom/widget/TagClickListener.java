/*
 * Click listener for one tag in a flow tag layout that acts on the layout's mode. Mode 0 only
 * forwards the click. Mode 1 keeps at most one tag checked, and mode 2 toggles this tag on its
 * own. It writes the layout's checkedStates and the children's selected flags directly, then
 * reports the resulting selection to the selected-tags listener.
 */
package app.custom.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TagClickListener implements View.OnClickListener {
    final FlowTagLayout layout;
    final View view;
    final int position;

    TagClickListener(FlowTagLayout layout, View view, int position) {
        this.layout = layout;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // mode 0: plain tag click, 1: single choice, 2: multiple choice
        if (layout.mode == 0) {
            if (layout.onTagClickListener != null) {
                layout.onTagClickListener.onTagClick(layout, view, position);
            }
        } else if (layout.mode == 1) {
            // Clicking the tag that is already checked in single-choice mode unchecks it, leaving
            // nothing checked, so the listener gets an empty list.
            if (layout.checkedStates.get(position)) {
                layout.checkedStates.put(position, false);
                view.setSelected(false);

                if (layout.onTagSelectedListener != null) {
                    layout.onTagSelectedListener.onTagsSelected(layout, new ArrayList<Integer>());
                }
            } else {
                // Clears every position first, treating child index i as the view for adapter
                // position i. For example, with tag 1 checked, clicking tag 3 leaves only 3
                // checked and reports [3].
                for (int i = 0; i < layout.adapter.getCount(); i++) {
                    layout.checkedStates.put(i, false);
                    layout.getChildAt(i).setSelected(false);
                }

                layout.checkedStates.put(position, true);
                view.setSelected(true);

                if (layout.onTagSelectedListener != null) {
                    layout.onTagSelectedListener.onTagsSelected(layout, Arrays.asList(position));
                }
            }
        } else if (layout.mode == 2) {
            if (layout.checkedStates.get(position)) {
                layout.checkedStates.put(position, false);
                view.setSelected(false);
            } else {
                layout.checkedStates.put(position, true);
                view.setSelected(true);
            }

            if (layout.onTagSelectedListener != null) {
                List<Integer> selectedList = new ArrayList<Integer>();
                // Builds the list by scanning every adapter position, so it comes out in ascending
                // order. For example, with 0 and 2 checked, clicking 1 reports [0, 1, 2].
                for (int i = 0; i < layout.adapter.getCount(); i++) {
                    if (layout.checkedStates.get(i)) {
                        selectedList.add(i);
                    }
                }
                layout.onTagSelectedListener.onTagsSelected(layout, selectedList);
            }
        }
    }
}
