/*
 * Click handler for a subway line row. It reports the SubwayLine with its position as the first
 * index and -1 as the second, and it is skipped while the adapter has no listener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.SubwayLine;

class TuanCategorySubwayClickListener implements View.OnClickListener {
    final TuanCategoryAdapter adapter;
    final SubwayLine line;
    final int position;

    TuanCategorySubwayClickListener(TuanCategoryAdapter adapter, SubwayLine line, int position) {
        this.adapter = adapter;
        this.line = line;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSecondItemClickListener != null) {
            adapter.mOnSecondItemClickListener.onSecondItemClick(line, position, -1);
        }
    }
}
