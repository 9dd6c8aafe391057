/*
 * Builds the request addresses the app sends to the b2b2c JSON API, each one starting with the
 * shared baseUrl. The base comes from the b2b2c.baseUrl system property, or a built-in host when
 * the property is unset, and is read once when the class is initialised. Fixed endpoints are final
 * String fields, concatenated once during that same initialisation. Parameterised endpoints are
 * static methods that join the current base with query parameters on every call. Several search
 * and list builders add optional filters only when a value passes a check, such as a flag equal to
 * 1, an id other than -1, an id above zero, or a non-empty string.
 */
package cn.melmeno.b2b2c.constant;

import android.text.TextUtils;

/**
 * Has only static members and is final, so it is used without instances or subclasses. Every
 * builder returns a plain String with query values inserted as given and not encoded, so callers
 * must pass values that are already fit for a query string.
 */
public final class ApiUrls {

    /**
     * Not final, so code can reassign it at run time. The static methods read it on every call and
     * pick up a new value, but the final String fields were concatenated during class
     * initialisation and keep the base they saw then. Static initialisers run in textual order,
     * and this field comes first, so those fields see a non-null base. The default ends in a slash
     * and every appended path starts without one, so any replacement base must also end in a slash
     * or the path fuses onto its last segment.
     */
    public static String baseUrl=System.getProperty("b2b2c.baseUrl", "https://ns.melmeno.cn/b2b2ca1/");

    /**
     * Prefixes any caller-supplied path with the current base. For example, "jsonapi/x" yields the
     * base followed by jsonapi/x. A path that begins with a slash produces a double slash, because
     * nothing trims it.
     */
    public static String relativeUrl(String relativeUrls) {
        return baseUrl + relativeUrls;
    }

    public static String joinOrNotUrl(int id, int user_id, int store_id) {
        // Int arguments are turned into decimal text by string concatenation, so negatives keep
        // their minus sign. For example, id 5, user 12 and store 3 end the query with
        // &id=5&user_id=12&store_id=3.
        return baseUrl + "jsonapi/index.php?app=groupbuy&act=join_or_not&id=" + id + "&user_id=" + user_id
                + "&store_id=" + store_id;
    }

    /**
     * 退出团购
     */
    public static String groupExitUrl(int id, int user_id) {
        // The signature takes id before user_id, but the query writes user_id first. Both are
        // ints, so swapped arguments at a call site compile without error and silently exchange
        // the two values.
        return baseUrl + "jsonapi/index.php?app=groupbuy&act=group_exit&user_id=" + user_id + "&id=" + id;
    }

    /**
     * 会员信息
     */
    public static String memberInfoUrl(int userId) {
        // Uses the jsonapi/?action= routing form, while many neighbours use
        // jsonapi/index.php?app=. Both forms appear throughout the class, so a new endpoint should
        // copy the form of its related endpoints.
        return baseUrl + "jsonapi/?action=member_info&user_id=" + userId;
    }

    /**
     * 获取消息数量接口
     */
    public static String messageAmountUrl(int user_id) {
        return baseUrl + "jsonapi/index.php?app=message&act=amount&user_id=" + user_id;
    }

    /**
     * 活动-团购详情
     */
    public static String actbuyGroupbuyUrl(int userId, int id) {
        // The parameter order is (userId, id), but the query writes id before user_id. The
        // type=groupbuy selector is fixed here, while actbuyAuctionUrl builds the same app with
        // type=auction.
        return baseUrl + "jsonapi/index.php?app=actbuy_detail&type=groupbuy&id=" + id + "&user_id=" + userId;
    }

    /**
     * 获取配送方式信息
     */
    public static String shippingUrl(int id) {
        return baseUrl + "jsonapi/index.php?app=shipping&id=" + id;
    }

    /**
     * 团购规格
     */
    public static String groupbuySpecUrl(int id, int userId) {
        // Takes (id, userId), the reverse of actbuyGroupbuyUrl, so each call site must match this
        // method's own order.
        return baseUrl + "jsonapi/index.php?app=groupbuy&act=spec&id=" + id + "&user_id=" + userId;
    }

    /**
     * 支付方式
     * @param storeId 商店id
     */
    public static String paymentStoreUrl(int storeId) {
        return baseUrl + "jsonapi/index.php?app=payment&store_id=" + storeId;
    }

    /**
     * get a category list
     * @param type 分类类型
     */
    public static String categoriesUrl(int type) {
        return baseUrl + "jsonapi/?action=categories&type=" + type;
    }

    /**
     * 我的活动
     */
    public static String myActivitiesUrl(int user_id, int pageSize) {
        // pageSize is sent under the key page_limit, the paging key most list builders in this
        // class use.
        return baseUrl + "jsonapi/index.php?app=my_activities&user_id=" + user_id + "&page_limit=" + pageSize;
    }

    /**
     * 收货地址列表
     */
    public static String addressUserUrl(int userId) {
        return baseUrl + "jsonapi/index.php?app=address&user_id=" + userId;
    }

    /**
     * 商品详情
     */
    public static String goodsInfoUrl(int goodsId) {
        return baseUrl + "jsonapi/?action=goods_info&goods_id=" + goodsId;
    }

    /**
     * 获取拍卖列表
     */
    public static String myAuctionUrl(int user_id, int pageSize) {
        // Same app as myActivitiesUrl, with act=auction added to pick the auction list.
        return baseUrl + "jsonapi/index.php?app=my_activities&act=auction&user_id=" + user_id + "&page_limit="
                + pageSize;
    }

    /**
     * 订单删除
     */
    public static String orderDropUrl(int user_id, int order_id) {
        // The signature order is (user_id, order_id), but the query writes order_id first. Since
        // both are ints, a swap at a call site goes unnoticed by the compiler.
        return baseUrl + "jsonapi/index.php?app=order&act=drop&order_id=" + order_id + "&user_id=" + user_id;
    }

    /**
     * 团购商圈
     * @param regionId 区域id
     */
    public static String groupbuyZoneUrl(int regionId) {
        return baseUrl + "jsonapi/index.php?app=seller_groupbuy&act=zone&region_id=" + regionId;
    }

