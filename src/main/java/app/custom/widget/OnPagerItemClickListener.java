/*
 * Callback receiving the clicked banner page view and its position.
 */
package app.custom.widget;

import android.view.View;

public interface OnPagerItemClickListener {
    void onItemClick(View view, int position);
}
