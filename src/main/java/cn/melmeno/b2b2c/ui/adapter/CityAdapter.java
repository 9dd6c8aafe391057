/*
 * Shows a list of city-level regions by name. addNewData replaces the regions and refreshes. Each
 * bind sets the name text and attaches a click listener carrying the region and its position. The
 * callback set through setOnClickCityItemListener is kept in mOnClickCityItemListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * 市级列表适配器
 */

public class CityAdapter extends RecyclerView.Adapter<CityAdapter$ViewHolder> {
    private LayoutInflater mInflater;
    private List<Region> regions;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        regions = new ArrayList<>();
    }

    /**
     * 刷新数据
     *
     * @param list 市级请求数据
     */
    public void addNewData(List<Region> list) {
        // Clearing first makes each call a full replacement. The list must not be null because
        // addAll throws on null.
        regions.clear();
        regions.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public void onBindViewHolder(CityAdapter$ViewHolder holder, int position) {
        Region region = regions.get(position);
        final String region_name = region.getRegion_name();
        holder.tvCityName.setText(region_name);
        // The listener goes on the name TextView rather than on itemView. It is recreated on each
        // bind so that it holds the current region and position.
        holder.tvCityName.setOnClickListener(new CityClickListener(this, region, position));
    }

    @Override
    public CityAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_city_name, parent, false);
        return new CityAdapter$ViewHolder(this, itemView);
    }

    OnCityItemClickListener mOnClickCityItemListener;

    public void setOnClickCityItemListener(OnCityItemClickListener mOnClickCityItemListener) {
        this.mOnClickCityItemListener = mOnClickCityItemListener;
    }
}