    /**
     * 我的商品类型列表
     */
    public static String myGoodsTypeUrl(int goodsType, int pageLimit, int storeId, String keyword) {
        // keyword is placed under the key type, not keyword. A null keyword becomes the text null,
        // by the rules of Java string concatenation.
        return baseUrl + "jsonapi/index.php?app=my_goods&goods_type=" + goodsType + "&page_limit=" + pageLimit
                + "&store_id=" + storeId + "&type=" + keyword;
    }

    /**
     * 订单取消
     */
    public static String orderCancelUrl(int user_id, int order_id, String user_name) {
        // user_name is inserted unencoded, so callers must pass a value already escaped for a
        // query string. A null name appends the text null.
        return baseUrl + "jsonapi/index.php?app=order&act=cancel&order_id=" + order_id + "&user_id=" + user_id
                + "&user_name=" + user_name;
    }

    /**
     * 删除地址
     */
    public static String addressDropUrl(int user_id,int addr_id){
        // Both ids are always present. No check is made on their range, so zero or negative ids
        // are sent as they are.
        return baseUrl + "jsonapi/index.php?app=address&act=drop&user_id=" + user_id + "&addr_id=" + addr_id;
    }



    /**
     * 更新信息url地址
     */
    public static final String updateInfoUrl = baseUrl + "jsonapi/updateinfo.html";
    /**
     * 协议页面
     */
    public static final String agreeUrl = baseUrl + "jsonapi/aggree.html";
    /**
     * 供货商确认订单
     */
    public static final String supplierConfirmOrderUrl = baseUrl
            + "jsonapi/index.php?app=seller_order&act=supplier_confirm_order";
    /**
     * 热门城市
     */
    public static final String hotRegionsUrl = baseUrl + "jsonapi/?action=hot_regions";
    /**
     * 默认区域地址
     */
    public static final String defaultRegionUrl = baseUrl + "jsonapi/?action=default_region";
    /**
     * 核销订单
     */
    public static final String verifyOrderUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=verify";
    /**
     * 退款原因url地址
     */
    public static final String refundReasonUrl = baseUrl + "jsonapi/index.php?app=refund&act=refund_reason";
    /**
     * 退款请求
     */
    public static final String refundAddUrl = baseUrl + "jsonapi/index.php?app=refund&act=add";
    /**
     * 核验过的订单
     */
    public static final String verifiedOrderUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=verified";
    /**
     * 个人实名认证
     */
    public static final String personAuditNameUrl = baseUrl + "jsonapi/index.php?app=account_security&act=personauditename";
    /**
     * 企业实名认证
     */
    public static final String enterpriseAuditNameUrl = baseUrl
            + "jsonapi/index.php?app=account_security&act=enterpriseauditename";
    /**
     * 品牌申请
     */
    public static final String brandApplyUrl = baseUrl + "jsonapi/index.php?app=my_goods&act=brand_apply";
    /**
     * 批量下架
     */
    public static final String batchDownUrl = baseUrl + "jsonapi/index.php?app=produce&act=batch_down";
    /**
     * 发布活动
     */
    public static final String eventPublishUrl = baseUrl + "jsonapi/index.php?app=event&act=publish";
    /**
     * 事件编辑
     */
    public static final String eventEditUrl = baseUrl + "jsonapi/index.php?app=event&act=edit";
    /**
     * 删除事件
     */
    public static String eventDropUrl(int id) {

        // Declared among the final fields but evaluated on each call, so unlike its neighbours it
        // follows any later change to baseUrl.
        return baseUrl + "jsonapi/index.php?app=event&act=drop&id=" + id;
    }

