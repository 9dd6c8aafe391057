package zyz.custom.view;

import cn.melmeno.b2b2c.R;

/**
 * Layout ids of the custom views. Layouts are not pinned like the other id classes, so these name
 * the generated ones.
 */
public final class LayoutIds {
    public static final int view_cycle_banner = R.layout.view_cycle_banner;
}
