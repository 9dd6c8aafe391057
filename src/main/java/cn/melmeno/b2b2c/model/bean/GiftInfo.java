/*
 * Holds one gift item: ids, names, category ids, int flags, counters, two doubles, three times,
 * two QR-code URLs and lists of images and specs, each read and written through plain accessors.
 * It has no logic beyond toString and keeps no derived values. Unlike GoodsImage, it does not
 * implement Parcelable, so it cannot be written to a Parcel as it stands.
 */
package cn.melmeno.b2b2c.model.bean;

import java.util.List;

/**
 * Function: 赠品信息
 */
public class GiftInfo {
    /**
     * Both lists start as null and stay null until set_images or set_specs is called, so readers
     * must handle a null list as well as an empty one.
     */
    private List<GoodsImage> _images;
    private List<SpecInfo> _specs;
    /**
     * The two QR-code URLs are kept as raw Strings with no parsing or format check.
     */
    private String wap_qrcode_url;
    private String small_qrcode_url;
    /**
     * goods_id is the first value toString prints, which makes it the easiest key for spotting an
     * item in logs.
     */
    private int goods_id;
    private int store_id;
    /**
     * type is a String while sell_type and goods_types are ints; the class attaches no meaning to
     * any of their values.
     */
    private String type;
    private int sell_type;
    private int goods_types;
    /**
     * goods_dod and price are the only doubles; every other numeric field except the three times
     * is an int.
     */
    private double goods_dod;
    private String goods_name;
    private String description;
    /**
     * cate_id and cate_name sit beside four more ids, cate_id_1 through cate_id_4, and no rule
     * here ties them together.
     */
    private int cate_id;
    private String cate_name;
    private String brand;
    /**
     * spec_qty is stored independently of _specs, so nothing keeps it equal to the list's size.
     */
    private int spec_qty;
    private String spec_name_1;
    private String spec_name_2;
    /**
     * if_show and closed are ints rather than booleans, so any int, not only 0 or 1, is accepted
     * and kept.
     */
    private int if_show;
    private int closed;
    private String close_reason;
    /**
     * The three time fields are longs and are stored as given; the class does no unit conversion.
     */
    private long add_time;
    private long last_update;
    /**
     * default_spec is an int and default_image a String; neither is checked against _specs or
     * _images.
     */
    private int default_spec;
    private String default_image;
    private int recommended;
    private int cate_id_1;
    private int cate_id_2;
    private int cate_id_3;
    private int cate_id_4;
    private double price;
    private long update_times;
    /**
     * gt_cat_id is a separate int from the cate_id fields and is not linked to them by any code
     * here.
     */
    private int gt_cat_id;
    private String ext_info;
    /**
     * These int fields are kept under their names as given and printed by toString; the class
     * reads no meaning from them.
     */
    private int if_color_image;
    private int xfzbz;
    private int zpbz;
    private int qtth;
    private int whoes_bear;
    private int is_spread;
    /**
     * Counters from views to positive are ints with no bounds; a negative value set here would be
     * stored and printed unchanged.
     */
    private int views;
    private int collects;
    private int carts;
    private int orders;
    private int sales;
    private int comments;
    private int positive;
    /**
     * is_best and is_hot, like the other flag fields, are ints, so callers decide which values
     * count as set.
     */
    private int is_best;
    private int is_hot;
    private int j_point;

    /**
     * Getters return fields directly; a field never set returns its Java default, 0 for numbers
     * and null for Strings.
     */
    public long getAdd_time() {
        return add_time;
    }

    public String getBrand() {
        return brand;
    }

