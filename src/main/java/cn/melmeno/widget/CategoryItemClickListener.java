/*
 * On a row click, reads the position from the view tag, selects it on the adapter, which redraws,
 * and then notifies the item listener, if any.
 */
package cn.melmeno.widget;

import android.view.View;

class CategoryItemClickListener implements View.OnClickListener {
    final CategoryAdapter owner;

    CategoryItemClickListener(final CategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectedPosition = (Integer) v.getTag();
        owner.setSelectedPosition(owner.selectedPosition);
        if (owner.itemListener != null)
            owner.itemListener.onItemSelected(v, owner.selectedPosition);
    }
}
