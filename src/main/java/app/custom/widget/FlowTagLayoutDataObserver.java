/*
 * Rebuilds the flow tag layout's tags whenever the adapter reports changed data; invalidation
 * triggers no rebuild.
 */
package app.custom.widget;

import android.database.DataSetObserver;

class FlowTagLayoutDataObserver extends DataSetObserver {
    final FlowTagLayout layout;

    FlowTagLayoutDataObserver(FlowTagLayout layout) {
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
