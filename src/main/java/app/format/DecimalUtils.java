package app.format;

import java.text.DecimalFormat;

/**
 * 说明：保留两位小数
 */
public class DecimalUtils {
    /**
     * 保留两位小数
     *
     * @param source 传进来的数
     * @return 格式化后的文本
     */
    public static String formatNumber(Number source) {
        // Always two decimals, e.g. 3 gives "3.00"; rounding uses the format's default HALF_EVEN
        // mode.
        return new DecimalFormat("0.00").format(source);
    }
}
