/*
 * Callers subclass the two abstract adapters for their rows and pass them to setAdapters. Each
 * adapter keeps one selected position, starting at -1 for none. A row click goes through a
 * listener that calls setSelectedPosition and then the subclass's onItemViewClick.
 * setSelectedPosition passes the static halfHeight to scrollToSelected and then refreshes the
 * whole list, so the highlight and each row's captured position stay current.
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

/**
 * Popup with two vertical lists whose selected row scrolls to about mid-height. Each adapter
 * scrolls the list it is attached to.
 */
public class SecondMenuPopupView extends PopupWindow {

    /**
     * Half the popup height in pixels, shared by all instances. The most recently built popup sets
     * it, and both adapters read it on every selection; it is 0 until a popup is built.
     */
    static int halfHeight;
    private final RecyclerView rvFirst;
    private final RecyclerView rvSecond;

    public SecondMenuPopupView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.menu_second, null);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dpToPx(context, 340.0F));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A transparent background, so touches outside can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));

        // This must come after setHeight so it uses the 340 dp height in pixels; for example, a
        // height of 1020 px gives 510.
        halfHeight = getHeight() / 2;

        rvFirst = (RecyclerView) inflate.findViewById(R.id.rv_first);
        rvSecond = (RecyclerView) inflate.findViewById(R.id.rv_second);

        rvFirst.setHasFixedSize(true);
        rvSecond.setHasFixedSize(true);

        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(context);
        firstLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFirst.setLayoutManager(firstLayoutManager);

        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(context);
        secondLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSecond.setLayoutManager(secondLayoutManager);
    }

    /**
     * Both lists stay empty until this runs; the second adapter goes to rv_second, the list that
     * first-row clicks scroll back to the top.
     */
    public void setAdapters(MenuFirstAdapter firstAdapter, MenuSecondAdapter secondAdapter) {
        rvFirst.setAdapter(firstAdapter);
        rvSecond.setAdapter(secondAdapter);
    }

    /**
     * Base adapter for the first list. Subclasses supply the row count, the row content and the
     * click reaction; this class tracks the selection, painting the selected row white and the
     * others in the primary color.
     */
    public static abstract class MenuFirstAdapter extends MenuListAdapter<MenuFirstAdapter.ViewHolder> {

        private Context mContext;
        private final LayoutInflater mInflater;
        int mSelectedPosition;

        public MenuFirstAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mSelectedPosition = -1;
        }

        public abstract int getCount();

        public abstract void onItemViewClick(int position);

        public abstract void onBindData(ViewHolder holder, int position);

        /**
         * Stores the position, scrolls using halfHeight, then refreshes every row so the old
         * highlight clears; the click listener calls this only when the row changes.
         */
        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            scrollToSelected(position, SecondMenuPopupView.halfHeight);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Subclass content is bound first; the background set next then replaces any
            // background it set.
            onBindData(holder, position);
            if (mSelectedPosition == position) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
            // A new listener on each bind captures this position, and the refresh after every
            // selection keeps it current.
            holder.itemView.setOnClickListener(new FirstMenuItemClickListener(this, position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.item_text_view_first, parent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvTitle;

            public ViewHolder(View view) {
                super(view);
                mTvTitle = (TextView) view.findViewById(R.id.text);
            }
        }
    }

    /**
     * Base adapter for the second list, with the same contract as the first. The selected row gets
     * a dark-primary line and title; other rows get the divider color and black text.
     */
    public static abstract class MenuSecondAdapter extends MenuListAdapter<MenuSecondAdapter.ViewHolder> {

        private Context mContext;
        private final LayoutInflater mInflater;
        int mSelectedPosition;

        public MenuSecondAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mSelectedPosition = -1;
        }

        public abstract int getCount();

        public abstract void onItemViewClick(int position);

        public abstract void onBindData(ViewHolder holder, int position);

        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            scrollToSelected(position, SecondMenuPopupView.halfHeight);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindData(holder, position);
            // Both the line color and the title color are set on every bind, because recycled
            // holders keep the previous row's colors.
            if (mSelectedPosition == position) {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            } else {
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.divided_color));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            holder.itemView.setOnClickListener(new SecondMenuItemClickListener(this, position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.item_text_view_second, parent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvTitle;
            View mVLine;

            public ViewHolder(View view) {
                super(view);
                mTvTitle = (TextView) view.findViewById(R.id.text);
                mVLine = view.findViewById(R.id.v_line);
            }
        }
    }
}
