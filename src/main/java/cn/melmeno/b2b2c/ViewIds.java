/*
 * Holds a flat table of named int identifiers: ViewIds declares 1038 public static final int
 * fields and nothing else, each set by a hexadecimal literal whose high sixteen bits are 0x7f0e.
 * There is no mutable state and no call order; code reads a field by name. Because each
 * initialiser is a constant expression, the Java compiler copies the number into every class that
 * names the field, so a changed value reaches such a class only when that class is recompiled.
 * Fields are listed by name in character-code order, not by value, so neighbours in this listing
 * seldom hold neighbouring numbers.
 */
package cn.melmeno.b2b2c;

/**
 * Marked final so it cannot be extended. With no declared constructor it still gets the compiler's
 * default public no-argument one, but an instance adds nothing because each member is static and
 * is read as ViewIds.name.
 */
public final class ViewIds {
  /**
   * Worked value: 0x7f0e008e is 0x7f0e0000 (2131623936) plus 0x8e (142), giving 2131624078. It
   * stays below Integer.MAX_VALUE (0x7fffffff), so the literal is a positive int and needs no L
   * suffix.
   */
  public static final int aa_et_consignee=0x7f0e008e;

  /**
   * The six aa_ fields take the consecutive values 0x7f0e008e to 0x7f0e0093, but in this
   * name-ordered listing their low bytes read 8e, 92, 8f, 93, 90, 91. A field's value therefore
   * cannot be inferred from the fields around it.
   */
  public static final int aa_et_detail_address=0x7f0e0092;

  /**
   * One above aa_et_consignee: 0x7f0e008f is 2131624079. Comparing these ids with == on int is
   * exact; boxing only enters if a value is stored as an Integer.
   */
  public static final int aa_et_phone_mob=0x7f0e008f;

  public static final int aa_et_zipcode=0x7f0e0093;

  public static final int aa_ll_location=0x7f0e0090;

  public static final int aa_tv_location=0x7f0e0091;

  /**
   * 0x7f0e03d5 (2131624917) opens a run of twelve consecutive values up to 0x7f0e03e0. That run is
   * held by fields scattered through this class, among them cancel_action, action_divider, line1,
   * time, chronometer, text2, line3, info and end_padder.
   */
  public static final int action0=0x7f0e03d5;

  public static final int action_bar=0x7f0e006b;

  /**
   * Its low sixteen bits are zero, so the value is exactly 0x7f0e << 16 = 32526 × 65536 =
   * 2131623936. Any other field's decimal value is this base plus its low four hex digits; for
   * example up, at 0x0017, is 2131623959.
   */
  public static final int action_bar_activity_content=0x7f0e0000;

  public static final int action_bar_container=0x7f0e006a;

  public static final int action_bar_root=0x7f0e0066;

  /**
   * From 0x7f0e0000 to 0x7f0e0018 the values rise in step with the names:
   * action_bar_activity_content, action_bar_spinner, action_menu_divider, action_menu_presenter,
   * decode and on to view_offset_helper at 0x7f0e0018. In this listing those fields lie far apart.
   */
  public static final int action_bar_spinner=0x7f0e0001;

  /**
   * action_bar_title (0x7f0e004b) is one below this field's 0x7f0e004c, the reverse of their name
   * order. Code that walks a numeric range of ids cannot assume the names follow the same order.
   */
  public static final int action_bar_subtitle=0x7f0e004c;

  public static final int action_bar_title=0x7f0e004b;

  public static final int action_context_bar=0x7f0e006c;

  public static final int action_divider=0x7f0e03d9;

  public static final int action_menu_divider=0x7f0e0002;

  public static final int action_menu_presenter=0x7f0e0003;

  public static final int action_mode_bar=0x7f0e0068;

  public static final int action_mode_bar_stub=0x7f0e0067;

  public static final int action_mode_close_button=0x7f0e004d;

  /**
   * activity is 0x7f0e02e2, or 2131624674. Just below it are group_buy (0x02e1), camera (0x02e0)
   * and scan_a_scan (0x02df).
   */
  public static final int activity=0x7f0e02e2;

  public static final int activity_chooser_view_content=0x7f0e004e;

  public static final int ad_rl=0x7f0e03f0;

  /**
   * name, phone and address take 0x7f0e011b to 0x011d in that order, just after order_address
   * (0x011a). address_checked and address_lv are elsewhere, at 0x0349 and 0x00e5.
   */
  public static final int address=0x7f0e011d;

  public static final int address_checked=0x7f0e0349;

  public static final int address_lv=0x7f0e00e5;

  public static final int alertTitle=0x7f0e005a;

  public static final int alipay=0x7f0e01ff;

  /**
   * Names such as always, never, none, normal, fill and center are ordinary identifiers, not
   * keywords. If this class and another class that also declares, say, a field named none are both
   * static-imported on demand, an unqualified none becomes ambiguous and fails to compile where it
   * is used.
   */
  public static final int always=0x7f0e0043;

  public static final int apply_end_time=0x7f0e01c3;

  public static final int apply_start_time=0x7f0e01c1;

  public static final int arrow=0x7f0e0100;

  public static final int arrow1=0x7f0e00fc;

  /**
   * article_title, article_summary and article_img run from 0x7f0e0287 to 0x0289, the reverse of
   * their name order. empty (0x0286) and cart_not_goods (0x028a) sit on either side.
   */
  public static final int article_img=0x7f0e0289;

  public static final int article_summary=0x7f0e0288;

  public static final int article_title=0x7f0e0287;

  public static final int astatus=0x7f0e0330;

  public static final int badge_ll=0x7f0e03cf;

  public static final int balance_pay=0x7f0e0200;

  public static final int beginning=0x7f0e0041;

  public static final int bottom=0x7f0e002d;

  public static final int bottombar=0x7f0e00c4;

  public static final int bottombar2=0x7f0e00c8;

  /**
   * et_brand_name, iv_brand_logo, tv_brand_category and brand_category fill 0x7f0e0094 to 0x0097.
   * brand_logo and brand_name are much higher, at 0x034f and 0x0350.
   */
  public static final int brand_category=0x7f0e0097;

  public static final int brand_logo=0x7f0e034f;

  public static final int brand_manage=0x7f0e022a;

  public static final int brand_name=0x7f0e0350;

  /**
   * bt holds 0x7f0e01f8, which is 2131623936 + 504 = 2131624440. It sits just after ogd_lv
   * (0x7f0e01f7) and before tv_amount (0x7f0e01f9).
   */
  public static final int bt=0x7f0e01f8;

  /**
   * Across four trios the values run reduce, edit, add, while the names sort the other way.
   * bt_reduce, et_num_edit and bt_add are 0x02ee, 0x02ef and 0x02f0. The pd_ and cart_goods_list_
   * trios, and tv_cart_reduce, tv_goods_number, tv_cart_add, follow the same numeric order.
   */
  public static final int bt_add=0x7f0e02f0;

  public static final int bt_add_cart=0x7f0e0117;

  public static final int bt_add_goods=0x7f0e0192;

  public static final int bt_add_to_cart=0x7f0e02f1;

  public static final int bt_binder=0x7f0e00f1;

  /**
   * bt_ok (0x7f0e02bb) and bt_cancel (0x7f0e02bc) are adjacent. dialog_ok (0x02b1) and
   * dialog_cancel (0x02b2) form a separate pair exactly ten lower, so an equality test against one
   * pair never matches the other.
   */
  public static final int bt_cancel=0x7f0e02bc;

  public static final int bt_choose=0x7f0e0111;

  public static final int bt_choose_goods=0x7f0e0087;

  /**
   * bt_commit (0x7f0e0099) and commit (0x7f0e0291) share a word but differ by 0x1f8, that is 504.
   * Choosing a field by a word in its name can give a very different number.
   */
  public static final int bt_commit=0x7f0e0099;

  public static final int bt_detail=0x7f0e03a2;

  public static final int bt_event=0x7f0e03e7;

  public static final int bt_fp_next=0x7f0e019e;

  public static final int bt_go_home=0x7f0e028b;

  public static final int bt_issue=0x7f0e00cb;

  public static final int bt_it=0x7f0e01dd;

  public static final int bt_join=0x7f0e018d;

  public static final int bt_next=0x7f0e0105;

  public static final int bt_ok=0x7f0e02bb;

  public static final int bt_pay=0x7f0e01fb;

  public static final int bt_pay_s=0x7f0e0216;

  public static final int bt_phone_next=0x7f0e0201;

  /**
   * bt_random1 and bt_random2 are consecutive (0x7f0e03a3, 0x7f0e03a4), one above bt_detail at
   * 0x7f0e03a2. Here the digits in the names happen to match the value order; right1, right2 and
   * right3 do not follow that pattern.
   */
  public static final int bt_random1=0x7f0e03a3;

  public static final int bt_random2=0x7f0e03a4;

  public static final int bt_reduce=0x7f0e02ee;

  public static final int bt_rp_sol=0x7f0e020e;

  public static final int bt_scan=0x7f0e0272;

  public static final int bt_send=0x7f0e0232;

  /**
   * The sign-in values run from layout_sign_up_topbar (0x7f0e023e) to tv_signin_contact (0x0249).
   * bt_sign_in takes 0x0248, between tv_signin_agreement (0x0247) and tv_signin_contact.
   */
  public static final int bt_sign_in=0x7f0e0248;

  public static final int bt_submit=0x7f0e0276;

  public static final int btn_add_to_cart=0x7f0e0178;

  public static final int btn_back=0x7f0e0290;

  public static final int btn_collect=0x7f0e0170;

  public static final int btn_goto_cart=0x7f0e0173;

  public static final int btn_logout=0x7f0e023b;

  public static final int btn_true=0x7f0e023d;

  public static final int buttonPanel=0x7f0e0055;

  /**
   * buyer (0x7f0e03e1) and tv_buyer (0x03e2), then order_time and tv_order_time (0x03e3, 0x03e4),
   * each pair a plain name with its tv_ field one value later.
   */
  public static final int buyer=0x7f0e03e1;

  /**
   * buyer_info, buyer_name and buyer_email are 0x7f0e022e to 0x0230, which is not their name
   * order. goods_lv follows at 0x0231.
   */
  public static final int buyer_email=0x7f0e0230;

  public static final int buyer_info=0x7f0e022e;

  public static final int buyer_name=0x7f0e022f;

