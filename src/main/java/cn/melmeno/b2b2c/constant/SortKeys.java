/*
 * Page size, string sort keys, and the latitude and longitude parameter names, all collected as
 * constants.
 */
package cn.melmeno.b2b2c.constant;

public final class SortKeys {
  /**
   * 列表每页显示的条数
   */
  public static final int pageSize = 10;

  /**
   * 排序键
   */
  public static final String sortSalesDesc = "sales_desc";
  public static final String sortViewsDesc = "views_desc";
  public static final String sortTimeDesc = "time_desc";
  public static final String sortCreditValueDesc = "credit_value_desc";
  public static final String sortPriceDesc = "price_desc";
  public static final String sortPriceAsc = "price_asc";
  public static final String sortSortOrderAsc = "sort_order_asc";
  public static final String sortDistanceAsc = "distance_asc";
  public static final String sortSortOrderDesc = "sort_order_desc";
  /**
   * 按结束时间倒排序
   */
  public static final String sortEventEndTimeDesc = "event_end_time_desc";
  public static final String sortSubmitCountDesc = "submit_count_desc";

  public static final String latitude = "latitude";
  public static final String longitude = "longitude";
}
