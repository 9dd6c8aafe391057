/*
 * A plain holder of one TextView, nameView, with no behaviour.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.widget.TextView;

class CategoryGridViewHolder {

    TextView nameView;

}
