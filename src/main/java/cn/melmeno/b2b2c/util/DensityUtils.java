/*
 * Converts dp to pixels with rounding: 10.5 dp at density 1.5 gives 15.75, which becomes 16 px.
 */
package cn.melmeno.b2b2c.util;

import android.content.Context;

/**
 * 尺寸换算工具类
 */
public class DensityUtils {

    /**
     * dp转px（四舍五入）
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
