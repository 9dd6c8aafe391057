/*
 * Click handler for a region row. It reports the Region with its position as the first index and
 * -1 as the second, and nothing happens while the adapter has no listener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Region;

class TuanCategoryRegionClickListener implements View.OnClickListener {
    final TuanCategoryAdapter adapter;
    final Region region;
    final int position;

    TuanCategoryRegionClickListener(TuanCategoryAdapter adapter, Region region, int position) {
        this.adapter = adapter;
        this.region = region;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSecondItemClickListener != null) {
            adapter.mOnSecondItemClickListener.onSecondItemClick(region, position, -1);
        }
    }
}
