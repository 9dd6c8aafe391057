/*
 * Maps drawable names to int constants: 136 fields whose values run consecutively, one apart, from
 * 2130903040 for alipay to 2130903175 for yet_collect_pressed, following the alphabetical order of
 * the names. Each field is a static final int with a literal initializer, so Java copies the value
 * into any class that reads it, and a changed value only reaches those classes once they are
 * recompiled.
 */
package cn.melmeno.b2b2c;

/**
 * The class holds only constants and no methods. Since the values are consecutive, no two fields
 * share one, so each id maps back to exactly one name.
 */
public final class DrawableIds {
  /**
   * This is the lowest value in the table, and each later field is the one before it plus one:
   * android_my_assitant = 2130903040 + 1 = 2130903041.
   */
  public static final int alipay = 2130903040;

  public static final int android_my_assitant = 2130903041;

  public static final int android_my_collects = 2130903042;

  public static final int android_my_collects_store = 2130903043;

  public static final int android_my_coupon = 2130903044;

  public static final int android_my_feedback = 2130903045;

  public static final int android_my_history = 2130903046;

  public static final int android_my_order = 2130903047;

  public static final int android_my_service_manager = 2130903048;

  public static final int android_my_wallet = 2130903049;

  public static final int app_address_delete = 2130903050;

  public static final int app_address_edit = 2130903051;

  public static final int arrow_down_selected = 2130903052;

  public static final int arrow_right_icon = 2130903053;

  public static final int arrow_up_normal = 2130903054;

  public static final int arrow_up_selected = 2130903055;

  public static final int barcode_normal = 2130903056;

  public static final int barcode_press = 2130903057;

  /**
   * bga_refresh_loading01 through 12 are twelve adjacent values, so frame n is 2130903058 + (n -
   * 1). For n = 5 that gives 2130903062, which matches bga_refresh_loading05. Any arithmetic over
   * the frame number depends on these twelve staying adjacent and in order.
   */
  public static final int bga_refresh_loading01 = 2130903058;

  public static final int bga_refresh_loading02 = 2130903059;

  public static final int bga_refresh_loading03 = 2130903060;

  public static final int bga_refresh_loading04 = 2130903061;

  public static final int bga_refresh_loading05 = 2130903062;

  public static final int bga_refresh_loading06 = 2130903063;

  public static final int bga_refresh_loading07 = 2130903064;

  public static final int bga_refresh_loading08 = 2130903065;

  public static final int bga_refresh_loading09 = 2130903066;

  public static final int bga_refresh_loading10 = 2130903067;

  public static final int bga_refresh_loading11 = 2130903068;

  public static final int bga_refresh_loading12 = 2130903069;

  public static final int btn_add = 2130903070;

  /**
   * Each butn_*_normal/pressed pair sits side by side, with the pressed value one above the normal
   * one: 2130903071 and 2130903072 for add, 2130903073 and 2130903074 for del.
   */
  public static final int butn_add_normal = 2130903071;

  public static final int butn_add_pressed = 2130903072;

  public static final int butn_del_normal = 2130903073;

  public static final int butn_del_pressed = 2130903074;

  /**
   * button_i_01 to _03 are three consecutive values, 2130903075 to 2130903077.
   */
  public static final int button_i_01 = 2130903075;

  public static final int button_i_02 = 2130903076;

  public static final int button_i_03 = 2130903077;

  public static final int circle_banner_dian_blur = 2130903078;

  public static final int circle_banner_dian_focus = 2130903079;

  public static final int collect_normal = 2130903080;

  public static final int collect_pressed = 2130903081;

  public static final int common_icon_message_normal = 2130903082;

  public static final int common_icon_message_pressed = 2130903083;

  public static final int common_icon_setting_normal = 2130903084;

  public static final int common_icon_setting_pressed = 2130903085;

  public static final int common_title_back = 2130903086;

  public static final int delete_icon = 2130903087;

  public static final int favo_no = 2130903088;

  public static final int favo_yes = 2130903089;

  public static final int flight_checkmark = 2130903090;

  /**
   * guide_350_01 to _04 are four consecutive values, so page k (1 to 4) is 2130903090 + k; page 4
   * gives 2130903094.
   */
  public static final int guide_350_01 = 2130903091;

  public static final int guide_350_02 = 2130903092;

  public static final int guide_350_03 = 2130903093;

  public static final int guide_350_04 = 2130903094;

  public static final int home_to_top_hover = 2130903095;

  public static final int home_to_top_normal = 2130903096;

  public static final int ic_arrow_white_down = 2130903097;

  public static final int ic_xialajiantou_grey = 2130903098;

  public static final int icon_search = 2130903099;

  public static final int list_image_bg = 2130903100;

  public static final int load_circle = 2130903101;

  public static final int login_top_bg = 2130903102;

  public static final int logo = 2130903103;