    public int getCarts() {
        return carts;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getCate_id_1() {
        return cate_id_1;
    }

    public int getCate_id_2() {
        return cate_id_2;
    }

    public int getCate_id_3() {
        return cate_id_3;
    }

    public int getCate_id_4() {
        return cate_id_4;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public int getClosed() {
        return closed;
    }

    public int getCollects() {
        return collects;
    }

    public int getComments() {
        return comments;
    }

    public String getDefault_image() {
        return default_image;
    }

    public int getDefault_spec() {
        return default_spec;
    }

    public String getDescription() {
        return description;
    }

    public String getExt_info() {
        return ext_info;
    }

    public double getGoods_dod() {
        return goods_dod;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_types() {
        return goods_types;
    }

    public int getGt_cat_id() {
        return gt_cat_id;
    }

    public int getIf_color_image() {
        return if_color_image;
    }

    public int getIf_show() {
        return if_show;
    }

    public int getIs_best() {
        return is_best;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_spread() {
        return is_spread;
    }

    public int getJ_point() {
        return j_point;
    }

    public long getLast_update() {
        return last_update;
    }

    public int getOrders() {
        return orders;
    }

    public int getPositive() {
        return positive;
    }

    /**
     * Returns the double exactly as set; no rounding or currency scale is applied, so formatting
     * for display is left to the caller.
     */
    public double getPrice() {
        return price;
    }

    public int getQtth() {
        return qtth;
    }

    public int getRecommended() {
        return recommended;
    }

    public int getSales() {
        return sales;
    }

    public int getSell_type() {
        return sell_type;
    }

    public String getSmall_qrcode_url() {
        return small_qrcode_url;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }

    public int getSpec_qty() {
        return spec_qty;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getType() {
        return type;
    }

    public long getUpdate_times() {
        return update_times;
    }

    public int getViews() {
        return views;
    }

    public String getWap_qrcode_url() {
        return wap_qrcode_url;
    }

    public int getWhoes_bear() {
        return whoes_bear;
    }

    public int getXfzbz() {
        return xfzbz;
    }

    public int getZpbz() {
        return zpbz;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing images through this
     * reference changes this GiftInfo.
     */
    public List<GoodsImage> get_images() {
        return _images;
    }

    /**
     * As with get_images, the caller receives the live list or null.
     */
    public List<SpecInfo> get_specs() {
        return _specs;
    }

    /**
     * Setters assign without checks or copies, so any value, including a null String, is kept
     * exactly as passed.
     */
    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarts(int carts) {
        this.carts = carts;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_id_1(int cate_id_1) {
        this.cate_id_1 = cate_id_1;
    }

    public void setCate_id_2(int cate_id_2) {
        this.cate_id_2 = cate_id_2;
    }

    public void setCate_id_3(int cate_id_3) {
        this.cate_id_3 = cate_id_3;
    }

    public void setCate_id_4(int cate_id_4) {
        this.cate_id_4 = cate_id_4;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public void setDefault_spec(int default_spec) {
        this.default_spec = default_spec;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExt_info(String ext_info) {
        this.ext_info = ext_info;
    }

    public void setGoods_dod(double goods_dod) {
        this.goods_dod = goods_dod;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_types(int goods_types) {
        this.goods_types = goods_types;
    }

    public void setGt_cat_id(int gt_cat_id) {
        this.gt_cat_id = gt_cat_id;
    }

    public void setIf_color_image(int if_color_image) {
        this.if_color_image = if_color_image;
    }

    public void setIf_show(int if_show) {
        this.if_show = if_show;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_spread(int is_spread) {
        this.is_spread = is_spread;
    }

    public void setJ_point(int j_point) {
        this.j_point = j_point;
    }

    public void setLast_update(long last_update) {
        this.last_update = last_update;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setPositive(int positive) {
        this.positive = positive;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQtth(int qtth) {
        this.qtth = qtth;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public void setSmall_qrcode_url(String small_qrcode_url) {
        this.small_qrcode_url = small_qrcode_url;
    }

    public void setSpec_name_1(String spec_name_1) {
        this.spec_name_1 = spec_name_1;
    }

    public void setSpec_name_2(String spec_name_2) {
        this.spec_name_2 = spec_name_2;
    }

    public void setSpec_qty(int spec_qty) {
        this.spec_qty = spec_qty;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_times(long update_times) {
        this.update_times = update_times;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setWap_qrcode_url(String wap_qrcode_url) {
        this.wap_qrcode_url = wap_qrcode_url;
    }

    public void setWhoes_bear(int whoes_bear) {
        this.whoes_bear = whoes_bear;
    }

    public void setXfzbz(int xfzbz) {
        this.xfzbz = xfzbz;
    }

    public void setZpbz(int zpbz) {
        this.zpbz = zpbz;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * through get_images.
     */
    public void set_images(List<GoodsImage> _images) {
        this._images = _images;
    }

    public void set_specs(List<SpecInfo> _specs) {
        this._specs = _specs;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null Strings print as "null". _images and
        // _specs are left out, so the output says nothing about images or specs, and the QR-code
        // URLs appear after is_spread rather than in declaration order.
        return "GiftInfo [goods_id=" + goods_id + ", store_id=" + store_id
                + ", type=" + type + ", sell_type=" + sell_type
                + ", goods_types=" + goods_types + ", goods_dod=" + goods_dod
                + ", goods_name=" + goods_name + ", description=" + description
                + ", cate_id=" + cate_id + ", cate_name=" + cate_name
                + ", brand=" + brand + ", spec_qty=" + spec_qty
                + ", spec_name_1=" + spec_name_1 + ", spec_name_2="
                + spec_name_2 + ", if_show=" + if_show + ", closed=" + closed
                + ", close_reason=" + close_reason + ", add_time=" + add_time
                + ", last_update=" + last_update + ", default_spec="
                + default_spec + ", default_image=" + default_image
                + ", recommended=" + recommended + ", cate_id_1=" + cate_id_1
                + ", cate_id_2=" + cate_id_2 + ", cate_id_3=" + cate_id_3
                + ", cate_id_4=" + cate_id_4 + ", price=" + price
                + ", update_times=" + update_times + ", gt_cat_id="
                + gt_cat_id + ", ext_info=" + ext_info + ", if_color_image="
                + if_color_image + ", xfzbz=" + xfzbz + ", zpbz=" + zpbz
                + ", qtth=" + qtth + ", whoes_bear=" + whoes_bear
                + ", is_spread=" + is_spread + ", wap_qrcode_url="
                + wap_qrcode_url + ", small_qrcode_url=" + small_qrcode_url
                + ", views=" + views + ", collects=" + collects + ", carts="
                + carts + ", orders=" + orders + ", sales=" + sales
                + ", comments=" + comments + ", positive=" + positive
                + ", is_best=" + is_best + ", is_hot=" + is_hot + ", j_point="
                + j_point + "]";
    }


}