  public static final int camera=0x7f0e02e0;

  public static final int cancel_action=0x7f0e03d6;

  /**
   * cao_bt_shipping (0x7f0e0126) and cao_tv_shipping (0x0127) are adjacent. cao_ogd (0x011e),
   * cao_ll_coupon (0x0129) and cao_rl_coupon (0x0134) spread the cao_ prefix over 0x011e to
   * 0x0134, a span of 22.
   */
  public static final int cao_bt_shipping=0x7f0e0126;

  public static final int cao_ll_coupon=0x7f0e0129;

  public static final int cao_ogd=0x7f0e011e;

  public static final int cao_rl_coupon=0x7f0e0134;

  public static final int cao_tv_shipping=0x7f0e0127;

  public static final int carriage=0x7f0e01f3;

  public static final int cart_bt_attention=0x7f0e0365;

  /**
   * The name is used as spelled and is a different field from tv_cart_delete (0x7f0e035c). The two
   * values differ by 0x0a, that is 10.
   */
  public static final int cart_bt_delect=0x7f0e0366;

  public static final int cart_detail=0x7f0e0367;

  public static final int cart_goods_list_bt_cart_add=0x7f0e0364;

  public static final int cart_goods_list_bt_cart_num_edit=0x7f0e0363;

  public static final int cart_goods_list_bt_cart_reduce=0x7f0e0362;

  /**
   * The eight cart_goods_list_ fields fill 0x7f0e035d to 0x7f0e0364 with no gaps. They run img,
   * iv, goods, tv_name, tv_price, then the three bt_cart_ fields.
   */
  public static final int cart_goods_list_goods=0x7f0e035f;

  public static final int cart_goods_list_img=0x7f0e035d;

  public static final int cart_goods_list_iv=0x7f0e035e;

  public static final int cart_goods_list_tv_name=0x7f0e0360;

  public static final int cart_goods_list_tv_price=0x7f0e0361;

  /**
   * cart_lv_goods (0x7f0e00f8) lies just above iv_scanner_light (0x00f7). The other cart_ names
   * fall between 0x7f0e028a and 0x0369, so the prefix does not show where a value falls.
   */
  public static final int cart_lv_goods=0x7f0e00f8;

  public static final int cart_not_goods=0x7f0e028a;

  public static final int cart_pay=0x7f0e0369;

  public static final int category=0x7f0e01cd;

  public static final int category_btn=0x7f0e031e;

  public static final int category_edit=0x7f0e01ca;

  public static final int category_iv_scan=0x7f0e028d;

  public static final int category_iv_search_icon=0x7f0e028f;

  public static final int category_name=0x7f0e027c;

  /**
   * The category_ search fields take 0x7f0e028c to 0x028f, and the matching home_ fields sit at
   * 0x0344 to 0x0347, but not at a fixed offset. 0x0344 − 0x028c is 184, while home_iv_search_icon
   * − category_iv_search_icon is 0x0346 − 0x028f = 183.
   */
  public static final int category_search=0x7f0e028c;

  public static final int category_tv_search_hint=0x7f0e028e;

  /**
   * cb holds 0x7f0e024b, that is 2131624523, one above ll_cb at 0x7f0e024a.
   */
  public static final int cb=0x7f0e024b;

  /**
   * Six cb_ fields hold 0x7f0e00db to 0x00e0 in the order at_time_back, go_compensate,
   * past_due_back, exempt_make_an_appointment, cash_coupon, general_holidays, which is not their
   * name order. cb_distributed, at 0x00e4, comes after three et_ fields.
   */
  public static final int cb_at_time_back=0x7f0e00db;

  public static final int cb_cash_coupon=0x7f0e00df;

  public static final int cb_distributed=0x7f0e00e4;

  public static final int cb_exempt_make_an_appointment=0x7f0e00de;

  public static final int cb_general_holidays=0x7f0e00e0;

  public static final int cb_go_compensate=0x7f0e00dc;

  public static final int cb_goods=0x7f0e0292;

  public static final int cb_i_issue=0x7f0e0080;

  public static final int cb_past_due_back=0x7f0e00dd;

  public static final int cb_promotion=0x7f0e00b2;

  public static final int cb_putaway=0x7f0e00b0;

  public static final int cb_quality_guarantee=0x7f0e00b3;

  public static final int cb_recommend=0x7f0e00b1;

  public static final int cb_seven_days_guarantee_replacement=0x7f0e00b4;

  public static final int cb_singin_check=0x7f0e0246;

  public static final int cb_spec=0x7f0e0406;

  public static final int center=0x7f0e002e;

  public static final int center_horizontal=0x7f0e002f;

  public static final int center_vertical=0x7f0e0030;

  public static final int certification=0x7f0e021d;

  public static final int cet_fp_phone=0x7f0e019b;

  public static final int cet_fp_username=0x7f0e019a;

  public static final int cet_fp_verify=0x7f0e019c;

  /**
   * cet_login_password (0x7f0e00ec) sits between tv_phone (0x00eb) and tgbtn_login_pwd (0x00ed).
   * The cet_ prefix reaches up to cet_signin_password_true at 0x0244, a span of 0x158, that is
   * 344.
   */
  public static final int cet_login_password=0x7f0e00ec;

  public static final int cet_new_phone=0x7f0e00ee;

  public static final int cet_pay_password=0x7f0e0212;

  public static final int cet_pay_password_true=0x7f0e0214;

  public static final int cet_phone_verify=0x7f0e00ef;

  /**
   * From 0x7f0e0208 to 0x0216, each cet_ password field is followed one value later by its tgbtn_
   * partner, as with cet_rp_password 0x020a and tgbtn_rp_pwd 0x020b. bt_rp_sol and the rp_ phone
   * and verify fields break the pattern in the middle.
   */
  public static final int cet_rp_original_password=0x7f0e0208;

  public static final int cet_rp_password=0x7f0e020a;

  public static final int cet_rp_password_true=0x7f0e020c;

  public static final int cet_rp_phone=0x7f0e020f;

  public static final int cet_rp_verify=0x7f0e0210;

  public static final int cet_signin_email=0x7f0e0241;

  public static final int cet_signin_password=0x7f0e0242;

  public static final int cet_signin_password_true=0x7f0e0244;

  public static final int cet_signin_phone=0x7f0e0240;

  /**
   * cet_signin_username to cet_signin_password_true hold 0x7f0e023f to 0x0244, with the two
   * tgbtn_signin_ fields in between. In decimal the run starts at 2131624511; cet_signin_email,
   * for example, is 2131623936 + 577 = 2131624513.
   */
  public static final int cet_signin_username=0x7f0e023f;

  /**
   * bt_choose (0x0111) lies between cgoods_img (0x0110) and cgoods_name (0x0112). cgoods_spec is
   * 0x0113 and cgoods_price 0x0114, so the numeric order is img, name, spec, price rather than
   * this listing's img, name, price, spec.
   */
  public static final int cgoods_img=0x7f0e0110;

  public static final int cgoods_name=0x7f0e0112;

  public static final int cgoods_price=0x7f0e0114;

  public static final int cgoods_spec=0x7f0e0113;

  public static final int checkbox=0x7f0e0063;

  public static final int checkmark=0x7f0e03ce;

  public static final int chronometer=0x7f0e03dc;

  public static final int ck_agree_rule=0x7f0e00cc;

  public static final int clip_horizontal=0x7f0e003c;

  public static final int clip_vertical=0x7f0e003d;

  /**
   * clustering_number_of_cases (0x7f0e01b7) and pd_tv_clustering_number_of_cases (0x01b8) differ
   * by one. The pd_tv_ prefix moves the field far away in this listing but not in value.
   */
  public static final int clustering_number_of_cases=0x7f0e01b7;

  public static final int collapseActionView=0x7f0e0044;

  /**
   * combo is 0x7f0e0157, two above pd_combo (0x0155), with v_top (0x0156) between them. Names
   * containing combo range from combo_price at 0x7f0e0115 to tv_combo_name at 0x7f0e03ea.
   */
  public static final int combo=0x7f0e0157;

  public static final int combo_price=0x7f0e0115;

  public static final int combo_spec_contain=0x7f0e02b8;

  public static final int commit=0x7f0e0291;

  public static final int contentPanel=0x7f0e005b;

  public static final int coordinator_layout=0x7f0e010d;

  public static final int coupon=0x7f0e012a;

  public static final int coupon_lv=0x7f0e013d;

  public static final int coupon_price=0x7f0e01f2;

  public static final int coupon_v=0x7f0e0204;

  public static final int cover=0x7f0e03ca;

  public static final int custom=0x7f0e0061;

  public static final int customPanel=0x7f0e0060;

  /**
   * decode, decode_failed and decode_succeeded are 0x7f0e0004, 0x0005 and 0x0006. As distinct
   * compile-time constants, each can label its own case in a single switch on an int. A switch
   * with two labels of equal value would be rejected by the compiler.
   */
  public static final int decode=0x7f0e0004;

  public static final int decode_failed=0x7f0e0005;

  public static final int decode_succeeded=0x7f0e0006;

  public static final int decor_content_parent=0x7f0e0069;

  public static final int default_activity_button=0x7f0e0051;

  public static final int design_menu_item_action_area=0x7f0e029f;

  public static final int design_menu_item_action_area_stub=0x7f0e029e;

  public static final int design_menu_item_text=0x7f0e029d;

  public static final int design_navigation_view=0x7f0e029c;

  /**
   * Four fields mention a detail address, and their values are far apart: detail_address
   * 0x7f0e01ea, et_detail_address 0x00da, aa_et_detail_address 0x0092 and tv_detail_address
   * 0x018e.
   */
  public static final int detail_address=0x7f0e01ea;

  public static final int dialog_bottom=0x7f0e02ba;

  /**
   * dialog_title, dialog_content, dialog_ok, dialog_cancel and dialog_top occupy 0x7f0e02af to
   * 0x02b3 in that order. The other dialog_ fields begin again at 0x02b5 (dialog_spec_layout).
   */
  public static final int dialog_cancel=0x7f0e02b2;

  public static final int dialog_content=0x7f0e02b0;

  public static final int dialog_iv_appicon=0x7f0e02bd;

  public static final int dialog_lv=0x7f0e02c3;

  public static final int dialog_ok=0x7f0e02b1;

  public static final int dialog_shipping_address=0x7f0e02d6;

