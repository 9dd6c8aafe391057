/*
 * Maps view and message names to Android resource ids as compile-time int constants.
 * CaptureActivity uses some of them as view ids for findViewById and click dispatch. It uses
 * others as Message codes sent to its decode handler, so one int space serves both roles. Because
 * the values are constant expressions, they can appear as case labels in a switch. Turning any of
 * the ones used there into a non-final or computed field would break those switches.
 */
package cn.melmeno.zxing;

public final class ResourceIds {

	public static final int action0 = 2131624917;
	public static final int action_bar = 2131624043;
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_container = 2131624042;
	public static final int action_bar_root = 2131624038;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_bar_subtitle = 2131624012;
	public static final int action_bar_title = 2131624011;
	public static final int action_context_bar = 2131624044;
	public static final int action_divider = 2131624921;
	public static final int action_menu_divider = 2131623938;
	public static final int action_menu_presenter = 2131623939;
	public static final int action_mode_bar = 2131624040;
	public static final int action_mode_bar_stub = 2131624039;
	public static final int action_mode_close_button = 2131624013;
	public static final int activity_chooser_view_content = 2131624014;
	public static final int alertTitle = 2131624026;
	public static final int always = 2131624003;
	public static final int beginning = 2131624001;
	public static final int buttonPanel = 2131624021;
	public static final int cancel_action = 2131624918;
	public static final int checkbox = 2131624035;
	public static final int chronometer = 2131624924;
	public static final int collapseActionView = 2131624004;
	public static final int contentPanel = 2131624027;
	public static final int custom = 2131624033;
	public static final int customPanel = 2131624032;
	public static final int decode = 2131623940;
	public static final int decode_failed = 2131623941;
	/**
	 * CaptureActivity.deliverResult sends this as Message.what, with the decoded Result as the
	 * message object.
	 */
	public static final int decode_succeeded = 2131623942;
	public static final int decor_content_parent = 2131624041;
	public static final int default_activity_button = 2131624017;
	public static final int disableHome = 2131623964;
	public static final int edit_query = 2131624045;
	public static final int end = 2131623985;
	public static final int end_padder = 2131624928;
	public static final int expand_activities_button = 2131624015;
	public static final int expanded_menu = 2131624034;
	public static final int home = 2131623943;
	public static final int homeAsUp = 2131623965;
	public static final int icon = 2131624019;
	public static final int ifRoom = 2131624005;
	public static final int image = 2131624016;
	public static final int info = 2131624927;
	/**
	 * Used as a case label in CaptureActivity.onClick, where it calls onBackPressed; the back,
	 * photo and light ids must stay distinct, since duplicate case labels do not compile.
	 */
	public static final int iv_scanner_back = 2131624181;
	/**
	 * In CaptureActivity.onClick this id toggles the torch.
	 */
	public static final int iv_scanner_light = 2131624183;
	/**
	 * In CaptureActivity.onClick this id opens the image picker.
	 */
	public static final int iv_scanner_photo = 2131624182;
	public static final int launch_product_query = 2131623947;
	public static final int line1 = 2131624922;
	public static final int line3 = 2131624926;
	public static final int listMode = 2131623961;
	public static final int list_item = 2131624018;
	public static final int media_actions = 2131624920;
	public static final int middle = 2131624002;
	public static final int multiply = 2131623991;
	public static final int never = 2131624006;
	public static final int none = 2131623966;
	public static final int normal = 2131623962;
	public static final int parentPanel = 2131624023;
	public static final int progress_circular = 2131623948;
	public static final int progress_horizontal = 2131623949;
	public static final int quit = 2131623950;
	public static final int radio = 2131624037;
	/**
	 * CaptureActivity.restartPreviewAfter posts this as an empty message with a delay.
	 */
	public static final int restart_preview = 2131623951;
	public static final int return_scan_result = 2131623952;
	public static final int screen = 2131623992;
	public static final int scrollIndicatorDown = 2131624031;
	public static final int scrollIndicatorUp = 2131624028;
	public static final int scrollView = 2131624029;
	public static final int search_badge = 2131624047;
	public static final int search_bar = 2131624046;
	public static final int search_button = 2131624048;
	public static final int search_close_btn = 2131624053;
	public static final int search_edit_frame = 2131624049;
	public static final int search_go_btn = 2131624055;
	public static final int search_mag_icon = 2131624050;
	public static final int search_plate = 2131624051;
	public static final int search_src_text = 2131624052;
	public static final int search_voice_btn = 2131624056;
	public static final int select_dialog_listview = 2131624057;
	public static final int shortcut = 2131624036;
	public static final int showCustom = 2131623967;
	public static final int showHome = 2131623968;
	public static final int showTitle = 2131623969;
	public static final int spacer = 2131624022;
	public static final int split_action_bar = 2131623953;
	public static final int src_atop = 2131623993;
	public static final int src_in = 2131623994;
	public static final int src_over = 2131623995;
	public static final int status_bar_latest_event_content = 2131624919;
	public static final int submit_area = 2131624054;
	/**
	 * The SurfaceView whose holder CaptureActivity hands to the camera; it is looked up in both
	 * onResume and onPause.
	 */
	public static final int sv_scanner_preview_view = 2131624179;
	public static final int tabMode = 2131623963;
	public static final int text = 2131624900;
	public static final int text2 = 2131624925;
	public static final int textSpacerNoButtons = 2131624030;
	public static final int time = 2131624923;
	public static final int title = 2131624020;
	public static final int title_template = 2131624025;
	public static final int topPanel = 2131624024;
	public static final int up = 2131623959;
	public static final int useLogo = 2131623970;
	/**
	 * CaptureActivity casts the view with this id to ViewfinderView, so the layout must hold that
	 * type here or the cast throws ClassCastException.
	 */
	public static final int vf_scanner_viewfinder_view = 2131624180;
	public static final int withText = 2131624007;
	public static final int wrap_content = 2131624010;

}
