/*
 * Shows a full-width popup with one vertical list of regions, headed by a fixed all-areas row at
 * position 0. Regions passed to setRegions replace the list contents, and list position p shows
 * region p-1. The adapter starts with row 0 highlighted. Each row's clicks go to an
 * AreaItemClickListener given the adapter, the position and the Region, which is null for the
 * all-areas row. The adapter's own listener is an AreaClickForwarder built on this menu, and
 * areaListener holds whatever setAreaListener supplies.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class EventAreaMenu extends PopupWindow {
    private final AreaAdapter adapter;
    OnAreaClickListener areaListener;

    public EventAreaMenu(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.menu_sort, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(DensityUtils.dpToPx(context, 340.0F));

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // 设置弹出窗体外部可触摸
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        adapter = new AreaAdapter(context);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Preselects row 0, the all-areas row. That row exists even before any regions are loaded,
        // because getItemCount always adds one.
        adapter.setSelectedPosition(0);
        adapter.setOnAreaClickListener(new AreaClickForwarder(this));
    }

    public void setAreaListener(OnAreaClickListener listener){
        this.areaListener=listener;
    }


    /**
     * Replaces the shown regions instead of appending to them; null clears them and leaves only
     * the all-areas row.
     */
    public void setRegions(List<Region> list) {
        adapter.addData(list);
    }

    /**
     * mSelectedPosition is not reset when the data changes. After a shorter list is loaded it can
     * point past the last row, and then no row is highlighted.
     */
    public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {
        OnAreaClickListener onAreaClickListener;
        private final Context mContext;
        private final LayoutInflater mInflater;
        private List<Region> mList;
        private int mSelectedPosition;
        public AreaAdapter(Context context) {
            super();
            this.mContext = context;
            this.mInflater = LayoutInflater.from(mContext);
            mList = new ArrayList<>();
            mSelectedPosition = -1;
        }

        public void addData(List<Region> list) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list don't show until addData runs again.
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View parentView = mInflater.inflate(R.layout.item_text_view_second, parent, false);
            return new ViewHolder(parentView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // region stays null for row 0, so the click listener receives null for the all-areas
            // row.
            Region region=null;
            if (position == 0) {
                holder.mTvTitle.setText(R.string.all_area);
            }else{
                // Shift by one for the header row: with regions [A, B] there are three rows, and
                // positions 1 and 2 show A and B.
                region = mList.get(position-1);
                holder.mTvTitle.setText(region.getRegion_name());
            }

            if (mSelectedPosition == position) {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            } else {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.divided_color));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

            // A new listener per bind keeps the position and the region in step with the item this
            // recycled row now shows.
            holder.itemView.setOnClickListener(new AreaItemClickListener(this,position,region));
        }

        /**
         * Indexes count the all-areas row as 0. The full rebind repaints both the old and the new
         * selection.
         */
        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The extra row is the all-areas entry, so an empty region list still yields one row.
            return mList.size() +1;
        }

        public void setOnAreaClickListener(OnAreaClickListener listener) {
            this.onAreaClickListener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvTitle;
            View mVLine;
            public ViewHolder(View itemView) {
                super(itemView);
                mTvTitle= (TextView) itemView.findViewById(R.id.text);
                mVLine=itemView.findViewById(R.id.v_line);
            }
        }
    }
}
