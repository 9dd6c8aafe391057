/*
 * Lays out one child per adapter item in rows that wrap when full. populateTags builds fresh
 * views, restores each view's selected flag from checkedStates by position, and attaches a
 * TagClickListener carrying that position. onMeasure and onLayout walk the visible children with
 * the same wrap rule, so each row is placed where it was measured. setAdapter swaps the data
 * observer, clears the selection and rebuilds every child.
 */
package app.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签布局：标签取自ListAdapter，从左到右排列，放不下时换行。mode 0为普通点击，1为单选，2为多选。
 */
public class FlowTagLayout extends ViewGroup {
    /** 0: 点击, 1: 单选, 2: 多选 */
    int mode = 0;
    ListAdapter adapter;
    /**
     * Kept so the old adapter can be unregistered when another one is set.
     */
    private FlowTagLayoutDataObserver adapterObserver;
    /**
     * Keyed by adapter position. Positions never set read as false.
     */
    final SparseBooleanArray checkedStates = new SparseBooleanArray();
    OnTagClickListener onTagClickListener;
    OnTagSelectedListener onTagSelectedListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 按适配器重建全部标签
     */
    void populateTags() {
        removeAllViews();
        // adapter must be non-null here; setAdapter calls this only after checking.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(i, null, this);
            // Margin params are required because onMeasure and onLayout cast every child's params
            // to MarginLayoutParams.
            addView(tag, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setSelected(checkedStates.get(i));
            tag.setOnClickListener(new TagClickListener(this, tag, i));
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null && adapterObserver != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        removeAllViews();
        // The stored positions belong to the previous data set, so they are dropped.
        checkedStates.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapterObserver = new FlowTagLayoutDataObserver(this);
            adapter.registerDataSetObserver(adapterObserver);
            populateTags();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML also get margin params, which keeps the casts in the measure
        // and layout passes valid.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified width means a line never wraps.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 lets a child wider than the limit start a line of its own instead of
            // leaving an empty line. With a limit of 300 and widths 120, 120 and 100, the third
            // child gives 240 + 100 > 300, so the first line closes at width 240 and the third
            // child opens the second line.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line never reaches the wrap branch, so it is added here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Only EXACTLY takes the given size; AT_MOST and UNSPECIFIED report the content size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, with the limit taken from the actual layout width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Each slot starts at x, y, and the margins shift the child inside it.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
