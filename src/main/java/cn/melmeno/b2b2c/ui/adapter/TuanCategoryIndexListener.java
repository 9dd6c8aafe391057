/*
 * Click handler for an entry at a second-level index. It fires only when a listener is set and
 * position is below limit, passing -1 as the first index; for example, position 3 with limit 3
 * does nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class TuanCategoryIndexListener implements View.OnClickListener {
    final TuanCategoryAdapter adapter;
    final int position;
    final int limit;
    final Object cateOrSut;

    TuanCategoryIndexListener(TuanCategoryAdapter adapter, int position, int limit, Object cateOrSut) {
        this.adapter = adapter;
        this.position = position;
        this.limit = limit;
        this.cateOrSut = cateOrSut;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSecondItemClickListener != null && position < limit) {
            adapter.mOnSecondItemClickListener.onSecondItemClick(cateOrSut, -1, position);
        }
    }
}
