/*
 * View ID constants used with findViewById in place of generated resource fields. Each value has
 * to equal the ID that the inflated layout gives the view, or the lookup returns null. Because
 * these are static final int constants, Java copies their values into the classes that use them at
 * compile time, so changing a value requires recompiling those classes. Most entries are not
 * referenced by the shown widgets.
 */
package zyz.custom.view;

public final class ViewIds {

    public static final int up = 0x7F0E0017;
    public static final int action_bar = 0x7F0E006B;
    public static final int action_bar_spinner = 0x7F0E0001;
    public static final int action_bar_activity_content = 0x7F0E0000;
    public static final int listMode = 0x7F0E0019;
    public static final int tabMode = 0x7F0E001B;
    public static final int normal = 0x7F0E001A;
    public static final int progress_circular = 0x7F0E000C;
    public static final int progress_horizontal = 0x7F0E000D;
    public static final int action_menu_divider = 0x7F0E0002;
    public static final int action_menu_presenter = 0x7F0E0003;
    public static final int split_action_bar = 0x7F0E0011;
    public static final int home = 0x7F0E0007;
    public static final int disableHome = 0x7F0E001C;
    public static final int homeAsUp = 0x7F0E001D;
    public static final int showHome = 0x7F0E0020;
    public static final int showTitle = 0x7F0E0021;

    /**
     * Neither this group nor the groups around it is referenced by the shown widgets; the values
     * are not in numeric order.
     */
    public static final int src_atop = 0x7F0E0039;
    public static final int src_in = 0x7F0E003A;
    public static final int src_over = 0x7F0E003B;
    public static final int multiply = 0x7F0E0037;
    public static final int screen = 0x7F0E0038;

    public static final int action_bar_container = 0x7F0E006A;
    public static final int action_bar_subtitle = 0x7F0E004C;
    public static final int action_bar_title = 0x7F0E004B;
    public static final int text = 0x7F0E03C4;
    public static final int icon = 0x7F0E0053;
    public static final int wrap_content = 0x7F0E004A;
    public static final int textSpacerNoButtons = 0x7F0E005E;
    public static final int scrollIndicatorDown = 0x7F0E005F;
    public static final int scrollIndicatorUp = 0x7F0E005C;
    public static final int scrollView = 0x7F0E005D;
    public static final int radio = 0x7F0E0065;
    public static final int title = 0x7F0E0054;
    public static final int topPanel = 0x7F0E0058;
    public static final int parentPanel = 0x7F0E0057;
    public static final int alertTitle = 0x7F0E005A;
    public static final int contentPanel = 0x7F0E005B;
    public static final int buttonPanel = 0x7F0E0055;
    public static final int spacer = 0x7F0E0056;
    public static final int customPanel = 0x7F0E0060;
    public static final int custom = 0x7F0E0061;
    public static final int default_activity_button = 0x7F0E0051;
    public static final int image = 0x7F0E0050;
    public static final int list_item = 0x7F0E0052;
    public static final int search_plate = 0x7F0E0073;
    public static final int submit_area = 0x7F0E0076;
    public static final int checkbox = 0x7F0E0063;
    public static final int shortcut = 0x7F0E0064;
    public static final int time = 0x7F0E03DB;
    public static final int text2 = 0x7F0E03DD;
    public static final int none = 0x7F0E001E;

    public static final int media_actions = 0x7F0E03D8;
    public static final int beginning = 0x7F0E0041;
    public static final int middle = 0x7F0E0042;
    public static final int end = 0x7F0E0031;
    public static final int line1 = 0x7F0E03DA;
    public static final int line3 = 0x7F0E03DE;
    public static final int end_padder = 0x7F0E03E0;
    public static final int info = 0x7F0E03DF;
    public static final int always = 0x7F0E0043;
    public static final int withText = 0x7F0E0047;
    public static final int never = 0x7F0E0046;
    public static final int ifRoom = 0x7F0E0045;
    public static final int collapseActionView = 0x7F0E0044;
    public static final int action0 = 0x7F0E03D5;
    public static final int action_divider = 0x7F0E03D9;
    public static final int chronometer = 0x7F0E03DC;
    public static final int cancel_action = 0x7F0E03D6;
    public static final int status_bar_latest_event_content = 0x7F0E03D7;
    public static final int useLogo = 0x7F0E0022;
    public static final int showCustom = 0x7F0E001F;

    public static final int decor_content_parent = 0x7F0E0069;
    public static final int action_bar_root = 0x7F0E0066;
    public static final int action_mode_bar_stub = 0x7F0E0067;
    public static final int activity_chooser_view_content = 0x7F0E004E;
    public static final int action_mode_bar = 0x7F0E0068;
    public static final int action_context_bar = 0x7F0E006C;
    public static final int action_mode_close_button = 0x7F0E004D;
    public static final int expanded_menu = 0x7F0E0062;
    public static final int edit_query = 0x7F0E006D;
    public static final int search_bar = 0x7F0E006E;
    public static final int search_badge = 0x7F0E006F;
    public static final int search_src_text = 0x7F0E0074;
    public static final int search_go_btn = 0x7F0E0077;
    public static final int search_button = 0x7F0E0070;
    public static final int search_close_btn = 0x7F0E0075;
    public static final int search_mag_icon = 0x7F0E0072;
    public static final int search_edit_frame = 0x7F0E0071;
    public static final int search_voice_btn = 0x7F0E0078;
    public static final int expand_activities_button = 0x7F0E004F;
    public static final int title_template = 0x7F0E0059;
    public static final int select_dialog_listview = 0x7F0E0079;
    /**
     * Not referenced by the shown widgets.
     */
    public static final int ad_rl = 0x7F0E03F0;
    /**
     * BannerViewPager.initView looks this up and casts it to ViewPager, so the view with this ID
     * must be a ViewPager.
     */
    public static final int viewpager_banner = 0x7F0E03F1;
    /**
     * BannerViewPager.initView casts this to ViewGroup and adds one dot ImageView per item to it.
     */
    public static final int viewGroup_banner = 0x7F0E03F2;

}
