/*
 * Receives checked positions: at most one in mode 1, ascending in mode 2.
 */
package app.custom.widget;

import java.util.List;

public interface OnTagSelectedListener {
    void onTagsSelected(FlowTagLayout layout, List<Integer> selectedList);
}
