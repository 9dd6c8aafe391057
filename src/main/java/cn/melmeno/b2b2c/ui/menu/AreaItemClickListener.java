/*
 * Handles a click on one area row. It marks that row selected even if it already was, then passes
 * the Region captured at bind time to the adapter's listener, if one is set.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Region;

class AreaItemClickListener implements View.OnClickListener {

    final EventAreaMenu.AreaAdapter adapter;
    final int position;
    final Region region;

    AreaItemClickListener(EventAreaMenu.AreaAdapter adapter1, int position1, Region region) {
        adapter = adapter1;
        position = position1;
        this.region = region;
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPosition(position);
        if (adapter.onAreaClickListener != null) {
            adapter.onAreaClickListener.onAreaClick(region);
        }
    }
}
