/*
 * Shows YetObtainFragment's refund reasons as a list with one text row per reason. It reads the
 * fragment's reasons list on every call, so changes appear after notifyDataSetChanged.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.RefundReason;

class RefundReasonAdapter extends BaseAdapter {

	final YetObtainFragment fragment;
	
	RefundReasonAdapter(YetObtainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public int getCount() {
		return fragment.reasons.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.reasons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RefundReason reason = fragment.reasons.get(position);
		// A recycled row is reused as it is and only a new row is inflated; the text is set in
		// both cases.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getContext())
					.inflate(R.layout.simple_list_item, parent, false);
			
		}
		TextView tv = (TextView) convertView.findViewById(R.id.text);
		tv.setText(reason.getValue());
		return convertView;
	}
	
}
