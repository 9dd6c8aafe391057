/*
 * Sizes a RecyclerView to fit its content by measuring every item in onMeasure. Each item view is
 * taken from the recycler, measured with its main axis unconstrained, then returned. Main-axis
 * sizes are summed, and the cross axis takes the first item's size. An EXACTLY spec replaces the
 * computed size, while AT_MOST and UNSPECIFIED keep the computed size as it is. With no items, the
 * result is 0 by 0 unless a spec is EXACTLY.
 */
package cn.melmeno.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/***
 * 自适应LayoutManager,只支持LinearLayoutManager
 *
 */
public class FitLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch buffer reused for every item: [0] is width and [1] is height, both including
     * margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public FitLinearLayoutManager(Context context) {
        super(context);
    }

    public FitLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {

            final View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Each child spec comes from the passed spec minus this manager's padding,
                // combined with the item's LayoutParams width and height.
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width),
                        ViewGroup.getChildMeasureSpec(heightSpec,
                                getPaddingTop() + getPaddingBottom(), p.height));

                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler so the measuring pass does not hold on to it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // The failure is only logged. The buffer still holds the previous item's size, which
            // onMeasure then adds again for this position.
            e.printStackTrace();
        } finally {
        }
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Example for vertical orientation: three items 300 wide and 40, 50 and 60 high give a
        // height of 150 and a width of 300, taken from the first item.
        for (int i = 0; i < getItemCount(); i++) {
            // The main axis gets an UNSPECIFIED spec so each item reports its natural length. The
            // cross axis keeps the parent's spec.
            measureScrapChild(recycler, i,
                    getOrientation() == HORIZONTAL ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : widthSpec,
                    getOrientation() == HORIZONTAL ? heightSpec : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        switch (widthMode) {
            // EXACTLY falls through into empty cases, so only EXACTLY changes the computed value.
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        setMeasuredDimension(width, height);
    }
}