    /**
     * 登录Url
     */
    public static final String loginUrl = baseUrl + "jsonapi/?action=login";
    /**
     * 订单
     */
    public static final String orderUrl = baseUrl + "jsonapi/index.php?app=order";
    /**
     * 添加地址
     */
    public static final String addressAddUrl = baseUrl + "jsonapi/index.php?app=address&act=add";
    /**
     * 地址编辑
     */
    public static final String addressEditUrl = baseUrl + "jsonapi/index.php?app=address&act=edit";
    /**
     * 支付密码
     */
    public static final String payPasswordUrl = baseUrl + "jsonapi/index.php?app=paypassword";
    /**
     * 上级地区
     */
    public static final String parentRegionUrl = baseUrl + "jsonapi/index.php?app=address&act=parent_region";
    /**
     * 城市列表
     */
    public static final String cityListUrl = baseUrl + "jsonapi/?action=city_list";
    /**
     * 找回密码
     */
    public static final String findPasswordUrl = baseUrl + "jsonapi/index.php?app=find_password";
    /**
     * 通过手机设置密码
     */
    public static final String setPasswordByPhoneUrl = baseUrl
            + "jsonapi/index.php?app=find_password&act=set_password_by_phone";
    /**
     * 安全密码
     */
    public static final String securityPasswordUrl = baseUrl + "jsonapi/index.php?app=security&act=password";
    /**
     * 设置绑定
     */
    public static final String securityBindsUrl = baseUrl + "jsonapi/index.php?app=security&act=setbinds";
    /**
     * 评价Url地址
     */
    public static final String evaluationAddUrl = baseUrl + "jsonapi/index.php?app=evaluation&act=add";
    /**
     * 卖家评价
     */
    public static final String evaluativeUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=evaluative";
    /**
     * ecategory 分类
     */
    public static final String ecategoryUrl = baseUrl + "jsonapi/index.php?app=ecategory";
    /**
     * 注册url地址
     */
    public static final String registerUrl = baseUrl + "jsonapi/?action=register";
    /**
     * 会员更新
     */
    public static final String memberUpdateUrl = baseUrl + "jsonapi/?action=member_update";
    /**
     * 积分
     */
    public static final String integralUrl = baseUrl + "jsonapi/index.php?app=integral";
    /**
     * 去支付
     */
    public static final String gotoPayUrl = baseUrl + "jsonapi/index.php?app=cashier&act=goto_pay";
    /**
     * 确认订单
     */
    public static final String confirmOrderUrl = baseUrl + "jsonapi/index.php?app=buyer_order&act=confirm_order";
    /**
     * acategory 分类
     */
    public static final String acategoryUrl = baseUrl + "jsonapi/index.php?app=acategory";
    /**
     * 充值
     */
    public static final String makeRechargeUrl = baseUrl + "jsonapi/index.php?app=my_account&act=make_recharge";
    /**
     * 积分收银台
     */
    public static final String pointCashierUrl = baseUrl + "jsonapi/index.php?app=j_point_cashier";
    /**
     * 可用的支付方式
     */
    public static final String paymentAllowUrl = baseUrl + "jsonapi/index.php?app=payment_allow";
    /**
     * 支付方式
     */
    public static final String paymentUrl = baseUrl + "jsonapi/index.php?app=payment&store_id";
    /**
     * 充值
     */
    public static final String rechargeUrl = baseUrl + "jsonapi/index.php?app=make_rechange";
    /**
     * 支付宝充值
     */
    public static final String alipayRechargeUrl = baseUrl + "jsonapi/index.php?app=make_rechange&act=alipay";
    /**
     * 查看消息
     */
    public static final String messageViewUrl = baseUrl + "jsonapi/index.php?app=message&act=view";
    /**
     * 参加团购
     */
    public static final String groupJoinUrl = baseUrl + "jsonapi/index.php?app=groupbuy&act=group_join";
    /**
     * 发送消息
     */
    public static final String messageSendUrl = baseUrl + "jsonapi/index.php?app=message&act=send";
    /**
     * 添加限时购
     */
    public static final String limitbuyAddUrl = baseUrl + "jsonapi/index.php?app=seller_limitbuy&act=add";
    /**
     * 添加团购
     */
    public static final String groupbuyAddUrl = baseUrl + "jsonapi/index.php?app=seller_groupbuy&act=add";
    /**
     * 热门搜索词
     */
    public static final String hotWordUrl = baseUrl + "jsonapi/index.php?app=hot_word";
    /**
     * 组合商品加入购物车
     */
    public static final String addToCartMixUrl = baseUrl + "jsonapi/index.php?app=mix&act=add_to_cart";
    /**
     * 卖家确认收款
     */
    public static final String receivedPayUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=received_pay";
    /**
     * 卖家发货
     */
    public static final String shippedUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=shipped";
    /**
     * 供货商发货
     */
    public static final String supplierShippedUrl = baseUrl + "jsonapi/index.php?app=seller_order&act=supplier_shipped";
    /**
     * 物流公司列表
     */
    public static final String logisticsCompanyUrl = baseUrl
            + "jsonapi/index.php?app=seller_order&act=get_logistics_company";
    /**
     * 添加商品
     */
    public static final String goodsAddUrl = baseUrl + "jsonapi/index.php?app=seller_goods&act=add";
    /**
     * 参加活动
     */
    public static final String edetailJoinUrl = baseUrl + "jsonapi/index.php?app=edetail&act=join";

    /**
     * 查看更新记录
     */

    public static String getEventLogUrl(int publish_id, int page_limit) {
        // publish_id is sent under the key id, and page_limit sets the page size.
        return baseUrl + "jsonapi/index.php?app=event&act=log&id=" + publish_id + "&page_limit=" + page_limit;
    }

    /**
     * 标记消息
     */

    public static String getMessageMarkUrl(int userId, int msgId) {
        // Appending the empty string at the end adds nothing to the result.
        return baseUrl + "jsonapi/index.php?app=message&act=mark&user_id=" + userId + "&msg_id=" + msgId + "";
    }

    /**
     * 获得一个区域
     * @param parentId 父级地址ID
     */
    public static String getAddressRegionUrl(int parentId) {
        // parentId is sent under the plain key id.
        return baseUrl + "jsonapi/index.php?app=address&act=region&id=" + parentId;
    }

    /**
     * 查看消费码订单
     */

    public static String getViewCpwdOrderUrl(int order_id, int user_id) {
        // The signature order is (order_id, user_id), and the query keeps that same order.
        return baseUrl + "jsonapi/index.php?app=order&act=view_cpwd&order_id=" + order_id + "&user_id=" + user_id;
    }

    /**
     * 获取商品列表
     * @param sell_type 出售类型
     * @param limit_num 限制编号
     * @param region_id 区域ID
     */
    public static String getGoodsIndexUrl(int sell_type, int limit_num, int region_id) {
        // recommended=1 is hard-coded, so every call asks for recommended goods. The other three
        // values are always sent, even when zero.
        return baseUrl + "jsonapi/?action=goods_index&sell_type=" + sell_type + "&limit_num=" + limit_num
                + "&region_id=" + region_id + "&recommended=1";
    }

    /**
     * 添加到购物车
     * @param spec_id 规格ID
     * @param user_id 用户ID
     * @param quantity 数量
     */
    public static String addToCartUrl(int spec_id, int user_id, int quantity, String session_id) {
        // session_id is a String. A null session appends the text null rather than leaving the
        // parameter out.
        return baseUrl + "jsonapi/?action=add_to_cart&spec_id=" + spec_id + "&user_id=" + user_id + "&quantity="
                + quantity + "&session_id=" + session_id;
    }

    /**
     * 商品列表(带筛选条件)
     * @param sell_type 出售类型
     * @param cate_id 商品分类ID
     * @param page_limit 页面限制
     * @param param 参数
     */
    public static String goodsListFilteredUrl(int sell_type, int cate_id, int page_limit, String param,
                                              int checkedYuyue, int checkedVoucher, int checkedHoliday,
                                              int region_id) {
        // sell_type, cate_id, page_limit, param and region_id are always present, even when zero.
        // Only the three flags below are optional.
        String url = baseUrl + "jsonapi/?action=goods_list&sell_type=" + sell_type + "&cate_id=" + cate_id
                + "&page_limit=" + page_limit + "&param=" + param + "&region_id=" + region_id;
        // Each flag is added only when it equals exactly 1, so 0, 2 or -1 all leave it out. For
        // example, yuyue=1, voucher=0 and holiday=1 append &yuyue=1&holiday=1.
        if (checkedYuyue == 1) {
            url += "&yuyue=" + checkedYuyue;
        }
        if (checkedVoucher == 1) {
            url += "&voucher=" + checkedVoucher;
        }
        if (checkedHoliday == 1) {
            url += "&holiday=" + checkedHoliday;
        }
        return url;
    }

