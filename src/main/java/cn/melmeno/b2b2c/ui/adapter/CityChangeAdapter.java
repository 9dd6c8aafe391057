/*
 * Lays out a city picker in one RecyclerView: row 0 shows the located city, row 1 holds a nested
 * three-column grid of hot cities, and rows from 2 on list the regions under letter headers. The
 * same class also runs as the adapter inside that grid when its mode is GRID, where it skips both
 * fixed rows and the letter index. addNewData fills the regions and builds alphaPosition, a
 * letter-to-row map whose values already count the two fixed rows. The header check in binding
 * uses the same previous-tag comparison, so each index entry points at the row that shows its
 * letter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.widget.FitGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the outer list: rows 0 and 1 are fixed, and every later row is CITY.
     */
    private static final int LOCAL_CITY = 1;
    private static final int HOT_CITY = 2;
    private static final int CITY = 3;
    /**
     * A mode value stored in mType, not a view type; only the private setType can store it, so
     * only the nested adapter built in onBindViewHolder runs in grid mode.
     */
    private static final int GRID = 33;

    private final Context mContext;
    private LayoutInflater mInflater;

    /**
     * 类型
     */
    private int mType;

    /**
     * 保存数据
     */
    private List<Region> regions;
    private List<Region> hotRegions;
    Region localRegion;

    /**
     * 保存字母列表
     */
    private HashMap<String, Integer> alphaPosition;

    /**
     * 设置监听
     */
    OnCityItemClickListener mOnClickCityItemListener;

    public CityChangeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        regions = new ArrayList<>();
        hotRegions = new ArrayList<>();
        // Starts as an empty Region, so row 0 binds whatever name a fresh Region holds until
        // setLocationCityData runs.
        localRegion = new Region();
        alphaPosition = new HashMap<>();
    }

    /**
     * 类型
     *
     * @param type GRID 表示作为热门城市的内部网格使用
     */
    private void setType(int type) {
        mType = type;
    }

    /**
     * 添加数据
     */
    public void addNewData(List<Region> regions) {
        this.regions.clear();
        this.regions.addAll(regions);

        notifyDataSetChanged();

        alphaPosition.clear();
        // '#' always maps to row 0, the located-city row.
        alphaPosition.put("#", 0);

        /**
         * 若是GRID，内部类 不需要进行索引
         */
        if (mType != GRID) {
            for (int i = 0, size = regions.size(); i < size; i++) {
                String letterTag = regions.get(i).getLetter_tag();
                String alpha = " ";
                int preIndex = i - 1;
                if (preIndex >= 0) {
                    alpha = regions.get(preIndex).getLetter_tag();
                }

                // A tag is indexed only where it differs from the one before, so each run keeps
                // its first row: tags A, A, B give A→2 and B→4 after the +2 for the two fixed
                // rows.
                if (!alpha.equals(letterTag)) {
                    /**
                     * 前两项为定位城市和热门城市
                     */
                    alphaPosition.put(letterTag, i + 2);
                }
            }
        }
    }

    public HashMap<String, Integer> getAlphaPosition() {
        return alphaPosition;
    }

    @Override
    public int getItemViewType(int position) {
        if (mType == GRID) {// 若是GRID，Adapter以类型作为内部类使用，不需要进行定位和热门城市的显示设置
            // Grid mode has a single view type, the default 0 from the superclass.
            return super.getItemViewType(position);
        } else if (position == 0) {// 定位城市
            return LOCAL_CITY;
        } else if (position == 1) {// 热门城市
            return HOT_CITY;
        } else {// 城市
            return CITY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mType == GRID) {
            // Grid cells use the plain holder, which only looks up tv_city_name.
            view = mInflater.inflate(R.layout.item_city_hot_rv, parent, false);
            return new CityChangeLocalViewHolder(this, view);
        }

        if (viewType == LOCAL_CITY) {
            view = mInflater.inflate(R.layout.item_city_location, parent, false);
            return new CityChangeLocalViewHolder(this, view);
        } else if (viewType == HOT_CITY) {
            view = mInflater.inflate(R.layout.item_city_hot, parent, false);
            return new CityChangeHotViewHolder(this, view);
        } else {
            view = mInflater.inflate(R.layout.item_city_name, parent, false);
            return new CityChangeAlphaViewHolder(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mType == GRID) {
            CityChangeLocalViewHolder viewHolder = (CityChangeLocalViewHolder) holder;
            Region region = regions.get(position);
            String name = region.getRegion_name();
            viewHolder.tvCityName.setText(name);

            viewHolder.tvCityName.setOnClickListener(new CityChangeClickListener(this, region, position));
            return;
        }

        switch (getItemViewType(position)) {
            case LOCAL_CITY://定位城市
                CityChangeLocalViewHolder viewHolder = (CityChangeLocalViewHolder) holder;
                String name = localRegion.getRegion_name();
                viewHolder.tvCityName.setText(name);

                viewHolder.itemView.setOnClickListener(new CityChangeLocalClickListener(this, name));
                break;
            case HOT_CITY://热门城市
                CityChangeHotViewHolder hotViewHolder = (CityChangeHotViewHolder) holder;
                hotViewHolder.rv.setHasFixedSize(true);
                hotViewHolder.rv.setLayoutManager(new FitGridLayoutManager(mContext, 3));

                // A new GRID adapter is built on every bind of this row, so the
                // notifyItemChanged(1) in setHotCityData is what brings fresh hot cities into the
                // grid. setType comes first so that getItemCount and addNewData take the grid
                // path.
                CityChangeAdapter hotAdapter = new CityChangeAdapter(mContext);
                hotAdapter.setType(GRID);//设置GRID的类型
                hotViewHolder.rv.setAdapter(hotAdapter);
                hotAdapter.addNewData(hotRegions);

                hotAdapter.setOnClickCityItemListener(new CityChangeListenerBridge(this));
                break;
            case CITY://字母城市列表
                // Skips the two fixed rows: adapter position 5 reads regions[3].
                int realPosition = position - 2;
                CityChangeAlphaViewHolder alphaViewHolder = (CityChangeAlphaViewHolder) holder;

                Region region = regions.get(realPosition);
                String name1 = region.getRegion_name();
                alphaViewHolder.tvCityName.setText(region.getRegion_name());

                String alpha = region.getLetter_tag();
                String alpha1 = " ";
                int preIndex = realPosition - 1;
                if (preIndex >= 0) {
                    alpha1 = regions.get(preIndex).getLetter_tag();
                }

                // Shows the letter header only on the first region of each tag run, the same check
                // as in addNewData. Setting GONE resets rows that were recycled with a header.
                if (!alpha1.equals(alpha)) {
                    alphaViewHolder.llAlpha.setVisibility(View.VISIBLE);
                    alphaViewHolder.tvAlpha.setText(alpha);
                } else {
                    alphaViewHolder.llAlpha.setVisibility(View.GONE);
                }

                // The listener gets the adapter position, not realPosition.
                alphaViewHolder.tvCityName.setOnClickListener(new CityChangeOffsetClickListener(this, region, position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // List mode adds two rows, for the located city and the hot cities.
        return mType == GRID ? regions.size() : regions.size() + 2;
    }

    /**
     * 设置热门城市
     */
    public void setHotCityData(List<Region> regions) {
        hotRegions.clear();
        hotRegions.addAll(regions);

        // Rebinding row 1 rebuilds the nested grid from hotRegions.
        notifyItemChanged(1);
    }

    public void setLocationCityData(String name, int regionId) {
        localRegion.setRegion_name(name);
        localRegion.setRegion_id(regionId);

        // Updates the shared localRegion in place and rebinds only row 0.
        notifyItemChanged(0);
    }

    public void setOnClickCityItemListener(OnCityItemClickListener l) {
        mOnClickCityItemListener = l;
    }

}
