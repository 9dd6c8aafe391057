/*
 * Callback that CategoryAdapter fires with a clicked row's view and position.
 */
package cn.melmeno.widget;

import android.view.View;

public interface OnItemSelectListener {
    void onItemSelected(View v, int position);
}
