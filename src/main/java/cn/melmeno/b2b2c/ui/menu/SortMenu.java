/*
 * Popup that lists sort options in one vertical list, with one option highlighted. A click goes
 * from the row's SortItemClickListener to the adapter. The adapter's listener is a forwarder that
 * hands the option text to whatever listener the menu holds at that moment. setItems replaces the
 * options but keeps the selection index, which starts at 0.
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
import cn.melmeno.b2b2c.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortMenu extends PopupWindow {

    /**
     * Package-private so SortMenuClickForwarder can read it on each click; while it is null, a
     * click only moves the highlight.
     */
    OnSortClickListener listener;
    private final SortAdapter sortAdapter;

    public SortMenu(Context context) {
        super(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.menu_sort, null);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dpToPx(context, 340.0F));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        sortAdapter = new SortAdapter(context);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(sortAdapter);

        // Selected before any items exist, so index 0 stays selected and the first option added
        // later is highlighted.
        sortAdapter.setSelectedPosition(0);//设置默认选中
        sortAdapter.setOnSortClickListener(new SortMenuClickForwarder(this));
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        this.listener = listener;
    }


    /**
     * This replaces the options rather than appending them. The selection index is kept, so if it
     * lies past the end of the new list, no row is highlighted.
     */
    public void setItems(List<String> list) {
        sortAdapter.addData(list);
    }

    public void setItems(String[] array) {
        List<String> list = Arrays.asList(array);
        sortAdapter.addData(list);
    }

    /**
     * An inner class, so each adapter is tied to one SortMenu; it owns the option list and the
     * selected index.
     */
    public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

        private final Context mContext;
        private final LayoutInflater mInflater;
        private List<String> mList;
        private int mSelectedPosition;//选中的位置
        OnSortClickListener mOnSortClickListener;

        public SortAdapter(Context context) {
            super();
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mList = new ArrayList<>();
            mSelectedPosition = -1;
        }

        public void addData(List<String> data) {
            // Clearing first makes this a full replacement; addAll copies the elements into the
            // adapter's own list, so the caller's list is not kept.
            mList.clear();
            mList.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String text = mList.get(position);
            holder.mTvTitle.setText(text);

            // Both colors are set on every bind, because recycled holders keep the previous row's
            // colors.
            if (mSelectedPosition == position) {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            } else {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.divided_color));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // Each bind makes a new listener holding this row's position and text; the full
            // refresh in setSelectedPosition keeps them current.
            holder.itemView.setOnClickListener(new SortItemClickListener(this, position, text));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.item_text_view_second, parent, false);
            return new ViewHolder(v);
        }

        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }

        public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
            this.mOnSortClickListener = onSortClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvTitle;
            View mVLine;

            public ViewHolder(View view) {
                super(view);
                mTvTitle = (TextView) view.findViewById(R.id.text);
                mVLine = view.findViewById(R.id.v_line);
            }
        }
    }
}
