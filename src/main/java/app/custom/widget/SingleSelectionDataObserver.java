/*
 * Rebuilds the single-selection tag layout's tags whenever the adapter reports changed data;
 * invalidation only runs the base method.
 */
package app.custom.widget;

import android.database.DataSetObserver;

class SingleSelectionDataObserver extends DataSetObserver {
    final SingleSelectionTagLayout layout;

    SingleSelectionDataObserver(SingleSelectionTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        layout.populateTags();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
    }
}
