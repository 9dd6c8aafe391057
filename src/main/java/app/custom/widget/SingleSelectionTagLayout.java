/*
 * Lays out tag views from a ListAdapter from left to right, starting a new row when the next tag
 * would pass the available width, and keeps one selected position. setAdapter swaps the
 * SingleSelectionDataObserver registration and clears the children. populateTags rebuilds the
 * children from the adapter, marks the selected one, and gives each a SingleSelectionClickListener
 * that holds its index and view. onMeasure and onLayout walk the children with the same
 * row-wrapping rule, both counting margins, so the measured size matches where the tags are
 * placed.
 */
package app.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class SingleSelectionTagLayout extends ViewGroup {
    private static final String TAG = "SingleSelectionTagLayout";

    /**
     * tag选择监视器
     */
    OnSingleSelectionListener tagSelectListener;
    /**
     * 适配器
     */
    ListAdapter adapter;
    /**
     * 适配器监听
     */
    private SingleSelectionDataObserver adapterObserver;
    /**
     * 当前选中位置
     */
    int selectedPosition = -1;

    public SingleSelectionTagLayout(Context context) {
        super(context);
    }

    public SingleSelectionTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Needs a non-null adapter. Every child is removed and a fresh view is requested for each
     * position, with null passed as the convertView, so no views are reused.
     */
    final void populateTags() {

        // clear all tag views in ViewGroup
        removeAllViews();

        // 往ViewGroup 里添加 View
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(i, null, this);
            // Each tag gets MarginLayoutParams with zero margins, which the casts in onMeasure and
            // onLayout depend on.
            addView(tag, new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // A value of -1 means nothing is selected, so no tag is marked.
            if (selectedPosition >= 0) {
                if (selectedPosition == i) {
                    tag.setSelected(true);
                }
            }

            tag.setOnClickListener(new SingleSelectionClickListener(this,i,tag));
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML also get MarginLayoutParams, so the casts in the measure and
        // layout passes hold for them too.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap against the final width given by the measure pass.
        int width = getWidth();

        int curLineWidth = 0;// 当前行的宽度
        int curLineTop = 0;//每一行的top在viewGroup 中的距离
        int curLineMaxHeight = 0;// 当前行子view的最大高度

        int tagCount = getChildCount();

        for (int i = 0; i < tagCount; i++) {
            View tag = getChildAt(i);

            // GONE children are skipped here and take no space in onMeasure either.
            if (tag.getVisibility() == View.GONE) {
                continue;
            }
            int tagWidth = tag.getMeasuredWidth();
            int tagHeight = tag.getMeasuredHeight();

            ViewGroup.MarginLayoutParams lp
                    = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();

            // Wrap check: with width 300, a row already 250 wide and a 60-wide tag with no
            // margins, 310 > 300, so the tag starts a new row. That row begins below the tallest
            // item of the previous row.
            if (curLineWidth + lp.leftMargin + tagWidth + lp.rightMargin > width) {
                // 判断是否换行了
                curLineTop += curLineMaxHeight;
                curLineWidth = 0;
                curLineMaxHeight = 0;
            }

            // 为child在viewGroup中定位
            tag.layout(
                    curLineWidth + lp.leftMargin,//Left
                    curLineTop + lp.topMargin,//Top
                    curLineWidth + lp.leftMargin + tagWidth,//Right
                    curLineTop + lp.topMargin + tagHeight);//bottom
            // The next tag starts after this tag's right margin.
            curLineWidth = curLineWidth + lp.leftMargin + tagWidth + lp.rightMargin;//下一个tag的起始位置
            // Row height includes vertical margins, so the next row starts below the tallest tag
            // plus its margins.
            curLineMaxHeight = Math.max(curLineMaxHeight, lp.topMargin + tagHeight + lp.bottomMargin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a default measured size first. If there are no children, the loop below never runs
        // and this size stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;//最终宽度
        int height = 0;//最终高度

        int curLineWidth = 0;//当前行的宽度
        int curLineMaxHeight = 0;//当前行子view的最大高度

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View tag = getChildAt(i);

            //获取子View的测量结果
            measureChild(tag, widthMeasureSpec, heightMeasureSpec);

            // measureChild does not subtract margins from the space offered to the child; the
            // margins are added back below.
            int tagWidth = tag.getMeasuredWidth();
            int tagHeight = tag.getMeasuredHeight();

            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) tag.getLayoutParams();

            int tagWidthWithMargin = tagWidth + lp.leftMargin + lp.rightMargin;
            int tagHeightWithMargin = tagHeight + lp.topMargin + lp.bottomMargin;// tag 在xml文件中的指定的高度，设置的margin

            if (tag.getVisibility() == View.GONE) {
                // GONE children take no space, as in onLayout.
            } else if (curLineWidth + tagWidthWithMargin > widthSize) {
                // 判断是否当前行已经已经放不下了
                width = Math.max(width, curLineWidth);
                // When a tag does not fit, the finished row's width and height are recorded and
                // the tag opens the next row on its own. For example, rows 250 and 180 wide give
                // width 250.
                height += curLineMaxHeight;// 把上一行的高度加到总行高中

                // 为下行数据准备
                curLineWidth = tagWidthWithMargin;
                curLineMaxHeight = tagHeightWithMargin;//重启一行高度

            } else {
                // 记录当前行 高度
                curLineMaxHeight = Math.max(curLineMaxHeight, tagHeightWithMargin);
                curLineWidth += tagWidthWithMargin;
            }
            // The last child closes the final row even when it is GONE. setMeasuredDimension runs
            // on every pass through the loop, so the value set after the last child is the one
            // that remains.
            if (i == childCount - 1) {
                width = Math.max(curLineWidth, width);//取最宽的为总宽度
                height += curLineMaxHeight;//最后一行的高度
            }
            // 父容器测量模式看是 精确模式 还是 wrap_content, 则采用传入的 widthSize
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                    heightMode == MeasureSpec.EXACTLY ? heightSize : height);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is unregistered so changes in that adapter no longer reach
        // this layout.
        if (this.adapter != null && adapterObserver != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        // Children are cleared but not rebuilt here; selectedPosition is kept across adapters.
        removeAllViews();
        this.adapter = adapter;
        if (this.adapter != null) {
            // A new observer is created for each non-null adapter and kept so it can be
            // unregistered on the next swap.
            adapterObserver = new SingleSelectionDataObserver(this);
            this.adapter.registerDataSetObserver(adapterObserver);
        }
    }

    /**
     * attach tag selected lister
     */
    public void setOnTagSelectListener(OnSingleSelectionListener tagSelectListener) {
        this.tagSelectListener = tagSelectListener;
    }

    /**
     * 设置选中的
     */
    public void setSelectedPostion(int position) {
        // Only the stored value changes; tags already on screen keep their selected state until
        // populateTags runs again.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
    }
}