    /**
     * 搜索事件
     * @param city_id 城市ID
     * @param page_limit 页面限制
     * @param cate_id 分类ID
     * @param keyword 关键词
     * @param area_id 区域ID
     * @param param 参数
     */
    public static String searchEventUrl(int city_id, int page_limit, int cate_id, String keyword, int area_id,
                                        String param) {
        // city_id is sent under the key region_id. page_limit is always included.
        String url = baseUrl + "jsonapi/index.php?app=search&act=event&region_id=" + city_id + "&page_limit="
                + page_limit;
        // Only positive category ids are added, so 0 and -1 both mean no category filter.
        // searchGroupbuyUrl uses -1 alone as its "absent" value.
        if (cate_id > 0) {
            url += "&cate_id=" + cate_id;
        }
        // TextUtils.isEmpty is true for both null and "", so either one omits the keyword.
        if (!TextUtils.isEmpty(keyword)) {
            url += "&keyword=" + keyword;
        }
        if (area_id > 0) {
            url += "&area_id=" + area_id;
        }
        // param always goes last, after any optional filters. A null param appends the text null.
        return url + "&param=" + param;
    }

    /**
     * 按品牌和价格区间获取商品列表
     * @param sell_type 出售类型
     * @param cate_id 商品分类ID
     * @param page_limit 页面限制
     * @param param 参数
     * @param brand 品牌
     * @param price 价格区间
     */
    public static String goodsListBrandPriceUrl(int sell_type, int cate_id, int page_limit, String param,
                                                String brand, String price) {
        // Unlike goodsListFilteredUrl, this builder sends no region_id and has no flag parameters.
        String url = baseUrl + "jsonapi/?action=goods_list&sell_type=" + sell_type + "&cate_id=" + cate_id
                + "&page_limit=" + page_limit + "&param=" + param;
        // brand and price are each added only when non-empty, independently of each other, so
        // either one can appear alone.
        if (!TextUtils.isEmpty(brand)) {
            url += "&brand=" + brand;
        }
        if (!TextUtils.isEmpty(price)) {
            url += "&price=" + price;
        }
        return url;
    }

    /**
     * 搜索用户订单
     * @param userId 用户ID
     */
    public static String orderSearchUrl(int userId,int pageLimit,String orderStatus) {
        // orderStatus is sent under the key type. No part of this URL is optional.
        return baseUrl + "jsonapi/index.php?app=order&act=search&user_id="+userId+"&page_limit="+pageLimit+"&type="+orderStatus;
    }

    /**
     * 测试
     */
    public static final String testUrl = baseUrl + "jsonapi/index.php?app=test";

    /**
     * 搜索商品的URL
     * @param store_id 商店ID
     * @param sgcate_id 商品目录ID，小于0时不加入
     * @param goods_name 商品的名字
     */
    public static String sellerGoodsQueryUrl(int store_id, int sgcate_id, String goods_name, int page) {
        String url ;
        // The branches are checked in order. A category is included when sgcate_id is 0 or more,
        // and a name when it is non-empty. This first branch sends both.
        if (sgcate_id >= 0 && !TextUtils.isEmpty(goods_name)) {
            url = baseUrl + "jsonapi/index.php?app=seller_goods&act=query_goods&store_id=" + store_id
                    + "&sgcate_id=" + sgcate_id + "&goods_name=" + goods_name + "&page=" + page;
        } else if (sgcate_id < 0 && !TextUtils.isEmpty(goods_name)) {
            url = baseUrl + "jsonapi/index.php?app=seller_goods&act=query_goods&store_id=" + store_id
                    + "&goods_name=" + goods_name + "&page=" + page;
        } else if (sgcate_id >= 0) {
            url = baseUrl + "jsonapi/index.php?app=seller_goods&act=query_goods&store_id=" + store_id
                    + "&sgcate_id=" + sgcate_id + "&page=" + page;
        } else {
            url = baseUrl + "jsonapi/index.php?app=seller_goods&act=query_goods&store_id=" + store_id + "&page="
                    + page;
        }
        return url;
    }

