/*
 * Caches the logo and name views of one category grid cell so getView can rebind a recycled cell
 * without looking them up again.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryGridHolder
{
    ImageView logoView;
    TextView nameView;
    final CategoryGridAdapter adapter;

    CategoryGridHolder(CategoryGridAdapter categorygridadapter)
    {
        super();
        adapter = categorygridadapter;
    }
}