  /**
   * The title field (0x7f0e02d5) is one below dialog_shipping_address (0x02d6), although by name
   * it sorts after it. The other three dialog_shipping_ fields hold 0x02c6 to 0x02c8, starting
   * fifteen below the title field.
   */
  public static final int dialog_shipping_address_title=0x7f0e02d5;

  public static final int dialog_shipping_logistics_code=0x7f0e02c8;

  public static final int dialog_shipping_logistics_sn=0x7f0e02c7;

  public static final int dialog_shipping_order_sn=0x7f0e02c6;

  public static final int dialog_spec_layout=0x7f0e02b5;

  public static final int dialog_spec_name_layout=0x7f0e02ca;

  public static final int dialog_title=0x7f0e02af;

  public static final int dialog_top=0x7f0e02b3;

  public static final int dialog_tv_appname=0x7f0e02be;

  public static final int disableHome=0x7f0e001c;

  public static final int div=0x7f0e02a8;

  /**
   * drawer_right, drawer_right_v and drawer_right_content take 0x7f0e01aa, 0x01ab and 0x01ac.
   * drawer_first, drawer_first_content, drawer_second and drawer_second_content then continue to
   * 0x01b0 without a gap. drawer_layout stands apart at 0x013f.
   */
  public static final int drawer_first=0x7f0e01ad;

  public static final int drawer_first_content=0x7f0e01ae;

  public static final int drawer_layout=0x7f0e013f;

  public static final int drawer_right=0x7f0e01aa;

  public static final int drawer_right_content=0x7f0e01ac;

  public static final int drawer_right_v=0x7f0e01ab;

  public static final int drawer_second=0x7f0e01af;

  public static final int drawer_second_content=0x7f0e01b0;

  public static final int edit_query=0x7f0e006d;

  public static final int elv=0x7f0e03ef;

  public static final int empty=0x7f0e0286;

  public static final int end=0x7f0e0031;

  public static final int end_padder=0x7f0e03e0;

  public static final int end_time=0x7f0e0083;

  /**
   * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap hold 0x7f0e0023 to
   * 0x0027. enterAlwaysCollapsed is listed before enterprise_certification because 'A' (65) sorts
   * before 'p' (112).
   */
  public static final int enterAlways=0x7f0e0023;

  public static final int enterAlwaysCollapsed=0x7f0e0024;

  public static final int enterprise_certification=0x7f0e00fd;

  /**
   * et_activ_name (0x7f0e007f) and et_activ_price (0x040b) share a stem but are 0x038c, that is
   * 908, apart.
   */
  public static final int et_activ_name=0x7f0e007f;

  public static final int et_activ_price=0x7f0e040b;

  public static final int et_age=0x7f0e02c2;

  /**
   * The name is used as written. Its value 0x7f0e0086 is 2131623936 + 134 = 2131624070.
   */
  public static final int et_auctiv_explain=0x7f0e0086;

  public static final int et_brand_name=0x7f0e0094;

  public static final int et_comment=0x7f0e0385;

  public static final int et_content=0x7f0e0235;

  public static final int et_coupon_sn=0x7f0e012c;

  public static final int et_detail_address=0x7f0e00da;

  public static final int et_drawback_explain=0x7f0e0323;

  /**
   * The drawback and refund fields interleave from 0x7f0e0321 to 0x032e. First come reason, money
   * and explain for drawback, then iv_add_img, then the same three for refund, then the radio
   * fields. et_drawback_money lands at 0x032a and et_refund_money at 0x032d.
   */
  public static final int et_drawback_money=0x7f0e032a;

  public static final int et_each_limit_buy=0x7f0e008b;

  public static final int et_event_address=0x7f0e01c5;

  public static final int et_event_brief=0x7f0e01ce;

  public static final int et_event_name=0x7f0e01bf;

  public static final int et_feedback_content=0x7f0e0197;

  public static final int et_feedback_user=0x7f0e0199;

  public static final int et_gb_explain=0x7f0e00d3;

  public static final int et_gb_name=0x7f0e00d2;

  public static final int et_goods_name=0x7f0e00a4;

  public static final int et_goods_price=0x7f0e00a8;

  public static final int et_goods_sku=0x7f0e00ab;

  public static final int et_goods_stock=0x7f0e00aa;

  public static final int et_group_buy_price=0x7f0e00d0;

  public static final int et_id_card=0x7f0e0103;

  public static final int et_integral=0x7f0e0131;

  public static final int et_keyword=0x7f0e009d;

  public static final int et_market_price=0x7f0e00a9;

  public static final int et_name=0x7f0e02bf;

  public static final int et_num_edit=0x7f0e02ef;

  public static final int et_number_of_cases=0x7f0e008a;

  public static final int et_pay_password=0x7f0e0279;

  public static final int et_pay_psw=0x7f0e01fa;

  public static final int et_phone=0x7f0e026e;

  public static final int et_psw_consumption=0x7f0e03fb;

  public static final int et_recipients=0x7f0e0233;

  public static final int et_refund_explain=0x7f0e0327;

  public static final int et_refund_money=0x7f0e032d;

  public static final int et_reply=0x7f0e0275;

  /**
   * et_retail_price_end (0x7f0e00e3) is one above et_retail_price_start (0x00e2), although it is
   * listed first. tv_retail_price_distance, at 0x02ce, is far from both.
   */
  public static final int et_retail_price_end=0x7f0e00e3;

  public static final int et_retail_price_start=0x7f0e00e2;

  /**
   * et_search is 0x7f0e0183, in a run from vp (0x0179) to tv_name (0x0187) that also holds
   * rl_search, iv_search and tv_search at 0x0181, 0x0182 and 0x0184. et_search_city, at 0x0108, is
   * 123 lower.
   */
  public static final int et_search=0x7f0e0183;

  public static final int et_search_city=0x7f0e0108;

  public static final int et_sell_number=0x7f0e00d4;

  public static final int et_sort=0x7f0e01cf;

  /**
   * et_spec_name_one (0x7f0e02cb) and et_spec_one (0x027f) differ by 76. The group near
   * et_spec_one reads tv_spec_name_one 0x027e, et_spec_one 0x027f, ll_spec_two 0x0280,
   * tv_spec_name_two 0x0281, et_spec_two 0x0282.
   */
  public static final int et_spec_name_one=0x7f0e02cb;

  public static final int et_spec_name_two=0x7f0e02cc;

  public static final int et_spec_one=0x7f0e027f;

  public static final int et_spec_two=0x7f0e0282;

  public static final int et_stock_price=0x7f0e00e1;

  public static final int et_title=0x7f0e0234;

  public static final int et_true_name=0x7f0e0102;

  public static final int et_voucher_money=0x7f0e0278;

  public static final int event_manage=0x7f0e022d;

  public static final int exitUntilCollapsed=0x7f0e0025;

  public static final int expand_activities_button=0x7f0e004f;

  public static final int expanded_menu=0x7f0e0062;

  public static final int fgv_category=0x7f0e036f;

  public static final int fill=0x7f0e003e;

  public static final int fill_horizontal=0x7f0e003f;

  public static final int fill_vertical=0x7f0e0032;

  public static final int fixed=0x7f0e0048;

  /**
   * fl_spec_drawer (0x7f0e0164) is numerically before fl_history_drawer (0x0165), though it sorts
   * after it by name. Both sit inside the pd_ run that starts at 0x0140.
   */
  public static final int fl_history_drawer=0x7f0e0165;

  public static final int fl_img=0x7f0e032f;

  public static final int fl_qr=0x7f0e03b0;

  public static final int fl_spec_drawer=0x7f0e0164;

  public static final int flow_tag=0x7f0e0222;

  public static final int flv_category=0x7f0e02dd;

  public static final int footer=0x7f0e031d;

  public static final int goods_evaluate=0x7f0e01b9;

  /**
   * goods_img, goods_name, goods_price and goods_spec take 0x7f0e0293 to 0x0296 in name order,
   * right after cb_goods (0x0292). tv_goods_price (0x0357) and pd_tv_goods_price (0x0147) are
   * separate values despite their similar names.
   */
  public static final int goods_img=0x7f0e0293;

  public static final int goods_list_goods=0x7f0e03a7;

  public static final int goods_list_img=0x7f0e0373;

  public static final int goods_lv=0x7f0e0231;

  public static final int goods_manage=0x7f0e0228;

  public static final int goods_name=0x7f0e0294;

  public static final int goods_price=0x7f0e0295;

  public static final int goods_spec=0x7f0e0296;

  public static final int goods_store=0x7f0e01ba;

  public static final int goods_total=0x7f0e01f1;

  public static final int grid=0x7f0e031b;

  public static final int group_buy=0x7f0e02e1;

  public static final int group_countdown=0x7f0e01b4;

  public static final int group_explain=0x7f0e01b3;

  public static final int group_manage=0x7f0e0229;

  public static final int group_name=0x7f0e01b2;

  public static final int group_number=0x7f0e03c9;

  public static final int group_original_price=0x7f0e03c8;

  public static final int group_price=0x7f0e01b5;

  public static final int group_spec=0x7f0e03c7;

  /**
   * guide_iv and guide_tv (0x7f0e0341, 0x0342) follow tv_all_img_num at 0x0340. guide_vp and
   * guide_ll are at 0x01bd and 0x01be, 388 lower.
   */
  public static final int guide_iv=0x7f0e0341;

  public static final int guide_ll=0x7f0e01be;

  public static final int guide_tv=0x7f0e0342;

  public static final int guide_vp=0x7f0e01bd;

  public static final int gv_goods_imgs=0x7f0e00a3;

  public static final int gv_ma_menu=0x7f0e01e2;

  public static final int gv_shop_category=0x7f0e00a2;

  public static final int header=0x7f0e010f;

  public static final int home=0x7f0e0007;

  public static final int homeAsUp=0x7f0e001d;

  /**
   * home_sv_refresh to home_iv_to_top fill 0x7f0e02f8 to 0x0303 with no gaps. home_tv_group_buy
   * and home_tv_brand each sit one below their home_gv_ counterparts, for example home_tv_brand
   * 0x02ff and home_gv_brand 0x0300.
   */
  public static final int home_gv_brand=0x7f0e0300;

  public static final int home_gv_goods=0x7f0e0302;

  public static final int home_gv_group_buy=0x7f0e02fe;

  public static final int home_gv_menu=0x7f0e02fc;

