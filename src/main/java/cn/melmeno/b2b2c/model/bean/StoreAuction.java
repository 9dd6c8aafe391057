/*
 * Carries one auction item's data as a plain mutable bean: each field is private and reached only
 * through its own getter and setter, with no constructor, validation or derived values. A fresh
 * instance therefore holds 0, 0.0, 0L or null in every field until the matching setter is called,
 * and the accessor names keep the underscore field names as they stand.
 */
package cn.melmeno.b2b2c.model.bean;

public class StoreAuction {
    private String act_desc;
    private int act_id;
    private String act_name;
    private String act_type;
    /**
     * Held as a double with no range check, and nothing in this class relates it to start_price,
     * last_bid_price or end_price.
     */
    private double amplitude;
    private int bid_user_count;
    private int cate_id;
    private String default_image;
    private int default_spec;
    private double deposit;
    private String description;
    private double end_price;
    /**
     * A long, like start_time; this class never compares the two, so an end_time earlier than
     * start_time is stored as given, and the unit is whatever the caller passes in.
     */
    private long end_time;
    private String ext_info;
    private int goods_id;
    private String goods_name;
    /**
     * Kept as an int rather than a boolean, so any int is accepted; this class assigns no meaning
     * to particular values.
     */
    private int is_finished;
    private int is_noticed;
    private double item_price;
    private double last_bid_price;
    /**
     * Text held apart from the numeric end_time: setting either one leaves the other unchanged, so
     * both have to be set for them to agree.
     */
    private String lefttime;
    private int no_top;
    private int quantity;
    private int recommended;
    private double start_price;
    private long start_time;
    private int status_no;
    private int store_id;
    private int views;

    public String getAct_desc() {
        return act_desc;
    }

    public int getAct_id() {
        return act_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getAct_type() {
        return act_type;
    }

    public double getAmplitude() {
        return amplitude;
    }

    public int getBid_user_count() {
        return bid_user_count;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public int getDefault_spec() {
        return default_spec;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDescription() {
        return description;
    }

    public double getEnd_price() {
        return end_price;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getExt_info() {
        return ext_info;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public int getIs_noticed() {
        return is_noticed;
    }

    public double getItem_price() {
        return item_price;
    }

    /**
     * Returns 0.0 until setLast_bid_price is called, which reads the same as a stored price of
     * zero.
     */
    public double getLast_bid_price() {
        return last_bid_price;
    }

    public String getLefttime() {
        return lefttime;
    }

    public int getNo_top() {
        return no_top;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRecommended() {
        return recommended;
    }

    public double getStart_price() {
        return start_price;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus_no() {
        return status_no;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getViews() {
        return views;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setAmplitude(double amplitude) {
        this.amplitude = amplitude;
    }

    public void setBid_user_count(int bid_user_count) {
        this.bid_user_count = bid_user_count;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public void setDefault_spec(int default_spec) {
        this.default_spec = default_spec;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_price(double end_price) {
        this.end_price = end_price;
    }

    /**
     * Stores the value as given; lefttime is not recalculated from it.
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExt_info(String ext_info) {
        this.ext_info = ext_info;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_noticed(int is_noticed) {
        this.is_noticed = is_noticed;
    }

    public void setItem_price(double item_price) {
        this.item_price = item_price;
    }

    public void setLast_bid_price(double last_bid_price) {
        this.last_bid_price = last_bid_price;
    }

    public void setLefttime(String lefttime) {
        this.lefttime = lefttime;
    }

    public void setNo_top(int no_top) {
        this.no_top = no_top;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setStart_price(double start_price) {
        this.start_price = start_price;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus_no(int status_no) {
        this.status_no = status_no;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * Accepts any int, including negatives, since no setter in this class checks its argument.
     */
    public void setViews(int views) {
        this.views = views;
    }
}