  /**
   * The main_index_* entries form five normal/pressed pairs (cart, classify, find, home, mine)
   * over 2130903104 to 2130903113. Each pressed id is its normal id plus one; for home that is
   * 2130903110 and 2130903111.
   */
  public static final int main_index_cart_normal = 2130903104;

  public static final int main_index_cart_pressed = 2130903105;

  public static final int main_index_classify_normal = 2130903106;

  public static final int main_index_classify_pressed = 2130903107;

  public static final int main_index_find_normal = 2130903108;

  public static final int main_index_find_pressed = 2130903109;

  public static final int main_index_home_normal = 2130903110;

  public static final int main_index_home_pressed = 2130903111;

  public static final int main_index_mine_normal = 2130903112;

  public static final int main_index_mine_pressed = 2130903113;

  /**
   * The ten main_menu_* values run without a gap from 2130903114 (auction) to 2130903123
   * (seckill).
   */
  public static final int main_menu_auction = 2130903114;

  public static final int main_menu_brand = 2130903115;

  public static final int main_menu_consult = 2130903116;

  public static final int main_menu_gift = 2130903117;

  public static final int main_menu_group = 2130903118;

  public static final int main_menu_group_cate = 2130903119;

  public static final int main_menu_information = 2130903120;

  public static final int main_menu_more = 2130903121;

  public static final int main_menu_recharge = 2130903122;

  public static final int main_menu_seckill = 2130903123;

  public static final int map_back_blue = 2130903124;

  public static final int map_location_address = 2130903125;

  public static final int ns_qr_code = 2130903126;

  public static final int order_list_no_data = 2130903127;

  public static final int pd_arrow_down = 2130903128;

  public static final int pd_arrow_r = 2130903129;

  public static final int pd_arrow_up = 2130903130;

  /**
   * In the pd_car, pd_collect and pd_shop_icon pairs, the _p value is always the _n value plus
   * one; pd_car_n 2130903131 pairs with pd_car_p 2130903132.
   */
  public static final int pd_car_n = 2130903131;

  public static final int pd_car_p = 2130903132;

  public static final int pd_collect_n = 2130903133;

  public static final int pd_collect_p = 2130903134;

  public static final int pd_history_icon = 2130903135;

  public static final int pd_image_count_bg = 2130903136;

  public static final int pd_more_home = 2130903137;

  public static final int pd_more_icon = 2130903138;

  public static final int pd_more_index = 2130903139;

  public static final int pd_more_share = 2130903140;

  public static final int pd_shop_icon_n = 2130903141;

  public static final int pd_shop_icon_p = 2130903142;

  public static final int personal_avatar_unlogin_normal = 2130903143;

  public static final int personal_avatar_unlogin_pressed = 2130903144;

  public static final int personal_icon_default_avatar = 2130903145;

  public static final int personal_icon_wait_for_payment = 2130903146;

  public static final int personal_icon_wait_sign_in = 2130903147;

  public static final int personal_icon_waiting_comment = 2130903148;

  public static final int personel_user_head_bg = 2130903149;

  /**
   * The rating entries are three normal/selected pairs spanning 2130903150 to 2130903155, with
   * selected one above normal in each pair.
   */
  public static final int rating_normal = 2130903150;

  public static final int rating_selected = 2130903151;

  public static final int rating_small_normal = 2130903152;

  public static final int rating_small_selected = 2130903153;

  public static final int rating_x_normal = 2130903154;

  public static final int rating_x_selected = 2130903155;

  public static final int refresh_head_arrow = 2130903156;

  /**
   * route_icon bus, car and onfoot are each followed by their _hl value one higher; bus is
   * 2130903157 and bus_hl is 2130903158.
   */
  public static final int route_icon_bus = 2130903157;

  public static final int route_icon_bus_hl = 2130903158;

  public static final int route_icon_car = 2130903159;

  public static final int route_icon_car_hl = 2130903160;

  public static final int route_icon_onfoot = 2130903161;

  public static final int route_icon_onfoot_hl = 2130903162;

  /**
   * The five share_logo_* values are consecutive from 2130903163 to 2130903167, in the order
   * other, qq, qzone, sinaweibo, wechat.
   */
  public static final int share_logo_other = 2130903163;

  public static final int share_logo_qq = 2130903164;

  public static final int share_logo_qzone = 2130903165;

  public static final int share_logo_sinaweibo = 2130903166;

  public static final int share_logo_wechat = 2130903167;

  public static final int shop_searchbar_search = 2130903168;

  public static final int switch_in_hide = 2130903169;

  public static final int switch_in_show = 2130903170;

  public static final int topbar_message = 2130903171;

  public static final int topbar_scan = 2130903172;

  public static final int welcome_android = 2130903173;

  public static final int yet_collect_normal = 2130903174;

  /**
   * This is the highest value, 135 above alipay, which matches the 136 fields counted from
   * 2130903040.
   */
  public static final int yet_collect_pressed = 2130903175;
}