  public static final int home_iv_message=0x7f0e0348;

  public static final int home_iv_scan=0x7f0e0345;

  public static final int home_iv_search_icon=0x7f0e0347;

  public static final int home_iv_to_top=0x7f0e0303;

  public static final int home_ll_content=0x7f0e02fa;

  public static final int home_search=0x7f0e0344;

  public static final int home_sv=0x7f0e02f9;

  public static final int home_sv_refresh=0x7f0e02f8;

  public static final int home_tv_brand=0x7f0e02ff;

  /**
   * home_tv_city (0x7f0e0343) to home_iv_message (0x0348) form a second home_ run, 0x40 (64) above
   * home_iv_to_top at 0x0303.
   */
  public static final int home_tv_city=0x7f0e0343;

  public static final int home_tv_goods_line=0x7f0e0301;

  public static final int home_tv_group_buy=0x7f0e02fd;

  public static final int home_tv_search_hint=0x7f0e0346;

  public static final int home_vp_top=0x7f0e02fb;

  /**
   * hvp_gi holds 0x7f0e01a5. Just before it come tv_conversion_gift at 0x019f, vp_goods_img,
   * tv_j_point and the three tv_gift_ fields at 0x01a0 to 0x01a4. tv_count, tv_all, tv_search_hint
   * and tv_filter follow at 0x01a6 to 0x01a9.
   */
  public static final int hvp_gi=0x7f0e01a5;

  /**
   * ib_car, ib_bus and ib_walk are 0x7f0e01da to 0x01dc. rb_car, rb_bus and rb_walk repeat that
   * order at 0x01de to 0x01e0, with bt_it (0x01dd) between the two trios and map (0x01d9) just
   * before them.
   */
  public static final int ib_bus=0x7f0e01db;

  public static final int ib_car=0x7f0e01da;

  public static final int ib_del_spec=0x7f0e0285;

  public static final int ib_gdel=0x7f0e0098;

  public static final int ib_search=0x7f0e021f;

  public static final int ib_walk=0x7f0e01dc;

  public static final int icon=0x7f0e0053;

  public static final int ifRoom=0x7f0e0045;

  public static final int image=0x7f0e0050;

  public static final int image_grid=0x7f0e013e;

  public static final int image_id=0x7f0e0008;

  public static final int img_favor=0x7f0e0171;

  public static final int indicator=0x7f0e03cb;

  public static final int info=0x7f0e03df;

  public static final int integral_num=0x7f0e0130;

  public static final int invoice=0x7f0e01e5;

  public static final int invoice_no=0x7f0e01e6;

  /**
   * The six item_coupon_ fields occupy 0x7f0e0375 to 0x037a in the order sn, status, value,
   * use_if, end_date, use_time. iv_goods_icon (0x0374) and item_tv_user_name (0x037b) bound the
   * run.
   */
  public static final int item_coupon_end_date=0x7f0e0379;

  public static final int item_coupon_sn=0x7f0e0375;

  public static final int item_coupon_status=0x7f0e0376;

  public static final int item_coupon_use_if=0x7f0e0378;

  public static final int item_coupon_use_time=0x7f0e037a;

  public static final int item_coupon_value=0x7f0e0377;

  public static final int item_goods_img=0x7f0e027d;

  public static final int item_iv=0x7f0e038a;

  public static final int item_iv_brand=0x7f0e034e;

  public static final int item_iv_goods=0x7f0e037f;

  public static final int item_iv_goods_img=0x7f0e02a0;

  public static final int item_iv_menu=0x7f0e0391;

  public static final int item_iv_menu_name=0x7f0e0392;

  public static final int item_iv_portrait=0x7f0e039b;

  public static final int item_message_addressor=0x7f0e0398;

  public static final int item_message_time=0x7f0e0399;

  public static final int item_message_title=0x7f0e039a;

  public static final int item_rb_eva=0x7f0e037d;

  public static final int item_spec_name=0x7f0e0297;

  public static final int item_sstl_spec=0x7f0e0298;

  public static final int item_touch_helper_previous_elevation=0x7f0e0009;

  public static final int item_tv_count=0x7f0e0381;

  public static final int item_tv_distance=0x7f0e038d;

  public static final int item_tv_distance_unit=0x7f0e038e;

  public static final int item_tv_end_distance_time=0x7f0e038f;

  public static final int item_tv_eva_content=0x7f0e037e;

  public static final int item_tv_eva_time=0x7f0e037c;

  public static final int item_tv_goods_name=0x7f0e02a1;

  public static final int item_tv_goods_price=0x7f0e02a2;

  public static final int item_tv_j_point=0x7f0e038b;

  public static final int item_tv_name=0x7f0e0380;

  public static final int item_tv_original_price=0x7f0e0390;

  public static final int item_tv_price=0x7f0e0382;

  public static final int item_tv_sales=0x7f0e038c;

  public static final int item_tv_user_name=0x7f0e037b;

  /**
   * iv, tv and item_iv hold the consecutive values 0x7f0e0388, 0x0389 and 0x038a, that is
   * 2131624840 to 2131624842.
   */
  public static final int iv=0x7f0e0388;

  /**
   * iv_ ends in an underscore and is a field separate from iv. Its value 0x7f0e021a (2131624474)
   * lies between phone_verify (0x0219) and pay_password (0x021b).
   */
  public static final int iv_=0x7f0e021a;

  public static final int iv_add_img=0x7f0e0324;

  public static final int iv_arrow=0x7f0e03c6;

  public static final int iv_back=0x7f0e000a;

  public static final int iv_brand_logo=0x7f0e0095;

  public static final int iv_business_license=0x7f0e0104;

  public static final int iv_cart=0x7f0e0176;

  public static final int iv_category_grid=0x7f0e036c;

  public static final int iv_cc=0x7f0e02f5;

  public static final int iv_checked=0x7f0e03b9;

  public static final int iv_collect=0x7f0e0255;

  public static final int iv_emaa=0x7f0e02f3;

  public static final int iv_event=0x7f0e0186;

  public static final int iv_event_image=0x7f0e01c0;

  public static final int iv_fp_verify=0x7f0e019d;

  public static final int iv_gh=0x7f0e02f7;

  public static final int iv_gimg=0x7f0e0331;

  public static final int iv_goods=0x7f0e02e8;

  /**
   * iv_goods_1, iv_goods_2 and iv_goods_3 are 0x7f0e0120 to 0x0122, with iv_goods_more at 0x0123.
   * The digit in each name equals that field's offset above right1, which is 0x011f.
   */
  public static final int iv_goods_1=0x7f0e0120;

  public static final int iv_goods_2=0x7f0e0121;

  public static final int iv_goods_3=0x7f0e0122;

  public static final int iv_goods_icon=0x7f0e0374;

  public static final int iv_goods_more=0x7f0e0123;

  public static final int iv_history=0x7f0e040c;

  public static final int iv_icon=0x7f0e0393;

  public static final int iv_id_card_contrary=0x7f0e0107;

  public static final int iv_id_card_front=0x7f0e0106;

  public static final int iv_main_tabbar_icon=0x7f0e03d0;

  public static final int iv_meituan_pull_down=0x7f0e03fd;

  public static final int iv_meituan_release_refreshing=0x7f0e03fe;

  public static final int iv_mine_login=0x7f0e0307;

  public static final int iv_mine_message=0x7f0e0305;

  public static final int iv_mine_setting=0x7f0e0304;

  public static final int iv_mine_user_icons=0x7f0e0309;

  /**
   * Each iv_mine_wait field sits one above its mine_ counterpart: mine_wait_for_payment 0x030f and
   * iv_mine_wait_for_payment 0x0310, mine_wait_sign_in 0x0311 and 0x0312, mine_waiting_comment
   * 0x0313 and 0x0314.
   */
  public static final int iv_mine_wait_for_payment=0x7f0e0310;

  public static final int iv_mine_wait_sign_in=0x7f0e0312;

  public static final int iv_mine_waiting_comment=0x7f0e0314;

  public static final int iv_more=0x7f0e040d;

  /**
   * The footer chrysanthemum and status fields are 0x7f0e03f6 and 0x03f7. The header fields come
   * later: arrow 0x0400, chrysanthemum 0x0401 and status 0x0402, starting ten above the footer's
   * first.
   */
  public static final int iv_normal_refresh_footer_chrysanthemum=0x7f0e03f6;

  public static final int iv_normal_refresh_header_arrow=0x7f0e0400;

  public static final int iv_normal_refresh_header_chrysanthemum=0x7f0e0401;

  public static final int iv_ns_qr_code=0x7f0e007c;

  public static final int iv_qr=0x7f0e02c5;

  public static final int iv_r=0x7f0e03eb;

  public static final int iv_scanner_back=0x7f0e00f5;

  public static final int iv_scanner_light=0x7f0e00f7;

  public static final int iv_scanner_photo=0x7f0e00f6;

  public static final int iv_search=0x7f0e0182;

  public static final int iv_stock_set=0x7f0e03c2;

  public static final int iv_store=0x7f0e01bb;

  public static final int iv_store_logo=0x7f0e036b;

  public static final int iv_user_info_icons=0x7f0e0264;

  public static final int launch_product_query=0x7f0e000b;

  public static final int layout_bottom_bar=0x7f0e0163;

  public static final int layout_category_topbar=0x7f0e0193;

  public static final int layout_sign_up_topbar=0x7f0e023e;

  public static final int left=0x7f0e0033;

  public static final int letter_side_bar=0x7f0e010a;

  public static final int line=0x7f0e0274;

  public static final int line1=0x7f0e03da;

  public static final int line3=0x7f0e03de;

  public static final int line_two=0x7f0e0283;

  /**
   * listMode, normal and tabMode take 0x7f0e0019, 0x001a and 0x001b, in name order. listView and
   * listView2 are much higher, at 0x0404 and 0x0405.
   */
  public static final int listMode=0x7f0e0019;

  public static final int listView=0x7f0e0404;

  public static final int listView2=0x7f0e0405;

  public static final int list_item=0x7f0e0052;

  /**
   * ll is 0x7f0e0174, between btn_goto_cart (0x0173) and tv_incart (0x0175). Names beginning ll_
   * range from ll_spec_price at 0x008c to ll_edit_price at 0x0409.
   */
  public static final int ll=0x7f0e0174;

  public static final int ll_add_spec=0x7f0e00ae;

  public static final int ll_alpha=0x7f0e0371;

