/*
 * Shows categories, regions with business zones, and subway lines with stations in two levels,
 * using this one adapter class in two roles set by type. In the list role, each row shows a
 * parent's name. When the parent has children, the row also holds a nested four-column grid served
 * by a new grid-role instance of this class; a parent without children gets a click listener on
 * its title instead. In the grid role, each cell shows a child's name, and the whole cell gets a
 * click listener carrying the position, the real item count and the item. Nested grids get
 * listeners built from this adapter and the parent row's position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.widget.FitGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TuanCategoryAdapter extends RecyclerView.Adapter<TuanCategoryViewHolder>{

    public static final int TYPE_LIST = 1;
    public static final int TYPE_GRID = 2;
    /**
     * Fixed at construction: TYPE_LIST unless the two-argument constructor passes another value.
     * Any value other than TYPE_LIST gets the grid layout in onCreateViewHolder.
     */
    private int type = TYPE_LIST;
    /**
     * Holds Category, Region, BusinessZone, SubwayLine or SubwayStation objects; items of any
     * other class get no text set.
     */
    private List<Object> mList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Receives clicks from both roles. In the list role it gets the parent row's position and the
     * child's position in the nested grid.
     */
    SecondItemClickListener mOnSecondItemClickListener;

    public TuanCategoryAdapter(Context context) {
        this.context = context;
        this.mInflater=LayoutInflater.from(context);
        this.mList=new ArrayList<>();
    }

    public TuanCategoryAdapter(Context context, int type) {
        this(context);
        this.type = type;
    }

    /**
     * Replaces rather than appends: the old contents are cleared before the new list is copied in,
     * and the view is notified once.
     */
    public void addData(List<?> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int itemCount =  mList.size();
        // the grid is padded to full rows of four cells
        if (type == TYPE_GRID) {
            // Example: 6 items give diff 2 and a count of 8, so two empty cells fill the last row,
            // while 8 items give diff 0 and stay at 8. The list role returns the plain size.
            int diff = itemCount % 4;
            if (diff == 0) {
                return itemCount;
            } else {
                return itemCount + 4 - diff;
            }
        }
        return itemCount;

    }

    @Override
    public void onBindViewHolder(TuanCategoryViewHolder holder, final int position) {
        // This is the real item count, passed to grid-role click listeners. Positions at or past
        // it are padding cells and bind nothing, not even a listener.
        final int itemCount = mList.size();

        if (position < itemCount) {
            Object o = mList.get(position);
            if (o instanceof Category) {
                final Category mCategory = (Category) o;
                holder.mtv.setText(mCategory.getCate_name());

                if (type == TYPE_LIST) {
                    // A new FitGridLayoutManager and nested adapter are created on every bind of a
                    // row, so the nested grid always matches the row's current item.
                    holder.mRv.setHasFixedSize(true);
                    GridLayoutManager layoutManager;
                    layoutManager = new FitGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                    holder.mRv.setLayoutManager(layoutManager);

                    List<Category> categories = mCategory.getList();
                    if (categories != null) {
                        holder.mRv.setVisibility(View.VISIBLE);
                        // The nested adapter is in the grid role, so its own getItemCount pads the
                        // children to full rows of four.
                        TuanCategoryAdapter adapter = new TuanCategoryAdapter(context, TYPE_GRID);
                        adapter.addData(categories);
                        // Reports the clicked child item with this parent row's position.
                        adapter.setOnCategoryClickListener(new TuanCategoryListListener(this, position));
                        // Cleared because this holder may have been bound earlier to a parent
                        // without children, whose title listener would otherwise remain.
                        holder.mtv.setOnClickListener(null);
                        holder.mRv.setAdapter(adapter);
                    } else {
                        holder.mRv.setVisibility(View.GONE);
                        holder.mtv.setOnClickListener(new TuanCategoryItemClickListener(this, mCategory, position));
                    }
                }
            }else if(o instanceof Region){
                final Region mRegion= (Region) o;
                holder.mtv.setText(mRegion.getRegion_name());

                if (type == TYPE_LIST) {
                    holder.mRv.setHasFixedSize(true);
                    GridLayoutManager layoutManager;
                    layoutManager = new FitGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                    holder.mRv.setLayoutManager(layoutManager);

                    List<BusinessZone> zones = mRegion.getZones();
                    if (zones != null) {
                        holder.mRv.setVisibility(View.VISIBLE);

                        TuanCategoryAdapter adapter = new TuanCategoryAdapter(context, TYPE_GRID);
                        adapter.addData(zones);
                        adapter.setOnCategoryClickListener(new TuanCategoryRowListener(this, position));
                        holder.mtv.setOnClickListener(null);

                        holder.mRv.setAdapter(adapter);

                    } else {
                        holder.mRv.setVisibility(View.GONE);
                        holder.mtv.setOnClickListener(new TuanCategoryRegionClickListener(this, mRegion, position));
                    }
                }

            }else if(o instanceof BusinessZone){
                // Zones and stations have no children of their own, so only their name is set
                // here.
                BusinessZone mBusinessZone= (BusinessZone) o;
                holder.mtv.setText(mBusinessZone.getZone_name());
            }else if(o instanceof  SubwayLine){
                final SubwayLine mSubwayLine= (SubwayLine) o;
                holder.mtv.setText(mSubwayLine.getLine_name());

                if (type == TYPE_LIST) {
                    holder.mRv.setHasFixedSize(true);
                    GridLayoutManager layoutManager;
                    layoutManager = new FitGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                    holder.mRv.setLayoutManager(layoutManager);

                    List<SubwayStation> metros = mSubwayLine.getMetros();
                    if (metros != null) {
                        holder.mRv.setVisibility(View.VISIBLE);
                        TuanCategoryAdapter adapter = new TuanCategoryAdapter(context, TYPE_GRID);
                        adapter.addData(metros);
                        adapter.setOnCategoryClickListener(new TuanCategoryGridListener(this, position));
                        holder.mtv.setOnClickListener(null);

                        holder.mRv.setAdapter(adapter);
                    } else {
                        holder.mRv.setVisibility(View.GONE);
                        holder.mtv.setOnClickListener(new TuanCategorySubwayClickListener(this, mSubwayLine, position));
                    }
                }
            }else if(o instanceof  SubwayStation){
                SubwayStation mSubwayStation= (SubwayStation) o;
                holder.mtv.setText(mSubwayStation.getStation_name());
            }

            if (type == TYPE_GRID) {
                // The listener goes on the whole cell and is built with this adapter, the
                // position, the real item count and the item. For nested grids, the list role has
                // already set this adapter's mOnSecondItemClickListener.
                holder.itemView.setOnClickListener(new TuanCategoryIndexListener(this, position, itemCount, o));
            }
        }

    }

    @Override
    public TuanCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           View itemView;
           TuanCategoryViewHolder holder;

        // The layout is chosen by the adapter's type, not by viewType. Only the list layout has
        // the nested RecyclerView, so mRv stays null in the grid role.
        if (type == TYPE_LIST) {
            itemView=mInflater.inflate(R.layout.tuan_buy_category, parent, false);
            holder=new TuanCategoryViewHolder(this,itemView);
            holder.mRv= (RecyclerView) itemView.findViewById(R.id.rv);
        }else {
            itemView=mInflater.inflate(R.layout.tuan_buy_category_item, parent, false);
            holder=new TuanCategoryViewHolder(this,itemView);
        }

        // Both layouts provide the title view under the same id.
        holder.mtv= (TextView) itemView.findViewById(R.id.tv);
        return holder;
    }

    /**
     * The list role calls this on each nested grid adapter during onBindViewHolder, replacing any
     * earlier listener.
     */
    public void setOnCategoryClickListener(SecondItemClickListener listener){
        this.mOnSecondItemClickListener=listener;
    }
}
