/*
 * Feeds the activity's address list into a list view, reusing each row's views through a holder
 * kept in the row's tag. The adapter reads activity.addressInfos on every call instead of holding
 * its own copy, so the activity must notify the adapter after changing that list. When
 * activity.page is 2 the rows act as a picker: only the row at selectedPosition shows the check
 * mark, and the delete control is hidden. Every bind attaches new edit and delete listeners that
 * carry the row's position.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

class AddressListAdapter extends BaseAdapter {
	//BaseAdapter:作用：将各种类型的数据展示到ListView、GridView中。

	final AddressActivity activity;
	/**
	 * Row index marked as chosen in picker mode; it starts at 0, so the first row is checked until
	 * setSelectedPosition changes it, and setting it does not redraw by itself.
	 */
	private int selectedPosition;

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	AddressListAdapter(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows before the addresses arrive.
		return activity.addressInfos == null ? 0 : activity.addressInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.addressInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ListItemHolder holder;
		if (view == null) {
			holder = new ListItemHolder(this);
			view = activity.getLayoutInflater().inflate(R.layout.item_address_detail_list, parent, false);
			holder.titleView = (TextView) view.findViewById(R.id.name);
			holder.subtitleView = (TextView) view.findViewById(R.id.phone);
			holder.timeView = (TextView) view.findViewById(R.id.address);
			holder.iconView = (ImageView) view.findViewById(R.id.address_checked);
			holder.contentView = view.findViewById(R.id.tv_edit);//点击编辑
			holder.footerView = view.findViewById(R.id.tv_delete);
			view.setTag(holder);
		} else {
			holder = (ListItemHolder) view.getTag();
		}
		holder.titleView.setText(activity.addressInfos.get(position).getConsignee());
		holder.subtitleView.setText(activity.addressInfos.get(position).getPhone_mob());
		// Region name and street address are joined with no separator between them.
		holder.timeView.setText(activity.addressInfos.get(position).getRegion_name()+
				activity.addressInfos.get(position).getAddress());
		if(activity.page == 2) {
			if (selectedPosition == position) {
				holder.iconView.setBackgroundResource(R.mipmap.flight_checkmark);
			} else {
				holder.iconView.setBackgroundColor(Color.TRANSPARENT);
			}
			holder.footerView.setVisibility(View.GONE);
		}else{
			holder.footerView.setVisibility(View.VISIBLE);
		}
		// Listeners are replaced on each bind because a recycled row may last have shown another
		// position.
		holder.contentView.setOnClickListener(new AddressEditClickListener(this,position));
		holder.footerView.setOnClickListener(new AddressDeleteClickListener(this,position));
		return view;
	}
}
