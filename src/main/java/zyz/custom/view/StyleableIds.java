package zyz.custom.view;

import cn.melmeno.b2b2c.R;

/**
 * Styleable attribute arrays and indexes of the custom views (declared in res/values/attrs.xml).
 * Arrays cannot be pinned like the other id classes, so these name the generated ones.
 */
public final class StyleableIds {
    public static final int[] ClearEditText = R.styleable.ClearEditText;
    public static final int ClearEditText_clear_icon = R.styleable.ClearEditText_clear_icon;

    public static final int[] ZXCheckBox = R.styleable.ZXCheckBox;
    public static final int ZXCheckBox_checked = R.styleable.ZXCheckBox_checked;
    public static final int ZXCheckBox_checked_src = R.styleable.ZXCheckBox_checked_src;
}
