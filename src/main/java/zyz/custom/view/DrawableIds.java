/*
 * Drawable resource IDs held as plain int constants; the banner dots and the default clear icon
 * are looked up through these.
 */
package zyz.custom.view;

public final class DrawableIds {
    public static final int common_title_back = 0x7F03002E;
    public static final int circle_banner_dian_blur = 0x7F030026;
    public static final int circle_banner_dian_focus = 0x7F030027;
    public static final int delete_icon = 0x7F03002F;

}
