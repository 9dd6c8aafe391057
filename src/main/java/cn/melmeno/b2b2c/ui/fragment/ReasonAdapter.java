/*
 * List adapter that shows NotObtainFragment's refund reasons, one text row per RefundReason value.
 * It reads fragment.reasons on each call, so changes to that list appear after
 * notifyDataSetChanged.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.RefundReason;

class ReasonAdapter extends BaseAdapter {
    final NotObtainFragment fragment;

    ReasonAdapter(NotObtainFragment notObtainFragment) {
        this.fragment = notObtainFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.reasons.size();
    }

    @Override
    public Object getItem(int i) {
        return this.fragment.reasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RefundReason refundReason = this.fragment.reasons.get(i);
        if (view == null) {
            // Rows are inflated only when no recycled view is passed in; a reused view just gets
            // the new text.
            view = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.simple_list_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.text)).setText(refundReason.getValue());
        return view;
    }
}