  public static final int ll_box_combo=0x7f0e015a;

  public static final int ll_category_net=0x7f0e02db;

  public static final int ll_cb=0x7f0e024a;

  public static final int ll_credit=0x7f0e0257;

  public static final int ll_desc=0x7f0e018f;

  public static final int ll_edit_price=0x7f0e0409;

  public static final int ll_history=0x7f0e02a3;

  public static final int ll_host_search_keyword=0x7f0e0221;

  /**
   * ll_integral (0x7f0e012e), use_integral, integral_num and et_integral run up to 0x0131.
   * tv_integral_title and tv_integral come later, at 0x0137 and 0x0138, and tv_purse_integral is
   * at 0x0205.
   */
  public static final int ll_integral=0x7f0e012e;

  public static final int ll_invalid_c_pwd=0x7f0e02d8;

  public static final int ll_news_pwd_type=0x7f0e00b9;

  public static final int ll_not_spec=0x7f0e00a7;

  public static final int ll_order_sn=0x7f0e039d;

  public static final int ll_psw_consumption=0x7f0e026f;

  public static final int ll_root=0x7f0e0180;

  public static final int ll_shop=0x7f0e01eb;

  public static final int ll_spec=0x7f0e00ac;

  public static final int ll_spec_one=0x7f0e02eb;

  public static final int ll_spec_price=0x7f0e008c;

  public static final int ll_spec_two=0x7f0e0280;

  public static final int ll_store_intro=0x7f0e025d;

  public static final int ll_supplier=0x7f0e0339;

  public static final int load=0x7f0e008d;

  public static final int load_cycle=0x7f0e03f4;

  public static final int location=0x7f0e01c9;

  public static final int location_edit=0x7f0e01c6;

  public static final int lock_vp=0x7f0e01e1;

  /**
   * Eight login_ fields fill 0x7f0e01d0 to 0x01d7: login_tv_uid, login_et_user,
   * login_tgbtn_show_psw, login_tv_psw, login_et_psw, login_bt, login_tv_quick_sign_up,
   * login_tv_find_back_psw. login_password is not in that run; it holds 0x0217, 64 above the last
   * of them.
   */
  public static final int login_bt=0x7f0e01d5;

  public static final int login_et_psw=0x7f0e01d4;

  public static final int login_et_user=0x7f0e01d1;

  public static final int login_password=0x7f0e0217;

  public static final int login_tgbtn_show_psw=0x7f0e01d2;

  public static final int login_tv_find_back_psw=0x7f0e01d7;

  public static final int login_tv_psw=0x7f0e01d3;

  public static final int login_tv_quick_sign_up=0x7f0e01d6;

  public static final int login_tv_uid=0x7f0e01d0;

  /**
   * lv and sv are consecutive at 0x7f0e009f and 0x00a0. They are followed by tv_category (0x00a1),
   * gv_shop_category (0x00a2) and gv_goods_imgs (0x00a3).
   */
  public static final int lv=0x7f0e009f;

  public static final int lv_category=0x7f0e02de;

  public static final int lv_history=0x7f0e02a4;

  /**
   * lv_o, lv_t and lv_th take 0x7f0e00c5 to 0x00c7, between bottombar (0x00c4) and bottombar2
   * (0x00c8). So bottombar2 is four above bottombar, not one.
   */
  public static final int lv_o=0x7f0e00c5;

  public static final int lv_t=0x7f0e00c6;

  public static final int lv_th=0x7f0e00c7;

  public static final int ly_item1=0x7f0e02a5;

  public static final int ly_item2=0x7f0e02a6;

  public static final int map=0x7f0e01d9;

  public static final int mask=0x7f0e03cd;

  public static final int media_actions=0x7f0e03d8;

  public static final int meiTuanView=0x7f0e03fc;

  public static final int middle=0x7f0e0042;

  /**
   * mine_purse, mine_attention, mine_history and mine_seller run from 0x7f0e0315 to 0x0318.
   * tv_seller is 0x0319, and mine_feedback at 0x031a closes the mine_ run that began with
   * iv_mine_setting at 0x0304.
   */
  public static final int mine_attention=0x7f0e0316;

  public static final int mine_feedback=0x7f0e031a;

  public static final int mine_history=0x7f0e0317;

  public static final int mine_order=0x7f0e030e;

  public static final int mine_purse=0x7f0e0315;

  public static final int mine_seller=0x7f0e0318;

  public static final int mine_user_login_manager=0x7f0e0308;

  public static final int mine_user_name_or_level=0x7f0e030a;

  public static final int mine_user_not_login_manager=0x7f0e0306;

  public static final int mine_wait_for_payment=0x7f0e030f;

  public static final int mine_wait_sign_in=0x7f0e0311;

  public static final int mine_waiting_comment=0x7f0e0313;

  public static final int mini=0x7f0e0040;

  public static final int moocView=0x7f0e03ff;

  public static final int multiply=0x7f0e0037;

  public static final int name=0x7f0e011b;

  public static final int navigation_header_container=0x7f0e029b;

  public static final int never=0x7f0e0046;

  public static final int none=0x7f0e001e;

  public static final int normal=0x7f0e001a;

  public static final int not_network=0x7f0e03f8;

  /**
   * The od_ fields run from od_iv_goods (0x7f0e03a6) to od_tv_c_pwd (0x03b1), with
   * goods_list_goods, v_sku, tv_ship_info, tv_supplier_name and fl_qr mixed in. The ogd_ fields
   * continue at 0x03b2 to 0x03b5, while ogd_lv is at 0x01f7.
   */
  public static final int od_iv_goods=0x7f0e03a6;

  public static final int od_tv_c_pwd=0x7f0e03b1;

  public static final int od_tv_name=0x7f0e03a8;

  public static final int od_tv_price=0x7f0e03aa;

  public static final int od_tv_quantity=0x7f0e03ad;

  public static final int od_tv_sku=0x7f0e03ac;

  public static final int od_tv_spec=0x7f0e03a9;

  public static final int oe_lv=0x7f0e017a;

  public static final int ogd_iv_goods=0x7f0e03b2;

  public static final int ogd_lv=0x7f0e01f7;

  public static final int ogd_tv_name=0x7f0e03b4;

  public static final int ogd_tv_price=0x7f0e03b5;

  /**
   * ogd_tv_quantity (0x03b3) comes numerically before ogd_tv_name (0x03b4) and ogd_tv_price
   * (0x03b5). od_tv_quantity (0x03ad), by contrast, comes after od_tv_name and od_tv_price.
   */
  public static final int ogd_tv_quantity=0x7f0e03b3;

  public static final int on_cnoc=0x7f0e0335;

  public static final int order=0x7f0e01e3;

  /**
   * order_address and order_address_ differ only by the trailing underscore. order_address_ is
   * 0x7f0e0119 and order_address is 0x011a, so using one in place of the other compiles and yields
   * an id one off.
   */
  public static final int order_address=0x7f0e011a;

  public static final int order_address_=0x7f0e0119;

  public static final int order_manage=0x7f0e022b;

  public static final int order_sn=0x7f0e01e4;

  public static final int order_time=0x7f0e03e3;

  /**
   * rl_group_name to original_price occupy 0x7f0e01b1 to 0x01b6. group_original_price, at 0x03c8,
   * is a different field whose value is 530 higher.
   */
  public static final int original_price=0x7f0e01b6;

  public static final int pager=0x7f0e00ea;

  public static final int parallax=0x7f0e002b;

  public static final int parentPanel=0x7f0e0057;

  public static final int pay_order=0x7f0e01fc;

  public static final int pay_password=0x7f0e021b;

  public static final int pay_time=0x7f0e01f5;

  public static final int payment=0x7f0e01ed;

  public static final int payment_method=0x7f0e01ee;

  /**
   * The pd_ prefix spans 0x7f0e0140 (pd_sv_content) to 0x03e9 (pd_ll_box_combo). Most of its
   * fields lie in 0x0140 to 0x016f; the pd_bt_ and pd_et_ cart fields sit at 0x02a9 to 0x02ae, and
   * one pd_tv_ field at 0x01b8.
   */
  public static final int pd_arrow_right=0x7f0e0167;

  public static final int pd_bt_add_to_cart=0x7f0e02a9;

  public static final int pd_bt_cart_add=0x7f0e02ae;

  public static final int pd_bt_cart_reduce=0x7f0e02ac;

  public static final int pd_combo=0x7f0e0155;

  public static final int pd_combo_arrow=0x7f0e0159;

  public static final int pd_et_cart_num_edit=0x7f0e02ad;

  public static final int pd_goods_detail=0x7f0e0144;

  public static final int pd_goods_evaluate=0x7f0e015b;

  public static final int pd_goods_quota=0x7f0e0149;

  public static final int pd_goods_serve=0x7f0e014f;

  public static final int pd_goods_spec=0x7f0e014c;

  public static final int pd_goods_store=0x7f0e0160;

  public static final int pd_iv_store=0x7f0e0161;

  public static final int pd_ll=0x7f0e02ab;

  public static final int pd_ll_box_combo=0x7f0e03e9;

  public static final int pd_ll_choose_spec_num=0x7f0e016b;

  public static final int pd_rl_goods_name=0x7f0e0166;

  public static final int pd_serve=0x7f0e0152;

  /**
   * pd_sv_content is 0x7f0e0140, or 2131623936 + 320 = 2131624256, the lowest pd_ value.
   * pd_vp_goods_img, pd_tv_img_count and pd_tv_all_img_num follow at 0x0141 to 0x0143.
   */
  public static final int pd_sv_content=0x7f0e0140;

  public static final int pd_tv_all_img_num=0x7f0e0143;

  public static final int pd_tv_clustering_number_of_cases=0x7f0e01b8;

  public static final int pd_tv_evaluate=0x7f0e015c;

  public static final int pd_tv_evaluate_people_num=0x7f0e015f;

  public static final int pd_tv_genuine=0x7f0e0154;

  public static final int pd_tv_good_evaluate=0x7f0e015d;

  public static final int pd_tv_good_evaluate_num=0x7f0e015e;

  public static final int pd_tv_goods_countdown=0x7f0e016a;

  public static final int pd_tv_goods_description=0x7f0e0146;

  public static final int pd_tv_goods_intro=0x7f0e0168;

  public static final int pd_tv_goods_name=0x7f0e0145;

  public static final int pd_tv_goods_o_price=0x7f0e0169;

