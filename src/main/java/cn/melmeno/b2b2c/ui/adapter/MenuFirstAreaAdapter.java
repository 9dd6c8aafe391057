/*
 * Feeds the first level of the area menu, listing either subway lines or regions depending on
 * isSubway. In region mode an extra "all" row sits at position 0 and every region moves down one
 * row. Binding and clicks therefore subtract one before reading the list in that mode. Clicks are
 * forwarded to the listener with the item and the row position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.ui.menu.AreaMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu的一级
 */
public class MenuFirstAreaAdapter extends AreaMenu.MenuFirstAdapter {
    private List<Object> mList = new ArrayList<>();
    private ObjectItemClickListener mOnAreaItemClickListener;
    private boolean isSubway;

    public MenuFirstAreaAdapter(Context context) {
        super(context);
    }

    public void addData(List<?> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 5 regions give 6 rows, while 5 subway lines give 5 rows.
        return isSubway ? mList.size() : mList.size() + 1;
    }

    @Override
    public void onBindData(ViewHolder holder, int position) {
        if (isSubway) {
            Object obj = mList.get(position);
            // In subway mode only SubwayLine items set the title; in region mode only Region items
            // do.
            if (obj instanceof SubwayLine) {
                SubwayLine subwayLine = (SubwayLine) obj;
                holder.mTvTitle.setText(subwayLine.getLine_name());
            }
        } else {
            if (position == 0) {
                holder.mTvTitle.setText(R.string.business_zone_all);
            } else {
                Object obj = mList.get(position - 1);
                if (obj instanceof Region) {
                    Region region = (Region) obj;
                    holder.mTvTitle.setText(region.getRegion_name());
                }
            }
        }
    }

    @Override
    public void onItemViewClick(int postion) {
        if (mOnAreaItemClickListener == null) return;
        if (isSubway) {
            mOnAreaItemClickListener.onItemClick(mList.get(postion), postion);
        } else {
            if (postion == 0) {
                // The "all" row is reported with a null item and position 0.
                mOnAreaItemClickListener.onItemClick(null, postion);
            } else {
                // The position passed on is the row, not the list index; for example, row 3
                // carries the element at index 2.
                mOnAreaItemClickListener.onItemClick(mList.get(postion - 1), postion);
            }
        }
    }

    public boolean isSubway() {
        return isSubway;
    }

    /**
     * This does not refresh the list, yet getCount changes as soon as the flag is set. It should
     * be followed by addData or another notifyDataSetChanged.
     */
    public void setIsSubway(boolean isSubway) {
        this.isSubway = isSubway;
    }

    public void setOnCategoryItemClickListener(ObjectItemClickListener listener) {
        mOnAreaItemClickListener = listener;
    }
}
