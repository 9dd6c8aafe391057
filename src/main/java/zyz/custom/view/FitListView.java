/*
 * A ListView that always measures its height as if unbounded, so it takes the full height of all
 * its items instead of scrolling inside a limited height.
 */
package zyz.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自适应ListView：按全部内容的高度测量，不自己滚动，用于嵌在ScrollView中
 */
public class FitListView extends ListView {

    public FitListView(Context context) {
        super(context);
    }

    public FitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge bound lets the list grow to fit every item. Shifting right by 2
        // keeps the size inside the bits that MeasureSpec leaves free beside the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
