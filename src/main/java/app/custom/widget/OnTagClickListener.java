/*
 * Callback for tag clicks while the flow tag layout is in mode 0.
 */
package app.custom.widget;

import android.view.View;

public interface OnTagClickListener {
    void onTagClick(FlowTagLayout layout, View view, int position);
}
