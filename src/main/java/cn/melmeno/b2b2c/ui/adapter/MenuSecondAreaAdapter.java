/*
 * Feeds the second level of the area menu from a mixed list that can hold business zones or subway
 * stations. Binding picks the title by the object's runtime type, and clicks pass the raw object
 * and its position to the listener. Unlike the first level there is no "all" row, so positions map
 * directly to list indexes.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;

import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.menu.AreaMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * menu的二级
 */
public class MenuSecondAreaAdapter extends AreaMenu.MenuSecondAdapter {
    private List<Object> mList = new ArrayList<>();
    private ObjectItemClickListener mOnAreaItemClickListener;

    public MenuSecondAreaAdapter(Context context) {
        super(context);
    }

    public void addData(List<?> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the level and refreshes, so the menu shows no rows until addData is called again.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void onBindData(ViewHolder holder, int position) {
        Object obj = mList.get(position);
        // The title comes from the zone name or the station name, depending on the object's class.
        if (obj instanceof BusinessZone) {
            BusinessZone businessZone = (BusinessZone) obj;
            holder.mTvTitle.setText(businessZone.getZone_name());
        } else if (obj instanceof SubwayStation) {
            SubwayStation subwayStation = (SubwayStation) obj;
            holder.mTvTitle.setText(subwayStation.getStation_name());
        }
    }

    @Override
    public void onItemViewClick(int position) {
        // With no listener set, the click is dropped.
        if (mOnAreaItemClickListener == null) return;
        mOnAreaItemClickListener.onItemClick(mList.get(position), position);

    }


    public void setOnCategoryItemClickListener(ObjectItemClickListener listener) {
        mOnAreaItemClickListener = listener;
    }
}
