/*
 * Integer identifiers for array resources, kept as compile-time constants so other code can name
 * each array by a field instead of a bare number. The class has only static fields and no
 * behaviour.
 */
package cn.melmeno.b2b2c;

public final class ArrayResourceIds {
  public static final int arr_recommend = 2131492864;
  public static final int arr_sort = 2131492865;
  public static final int event_sort_group = 2131492866;
  public static final int feedback_type = 2131492867;
  public static final int home_menu = 2131492868;
  public static final int main_tags = 2131492869;
  public static final int more_all_menu = 2131492870;
  public static final int order_manager_offline_tabs = 2131492871;
  public static final int order_manager_tabs = 2131492872;
  public static final int order_offline_tabs = 2131492873;
  public static final int order_tabs = 2131492874;
  public static final int search_cate = 2131492875;
  public static final int sort_group = 2131492876;
  public static final int store_goods = 2131492877;
  public static final int store_search_cate = 2131492878;
}
