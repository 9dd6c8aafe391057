/*
 * Called only when a click selects a different position than before.
 */
package app.custom.widget;

import android.view.View;

public interface OnSingleSelectionListener {
    void onItemSelected(SingleSelectionTagLayout layout, View view, int position);
}