  public static final int pd_tv_goods_price=0x7f0e0147;

  public static final int pd_tv_goods_quantity=0x7f0e016d;

  public static final int pd_tv_goods_quantity_unit=0x7f0e016e;

  public static final int pd_tv_goods_quota=0x7f0e014b;

  public static final int pd_tv_goods_seckill_countdown=0x7f0e0148;

  public static final int pd_tv_goods_spec=0x7f0e014e;

  public static final int pd_tv_goods_stock=0x7f0e016f;

  /**
   * Without the pd_ prefix, tv_img_count and tv_all_img_num are at 0x7f0e033f and 0x0340. Each is
   * 0x01fd (509) above its pd_ twin here.
   */
  public static final int pd_tv_img_count=0x7f0e0142;

  public static final int pd_tv_quota=0x7f0e014a;

  public static final int pd_tv_serve=0x7f0e0151;

  public static final int pd_tv_seven_day=0x7f0e0153;

  public static final int pd_tv_store=0x7f0e0162;

  public static final int pd_tv_yet_choose=0x7f0e014d;

  public static final int pd_vp_goods_img=0x7f0e0141;

  public static final int personage_certification=0x7f0e00f9;

  public static final int phone=0x7f0e011c;

  public static final int phone_mob=0x7f0e01e9;

  public static final int phone_verify=0x7f0e0219;

  /**
   * pin holds 0x7f0e002c (2131623980), between parallax at 0x002b and bottom at 0x002d.
   */
  public static final int pin=0x7f0e002c;

  /**
   * pop_sarch and pop_search are two separate fields, spelled as shown. pop_sarch is 0x7f0e025f
   * and pop_search is 0x0220, 63 apart, so each name must be used exactly as declared.
   */
  public static final int pop_sarch=0x7f0e025f;

  public static final int pop_search=0x7f0e0220;

  public static final int preview=0x7f0e031f;

  public static final int progress_bar=0x7f0e02c4;

  public static final int progress_circular=0x7f0e000c;

  public static final int progress_horizontal=0x7f0e000d;

  public static final int quit=0x7f0e000e;

  public static final int radio=0x7f0e0065;

  /**
   * The four ratingb_ fields are 0x7f0e017b to 0x017e in the order gd, ss, ssend, ls, while this
   * listing gives gd, ls, ss, ssend. Walking them by value reaches ratingb_ls last.
   */
  public static final int ratingb_gd=0x7f0e017b;

  public static final int ratingb_ls=0x7f0e017e;

  public static final int ratingb_ss=0x7f0e017c;

  public static final int ratingb_ssend=0x7f0e017d;

  public static final int rb_all_brand=0x7f0e00c3;

  public static final int rb_batch=0x7f0e00bc;

  public static final int rb_bear_ship_cost=0x7f0e00b6;

  public static final int rb_bear_ship_cost_buyer=0x7f0e00b7;

  public static final int rb_bus=0x7f0e01df;

  public static final int rb_business=0x7f0e0261;

  public static final int rb_car=0x7f0e01de;

  public static final int rb_category=0x7f0e0260;

  public static final int rb_handwork=0x7f0e00bb;

  public static final int rb_logistics=0x7f0e00d6;

  /**
   * rb_man and rb_woman are 0x7f0e02c0 and 0x02c1, between et_name (0x02bf) and et_age (0x02c2).
   */
  public static final int rb_man=0x7f0e02c0;

  public static final int rb_mine_brand=0x7f0e00c2;

  public static final int rb_must_drawback=0x7f0e0329;

  public static final int rb_not_must_drawback=0x7f0e0328;

  public static final int rb_not_sales_return=0x7f0e032b;

  public static final int rb_offline_get_goods=0x7f0e00b8;

  public static final int rb_offline_obtain=0x7f0e00d5;

  public static final int rb_sales_return=0x7f0e032c;

  /**
   * rb_seller and rb_supplier are consecutive at 0x7f0e02d2 and 0x02d3, one above tv_rg_title
   * (0x02d1). tv_seller and tv_supplier are elsewhere, at 0x0319 and 0x033a.
   */
  public static final int rb_seller=0x7f0e02d2;

  public static final int rb_subway=0x7f0e0262;

  public static final int rb_supplier=0x7f0e02d3;

  public static final int rb_system=0x7f0e00ba;

  public static final int rb_walk=0x7f0e01e0;

  public static final int rb_woman=0x7f0e02c1;

  public static final int rb_x=0x7f0e0383;

  public static final int real_tab_content=0x7f0e01d8;

  public static final int receive_people_info=0x7f0e01e7;

  public static final int receive_people_name=0x7f0e01e8;

  public static final int refresh_lv=0x7f0e010e;

  public static final int refresh_rv=0x7f0e00e7;

  public static final int refresh_sv=0x7f0e0202;

  public static final int region_lv=0x7f0e0207;

  public static final int restart_preview=0x7f0e000f;

  public static final int return_scan_result=0x7f0e0010;

  /**
   * rg holds 0x7f0e00c1, or 2131624129. It comes right after tv_province, tv_city and tv_area
   * (0x00be to 0x00c0) and before rb_mine_brand and rb_all_brand (0x00c2, 0x00c3).
   */
  public static final int rg=0x7f0e00c1;

  public static final int rg_cost=0x7f0e00b5;

  public static final int rg_pwd_type=0x7f0e00d1;

  public static final int right=0x7f0e0034;

  /**
   * right1, right2 and right3 are 0x7f0e011f, 0x0128 and 0x012b, gaps of 9 and 3, so their digits
   * do not step the value by one. right, rightBottom, rightCenter and rightTop are separate fields
   * between 0x0028 and 0x0034.
   */
  public static final int right1=0x7f0e011f;

  public static final int right2=0x7f0e0128;

  public static final int right3=0x7f0e012b;

  public static final int rightBottom=0x7f0e0028;

  public static final int rightCenter=0x7f0e0029;

  public static final int rightTop=0x7f0e002a;

  public static final int rl_brand_filter=0x7f0e02e3;

  public static final int rl_cao_topbar=0x7f0e0118;

  public static final int rl_cc=0x7f0e02f4;

  public static final int rl_emaa=0x7f0e02f2;

  public static final int rl_feedback_type=0x7f0e0195;

  public static final int rl_gb_topbar=0x7f0e0224;

  public static final int rl_gh=0x7f0e02f6;

  public static final int rl_goods_detail=0x7f0e0355;

  public static final int rl_goods_info=0x7f0e0356;

  public static final int rl_group_name=0x7f0e01b1;

  public static final int rl_iv_goods=0x7f0e0351;

  public static final int rl_price_filter=0x7f0e02e5;

  public static final int rl_right_drawer=0x7f0e016c;

  public static final int rl_search=0x7f0e0181;

  public static final int rl_show_combo=0x7f0e0158;

  public static final int rl_yet_choose=0x7f0e02a7;

  public static final int rv=0x7f0e00e8;

  public static final int rv_first=0x7f0e03d2;

  public static final int rv_oc_img=0x7f0e039f;

  public static final int rv_order_goods=0x7f0e03e8;

  public static final int rv_search=0x7f0e010b;

  public static final int rv_second=0x7f0e03d3;

  public static final int scan_a_scan=0x7f0e02df;

  /**
   * multiply, screen, src_atop, src_in and src_over take 0x7f0e0037 to 0x003b in name order.
   */
  public static final int screen=0x7f0e0038;

  public static final int scroll=0x7f0e0026;

  /**
   * scrollIndicatorDown (0x7f0e005f) is three above scrollIndicatorUp (0x005c), with scrollView
   * and textSpacerNoButtons between them, although Down sorts before Up by name.
   */
  public static final int scrollIndicatorDown=0x7f0e005f;

  public static final int scrollIndicatorUp=0x7f0e005c;

  public static final int scrollView=0x7f0e005d;

  public static final int scrollable=0x7f0e0049;

  /**
   * search_bar to search_voice_btn cover 0x7f0e006e to 0x0078, with submit_area (0x0076) between
   * search_close_btn and search_go_btn. search_bar_icon and search_history fall outside that
   * range, at 0x0109 and 0x0223.
   */
  public static final int search_badge=0x7f0e006f;

  public static final int search_bar=0x7f0e006e;

  public static final int search_bar_icon=0x7f0e0109;

  public static final int search_button=0x7f0e0070;

  public static final int search_close_btn=0x7f0e0075;

  public static final int search_edit_frame=0x7f0e0071;

  public static final int search_go_btn=0x7f0e0077;

  public static final int search_history=0x7f0e0223;

  public static final int search_mag_icon=0x7f0e0072;

  public static final int search_plate=0x7f0e0073;

  public static final int search_src_text=0x7f0e0074;

  public static final int search_voice_btn=0x7f0e0078;

  public static final int searchbar=0x7f0e009c;

  public static final int select_cate=0x7f0e00c9;

  public static final int select_dialog_listview=0x7f0e0079;

  public static final int seller_iv_store_logo=0x7f0e0226;

  /**
   * seller_store_info, seller_iv_store_logo and seller_tv_store_name take 0x7f0e0225 to 0x0227.
   * goods_manage, group_manage, brand_manage, order_manage, verify_psw_consumption and
   * event_manage continue to 0x022d.
   */
  public static final int seller_store_info=0x7f0e0225;

  public static final int seller_tv_store_name=0x7f0e0227;

  public static final int send_time=0x7f0e01f6;

  public static final int setting_about=0x7f0e023a;

  public static final int setting_clear_cache=0x7f0e0237;

  public static final int setting_topbar=0x7f0e0236;

  public static final int setting_upgrade=0x7f0e0239;

  public static final int shipping=0x7f0e01ef;

  /**
   * shipping_name, shipping_carriage, shipping_price and shipping_checked are 0x7f0e03bb to
   * 0x03be. shipping, shipping_method and shipping_lv stand apart at 0x01ef, 0x01f0 and 0x023c.
   */
  public static final int shipping_carriage=0x7f0e03bc;

  public static final int shipping_checked=0x7f0e03be;

  public static final int shipping_lv=0x7f0e023c;

  public static final int shipping_method=0x7f0e01f0;

  public static final int shipping_name=0x7f0e03bb;

  public static final int shipping_price=0x7f0e03bd;

  public static final int shop_money_pay=0x7f0e01fe;

  public static final int shortcut=0x7f0e0064;

