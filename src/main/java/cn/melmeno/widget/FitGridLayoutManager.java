/*
 * Both constructors turn on auto-measure right after calling the parent constructor, so every
 * instance measures its full content, whichever constructor builds it.
 */
package cn.melmeno.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/***
 * 自适应GridLayoutManager：RecyclerView为wrap_content时按全部内容的高度测量（GridLayoutManager自带的自动测量），
 * 用于嵌在列表中的网格
 */
public class FitGridLayoutManager extends GridLayoutManager {

    public FitGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    public FitGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
