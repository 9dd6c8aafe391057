/*
 * On click, opens or closes a child row's nested third-level list and swaps the arrow icon to
 * match.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.view.View;

import cn.melmeno.b2b2c.R;

class ChildExpandListener implements View.OnClickListener {

    final ThreeMultiAdapter adapter;
    final ItemHolder holder;

    ChildExpandListener(ThreeMultiAdapter adapter, ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The nested RecyclerView's visibility is the only expand state kept. Any state other than
        // GONE, including INVISIBLE, collapses to GONE.
        if (holder.recyclerView.getVisibility() == View.GONE) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.mipmap.pd_arrow_up);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.pd_arrow_down);
        }
    }
}