    /**
     * 查找团购网址，值为-1的条件不加入
     * @param city_id 城市ID
     * @param page_limit 页面限制
     * @param keyword 关键字
     * @param cate_id 分类ID
     * @param area_id 区域ID
     * @param param 参数
     */
    public static String searchGroupbuyUrl(int city_id, int page_limit, String keyword, int cate_id, int area_id,
                                           int zone_id, int line_id, int metro_id, String param, int checkedYuyue,
                                           int checkedVoucher, int checkedHoliday, String lat, String lng) {
        // region_id, page_limit and param are always sent. In the checks below, the only "absent"
        // value is exactly -1: 0 and other negatives are still appended.
        String url = baseUrl + "jsonapi/index.php?app=search&act=groupbuy&region_id=" + city_id + "&page_limit="
                + page_limit + "&param=" + param;
        if (cate_id != -1) {
            url += "&cate_id=" + cate_id;
        }
        if (!TextUtils.isEmpty(keyword)) {
            url += "&keyword=" + keyword;
        }
        // area_id, zone_id, line_id and metro_id each follow the same -1 rule on their own, so any
        // combination can appear.
        if (area_id != -1) {
            url += "&area_id=" + area_id;
        }
        if (zone_id != -1) {
            url += "&zone_id=" + zone_id;
        }
        if (line_id != -1) {
            url += "&line_id=" + line_id;
        }
        if (metro_id != -1) {
            url += "&metro_id=" + metro_id;
        }
        // The flags follow the same exactly-1 rule as goodsListFilteredUrl.
        if (checkedYuyue == 1) {
            url += "&yuyue=" + checkedYuyue;
        }
        if (checkedVoucher == 1) {
            url += "&voucher=" + checkedVoucher;
        }
        if (checkedHoliday == 1) {
            url += "&holiday=" + checkedHoliday;
        }
        // The coordinates are added only as a pair. If either lat or lng is null or empty, both
        // are left out.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            url += "&lat=" + lat + "&lng=" + lng;
        }
        return url;

    }

    /**
     * 卖家订单列表
     * @param storeId 商店Id
     * @param bm 页面限制
     * @param orderStatus 订单状态
     */
    public static String sellerOrderUrl(int storeId,int bm, String orderStatus,String search) {
        // A null or empty search becomes "", so order_sn= is always present, with an empty value
        // when there is no search term.
        if (TextUtils.isEmpty(search)){
            search = "";
        }
        return baseUrl + "jsonapi/index.php?app=seller_order&seller_id="+storeId+"&page_limit="+bm+"&type="+orderStatus+"&order_sn="+search;
    }

    /**
     * 删除品牌
     * @param pingpaiId 品牌ID
     * @param storeId 店铺ID
     */
    public static String brandDropUrl(int pingpaiId, int storeId) {
        // pingpaiId is sent under the key id.
        return baseUrl + "jsonapi/index.php?app=my_goods&act=brand_drop&id="+pingpaiId+"&store_id="+storeId;
    }

    /**
     * 品牌选择
     */
    public static String selectBrandUrl(int id) {
        // Takes a single id and adds no paging or store parameters.
        return baseUrl + "jsonapi/index.php?app=seller_brand&act=select_brand&id="+id;
    }

    /**
     * 删除团购
     */
    public static String groupbuyDropUrl(int storeId, int id) {
        // The same store_id and id pattern is used by limitbuyDropUrl, and by auctionDropUrl,
        // which adds gid.
        return baseUrl + "jsonapi/index.php?app=groupbuy_manage&act=drop&store_id="+storeId+"&id="+id;
    }

    /**
     * 删除限时购
     */
    public static String limitbuyDropUrl(int storeId, int id) {
        return baseUrl + "jsonapi/index.php?app=limitbuy_manage&act=drop&store_id="+storeId+"&id="+id;
    }

    /**
     * 根据地区编号获取商圈
     */
    public static String businessZonesUrl(int regionId) {
        return baseUrl + "jsonapi/?action=businesszones&region_id="+regionId;
    }

    /**
     * 根据地区编号获取事件
     */
    public static String eventRegionUrl(int regionId) {
        return baseUrl + "jsonapi/index.php?app=event&region_id="+regionId;
    }


    /**
     * 拍卖删除
     */
    public static String auctionDropUrl(int storeId, int id,int gid) {
        // All three ints are always present. gid follows id at the end of the query.
        return baseUrl + "jsonapi/index.php?app=auction_manage&act=drop&store_id="+storeId+"&id="+id+"&gid="+gid;
    }

    /**
     * 获取拍卖详情
     */
    public static String actbuyAuctionUrl(int userId,int goodsId,int storeId,String id) {
        // id is a String and is sent under the key session_id. The type=auction selector pairs
        // with actbuyGroupbuyUrl's type=groupbuy.
        return baseUrl + "jsonapi/index.php?app=actbuy_detail&type=auction&user_id="+userId+"&goods_id="+goodsId+"&store_id="+storeId+"&session_id="+id;
    }

    /**
     * 删除购物车商品
     */
    public static String dropCartUrl(int recId, int userId ,String sessionId) {
        // recId is sent as rec_id. user_id and session_id are both always included, whatever their
        // values.
        return baseUrl + "jsonapi/?action=drop_cart&rec_id="+recId+"&user_id="+userId+"&session_id="+sessionId;
    }

    /**
     * 获取购物车数量
     */
    public static String cartSumUrl(int userId,String sessionId) {
        // Takes the same user and session pair as cartUrl and dropCartUrl.
        return baseUrl + "jsonapi/?action=cart_sum&user_id="+userId+"&session_id="+sessionId;
    }

    /**
     * 店铺商品列表
     */
    public static String storeGoodsUrl(int storeId, int pageLimit) {
        return baseUrl + "jsonapi/?action=store_goods&store_id="+storeId+"&page_limit="+pageLimit;
    }

    /**
     * 限时购管理列表
     */
    public static String limitbuyManageUrl(int storeId, int id) {
        // The second argument, named id, fills page_limit, not an item id.
        return baseUrl + "jsonapi/index.php?app=limitbuy_manage&store_id="+storeId+"&page_limit="+id;
    }

    /**
     * 拍卖管理列表
     */
    public static String auctionManageUrl(int storeId, int id) {
        // As with limitbuyManageUrl, the second int is sent as page_limit.
        return baseUrl + "jsonapi/index.php?app=auction_manage&store_id="+storeId+"&page_limit="+id;
    }

    /**
     * 商品管理列表
     */
    public static String goodsManageUrl(int storeId, int ids) {
        // ids is sent as page_limit.
        return baseUrl + "jsonapi/index.php?app=goods_manage&store_id="+storeId+"&page_limit="+ids;
    }

    /**
     * 店铺活动列表
     */
    public static String storeEventUrl(int storeId, int id) {
        // The second int again fills page_limit, under act=store_event.
        return baseUrl + "jsonapi/index.php?app=event&act=store_event&store_id="+storeId+"&page_limit="+id;
    }

    /**
     * 按店铺名称搜索店铺
     */
    public static String storeNameUrl(int pageLimit,String storeName) {
        // storeName is inserted unencoded, after the page size.
        return baseUrl + "jsonapi/index.php?app=store&page_limit="+pageLimit+"&store_name="+storeName;
    }

    /**
     * 团购管理列表
     */
    public static String groupbuyManageUrl(int storeId, int id) {
        return baseUrl + "jsonapi/index.php?app=groupbuy_manage&store_id="+storeId+"&page_limit="+id;
    }

    /**
     * 文章列表
     * @param cate_id 分类ID
     * @param pageLimit 页面限制
     */
    public static String articleUrl(int cate_id,int pageLimit) {
        // cate_id and page_limit are both always sent.
        return baseUrl + "jsonapi/index.php?app=article&cate_id="+cate_id+"&page_limit="+pageLimit;
    }

    /**
     * 店铺信用
     */
    public static String storeCreditUrl(int storeId) {

        // storeId is sent under the key id, not store_id.
        return baseUrl + "jsonapi/index.php?app=store&act=credit&id="+storeId;
    }

    /**
     * 我的收藏
     * @param type 收藏类型
     * @param pageLimit 页面限制
     */
    public static String myFavoriteUrl(String type,int userId,int pageLimit) {
        // type is a String that goes first in the query. A null type appends the text null.
        return baseUrl + "jsonapi/index.php?app=my_favorite&type="+type+"&user_id="+userId+"&page_limit="+pageLimit;
    }

    /**
     * 商品评价列表
     */
    public static String evaluationUrl(int id,int page,int evaluation) {
        // Sends page, not page_limit. The evaluation int is always included.
        return baseUrl + "jsonapi/index.php?app=evaluation&id="+id+"&page="+page+"&evaluation="+evaluation;
    }

    /**
     * 消息列表
     */
    public static String messagePatternUrl(String pattern,int userId,int pageLimit) {
        // pattern is a caller-chosen String that selects which message list is returned.
        return baseUrl + "jsonapi/index.php?app=message&pattern="+pattern+"&user_id="+userId+"&page_limit="+pageLimit;
    }

    /**
     * 礼品详情
     */
    public static String giftViewUrl(int id) {
        return baseUrl + "jsonapi/index.php?app=gift&act=view&id="+id;
    }

    /**
     * 删除收件箱消息
     */
    public static String messageDropInboxUrl(int userId,String msgId) {
        // back=inbox is fixed here. msgId is a String, unlike messageDropUrl, which takes an int
        // msgId and a caller-chosen back value.
        return baseUrl + "jsonapi/index.php?app=message&act=drop&back=inbox&msg_id="+msgId+"&user_id="+userId;
    }

    /**
     * 供货商订单列表
     */
    public static String supplierOrdersUrl(int userId, int mi,String typeS,String search) {
        // seller_id is filled from userId, and mi from the page size. type is always present.
        String url = baseUrl + "jsonapi/index.php?app=seller_order&act=supplier_orders&seller_id="+userId+"&page_limit="+mi+"&type="+typeS;
        // Unlike sellerOrderUrl, an empty search leaves order_sn out entirely rather than sending
        // it empty.
        if (!TextUtils.isEmpty(search)){
            url+="&order_sn="+search;
        }
        return url;
    }

    /**
     * 品牌
     * @param cateId 分类ID
     * @param keyword 关键词
     * @param regionId 区域ID
     */
    public static String brandsUrl(int cateId,String keyword,int regionId) {
        // With no filters this is just the action. For example, (0, "", 0) returns the base plus
        // jsonapi/?action=brands.
        String url = baseUrl + "jsonapi/?action=brands";
        // Each filter is independent. An id is included only when above zero, and a keyword only
        // when non-empty.
        if (cateId>0){
            url+="&cate_id="+cateId;
        }
        if (!TextUtils.isEmpty(keyword)){
            url+="&keyword="+keyword;
        }
        if (regionId>0){
            url+="&region_id="+regionId;
        }
        return url;

    }

    /**
     * 价格筛选
     * @param cateId 分类ID
     * @param keyword 关键词
     * @param regionId 区域ID
     */
    public static String priceUrl(int cateId,String keyword,int regionId,String price) {
        // Starts from the bare action and adds filters with the same rules as brandsUrl.
        String url = baseUrl + "jsonapi/?action=price";
        if (cateId>0){
            url+="&cate_id="+cateId;
        }
        if (!TextUtils.isEmpty(keyword)){
            url+="&keyword="+keyword;
        }
        if (regionId>0){
            url+="&region_id="+regionId;
        }
        // price is the fourth optional filter and is added only when non-empty.
        if (!TextUtils.isEmpty(price)){
            url+="&price="+price;
        }
        return url;
    }

    /**
     * 搜索商品
     * @param sellType 出售类型
     * @param goodsName 商品名称
     */
    public static String goodsQueryUrl(int sellType,String goodsName,int pageLimit,String param,int yuyue,int voucher,int holiday,int regionId) {
        // sell_type, goods_name, page_limit and param are always present. goodsName is inserted as
        // given, so a null name becomes the text null.
        String url = baseUrl + "jsonapi/?action=goods_query&sell_type="+sellType+"&goods_name="+goodsName+"&page_limit="+pageLimit+"&param="+param;

        if (yuyue==1){

            url+="&yuyue="+yuyue;
        }
        if (voucher==1){
            url+="&voucher="+voucher;
        }
        if (holiday==1){
            url+="&holiday="+holiday;
        }
        // region_id is added only when positive. goodsListFilteredUrl, by contrast, always sends
        // it.
        if (regionId>0){
            url+="&region_id="+regionId;
        }
        return url;
    }

    /**
     * 按品牌和价格搜索商品
     * @param sellType 出售类型
     * @param goodsName 商品名称
     * @param brand 品牌
     * @param price 价格区间
     * @param regionId 区域id
     */
    public static String goodsQueryFilteredUrl(int sellType,String goodsName,int pageLimit,String param,String brand,String price,int regionId) {
        // Same fixed prefix as goodsQueryUrl. The optional filters here are brand, price and a
        // positive region.
        String url = baseUrl + "jsonapi/?action=goods_query&sell_type="+sellType+"&goods_name="+goodsName+"&page_limit="+pageLimit+"&param="+param;

        if (!TextUtils.isEmpty(brand)){
            url+="&brand="+brand;
        }
        if (!TextUtils.isEmpty(price)){
            url+="&price="+price;
        }
        if (regionId>0){
            url+="&region_id="+regionId;
        }
        return url;
    }


    /**
     * 购物车
     */
    public static String cartUrl(int userId,String cartType,String sessionId) {
        // cartType is inserted as given, between user_id and session_id.
        return baseUrl + "jsonapi/?action=cart&user_id="+userId+"&cart_type="+cartType+"&session_id="+sessionId;
    }

    /**
     * 根据区域名称获取区域id
     */
    public static String regionIdUrl(String regionName) {

        // Looks a region up by its name. The name is not encoded.
        return baseUrl + "jsonapi/?action=get_region_id&region_name="+regionName;
    }

    /**
     * 取消收藏
     */
    public static String dropCollectUrl(int userId, int itemId, String type) {
        // Pairs with collectItemUrl and collectYesNoUrl, which use the same user_id, item_id and
        // type.
        return baseUrl + "jsonapi/?action=drop_collect&user_id="+userId+"&item_id="+itemId+"&type="+type;
    }

    /**
     * 网页地址
     */
    public static String indexAppUrl(String bm,int backSearch) {

        // The only builder that targets index.php at the base root instead of under jsonapi/. bm
        // becomes the app value and backSearch the id.
        return baseUrl + "index.php?app="+bm+"&id="+backSearch;
    }

    /**
     * 礼品
     */
    public static String giftUrl(int pageLimit,String param) {

        // param is always sent, after page_limit.
        return baseUrl + "jsonapi/index.php?app=gift&page_limit="+pageLimit+"&param="+param;
    }

    /**
     * 活动详情
     * @param sellType 出售类型
     */
    public static String actDetailUrl(int sellType,int id) {

        // sell_type and id are both always present.
        return baseUrl + "jsonapi/index.php?app=act_detail&sell_type="+sellType+"&id="+id;
    }

    /**
     * 好友列表
     */
    public static String messageListFriendUrl(int i) {

        // The single int is sent as user_id.
        return baseUrl + "jsonapi/index.php?app=message&act=list_friend&user_id="+i;
    }

    /**
     * 组合商品信息
     */
    public static String mixInfoUrl(int goodsId, int mixId) {
        // Both goods_id and mix_id are always present.
        return baseUrl + "jsonapi/index.php?app=mix&act=mix_info&goods_id=" + goodsId + "&mix_id=" + mixId;
    }

    /**
     * 使用积分
     */
    public static String useIntegralUrl(int storeId) {
        // Takes only the store id; no user id is sent.
        return baseUrl + "jsonapi/index.php?app=order&act=use_integral&store_id=" + storeId;
    }

    public static String produceUrl(int storeId, int pageLimit) {
        // Lists the produce app's items for a store with a given page size; both values are always
        // sent.
        return baseUrl + "jsonapi/index.php?app=produce&store_id=" + storeId + "&page_limit=" + pageLimit;
    }

    /**
     * 是否已参加活动
     */
    public static String edetailJoinedUrl(int id, int userId) {
        // Uses the same edetail app as edetailJoinUrl and edetailJoinListUrl.
        return baseUrl + "jsonapi/index.php?app=edetail&act=joined&id=" + id + "&user_id=" + userId;
    }

    /**
     * 店铺页面，act 指定具体页面
     */
    public static String storeActUrl(String act, int id, int pageLimit, String keyword) {
        // act is chosen by the caller. keyword is always appended, so an empty keyword yields
        // keyword= and a null one the text null.
        return baseUrl + "jsonapi/index.php?app=store&act=" + act + "&id=" + id + "&page_limit=" + pageLimit
                + "&keyword=" + keyword;
    }

    /**
     * 获取验证码
     */
    public static String verificationUrl(String phone, String type) {
        // Both phone and type are inserted unencoded.
        return baseUrl + "jsonapi/?action=verification&phone=" + phone + "&type=" + type;
    }

    /**
     * 商品图片
     */
    public static String goodsImagesUrl(int goodsId) {
        // Takes only the goods id.
        return baseUrl + "jsonapi/?action=goods_images&goods_id=" + goodsId;
    }

    /**
     * 更新购物车
     */
    public static String cartUpdateUrl(int specId, int userId, int quantity, String sessionId) {
        // The parameters match addToCartUrl, with action=cart_update in place of add_to_cart.
        return baseUrl + "jsonapi/?action=cart_update&spec_id=" + specId + "&user_id=" + userId + "&quantity="
                + quantity + "&session_id=" + sessionId;
    }

    /**
     * 搜索消费码订单
     */
    public static String orderSearchCpwdUrl(int userId, int pageLimit, String type) {
        // type is always sent, after page_limit.
        return baseUrl + "jsonapi/index.php?app=order&act=search_cpwd&user_id=" + userId + "&page_limit=" + pageLimit
                + "&type=" + type;
    }

    /**
     * 卖家消费码订单列表
     */
    public static String sellerOrderCpwdUrl(int sellerId, int pageLimit, String type, String search) {
        // Normalises a null or empty search to "", so order_sn= is always sent, matching
        // sellerOrderUrl.
        String orderSn = TextUtils.isEmpty(search) ? "" : search;
        return baseUrl + "jsonapi/index.php?app=seller_order&act=cpwd&seller_id=" + sellerId + "&page_limit="
                + pageLimit + "&type=" + type + "&order_sn=" + orderSn;
    }

    /**
     * 品牌下的商品
     */
    public static String goodsInBrandUrl(int pageLimit, String brand) {
        // brand is inserted unencoded after page_limit.
        return baseUrl + "jsonapi/?action=goods_in_brand&page_limit=" + pageLimit + "&brand=" + brand;
    }

    /**
     * 品牌下的商品
     */
    public static String brandGoodsUrl(int pageLimit, String brand) {
        // Builds exactly the same goods_in_brand query as goodsInBrandUrl, from the same two
        // arguments.
        return baseUrl + "jsonapi/?action=goods_in_brand&page_limit=" + pageLimit + "&brand=" + brand;
    }

    /**
     * 校验验证码
     */
    public static String checkVerifiUrl(String phone, String captcha) {
        // Pairs with verificationUrl. The phone and captcha are sent in plain text in the query.
        return baseUrl + "jsonapi/?action=check_verifi&phone=" + phone + "&captcha=" + captcha;
    }

    /**
     * 订单详情
     */
    public static String orderViewUrl(int userId, int orderId) {
        // The signature order is (userId, orderId), but the query writes order_id first.
        return baseUrl + "jsonapi/index.php?app=order&act=view&order_id=" + orderId + "&user_id=" + userId;
    }

    /**
     * 根据区域名称获取区域域名
     */
    public static String regionDomainUrl(String regionName) {
        // Uses the same region-name lookup form as regionIdUrl, under a different action.
        return baseUrl + "jsonapi/?action=get_region_domain&region_name=" + regionName;
    }

    /**
     * 删除消息
     */
    public static String messageDropUrl(String back, int userId, int msgId) {
        // back is chosen by the caller. messageDropInboxUrl fixes it to inbox.
        return baseUrl + "jsonapi/index.php?app=message&act=drop&back=" + back + "&msg_id=" + msgId + "&user_id="
                + userId;
    }

    /**
     * 品牌列表
     */
    public static String goodsBrandUrl(int pageLimit) {
        // Sends only the page size, with no filters.
        return baseUrl + "jsonapi/?action=goods_brand&page_limit=" + pageLimit;
    }

    /**
     * 卖家订单详情
     */
    public static String sellerOrderViewUrl(int sellerId, int orderId) {
        // seller_id follows order_id in the query, the reverse of the signature order.
        return baseUrl + "jsonapi/index.php?app=seller_order&act=view&order_id=" + orderId + "&seller_id=" + sellerId;
    }

    /**
     * 广告图片
     */
    public static String adImagesUrl(int spaceId) {
        // spaceId is sent as space_id.
        return baseUrl + "jsonapi/?action=ad_images&space_id=" + spaceId;
    }

    /**
     * 收藏
     */
    public static String collectItemUrl(int userId, int itemId, String type) {
        // type is a String and is always appended last.
        return baseUrl + "jsonapi/?action=collect_item&user_id=" + userId + "&item_id=" + itemId + "&type=" + type;
    }

    /**
     * 店铺信息
     */
    public static String storeUrl(int storeId) {
        // Uses the action form with store_id, while storeCreditUrl uses the app form with id.
        return baseUrl + "jsonapi/?action=store&store_id=" + storeId;
    }

    /**
     * 商品规格
     */
    public static String goodsSpecUrl(int goodsId) {
        // Uses the action form with goods_id. goodsSpecDetailUrl uses app=goods_spec with id.
        return baseUrl + "jsonapi/?action=goods_spec&goods_id=" + goodsId;
    }

    /**
     * 是否已收藏
     */
    public static String collectYesNoUrl(int userId, int itemId, String type) {
        // Uses the same user_id, item_id and type order as collectItemUrl.
        return baseUrl + "jsonapi/?action=collect_yes_no&user_id=" + userId + "&item_id=" + itemId + "&type=" + type;
    }

    /**
     * 管理员实名认证
     */
    public static String managerAuditNameUrl(int userId, String type) {
        // type is always appended after user_id.
        return baseUrl + "jsonapi/index.php?app=account_security&act=managerauditename&user_id=" + userId + "&type="
                + type;
    }

    /**
     * 商品规格
     */
    public static String goodsSpecDetailUrl(int id) {
        // Takes a single id under app=goods_spec.
        return baseUrl + "jsonapi/index.php?app=goods_spec&id=" + id;
    }

    /**
     * 优惠券
     */
    public static String couponUrl(int userId, int pageLimit) {
        // user_id and page_limit are always present.
        return baseUrl + "jsonapi/index.php?app=coupon&user_id=" + userId + "&page_limit=" + pageLimit;
    }

    /**
     * 订单数量
     */
    public static String orderAmountUrl(int userId, String type) {
        // type is a caller-supplied String sent after user_id.
        return baseUrl + "jsonapi/index.php?app=order&act=amount&user_id=" + userId + "&type=" + type;
    }

    /**
     * 我的账户
     */
    public static String myAccountUrl(int userId) {
        // Takes only the user id.
        return baseUrl + "jsonapi/index.php?app=my_account&user_id=" + userId;
    }

    /**
     * 卖家删除订单
     */
    public static String sellerOrderDropUrl(int orderId, int sellerId) {
        // The signature order is (orderId, sellerId), and the query keeps that same order.
        return baseUrl + "jsonapi/index.php?app=seller_order&act=drop&order_id=" + orderId + "&seller_id=" + sellerId;
    }

    /**
     * 采购商品列表
     */
    public static String goodsPurchaseUrl(int storeId, int pageLimit) {
        // act=purchase selects this list within goods_manage. Both store_id and page_limit are
        // always sent.
        return baseUrl + "jsonapi/index.php?app=goods_manage&act=purchase&store_id=" + storeId + "&page_limit="
                + pageLimit;
    }

    /**
     * 店铺分类
     */
    public static String myCategoryUrl(int storeId) {
        // Takes only the store id.
        return baseUrl + "jsonapi/index.php?app=my_category&store_id=" + storeId;
    }

    /**
     * 待分销商品列表
     */
    public static String goodsDistributeUrl(int storeId, int pageLimit) {
        // act=distribute lists goods not yet distributed. Compare goodsDistributedUrl, which uses
        // act=distributed.
        return baseUrl + "jsonapi/index.php?app=goods_manage&act=distribute&store_id=" + storeId + "&page_limit="
                + pageLimit;
    }

    /**
     * 组合商品
     */
    public static String mixUrl(int goodsId) {
        // Takes only the goods id. mixInfoUrl adds mix_id to pick one combination.
        return baseUrl + "jsonapi/index.php?app=mix&goods_id=" + goodsId;
    }

    /**
     * 已分销商品列表
     */
    public static String goodsDistributedUrl(int storeId, int pageLimit) {
        // Differs from goodsDistributeUrl only in the act value.
        return baseUrl + "jsonapi/index.php?app=goods_manage&act=distributed&store_id=" + storeId + "&page_limit="
                + pageLimit;
    }

    /**
     * 删除商品
     */
    public static String goodsManageDropUrl(int storeId, int id) {
        // The same store_id and id pattern is used by the other drop builders for store-managed
        // items.
        return baseUrl + "jsonapi/index.php?app=goods_manage&act=drop&store_id=" + storeId + "&id=" + id;
    }

    public static String sellerGoodsTestUrl(int storeId) {
        // Sends only the store id, under act=test of seller_goods.
        return baseUrl + "jsonapi/index.php?app=seller_goods&act=test&store_id=" + storeId;
    }

    /**
     * 地铁线路
     */
    public static String metroUrl(int regionId) {
        // regionId is always sent, even when zero.
        return baseUrl + "jsonapi/?action=metro&region_id=" + regionId;
    }

    /**
     * 活动参加列表
     */
    public static String edetailJoinListUrl(int id) {
        // Takes only the event id.
        return baseUrl + "jsonapi/index.php?app=edetail&act=join_list&id=" + id;
    }
}
