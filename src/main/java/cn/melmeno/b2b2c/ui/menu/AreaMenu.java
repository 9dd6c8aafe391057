/*
 * Builds a full-width popup, with its height converted from 340 dp, that holds a tab strip and two
 * vertical lists whose rows come from caller-supplied adapters. Callers attach the adapters with
 * setAdapters, register a listener with setTabListener, then add tabs. Tab selections pass through
 * this popup to that listener, while unselect and reselect events are dropped. Both adapter types
 * read the static centerOffset, half the popup height, when a selection changes. Each adapter
 * highlights only the row whose index equals its mSelectedPosition.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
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

public class AreaMenu extends PopupWindow implements TabLayout.OnTabSelectedListener {
    // 供适配器滚动选中项时使用
    static int centerOffset;
    private final TabLayout tabLayout;
    private final RecyclerView firstList;
    private final RecyclerView secondList;

    private OnTabSelectedListener selectionListener;

    public AreaMenu(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.menu_area, null);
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

        // centerOffset is static, so all AreaMenu instances share one value and the most recently
        // constructed menu sets it. getHeight returns the pixel height set above, so a popup of
        // 680 px gives 340. This line must come after setHeight to reflect that height.
        centerOffset = getHeight() / 2;

        tabLayout = (TabLayout) contentView.findViewById(R.id.tab_layout);

        firstList = (RecyclerView) contentView.findViewById(R.id.rv_first);
        secondList = (RecyclerView) contentView.findViewById(R.id.rv_second);

        // Fixed size tells RecyclerView that adapter changes never change the list's own
        // dimensions, so it can skip re-measuring itself.
        firstList.setHasFixedSize(true);
        secondList.setHasFixedSize(true);

        // Each list gets its own LayoutManager because one instance cannot be attached to two
        // RecyclerViews.
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(context);
        firstLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstList.setLayoutManager(firstLayoutManager);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(context);
        secondLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        secondList.setLayoutManager(secondLayoutManager);

        // TabLayout events reach this popup first and are forwarded from onTabSelected. The
        // outside listener can therefore be replaced through setTabListener at any time without
        // touching the tab layout.
        tabLayout.setOnTabSelectedListener(this);
    }

    /**
     * Does nothing while the strip is not VISIBLE or when getTabAt returns null for an
     * out-of-range index. Selecting a different tab reaches the listener through onTabSelected.
     * Selecting the tab that is already current goes to the empty onTabReselected, so no callback
     * fires.
     */
    public void selectTab(int index){
        if(tabLayout.getVisibility() == View.VISIBLE){
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * Until this runs, both lists show no rows. Both adapters scroll using AreaMenu.centerOffset,
     * which is only set once a menu has been constructed.
     */
    public void setAdapters(MenuFirstAdapter adapter, MenuSecondAdapter adapter2) {
        firstList.setAdapter(adapter);
        secondList.setAdapter(adapter2);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setTabListener(OnTabSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * Appends tabs after any already present, in argument order, and a call with no titles only
     * reveals the strip. A GONE strip is made VISIBLE, but an INVISIBLE one stays hidden, and
     * selectTab then ignores calls. TabLayout selects the first tab added to an empty strip, so a
     * listener registered before this call is told about that tab.
     */
    public void addTabs(String... title) {
        if (tabLayout.getVisibility() == View.GONE) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        for (String s : title) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (selectionListener != null) {
            selectionListener.onTabSelected(tab);
        }
    }

    /**
     * Deselection and reselection are not forwarded to the outside listener.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Left-hand list adapter. Subclasses supply the row count, the row content through onBindData
     * and the click handling, while this class inflates rows and paints the selected row white and
     * every other row colorPrimary. mSelectedPosition starts at -1, which matches no row, so
     * nothing is highlighted until setSelectedPosition is called.
     */
    public abstract static class MenuFirstAdapter extends MenuListAdapter<MenuFirstAdapter.ViewHolder> {
        private Context mContext;
        private final LayoutInflater mInflater;
        int mSelectedPosition;

        public MenuFirstAdapter(Context context) {
            this.mContext=context;
            this.mInflater = LayoutInflater.from(mContext);
            mSelectedPosition=-1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View parentView = mInflater.inflate(R.layout.item_text_view_first, parent, false);
            return new ViewHolder(parentView);
        }
        public abstract void onBindData(ViewHolder holder,int position);
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Subclass binding runs first, so the background chosen below overrides any background
            // set there.
            onBindData(holder,position);
            if(mSelectedPosition==position){
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }else{
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
            // A new listener is built on every bind and captures this bind's position, so a
            // recycled row never keeps the index of its previous item.
            holder.itemView.setOnClickListener(new AreaFirstItemClickListener(this,position));
        }

        public abstract int getCount();
        @Override
        public int getItemCount() {
            return getCount();
        }

        public abstract void onItemViewClick(int position);

        /**
         * Scrolls the list this adapter is attached to. A value of -1 scrolls back to the top. Any
         * other value places the selected row's top half the popup height below the list's top
         * edge.
         */
        public void setSelectedPosition(int selectedPosition) {
            // The field is set before the rebind so that notifyDataSetChanged repaints every
            // visible row, removing the old highlight and applying the new one.
            mSelectedPosition = selectedPosition;
            scrollToSelected(selectedPosition, AreaMenu.centerOffset);
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvTitle;
            public ViewHolder(View itemView) {
                super(itemView);
                mTvTitle= (TextView) itemView.findViewById(R.id.text);
            }
        }
    }

    /**
     * Right-hand list adapter built like MenuFirstAdapter. It marks the selected row by tinting
     * both its divider line and its title colorPrimaryDark, and resets every other row to
     * divided_color and black.
     */
    public abstract static class MenuSecondAdapter extends MenuListAdapter<MenuSecondAdapter.ViewHolder> {
        private Context mContext;
        private final LayoutInflater mInflater;
        int mSelectedPosition;

        public MenuSecondAdapter(Context context) {
            this.mContext=context;
            this.mInflater = LayoutInflater.from(mContext);
            mSelectedPosition=-1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View parentView = mInflater.inflate(R.layout.item_text_view_second, parent, false);
            return new ViewHolder(parentView);
        }
        public abstract void onBindData(ViewHolder holder, int position);
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The colors are applied after onBindData, so they override any text color a subclass
            // sets there.
            onBindData(holder,position);
            if(mSelectedPosition==position){
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            }else{
                holder.mVLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.divided_color));
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // A new listener is built on each bind, so the position it captures always matches the
            // row's current item.
            holder.itemView.setOnClickListener(new AreaSecondItemClickListener(this,position));
        }

        public abstract int getCount();
        @Override
        public int getItemCount() {
            return getCount();
        }

        public abstract void onItemViewClick(int position);

        public void setSelectedPosition(int selectedPosition) {
            // As in MenuFirstAdapter, scrolling uses the shared centerOffset and the full rebind
            // moves the highlight. A value of -1 leaves every row plain.
            mSelectedPosition = selectedPosition;
            scrollToSelected(selectedPosition, AreaMenu.centerOffset);
            notifyDataSetChanged();
        }

        /**
         * Holds the title and the v_line view that carries the selection tint.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvTitle;
            View mVLine;
            public ViewHolder(View itemView) {
                super(itemView);
                mTvTitle= (TextView) itemView.findViewById(R.id.text);
                mVLine=itemView.findViewById(R.id.v_line);
            }
        }
    }
}
