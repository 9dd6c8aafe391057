/*
 * Names 848 int constants that the class Javadoc calls the application's string resource IDs;
 * there are no methods, no mutable state and no call order, so other code just reads a field by
 * name and passes its number on. Taken together the values fill every integer from 2131165184 to
 * 2131166031 exactly once. The names run alphabetically, and the values rise with them except for
 * five fields that hold the numbers 2131165203 to 2131165207. Because every field is a static
 * final int set from a literal, the Java compiler copies the number into each class that reads it,
 * so a changed value reaches a caller only once that caller is recompiled as well.
 */
package cn.melmeno.b2b2c;

/**
 * String resource IDs of the application.
 */
public final class ResourceIds {
  /**
   * Holds the lowest value in the class, 2131165184. The 19 fields through
   * abc_toolbar_collapse_description each take the next integer in listing order, ending at
   * 2131165202, so 2131165184 + 18 = 2131165202 checks the run. Each field here is a compile-time
   * constant, so it can serve as a switch case label or an annotation element value. The price is
   * that a switch over two fields holding the same number would not compile, which is one reason
   * every value in this class must stay unique.
   */
  public final static int abc_action_bar_home_description = 2131165184;
  public final static int abc_action_bar_home_description_format = 2131165185;
  public final static int abc_action_bar_home_subtitle_description_format = 2131165186;
  public final static int abc_action_bar_up_description = 2131165187;
  public final static int abc_action_menu_overflow_description = 2131165188;
  public final static int abc_action_mode_done = 2131165189;
  public final static int abc_activity_chooser_view_see_all = 2131165190;
  public final static int abc_activitychooserview_choose_application = 2131165191;
  public final static int abc_capital_off = 2131165192;
  public final static int abc_capital_on = 2131165193;
  public final static int abc_search_hint = 2131165194;
  public final static int abc_searchview_description_clear = 2131165195;
  public final static int abc_searchview_description_query = 2131165196;
  public final static int abc_searchview_description_search = 2131165197;
  public final static int abc_searchview_description_submit = 2131165198;
  public final static int abc_searchview_description_voice = 2131165199;
  public final static int abc_shareactionprovider_share_with = 2131165200;
  public final static int abc_shareactionprovider_share_with_application = 2131165201;
  /**
   * Closes the first consecutive run at 2131165202. The next five integers, 2131165203 to
   * 2131165207, do not appear on the following lines. They belong to
   * status_bar_notification_info_overflow, folder_all, msg_amount_limit, msg_no_camera and
   * preview, which sit further down in alphabetical place. Anyone checking the sequence by reading
   * downward sees a jump from 2131165202 to 2131165208 here, and that jump is expected rather than
   * a hole.
   */
  public final static int abc_toolbar_collapse_description = 2131165202;
  /**
   * Starts the main ascending run at 2131165208. Its distance from the first value is 2131165208 -
   * 2131165184 = 24, which equals the 19 earlier fields plus the five out-of-place ones. From here
   * to the last line, each field is one more than the previous field, except the five lines that
   * hold the low numbers. Skipping those five restores the step of one each time.
   */
  public final static int about_c = 2131165208;
  public final static int about_n = 2131165209;
  public final static int about_scan_code = 2131165210;
  public final static int about_version = 2131165211;
  public final static int account_information = 2131165212;
  public final static int accounts_colon = 2131165213;
  public final static int accounts_hint = 2131165214;
  public final static int activity = 2131165215;
  public final static int activity_current_price = 2131165216;
  public final static int activity_name = 2131165217;
  public final static int activity_num_of_clusters = 2131165218;
  public final static int activity_order_num = 2131165219;
  public final static int activity_starting_price = 2131165220;
  public final static int activity_status = 2131165221;
  public final static int add_address = 2131165222;
  public final static int add_auction = 2131165223;
  public final static int add_brand = 2131165224;
  public final static int add_cart = 2131165225;
  public final static int add_cartgory = 2131165226;
  public final static int add_goods = 2131165227;
  public final static int add_goods_specification = 2131165228;
  public final static int add_goods_specification_hint = 2131165229;
  public final static int add_group = 2131165230;
  public final static int add_price_range = 2131165231;
  public final static int add_psw_consumption_imput = 2131165232;
  public final static int add_seckill = 2131165233;
  public final static int added = 2131165234;
  public final static int additional_function = 2131165235;
  public final static int address_manager = 2131165236;
  public final static int again_verify = 2131165237;
  public final static int age = 2131165238;
  public final static int age_hint = 2131165239;
  public final static int agree = 2131165240;
  public final static int agreement_ns = 2131165241;
  public final static int alipay = 2131165242;
  public final static int alipay_configuration_error = 2131165243;
  public final static int alipay_look_detail = 2131165244;
  public final static int alipay_order_sn = 2131165245;
  public final static int alipay_pay_cancel = 2131165246;
  public final static int alipay_payment = 2131165247;
  public final static int alipay_recharge_user = 2131165248;
  public final static int alipay_result_true = 2131165249;
  public final static int alipay_subject = 2131165250;
  public final static int alipay_subject_1 = 2131165251;
  public final static int all = 2131165252;
  public final static int all_area = 2131165253;
  public final static int all_brand = 2131165254;
  public final static int all_choose = 2131165255;
  public final static int all_evaluate = 2131165256;
  public final static int all_goods = 2131165257;
  public final static int all_order = 2131165258;
  /**
   * Has the value 2131165259, which is 75 above the lowest value. So 75 of the fields in this
   * class carry smaller numbers than this one. Because no value repeats and none is skipped, the
   * distance from 2131165184 always equals the count of smaller IDs. That makes the distance a
   * quick check after any edit: if it changes, a number was added, removed or duplicated somewhere
   * below 2131165259.
   */
  public final static int app_name = 2131165259;
  public final static int appbar_scrolling_view_behavior = 2131165260;
  public final static int application_for_drawback = 2131165261;
  public final static int apply_case = 2131165262;
  public final static int apply_logistics = 2131165263;
  public final static int apply_people_num = 2131165264;
  public final static int apply_time = 2131165265;
  public final static int apply_time_colon = 2131165266;
  public final static int at_time_back = 2131165267;
  public final static int auction_goods = 2131165268;
  public final static int auction_issue = 2131165269;
  public final static int auction_manage = 2131165270;
  public final static int audit_enterprise_info_refuse = 2131165271;
  public final static int audit_finish = 2131165272;
  public final static int audit_refuse = 2131165273;
  public final static int back_group = 2131165274;
  public final static int bad_evaluate = 2131165275;
  public final static int balance_pay = 2131165276;
  public final static int batch_upload = 2131165277;
  public final static int batch_upload_hint = 2131165278;
  public final static int batch_validation = 2131165279;
  public final static int beginning_and_ending_time = 2131165280;
  public final static int bid = 2131165281;
  public final static int bid_on = 2131165282;
  public final static int bid_on_record = 2131165283;
  public final static int bid_status = 2131165284;
  public final static int bid_time = 2131165285;
  public final static int bidder = 2131165286;
  public final static int bn_gnoc = 2131165287;
  public final static int brand = 2131165288;
  public final static int brand_category = 2131165289;
  public final static int brand_category_colon = 2131165290;
  public final static int brand_logo = 2131165291;
  public final static int brand_logo_colon = 2131165292;
  public final static int brand_logo_hint = 2131165293;
  public final static int brand_manage = 2131165294;
  public final static int brand_name = 2131165295;
  public final static int brand_name_colon = 2131165296;
  public final static int brand_wall = 2131165297;
  public final static int browsing_history = 2131165298;
  public final static int business_area = 2131165299;
  public final static int business_license = 2131165300;
  public final static int business_license_end_time = 2131165301;
  public final static int business_zone = 2131165302;
  public final static int business_zone_all = 2131165303;
  public final static int buy = 2131165304;
  public final static int buy_in_now = 2131165305;
  public final static int buyer = 2131165306;
  public final static int buyer_info = 2131165307;
  public final static int buyer_pickup = 2131165308;
  public final static int by_supplier_stock_goods = 2131165309;
  public final static int by_who_shipments = 2131165310;
  public final static int camera = 2131165311;
  /**
   * Takes 2131165312, a distance of 128 from the base. Nearby cancel_order follows at 2131165313
   * and carriage at 2131165314, keeping the step of one. Only the name distinguishes this field
   * from dialog_cancel at 2131165393 and zx_cancel at 2131166027. The three are separate numbers,
   * so code that compares IDs treats them as different entries even where their names suggest
   * related text.
   */
  public final static int cancel = 2131165312;
  public final static int cancel_order = 2131165313;
  public final static int carriage = 2131165314;
  public final static int cart = 2131165315;
  public final static int cart_not_goods = 2131165316;
  public final static int cash_coupon = 2131165317;
  public final static int cate_ = 2131165318;
  public final static int category = 2131165319;
  public final static int category_all = 2131165320;
  public final static int certification = 2131165321;
  public final static int certification_hint = 2131165322;
  public final static int change_odd_sn = 2131165323;
  public final static int character_counter_pattern = 2131165324;
  public final static int check_all = 2131165325;
  public final static int check_your_network = 2131165326;
  public final static int checkstand = 2131165327;
  public final static int choose_brand = 2131165328;
  public final static int choose_brand_logo = 2131165329;
  public final static int choose_browser_open = 2131165330;
  public final static int choose_combo = 2131165331;
  public final static int choose_coupon = 2131165332;
  public final static int choose_goods = 2131165333;
  public final static int choose_qrimg = 2131165334;
  public final static int choose_region = 2131165335;
  public final static int choose_true = 2131165336;
  public final static int city = 2131165337;
  public final static int city_change = 2131165338;
  public final static int city_pinyin_hint = 2131165339;
  public final static int classify = 2131165340;
  public final static int clean_option = 2131165341;
  public final static int click_i_verify = 2131165342;
  public final static int clustering_number_of_cases = 2131165343;
  public final static int collect = 2131165344;
  public final static int collect_goods = 2131165345;
  public final static int collect_store = 2131165346;
  public final static int combo = 2131165347;
  public final static int combo_price = 2131165348;
  public final static int comment = 2131165349;
  public final static int comment_count = 2131165350;
  public final static int commit_apply = 2131165351;
  public final static int commit_drawback = 2131165352;
  public final static int commit_refund_application = 2131165353;
  public final static int commodity_management = 2131165354;
  public final static int common_order = 2131165355;
  public final static int common_people_num = 2131165356;
  public final static int confirm_an_order = 2131165357;
  public final static int consignee = 2131165358;
  public final static int consignee_hint = 2131165359;
  public final static int consult = 2131165360;
  public final static int consume = 2131165361;
  public final static int consumer_password = 2131165362;
  public final static int consumer_password_colon = 2131165363;
  public final static int contact = 2131165364;
  public final static int content = 2131165365;
  public final static int conversion_gift = 2131165366;
  public final static int correlation_goods = 2131165367;
  public final static int coupon = 2131165368;
  public final static int coupon_discount = 2131165369;
  public final static int coupon_end_time = 2131165370;
  public final static int coupon_money = 2131165371;
  public final static int coupon_name = 2131165372;
  public final static int coupon_price = 2131165373;
  public final static int coupon_use_if = 2131165374;
  public final static int coupon_use_time = 2131165375;
  public final static int coupon_value = 2131165376;
  public final static int credit_colon = 2131165377;
  public final static int credit_line = 2131165378;
  public final static int curr_high_price = 2131165379;
  public final static int current_new_version = 2131165380;
  public final static int current_price = 2131165381;
  public final static int current_year = 2131165382;
  public final static int data_load_finished = 2131165383;
  /**
   * This field (2131165384) and default_goods_number_int on the next line (2131165385) are
   * separate constants. The _int suffix is part of the name only; the type of both fields is the
   * same plain int. The Java field type says nothing about what the identified entry holds.
   * Choosing one name over the other therefore selects a different number, not a different kind of
   * value.
   */
  public final static int default_goods_number = 2131165384;
  public final static int default_goods_number_int = 2131165385;
  public final static int default_please_choose = 2131165386;
  public final static int default_sort = 2131165387;
  public final static int default_spec = 2131165388;
  public final static int delete = 2131165389;
  /**
   * This field (2131165390), detail_address_colon (2131165391) and detailed_address (2131165392)
   * are three distinct values on consecutive lines. A reference to one does not resolve to the
   * others, so swapping these closely spelled names at a call site changes which entry is used.
   * The compiler cannot catch that mistake, because all three are plain ints.
   */
  public final static int detail_address = 2131165390;
  public final static int detail_address_colon = 2131165391;
  public final static int detailed_address = 2131165392;
  public final static int dialog_cancel = 2131165393;
  public final static int dialog_clean_cache = 2131165394;
  public final static int dialog_exit = 2131165395;
  public final static int dialog_goods_spec_title = 2131165396;
  public final static int dialog_issue_rule = 2131165397;
  public final static int dialog_logout = 2131165398;
  public final static int dialog_ok = 2131165399;
  public final static int dialog_shipping_logistics_code = 2131165400;
  public final static int dialog_shipping_logistics_sn = 2131165401;
  public final static int dialog_shipping_logistics_sn_hint = 2131165402;
  public final static int dialog_shipping_order_sn = 2131165403;
  public final static int dialog_shipping_please_choose = 2131165404;
  public final static int dialog_shipping_title = 2131165405;
  public final static int dialog_shipping_title_update = 2131165406;
  public final static int dialog_spec_name_one = 2131165407;
  public final static int dialog_spec_name_title = 2131165408;
  public final static int dialog_spec_name_two = 2131165409;
  public final static int distance_asc = 2131165410;
  public final static int distributed = 2131165411;
  public final static int distributed_order = 2131165412;
  public final static int distribution_goods_list = 2131165413;
  public final static int drawback_explain = 2131165414;
  public final static int drawback_explain_hint = 2131165415;
  public final static int drawback_explain_not_null = 2131165416;
  public final static int drawback_money = 2131165417;
  public final static int drawback_money_hint = 2131165418;
  public final static int drawback_money_input = 2131165419;
  public final static int drawback_reason = 2131165420;
  public final static int drawback_reason_hint = 2131165421;
  public final static int drop_order = 2131165422;
  public final static int each_limit_buy = 2131165423;
  public final static int edit = 2131165424;
  public final static int edit_event = 2131165425;
  public final static int edit_ok = 2131165426;
  public final static int email = 2131165427;
  public final static int email_format_error = 2131165428;
  public final static int email_hint = 2131165429;
  public final static int empty = 2131165430;
  public final static int empty_article_hint = 2131165431;
  public final static int empty_article_list = 2131165432;
  public final static int end_distance = 2131165433;
  public final static int end_time = 2131165434;
  public final static int enterprise_certification = 2131165435;
  public final static int enterprise_certification_hint = 2131165436;
  public final static int enterprise_certification_yet_hint = 2131165437;
  public final static int enterprise_name = 2131165438;
  public final static int error_alipay_configuration = 2131165439;
  public final static int error_shop_info_get = 2131165440;
  /**
   * Reads 2131165441. It sits between error_shop_info_get (2131165440) and evaluate (2131165442),
   * so the step of one holds across it. Its place follows from plain alphabetical order of the
   * names, the same rule that positions every other field in the main run.
   */
  public final static int erww = 2131165441;
  public final static int evaluate = 2131165442;
  public final static int evaluate_buyer = 2131165443;
  public final static int evaluate_goods = 2131165444;
  public final static int eve_buyer = 2131165445;
  public final static int event_address = 2131165446;
  public final static int event_address_hint = 2131165447;
  public final static int event_brief = 2131165448;
  public final static int event_detail = 2131165449;
  public final static int event_manage = 2131165450;
  public final static int event_name = 2131165451;
  public final static int event_name_colon = 2131165452;
  public final static int event_status_colon = 2131165453;
  public final static int event_theme_image = 2131165454;
  public final static int event_time = 2131165455;
  public final static int event_time_colon = 2131165456;
  public final static int exempt_make_an_appointment = 2131165457;
  public final static int exit_app = 2131165458;
  public final static int experience_now = 2131165459;
  public final static int explain_limit_number = 2131165460;
  public final static int failed_goods_add = 2131165461;
  public final static int failed_goods_del = 2131165462;
  public final static int failed_parse_data = 2131165463;
  public final static int failed_request_serve = 2131165464;
  public final static int feedback = 2131165465;
  public final static int feedback_commit = 2131165466;
  public final static int feedback_count_hint = 2131165467;
  public final static int feedback_function = 2131165468;
  public final static int feedback_phone = 2131165469;
  public final static int feedback_title = 2131165470;
  public final static int feedback_type = 2131165471;
  public final static int feedback_word_hint = 2131165472;
  public final static int file_path = 2131165473;
  public final static int fill_enterprise_info = 2131165474;
  public final static int fill_person_info = 2131165475;
  public final static int filter = 2131165476;
  public final static int find = 2131165477;
  public final static int finished_time = 2131165478;
  /**
   * Holds 2131165204, the second-lowest of the five out-of-place values, even though it is listed
   * among the f names. The fields around it, finished_time at 2131165478 and forget_password at
   * 2131165479, are consecutive. So the main run passes straight over this line. A scan for
   * ascending order should skip it rather than read it as a break in the sequence.
   */
  public final static int folder_all = 2131165204;
  public final static int forget_password = 2131165479;
  public final static int fragment_first = 2131165480;
  public final static int fragment_second = 2131165481;
  public final static int general_holidays = 2131165482;
  public final static int get_integral = 2131165483;
  public final static int gift = 2131165484;
  public final static int gift_brand = 2131165485;
  public final static int gift_detail = 2131165486;
  public final static int gift_j_point = 2131165487;
  public final static int gift_price = 2131165488;
  public final static int gift_stock = 2131165489;
  public final static int gift_title = 2131165490;
  public final static int global = 2131165491;
  public final static int go_compensate = 2131165492;
  public final static int go_home = 2131165493;
  public final static int go_pay = 2131165494;
  public final static int good_evaluate = 2131165495;
  /**
   * Has the value 2131165496, which is 312 above the base, so 312 fields hold smaller IDs. The
   * goods_ fields that follow occupy 2131165497 through 2131165531 without a gap. That keeps the
   * whole group together in one contiguous numeric block as well as one alphabetical block.
   */
  public final static int goods = 2131165496;
  public final static int goods_additional_services = 2131165497;
  public final static int goods_bear_ship_cost = 2131165498;
  public final static int goods_bear_ship_cost_by_buyer = 2131165499;
  public final static int goods_bear_ship_cost_by_seller = 2131165500;
  public final static int goods_brand = 2131165501;
  public final static int goods_browse = 2131165502;
  public final static int goods_category = 2131165503;
  public final static int goods_category_colon = 2131165504;
  public final static int goods_describe = 2131165505;
  public final static int goods_detail = 2131165506;
  public final static int goods_info = 2131165507;
  public final static int goods_issue = 2131165508;
  public final static int goods_list = 2131165509;
  public final static int goods_manage = 2131165510;
  public final static int goods_name = 2131165511;
  public final static int goods_not_putaway = 2131165512;
  public final static int goods_number_of_cases = 2131165513;
  public final static int goods_original_price = 2131165514;
  public final static int goods_picture = 2131165515;
  public final static int goods_price = 2131165516;
  public final static int goods_promotion = 2131165517;
  public final static int goods_putaway = 2131165518;
  public final static int goods_quality_guarantee = 2131165519;
  public final static int goods_recommend = 2131165520;
  public final static int goods_sale = 2131165521;
  public final static int goods_sell_number = 2131165522;
  public final static int goods_seven_days_guarantee_replacement = 2131165523;
  public final static int goods_sku = 2131165524;
  public final static int goods_specification = 2131165525;
  public final static int goods_stock = 2131165526;
  public final static int goods_total = 2131165527;
  public final static int goods_total_amount = 2131165528;
  public final static int goods_type = 2131165529;
  public final static int goods_type_new = 2131165530;
  public final static int goods_type_old = 2131165531;
  public final static int grade_aging = 2131165532;
  public final static int grade_goods = 2131165533;
  public final static int grade_server = 2131165534;
  public final static int group_buy = 2131165535;
  public final static int group_buy_activ = 2131165536;
  public final static int group_buy_category = 2131165537;
  public final static int group_buy_detail_address = 2131165538;
  public final static int group_buy_explain = 2131165539;
  public final static int group_buy_issue = 2131165540;
  public final static int group_buy_name = 2131165541;
  public final static int group_buy_price = 2131165542;
  public final static int group_buy_three = 2131165543;
  public final static int group_buy_yet_add_cart = 2131165544;
  public final static int group_explain = 2131165545;
  public final static int group_goods = 2131165546;
  public final static int group_list = 2131165547;
  public final static int group_manage = 2131165548;
  public final static int handwork_type_in = 2131165549;
  public final static int handwork_type_in_hint = 2131165550;
  public final static int home = 2131165551;
  public final static int host_search = 2131165552;
  public final static int hot_city = 2131165553;
  public final static int hottest = 2131165554;
  public final static int i_am_merchant = 2131165555;
  public final static int i_am_supplier = 2131165556;
  public final static int id_card = 2131165557;
  public final static int id_card_contrary = 2131165558;
  public final static int id_card_front = 2131165559;
  public final static int id_card_img_hint = 2131165560;
  public final static int image_error = 2131165561;
  public final static int immediately_issue = 2131165562;
  public final static int initial_margin = 2131165563;
  public final static int integral_hint = 2131165564;
  public final static int integral_num = 2131165565;
  public final static int integral_price = 2131165566;
  public final static int inventory = 2131165567;
  public final static int invoice_no = 2131165568;
  public final static int is_drawback = 2131165569;
  public final static int is_open_link = 2131165570;
  public final static int issue = 2131165571;
  public final static int issue_current_select = 2131165572;
  public final static int issue_event = 2131165573;
  public final static int issue_now = 2131165574;
  public final static int issue_now_auc = 2131165575;
  public final static int issue_read_and_agree_to_rule = 2131165576;
  public final static int issue_rule = 2131165577;
  public final static int issue_select_cate = 2131165578;
  public final static int issue_warn = 2131165579;
  public final static int iv_back_desc = 2131165580;
  public final static int join_auction = 2131165581;
  public final static int join_event = 2131165582;
  public final static int join_group = 2131165583;
  public final static int latest_end_time = 2131165584;
  public final static int location = 2131165585;
  public final static int location_city = 2131165586;
  public final static int location_colon = 2131165587;
  /**
   * Takes 2131165588. The next field, login_failure, takes 2131165589, and sign_in_failure further
   * down takes 2131165876. As with every name pair in this class, similar wording does not imply
   * neighbouring numbers. Only alphabetical position decides where a value falls in the main run.
   */
  public final static int login = 2131165588;
  public final static int login_failure = 2131165589;
  public final static int login_hint = 2131165590;
  public final static int login_password = 2131165591;
  public final static int logistics = 2131165592;
  public final static int logistics_cart = 2131165593;
  public final static int logistics_info = 2131165594;
  public final static int logistics_order = 2131165595;
  public final static int logistics_server = 2131165596;
  public final static int look_all_order = 2131165597;
  public final static int look_consumer_password = 2131165598;
  public final static int look_detail = 2131165599;
  public final static int look_order = 2131165600;
  public final static int mall_information = 2131165601;
  public final static int mall_managers = 2131165602;
  public final static int man = 2131165603;
  public final static int market_price = 2131165604;
  public final static int market_price_colon = 2131165605;
  public final static int max_money = 2131165606;
  public final static int maximum = 2131165607;
  public final static int member_center = 2131165608;
  public final static int merchant_center = 2131165609;
  public final static int merchant_user = 2131165610;
  public final static int message_center = 2131165611;
  public final static int middle_evaluate = 2131165612;
  public final static int mine = 2131165613;
  public final static int mine_att = 2131165614;
  public final static int mine_att_goods = 2131165615;
  public final static int mine_att_goods_num = 2131165616;
  public final static int mine_att_hint = 2131165617;
  public final static int mine_att_shop = 2131165618;
  public final static int mine_balance_of_account = 2131165619;
  public final static int mine_balance_of_account_num = 2131165620;
  public final static int mine_brand = 2131165621;
  public final static int mine_browsing_history = 2131165622;
  public final static int mine_collect = 2131165623;
  public final static int mine_collect_hint = 2131165624;
  public final static int mine_coupon = 2131165625;
  public final static int mine_feedback = 2131165626;
  public final static int mine_header_title = 2131165627;
  public final static int mine_integral = 2131165628;
  public final static int mine_integral_num = 2131165629;
  public final static int mine_order = 2131165630;
  public final static int mine_order_after_sale = 2131165631;
  public final static int mine_order_hint = 2131165632;
  public final static int mine_pocket = 2131165633;
  public final static int mine_pocket_hint = 2131165634;
  public final static int mine_privilege = 2131165635;
  public final static int mine_privilege_hint = 2131165636;
  public final static int mine_seller = 2131165637;
  public final static int mine_user_level = 2131165638;
  public final static int mine_user_manager = 2131165639;
  public final static int mine_user_name = 2131165640;
  public final static int mine_wait_for_payment = 2131165641;
  public final static int mine_wait_sign_in = 2131165642;
  public final static int mine_waiting_comment = 2131165643;
  public final static int mobile_phone = 2131165644;
  public final static int mobile_phone_hint = 2131165645;
  public final static int money_hint = 2131165646;
  public final static int move_attention = 2131165647;
  /**
   * This field (2131165205) and msg_no_camera on the next line (2131165206) are the third and
   * fourth out-of-place values. They are adjacent to each other in the listing and also
   * numerically. On either side of them, move_attention at 2131165647 and must_drawback at
   * 2131165648 differ by one. That confirms the main run continues past both lines unbroken.
   */
  public final static int msg_amount_limit = 2131165205;
  public final static int msg_no_camera = 2131165206;
  public final static int must_drawback = 2131165648;
  public final static int my_collect = 2131165649;
  public final static int my_shop_category = 2131165650;
  public final static int my_shop_category_hint = 2131165651;
  public final static int myself_shop_category = 2131165652;
  public final static int name = 2131165653;
  public final static int name_hint = 2131165654;
  public final static int new_add = 2131165655;
  public final static int new_password_hint = 2131165656;
  public final static int new_phone = 2131165657;
  public final static int new_product = 2131165658;
  public final static int newest = 2131165659;
  public final static int news_pwd_type_colon = 2131165660;
  public final static int next_step = 2131165661;
  public final static int none_order = 2131165662;
  public final static int not = 2131165663;
  public final static int not_data = 2131165664;
  public final static int not_group_buy_goods_hint = 2131165665;
  public final static int not_have_evaluate = 2131165666;
  public final static int not_more_data = 2131165667;
  public final static int not_must_drawback = 2131165668;
  public final static int not_network = 2131165669;
  public final static int not_obtain = 2131165670;
  public final static int not_obtain_hint = 2131165671;
  public final static int not_received_goods = 2131165672;
  public final static int not_recommend = 2131165673;
  public final static int not_required = 2131165674;
  public final static int not_sales_return = 2131165675;
  public final static int notarize_order = 2131165676;
  public final static int notwork_exception = 2131165677;
  public final static int now_upgrade_new_version = 2131165678;
  public final static int number = 2131165679;
  public final static int number_colon = 2131165680;
  public final static int obtain = 2131165681;
  public final static int offline_cart = 2131165682;
  public final static int offline_get_goods = 2131165683;
  public final static int offline_obtain = 2131165684;
  public final static int offline_order = 2131165685;
  public final static int ok = 2131165686;
  public final static int old_pay_password = 2131165687;
  public final static int on_cnoc = 2131165688;
  public final static int order_detail = 2131165689;
  public final static int order_evaluate = 2131165690;
  public final static int order_manage = 2131165691;
  public final static int order_pay = 2131165692;
  public final static int order_sn = 2131165693;
  public final static int order_total = 2131165694;
  public final static int original_password = 2131165695;
  public final static int participation_auction = 2131165696;
  public final static int participation_group = 2131165697;
  public final static int participator = 2131165698;
  /**
   * Holds 2131165699, a distance of 515 from the base. The password_ fields that follow run from
   * 2131165700 to 2131165707. The separate pay_password group sits later at 2131165712 and
   * 2131165713, because alphabetical order places the p-a-y names after the p-a-s names.
   */
  public final static int password = 2131165699;
  public final static int password_colon = 2131165700;
  public final static int password_format_error = 2131165701;
  public final static int password_hint = 2131165702;
  public final static int password_limit = 2131165703;
  public final static int password_not_inconformity = 2131165704;
  public final static int password_offer = 2131165705;
  public final static int password_true = 2131165706;
  public final static int password_true_hint = 2131165707;
  public final static int past_due_back = 2131165708;
  public final static int pay_goto = 2131165709;
  public final static int pay_look = 2131165710;
  public final static int pay_order = 2131165711;
  public final static int pay_password = 2131165712;
  public final static int pay_password_hint = 2131165713;
  public final static int pay_success = 2131165714;
  public final static int pay_time = 2131165715;
  public final static int payment_method = 2131165716;
  public final static int people = 2131165717;
  public final static int people_max = 2131165718;
  public final static int personage_certification = 2131165719;
  public final static int personage_certification_hint = 2131165720;
  public final static int personage_certification_yet_hint = 2131165721;
  public final static int personal_user = 2131165722;
  public final static int phone = 2131165723;
  public final static int phone_binder = 2131165724;
  public final static int phone_call = 2131165725;
  public final static int phone_call_hint = 2131165726;
  public final static int phone_hint = 2131165727;
  public final static int phone_mob = 2131165728;
  public final static int phone_number = 2131165729;
  public final static int phone_tel = 2131165730;
  public final static int phone_verify = 2131165731;
  public final static int phone_verify_offer = 2131165732;
  public final static int photograph = 2131165733;
  /**
   * Begins the please_ fields at 2131165734. They continue one step at a time to
   * please_input_true_name at 2131165784, which is 51 consecutive values. The please_imput_ names
   * sort before the please_input_ names because m precedes n, and so they take the lower numbers
   * within this stretch.
   */
  public final static int please_choose = 2131165734;
  public final static int please_choose_area = 2131165735;
  public final static int please_choose_business_license = 2131165736;
  public final static int please_choose_category = 2131165737;
  public final static int please_choose_date = 2131165738;
  public final static int please_choose_goods = 2131165739;
  public final static int please_choose_goods_brand = 2131165740;
  public final static int please_choose_id_card_contrary = 2131165741;
  public final static int please_choose_id_card_front = 2131165742;
  public final static int please_detection_sd_card = 2131165743;
  public final static int please_fill_in_name_or_phone = 2131165744;
  public final static int please_grade = 2131165745;
  public final static int please_import_pay_psw = 2131165746;
  public final static int please_imput = 2131165747;
  public final static int please_imput_activity_name = 2131165748;
  public final static int please_imput_add_price_range = 2131165749;
  public final static int please_imput_buy_num = 2131165750;
  public final static int please_imput_clustering_number_of_cases = 2131165751;
  public final static int please_imput_color = 2131165752;
  public final static int please_imput_each_limit_buy = 2131165753;
  public final static int please_imput_goods_number_of_cases = 2131165754;
  public final static int please_imput_goods_price = 2131165755;
  public final static int please_imput_goods_sell_number = 2131165756;
  public final static int please_imput_goods_stock = 2131165757;
  public final static int please_imput_group_buy_explain = 2131165758;
  public final static int please_imput_initial_margin = 2131165759;
  public final static int please_imput_pay_password = 2131165760;
  public final static int please_imput_phone_colon = 2131165761;
  public final static int please_imput_psw_consumption = 2131165762;
  public final static int please_imput_seckill_explain = 2131165763;
  public final static int please_imput_seckill_price = 2131165764;
  public final static int please_imput_size = 2131165765;
  public final static int please_imput_starting_price = 2131165766;
  public final static int please_imput_verify_buyer_phone_number = 2131165767;
  public final static int please_input_brand_name = 2131165768;
  public final static int please_input_business_license_no = 2131165769;
  public final static int please_input_business_name = 2131165770;
  public final static int please_input_enterprise_name = 2131165771;
  public final static int please_input_event_address = 2131165772;
  public final static int please_input_event_name = 2131165773;
  public final static int please_input_floor_price = 2131165774;
  public final static int please_input_goods_name = 2131165775;
  public final static int please_input_goods_sku = 2131165776;
  public final static int please_input_group_buy_name = 2131165777;
  public final static int please_input_group_buy_price = 2131165778;
  public final static int please_input_highest_price = 2131165779;
  public final static int please_input_id_card = 2131165780;
  public final static int please_input_market_price = 2131165781;
  public final static int please_input_registration_number = 2131165782;
  public final static int please_input_stock_price = 2131165783;
  public final static int please_input_true_name = 2131165784;
  public final static int popularity = 2131165785;
  /**
   * Holds 2131165207, the highest of the five out-of-place values. Its neighbours popularity
   * (2131165785) and price (2131165786) differ by one. So this is another single line that a
   * downward check of the ascending run has to pass over.
   */
  public final static int preview = 2131165207;
  public final static int price = 2131165786;
  public final static int price_colon = 2131165787;
  public final static int price_common1 = 2131165788;
  public final static int price_common2 = 2131165789;
  public final static int price_highest = 2131165790;
  public final static int price_lowest = 2131165791;
  public final static int psw_consumption = 2131165792;
  public final static int pull_refresh = 2131165793;
  public final static int qrcode = 2131165794;
  public final static int qrscan = 2131165795;
  public final static int quota = 2131165796;
  public final static int receive_goods_payment = 2131165797;
  public final static int receive_people_info = 2131165798;
  public final static int recipients = 2131165799;
  public final static int recommend = 2131165800;
  public final static int recommended = 2131165801;
  public final static int refund_application = 2131165802;
  public final static int refund_explain_colon = 2131165803;
  public final static int refund_explain_hint = 2131165804;
  public final static int refund_money_colon = 2131165805;
  public final static int refund_money_hint = 2131165806;
  public final static int refund_money_max_hint = 2131165807;
  public final static int refund_reason = 2131165808;
  public final static int refund_reason_colon = 2131165809;
  public final static int refund_reason_hint = 2131165810;
  public final static int registration_number = 2131165811;
  public final static int reload = 2131165812;
  public final static int request_failure = 2131165813;
  public final static int reset_password = 2131165814;
  public final static int reset_pay_password = 2131165815;
  public final static int retail_price_colon = 2131165816;
  public final static int retail_price_distance = 2131165817;
  public final static int retail_price_distance_colon = 2131165818;
  public final static int sales_promotion = 2131165819;
  public final static int sales_return = 2131165820;
  public final static int sales_volume = 2131165821;
  public final static int save_address = 2131165822;
  public final static int scan_a_scan = 2131165823;
  public final static int scan_qr_verify = 2131165824;
  public final static int search = 2131165825;
  public final static int search_activity = 2131165826;
  public final static int search_goods = 2131165827;
  public final static int search_group_goods = 2131165828;
  public final static int search_keyword = 2131165829;
  public final static int search_store = 2131165830;
  public final static int search_store_goods = 2131165831;
  public final static int search_this_store_product = 2131165832;
  public final static int seckill_explain = 2131165833;
  public final static int seckill_goods = 2131165834;
  public final static int seckill_issue = 2131165835;
  public final static int seckill_manage = 2131165836;
  public final static int seckill_price = 2131165837;
  public final static int select_payment = 2131165838;
  public final static int seller_credit = 2131165839;
  public final static int seller_send = 2131165840;
  public final static int seller_server = 2131165841;
  public final static int seller_shipments = 2131165842;
  public final static int seller_shipments_hint = 2131165843;
  public final static int send_off = 2131165844;
  public final static int send_sms = 2131165845;
  public final static int send_time = 2131165846;
  public final static int send_user_consult = 2131165847;
  public final static int send_verify_error = 2131165848;
  public final static int serve = 2131165849;
  public final static int servers_tel = 2131165850;
  public final static int set_pay_password = 2131165851;
  public final static int setting = 2131165852;
  public final static int setting_about = 2131165853;
  public final static int setting_about_hint = 2131165854;
  public final static int setting_back_login = 2131165855;
  public final static int setting_clean_cache = 2131165856;
  public final static int setting_clean_cache_hint = 2131165857;
  public final static int setting_new_password = 2131165858;
  public final static int setting_upgrade = 2131165859;
  public final static int settle_accounts = 2131165860;
  public final static int settle_accounts_num = 2131165861;
  public final static int sex = 2131165862;
  public final static int share = 2131165863;
  public final static int shipments = 2131165864;
  /**
   * This field is 2131165865 and shipping_address_ on the next line is 2131165866. The trailing
   * underscore is a real part of the second identifier. So the two are separate fields with
   * separate numbers, and dropping or adding the underscore at a call site silently picks the
   * other entry.
   */
  public final static int shipping_address = 2131165865;
  public final static int shipping_address_ = 2131165866;
  public final static int shipping_method = 2131165867;
  public final static int shipping_way = 2131165868;
  public final static int shop_article = 2131165869;
  public final static int shop_consult = 2131165870;
  public final static int shop_money = 2131165871;
  public final static int shop_money_pay = 2131165872;
  public final static int shop_pickup = 2131165873;
  public final static int shop_pickup_hint = 2131165874;
  public final static int sign_in = 2131165875;
  public final static int sign_in_failure = 2131165876;
  public final static int sku = 2131165877;
  public final static int sku_colon = 2131165878;
  public final static int sorry_not_find_city = 2131165879;
  public final static int sorry_not_have_activity = 2131165880;
  public final static int sorry_not_have_goods = 2131165881;
  public final static int sorry_not_have_store = 2131165882;
  public final static int sort_colon = 2131165883;
  public final static int sort_default = 2131165884;
  public final static int spec = 2131165885;
  public final static int spec_choose = 2131165886;
  /**
   * This field is 2131165887 and spec_color_ is 2131165888. Likewise spec_size is 2131165891 and
   * spec_size_ is 2131165892 a few lines down. In each pair the underscore-suffixed name sorts
   * right after the plain one, so each pair occupies two adjacent numbers.
   */
  public final static int spec_color = 2131165887;
  public final static int spec_color_ = 2131165888;
  public final static int spec_one = 2131165889;
  public final static int spec_price = 2131165890;
  public final static int spec_size = 2131165891;
  public final static int spec_size_ = 2131165892;
  public final static int spec_two = 2131165893;
  public final static int start_time = 2131165894;
  public final static int starting_price = 2131165895;
  public final static int status = 2131165896;
  /**
   * Holds 2131165203, the lowest of the five out-of-place values, yet it is listed last of them.
   * Its neighbours status (2131165896) and stock (2131165897) differ by one. So the main run is
   * unbroken here, exactly as it is across the other four lines that hold values from 2131165204
   * to 2131165207.
   */
  public final static int status_bar_notification_info_overflow = 2131165203;
  public final static int stock = 2131165897;
  public final static int stock_colon = 2131165898;
  public final static int stock_goods = 2131165899;
  public final static int stock_price = 2131165900;
  public final static int stock_price_colon = 2131165901;
  public final static int stock_set = 2131165902;
  public final static int stock_unit = 2131165903;
  public final static int store = 2131165904;
  public final static int store_address = 2131165905;
  public final static int store_colon = 2131165906;
  public final static int store_detail = 2131165907;
  public final static int store_dynamic_rating = 2131165908;
  public final static int store_intro = 2131165909;
  public final static int store_name = 2131165910;
  public final static int store_open_time = 2131165911;
  /**
   * Takes 2131165912, which is 728 above the base. The submit_ variants after it run consecutively
   * to submit_time at 2131165916. The step of one is unaffected by the out-of-place lines, because
   * all five of them lie earlier in the listing than this field.
   */
  public final static int submit = 2131165912;
  public final static int submit_evaluation = 2131165913;
  public final static int submit_or_login = 2131165914;
  public final static int submit_order = 2131165915;
  public final static int submit_time = 2131165916;
  public final static int subway = 2131165917;
  public final static int subway_line = 2131165918;
  public final static int subway_station = 2131165919;
  public final static int supplier = 2131165920;
  public final static int supplier_center = 2131165921;
  public final static int supplier_colon = 2131165922;
  public final static int supplier_goods_list = 2131165923;
  public final static int supplier_pickup = 2131165924;
  public final static int supplier_pickup_hint = 2131165925;
  public final static int supplier_shipments = 2131165926;
  public final static int supplier_shipments_hint = 2131165927;
  public final static int system_create = 2131165928;
  public final static int tel_format_error = 2131165929;
  public final static int tel_phone = 2131165930;
  public final static int tel_phone_hint = 2131165931;
  public final static int time = 2131165932;
  public final static int title = 2131165933;
  public final static int title_load = 2131165934;
  public final static int topbar_back = 2131165935;
  public final static int topbar_subhead = 2131165936;
  public final static int topbar_title = 2131165937;
  public final static int total = 2131165938;
  public final static int total_amount = 2131165939;
  public final static int trade_type_colon = 2131165940;
  public final static int trade_way = 2131165941;
  public final static int treasure_chest = 2131165942;
  public final static int true_name = 2131165943;
  public final static int true_name_colon = 2131165944;
  public final static int true_password_hint = 2131165945;
  public final static int true_pay = 2131165946;
  public final static int true_pay_password = 2131165947;
  public final static int true_payment = 2131165948;
  public final static int true_phone_colon = 2131165949;
  public final static int true_receive = 2131165950;
  public final static int true_send = 2131165951;
  public final static int turnover = 2131165952;
  public final static int tv_invalid_c_pwd_hint = 2131165953;
  public final static int tv_invalid_c_pwd_num_hint = 2131165954;
  public final static int unable_to_identify = 2131165955;
  public final static int update_failuer = 2131165956;
  public final static int update_next = 2131165957;
  public final static int update_now = 2131165958;
  public final static int update_password = 2131165959;
  public final static int update_pay_password = 2131165960;
  public final static int update_phone = 2131165961;
  public final static int update_spec_name = 2131165962;
  public final static int update_version = 2131165963;
  public final static int upload_certificate = 2131165964;
  public final static int upload_certificate_hint = 2131165965;
  public final static int uploading_voucher_colon = 2131165966;
  public final static int use_coupon = 2131165967;
  public final static int use_integral = 2131165968;
  public final static int use_shop_qr = 2131165969;
  public final static int user_consult = 2131165970;
  public final static int user_current_money = 2131165971;
  public final static int user_hint = 2131165972;
  public final static int user_info_address = 2131165973;
  public final static int user_info_birthday = 2131165974;
  public final static int user_info_email = 2131165975;
  public final static int user_info_icons = 2131165976;
  public final static int user_info_modify_password = 2131165977;
  public final static int user_info_name = 2131165978;
  public final static int user_info_phone_num = 2131165979;
  public final static int user_info_safety = 2131165980;
  public final static int user_info_sex = 2131165981;
  public final static int user_voucher = 2131165982;
  public final static int userinfo_header_title = 2131165983;
  /**
   * Has the value 2131165984, a distance of 800 from the base. username_colon follows at
   * 2131165985 and usetname_colon at 2131165987, with username_limit between them. The differently
   * spelled usetname_colon is a separate field with its own number, so the two colon-suffixed
   * names do not refer to the same entry.
   */
  public final static int username = 2131165984;
  public final static int username_colon = 2131165985;
  public final static int username_limit = 2131165986;
  public final static int usetname_colon = 2131165987;
  public final static int verified = 2131165988;
  public final static int verify = 2131165989;
  public final static int verify_code = 2131165990;
  public final static int verify_error = 2131165991;
  public final static int verify_hint = 2131165992;
  public final static int verify_phone = 2131165993;
  public final static int verify_phone_colon = 2131165994;
  public final static int verify_psw_consumption = 2131165995;
  public final static int verify_success = 2131165996;
  public final static int verifying = 2131165997;
  public final static int voucher = 2131165998;
  public final static int voucher_center = 2131165999;
  public final static int voucher_money = 2131166000;
  public final static int voucher_money_not_empty = 2131166001;
  public final static int wait_audit = 2131166002;
  public final static int wait_shipments = 2131166003;
  public final static int warm_prompt = 2131166004;
  public final static int warm_prompt_hint = 2131166005;
  public final static int whether_sales_return = 2131166006;
  public final static int woman = 2131166007;
  public final static int write_comment = 2131166008;
  public final static int yes = 2131166009;
  public final static int yet_cancel = 2131166010;
  public final static int yet_choose = 2131166011;
  public final static int yet_choose_quantity = 2131166012;
  public final static int yet_choose_quantity_unit = 2131166013;
  public final static int yet_distribution_goods_list = 2131166014;
  public final static int yet_finish = 2131166015;
  public final static int yet_obtain = 2131166016;
  public final static int yet_obtain_hint = 2131166017;
  public final static int yet_pass = 2131166018;
  public final static int yet_received_goods = 2131166019;
  public final static int yet_refuse = 2131166020;
  public final static int yet_shipments = 2131166021;
  public final static int yet_stock_goods = 2131166022;
  public final static int yuan = 2131166023;
  public final static int yuan_unit = 2131166024;
  /**
   * This field is 2131166025 and zipcode on the next line is 2131166026. The underscore alone
   * separates the names, and the numbers differ. So code must use the exact spelling it needs; the
   * compiler accepts either name, since both are valid int fields.
   */
  public final static int zip_code = 2131166025;
  public final static int zipcode = 2131166026;
  /**
   * The five zx_ fields occupy the consecutive values 2131166027 through 2131166031 and close the
   * listing. Their names sort after every other name in the class, so they take the highest
   * numbers of the main run.
   */
  public final static int zx_cancel = 2131166027;
  public final static int zx_error = 2131166028;
  public final static int zx_ok = 2131166029;
  public final static int zx_tip = 2131166030;
  /**
   * Holds the highest value, 2131166031. The span is 2131166031 - 2131165184 + 1 = 848, which
   * equals the number of fields declared here. So there is no repeated value and no unused number
   * inside the range. Any added field has to take a value outside that range, or reuse one and
   * break the uniqueness that switch labels rely on.
   */
  public final static int zx_warn = 2131166031;
}