  public static final int showCustom=0x7f0e001f;

  public static final int showHome=0x7f0e0020;

  public static final int showTitle=0x7f0e0021;

  public static final int size=0x7f0e03cc;

  public static final int snackbar_action=0x7f0e029a;

  public static final int snackbar_text=0x7f0e0299;

  public static final int snap=0x7f0e0027;

  public static final int spacer=0x7f0e0056;

  public static final int spec_lv=0x7f0e02aa;

  public static final int spec_number=0x7f0e02b9;

  public static final int spec_price=0x7f0e02b7;

  public static final int split_action_bar=0x7f0e0011;

  public static final int src_atop=0x7f0e0039;

  public static final int src_in=0x7f0e003a;

  public static final int src_over=0x7f0e003b;

  public static final int start=0x7f0e0035;

  /**
   * start_time (0x7f0e0081) and end_time (0x0083) each sit one below their tv_ counterparts at
   * 0x0082 and 0x0084. apply_start_time and apply_end_time (0x01c1, 0x01c3) repeat that pairing
   * with their tv_apply_ fields.
   */
  public static final int start_time=0x7f0e0081;

  public static final int status_bar_latest_event_content=0x7f0e03d7;

  public static final int stickinessRefreshView=0x7f0e0403;

  public static final int store_category=0x7f0e024e;

  public static final int store_collect_num=0x7f0e0256;

  public static final int store_credit_colon=0x7f0e0253;

  public static final int store_credit_value=0x7f0e0254;

  public static final int store_detail=0x7f0e0251;

  public static final int store_iv_search_icon=0x7f0e0250;

  public static final int store_logo=0x7f0e0252;

  public static final int store_name=0x7f0e01ec;

  public static final int store_search=0x7f0e024d;

  public static final int store_tv_search_hint=0x7f0e024f;

  public static final int submit_area=0x7f0e0076;

  public static final int submit_order=0x7f0e013c;

  public static final int submit_time=0x7f0e01f4;

  public static final int sv=0x7f0e00a0;

  public static final int sv_add=0x7f0e007e;

  public static final int sv_category=0x7f0e02dc;

  public static final int sv_content=0x7f0e02b6;

  public static final int sv_scanner_preview_view=0x7f0e00f3;

  public static final int tabMode=0x7f0e001b;

  /**
   * tab_title (0x7f0e03ec) is one below tab_icon (0x03ed), and tab_tag_title is 0x03ee. tab_layout
   * and tabs are much lower, at 0x00f2 and 0x00e9.
   */
  public static final int tab_icon=0x7f0e03ed;

  public static final int tab_layout=0x7f0e00f2;

  public static final int tab_tag_title=0x7f0e03ee;

  public static final int tab_title=0x7f0e03ec;

  public static final int tabs=0x7f0e00e9;

  public static final int tag=0x7f0e03c3;

  public static final int text=0x7f0e03c4;

  public static final int text2=0x7f0e03dd;

  public static final int textSpacerNoButtons=0x7f0e005e;

  public static final int textView2=0x7f0e0177;

  public static final int tgbtn_login_pwd=0x7f0e00ed;

  public static final int tgbtn_pay_pwd=0x7f0e0213;

  public static final int tgbtn_pay_pwd_true=0x7f0e0215;

  public static final int tgbtn_rp_original_pwd=0x7f0e0209;

  public static final int tgbtn_rp_pwd=0x7f0e020b;

  public static final int tgbtn_rp_pwd_true=0x7f0e020d;

  public static final int tgbtn_signin_pwd=0x7f0e0243;

  public static final int tgbtn_signin_pwd_true=0x7f0e0245;

  public static final int time=0x7f0e03db;

  public static final int timeline_area=0x7f0e031c;

  public static final int title=0x7f0e0054;

  public static final int title_template=0x7f0e0059;

  public static final int tl_spec_one=0x7f0e02ec;

  public static final int tl_spec_two=0x7f0e02ed;

  public static final int top=0x7f0e0036;

  public static final int topPanel=0x7f0e0058;

  /**
   * topbar is 0x7f0e007a, directly after select_dialog_listview (0x0079). setting_topbar,
   * layout_category_topbar and layout_sign_up_topbar are separate fields at 0x0236, 0x0193 and
   * 0x023e.
   */
  public static final int topbar=0x7f0e007a;

  public static final int true_payment=0x7f0e013a;

  public static final int true_payment_total=0x7f0e013b;

  /**
   * tv is 0x7f0e0389, that is 2131623936 + 905 = 2131624841.
   */
  public static final int tv=0x7f0e0389;

  /**
   * tv_activ_price (0x7f0e040a) and et_activ_price (0x040b) sit together near the top of the
   * range, followed by iv_history (0x040c) and iv_more (0x040d). 0x040d is 1037, giving
   * 2131624973.
   */
  public static final int tv_activ_price=0x7f0e040a;

  public static final int tv_add=0x7f0e0271;

  public static final int tv_add_goods_spec=0x7f0e00af;

  public static final int tv_age=0x7f0e034d;

  public static final int tv_all=0x7f0e01a7;

  public static final int tv_all_img_num=0x7f0e0340;

  public static final int tv_alpha=0x7f0e0372;

  public static final int tv_amount=0x7f0e01f9;

  public static final int tv_apply_case=0x7f0e0387;

  public static final int tv_apply_end_time=0x7f0e01c4;

  public static final int tv_apply_people_num=0x7f0e018b;

  public static final int tv_apply_start_time=0x7f0e01c2;

  public static final int tv_apply_time=0x7f0e0189;

  public static final int tv_area=0x7f0e00c0;

  public static final int tv_astatus=0x7f0e0332;

  public static final int tv_brand=0x7f0e00a5;

  public static final int tv_brand_category=0x7f0e0096;

  public static final int tv_brand_filter=0x7f0e02e4;

  public static final int tv_brief=0x7f0e0188;

  public static final int tv_btn_search=0x7f0e009e;

  public static final int tv_business_area=0x7f0e00d7;

  public static final int tv_buyer=0x7f0e03e2;

  public static final int tv_c_pwd=0x7f0e0353;

  /**
   * tv_cache_size (0x7f0e0238) sits between setting_clear_cache (0x0237) and setting_upgrade
   * (0x0239). The setting_ fields plus btn_logout fill 0x0236 to 0x023b.
   */
  public static final int tv_cache_size=0x7f0e0238;

  public static final int tv_cart_add=0x7f0e035a;

  public static final int tv_cart_attention=0x7f0e035b;

  public static final int tv_cart_delete=0x7f0e035c;

  public static final int tv_cart_reduce=0x7f0e0358;

  public static final int tv_cases=0x7f0e0089;

  public static final int tv_cate=0x7f0e01cb;

  public static final int tv_cate_edit=0x7f0e01cc;

  public static final int tv_cate_name=0x7f0e03ba;

  public static final int tv_category=0x7f0e00a1;

  public static final int tv_category_grid=0x7f0e036d;

  public static final int tv_category_list=0x7f0e036e;

  public static final int tv_certification=0x7f0e021e;

  public static final int tv_city=0x7f0e00bf;

  public static final int tv_city_name=0x7f0e0370;

  public static final int tv_collect=0x7f0e0172;

  public static final int tv_combo_name=0x7f0e03ea;

  public static final int tv_combo_price=0x7f0e0116;

  public static final int tv_common_people_num=0x7f0e018c;

  public static final int tv_conversion_gift=0x7f0e019f;

  public static final int tv_count=0x7f0e01a6;

  public static final int tv_coupon_price=0x7f0e0136;

  public static final int tv_coupon_title=0x7f0e0135;

  public static final int tv_coupon_value=0x7f0e012d;

  public static final int tv_delete=0x7f0e034b;

  public static final int tv_detail_address=0x7f0e018e;

  public static final int tv_dialog_title=0x7f0e02c9;

  public static final int tv_drawback_money=0x7f0e0322;

  public static final int tv_drawback_reason=0x7f0e0321;

  public static final int tv_edit=0x7f0e034a;

  public static final int tv_end_time=0x7f0e0084;

  public static final int tv_enterprise_certification=0x7f0e00fe;

  public static final int tv_enterprise_certification_hint=0x7f0e00ff;

  public static final int tv_event_name=0x7f0e00e6;

  public static final int tv_event_status=0x7f0e0386;

  public static final int tv_event_time=0x7f0e018a;

  public static final int tv_explain=0x7f0e0085;

  public static final int tv_feedback_commit=0x7f0e0194;

  public static final int tv_feedback_count=0x7f0e0198;

  public static final int tv_feedback_type=0x7f0e0196;

  public static final int tv_filter=0x7f0e01a9;

  public static final int tv_first_cate=0x7f0e00ce;

  public static final int tv_gbend_time=0x7f0e0338;

  public static final int tv_gbon_cnoc=0x7f0e0336;

  public static final int tv_gbstart_time=0x7f0e0337;

  public static final int tv_gift_brand=0x7f0e01a2;

  public static final int tv_gift_price=0x7f0e01a3;

  public static final int tv_gift_stock=0x7f0e01a4;

  public static final int tv_gname=0x7f0e0334;

  public static final int tv_goods_brand=0x7f0e00a6;

  public static final int tv_goods_count=0x7f0e0125;

  public static final int tv_goods_name=0x7f0e0088;

  public static final int tv_goods_num=0x7f0e03e6;

  public static final int tv_goods_number=0x7f0e0359;

  public static final int tv_goods_original_price=0x7f0e0408;

  public static final int tv_goods_price=0x7f0e0357;

  public static final int tv_goods_quantity=0x7f0e03b6;

  public static final int tv_goods_random=0x7f0e0124;

  public static final int tv_goods_spec=0x7f0e0352;

  public static final int tv_goods_spec_price=0x7f0e02e9;

  public static final int tv_goods_spec_stock=0x7f0e02ea;

  public static final int tv_goods_stock=0x7f0e0407;

  public static final int tv_goods_total=0x7f0e0133;

  public static final int tv_goods_total_title=0x7f0e0132;

  public static final int tv_goods_type=0x7f0e0333;

  public static final int tv_gprice=0x7f0e033b;

  public static final int tv_gputaway=0x7f0e033c;

  public static final int tv_grade=0x7f0e0384;

  public static final int tv_grade_aging=0x7f0e025a;

  public static final int tv_grade_goods=0x7f0e0258;

