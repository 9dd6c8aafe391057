/*
 * Click handler tied to one list position. It passes that position to the adapter's item listener
 * and does nothing while no listener is set.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class BrandClickListener implements View.OnClickListener {
    final BrandAdapter adapter;
    final int position;

    BrandClickListener(BrandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
