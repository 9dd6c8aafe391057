/*
 * Forwards a click to the adapter's text item listener, passing the text and position captured at
 * construction. The listener field is read at click time, and when it is null the click does
 * nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class GoodsSecondItemClickListener implements View.OnClickListener {

    final GoodsListSecondAdapter adapter;
    final int position;
    final String text;

    GoodsSecondItemClickListener(GoodsListSecondAdapter adapter, String text, int position) {
        this.adapter = adapter;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(text, position);
        }
    }
}