  public static final int tv_grade_server=0x7f0e0259;

  public static final int tv_gsale=0x7f0e033e;

  public static final int tv_gstock=0x7f0e033d;

  public static final int tv_hint=0x7f0e02d4;

  /**
   * tv_id, tv_left, tv_not, tv_right and tv_title hold 0x7f0e0012 to 0x0016, among the smallest
   * values here. Most tv_ names lie well above 0x0080.
   */
  public static final int tv_id=0x7f0e0012;

  public static final int tv_img_count=0x7f0e033f;

  public static final int tv_incart=0x7f0e0175;

  public static final int tv_info=0x7f0e0394;

  public static final int tv_integral=0x7f0e0138;

  public static final int tv_integral_title=0x7f0e0137;

  public static final int tv_invalid_c_pwd=0x7f0e02da;

  public static final int tv_invalid_c_pwd_num=0x7f0e02d9;

  public static final int tv_issue_rule=0x7f0e00cd;

  public static final int tv_j_point=0x7f0e01a1;

  public static final int tv_label=0x7f0e03c5;

  public static final int tv_left=0x7f0e0013;

  public static final int tv_location=0x7f0e01c7;

  public static final int tv_location_edit=0x7f0e01c8;

  public static final int tv_login_password=0x7f0e0218;

  public static final int tv_main_tabbar_desc=0x7f0e03d1;

  public static final int tv_market_price=0x7f0e0284;

  public static final int tv_max_money=0x7f0e032e;

  public static final int tv_mine_user_info_manager=0x7f0e030d;

  public static final int tv_mine_user_level=0x7f0e030c;

  public static final int tv_mine_user_name=0x7f0e030b;

  public static final int tv_money=0x7f0e01fd;

  public static final int tv_msg_title=0x7f0e0273;

  public static final int tv_name=0x7f0e0187;

  public static final int tv_normal_refresh_footer_status=0x7f0e03f7;

  public static final int tv_normal_refresh_header_status=0x7f0e0402;

  public static final int tv_not=0x7f0e0014;

  public static final int tv_not_city=0x7f0e010c;

  public static final int tv_obtain_hint=0x7f0e0320;

  public static final int tv_ok=0x7f0e03d4;

  /**
   * tv_order_store to tv_order_money run from 0x7f0e039c to 0x03a1, with ll_order_sn and rv_oc_img
   * mixed in. tv_order_sn (0x02b4) and tv_order_time (0x03e4) are not part of that run.
   */
  public static final int tv_order_money=0x7f0e03a1;

  public static final int tv_order_sn=0x7f0e02b4;

  public static final int tv_order_status=0x7f0e039e;

  public static final int tv_order_store=0x7f0e039c;

  public static final int tv_order_time=0x7f0e03e4;

  public static final int tv_order_total=0x7f0e03a0;

  public static final int tv_page_title=0x7f0e027a;

  public static final int tv_path_info=0x7f0e0397;

  public static final int tv_path_name=0x7f0e0396;

  public static final int tv_pay_password=0x7f0e021c;

  public static final int tv_people_num=0x7f0e0191;

  public static final int tv_personage_certification=0x7f0e00fa;

  public static final int tv_personage_certification_hint=0x7f0e00fb;

  public static final int tv_phone=0x7f0e00eb;

  public static final int tv_phone_no=0x7f0e02d7;

  public static final int tv_phone_verify=0x7f0e00f0;

  public static final int tv_popup_category=0x7f0e009b;

  public static final int tv_price=0x7f0e02cd;

  public static final int tv_price_filter=0x7f0e02e6;

  public static final int tv_province=0x7f0e00be;

  public static final int tv_purse_balance_of_account=0x7f0e0203;

  public static final int tv_purse_integral=0x7f0e0205;

  public static final int tv_pwd_type_hint=0x7f0e00bd;

  public static final int tv_refund=0x7f0e03b8;

  public static final int tv_refund_money=0x7f0e0326;

  public static final int tv_refund_reason=0x7f0e0325;

  public static final int tv_refund_status=0x7f0e03b7;

  public static final int tv_region_name=0x7f0e0206;

  public static final int tv_reload=0x7f0e03f9;

  public static final int tv_reset=0x7f0e02e7;

  public static final int tv_retail_price_distance=0x7f0e02ce;

  public static final int tv_rg_title=0x7f0e02d1;

  public static final int tv_right=0x7f0e0015;

  public static final int tv_rp_verify=0x7f0e0211;

  public static final int tv_search=0x7f0e0184;

  public static final int tv_search_hint=0x7f0e01a8;

  public static final int tv_seller=0x7f0e0319;

  public static final int tv_settle_accounts=0x7f0e036a;

  public static final int tv_sex=0x7f0e034c;

  public static final int tv_ship_info=0x7f0e03ae;

  public static final int tv_shipping_price=0x7f0e0139;

  public static final int tv_signin_agreement=0x7f0e0247;

  public static final int tv_signin_contact=0x7f0e0249;

  public static final int tv_sort=0x7f0e0185;

  /**
   * tv_spec_color and tv_spec_size are 0x7f0e03bf and 0x03c0, right after shipping_checked. tag,
   * text and tv_label follow at 0x03c3 to 0x03c5.
   */
  public static final int tv_spec_color=0x7f0e03bf;

  public static final int tv_spec_name=0x7f0e00ad;

  public static final int tv_spec_name_one=0x7f0e027e;

  public static final int tv_spec_name_two=0x7f0e0281;

  public static final int tv_spec_size=0x7f0e03c0;

  public static final int tv_start_time=0x7f0e0082;

  public static final int tv_stock=0x7f0e02d0;

  public static final int tv_stock_commit=0x7f0e024c;

  public static final int tv_stock_price=0x7f0e02cf;

  public static final int tv_store_address=0x7f0e025b;

  public static final int tv_store_intro=0x7f0e025e;

  public static final int tv_store_name=0x7f0e01bc;

  public static final int tv_store_open_time=0x7f0e025c;

  public static final int tv_submit=0x7f0e017f;

  public static final int tv_subway_line=0x7f0e00d8;

  public static final int tv_subway_station=0x7f0e00d9;

  public static final int tv_supplier=0x7f0e033a;

  public static final int tv_supplier_name=0x7f0e03af;

  public static final int tv_time=0x7f0e0395;

  public static final int tv_title=0x7f0e0016;

  public static final int tv_total_amount=0x7f0e0368;

  public static final int tv_trade_type=0x7f0e03e5;

  public static final int tv_two_cate=0x7f0e00cf;

  public static final int tv_type=0x7f0e03c1;

  public static final int tv_user_current_money=0x7f0e0277;

  /**
   * user_info_name, user_info_sex and user_info_birthday are each followed directly by their
   * tv_user_info_ field (0x0266/0x0267, 0x0268/0x0269, 0x026a/0x026b). user_info_icons is followed
   * first by the iv_ field and then the tv_ field, and user_info_address and user_info_safety
   * close the run at 0x026d.
   */
  public static final int tv_user_info_birthday=0x7f0e026b;

  public static final int tv_user_info_icons=0x7f0e0265;

  public static final int tv_user_info_name=0x7f0e0267;

  public static final int tv_user_info_sex=0x7f0e0269;

  public static final int tv_username=0x7f0e0101;

  public static final int tv_v_status=0x7f0e0354;

  public static final int tv_verify=0x7f0e0270;

  public static final int tv_version=0x7f0e007b;

  public static final int tv_warn=0x7f0e00ca;

  public static final int tv_year=0x7f0e007d;

  public static final int up=0x7f0e0017;

  public static final int useLogo=0x7f0e0022;

  public static final int use_integral=0x7f0e012f;

  public static final int user_info_address=0x7f0e026c;

  public static final int user_info_birthday=0x7f0e026a;

  public static final int user_info_icons=0x7f0e0263;

  public static final int user_info_name=0x7f0e0266;

  public static final int user_info_safety=0x7f0e026d;

  public static final int user_info_sex=0x7f0e0268;

  /**
   * v is 0x7f0e0150, or 2131624272, between pd_goods_serve (0x014f) and pd_tv_serve (0x0151).
   * v_top, v_divider, v_line and v_sku are separate values at 0x0156, 0x009a, 0x03a5 and 0x03ab.
   */
  public static final int v=0x7f0e0150;

  public static final int v_divider=0x7f0e009a;

  public static final int v_line=0x7f0e03a5;

  public static final int v_sku=0x7f0e03ab;

  public static final int v_top=0x7f0e0156;

  public static final int verify_psw_consumption=0x7f0e022c;

  /**
   * sv_scanner_preview_view (0x00f3) and vf_scanner_viewfinder_view (0x00f4) are adjacent. The
   * three iv_scanner_ fields follow at 0x00f5 to 0x00f7 in the order back, photo, light, which is
   * not their name order.
   */
  public static final int vf_scanner_viewfinder_view=0x7f0e00f4;

  /**
   * viewpager_banner (0x7f0e03f1) is one below viewGroup_banner (0x03f2), and view_edit follows at
   * 0x03f3. ad_rl (0x03f0) and load_cycle (0x03f4) bracket the three.
   */
  public static final int viewGroup_banner=0x7f0e03f2;

  public static final int view_edit=0x7f0e03f3;

  public static final int view_load=0x7f0e03fa;

  public static final int view_none_order=0x7f0e03f5;

  public static final int view_offset_helper=0x7f0e0018;

  public static final int viewpager_banner=0x7f0e03f1;

  /**
   * vp is 0x7f0e0179, or 2131624313. vp_goods_img, at 0x01a0, is 39 higher, and guide_vp, at
   * 0x01bd, is higher still.
   */
  public static final int vp=0x7f0e0179;

  public static final int vp_goods_img=0x7f0e01a0;

  /**
   * web holds 0x7f0e027b, between tv_page_title (0x027a) and category_name (0x027c).
   */
  public static final int web=0x7f0e027b;

  public static final int withText=0x7f0e0047;

  /**
   * wrap_content is 0x7f0e004a (2131624010), one above scrollable (0x0049) and directly below
   * action_bar_title (0x004b).
   */
  public static final int wrap_content=0x7f0e004a;

  /**
   * The last field in name order, wv holds 0x7f0e0190 (2131624336), one above ll_desc (0x018f) and
   * one below tv_people_num (0x0191).
   */
  public static final int wv=0x7f0e0190;
}
