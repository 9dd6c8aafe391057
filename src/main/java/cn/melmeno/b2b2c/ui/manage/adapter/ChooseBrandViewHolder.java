/*
 * Per-row cache for ChooseBrandAdapter, holding a brand row's image and title views.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChooseBrandViewHolder {
    final ChooseBrandAdapter adapter;
    ImageView image;
    TextView title;

    ChooseBrandViewHolder(ChooseBrandAdapter chooseBrandAdapter) {
        adapter = chooseBrandAdapter;
    }
}
