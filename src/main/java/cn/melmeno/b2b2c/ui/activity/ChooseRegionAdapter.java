/*
 * Backs the region ListView with the list held in ChooseRegionActivity.regions. Each row shows the
 * region name and a checkmark when its position matches selectedPosition.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Region;

/**
 * 地区列表适配器
 */
class ChooseRegionAdapter extends BaseAdapter {

    /**
     * -1 matches no row, because positions start at 0, so no checkmark is shown at first.
     */
    private int selectedPosition = -1;

    final ChooseRegionActivity activity;

    ChooseRegionAdapter(ChooseRegionActivity activity) {
        this.activity = activity;
    }

    /**
     * Only stores the index. The rows change only after notifyDataSetChanged or when rows are
     * rebuilt.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // The count is read from the activity on every call, so replacing activity.regions changes
        // what the adapter shows.
        return activity.regions.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder viewHolder;
        // A row view is inflated only when there is none to recycle. The holder is kept in the
        // view's tag so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new RegionViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_region_list, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_region_name);
            viewHolder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RegionViewHolder) convertView.getTag();
        }
        Region region = activity.regions.get(position);
        viewHolder.nameView.setText(region.getRegion_name());

        // Both branches set the background, so a recycled row never keeps a checkmark from its
        // previous position.
        if (selectedPosition == position) {
            viewHolder.checkedView.setBackgroundResource(R.mipmap.flight_checkmark);
        } else {
            viewHolder.checkedView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }
}
