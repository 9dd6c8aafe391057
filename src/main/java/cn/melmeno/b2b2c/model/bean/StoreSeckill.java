package cn.melmeno.b2b2c.model.bean;

/**
 * Plain data holder with no Parcelable support, unlike StoreInfo. Primitive fields start at 0 and
 * strings at null until set.
 */
public class StoreSeckill {

    private String default_image;
    /**
     * Nothing here relates end_time to start_time or to lefttime. An end_time earlier than
     * start_time is stored as given.
     */
    private long end_time;
    private int goods_id;
    /**
     * Prices are binary doubles, so arithmetic can drift: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before display or equality checks.
     */
    private double item_price;
    /**
     * Kept as a String, apart from the numeric times; this class never derives it from them.
     */
    private String lefttime;
    private String limit_desc;

    private int limit_id;
    private String limit_name;
    private double limit_price;
    /**
     * No check links max_per_user to max_quantity. Either may be 0 or negative if set that way.
     */
    private int max_per_user;
    private int max_quantity;
    private double price;
    private int recommended;
    /**
     * A String, unlike the double prices above; it is not parsed here.
     */
    private String spec_price;
    private long start_time;
    private int state;
    private int store_id;
    private int views;

    /**
     * @return the default_image
     */
    public String getDefault_image() {
        return default_image;
    }

    /**
     * @return the end_time
     */
    public long getEnd_time() {
        return end_time;
    }

    /**
     * @return the goods_id
     */
    public int getGoods_id() {
        return goods_id;
    }

    /**
     * @return the item_price
     */
    public double getItem_price() {
        return item_price;
    }

    /**
     * @return the lefttime
     */
    public String getLefttime() {
        return lefttime;
    }

    /**
     * @return the limit_desc
     */
    public String getLimit_desc() {
        return limit_desc;
    }

    /**
     * @return the limit_id
     */
    public int getLimit_id() {
        return limit_id;
    }

    /**
     * @return the limit_name
     */
    public String getLimit_name() {
        return limit_name;
    }

    /**
     * @return the limit_price
     */
    public double getLimit_price() {
        return limit_price;
    }

    /**
     * @return the max_per_user
     */
    public int getMax_per_user() {
        return max_per_user;
    }

    /**
     * @return the max_quantity
     */
    public int getMax_quantity() {
        return max_quantity;
    }

    /**
     * @return the price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @return the recommended
     */
    public int getRecommended() {
        return recommended;
    }

    /**
     * @return the spec_price
     */
    public String getSpec_price() {
        return spec_price;
    }

    /**
     * @return the start_time
     */
    public long getStart_time() {
        return start_time;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @return the store_id
     */
    public int getStore_id() {
        return store_id;
    }

    /**
     * @return the views
     */
    public int getViews() {
        return views;
    }

    /**
     * @param default_image the default_image to set
     */
    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    /**
     * @param end_time the end_time to set
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * @param goods_id the goods_id to set
     */
    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * @param item_price the item_price to set
     */
    public void setItem_price(double item_price) {
        this.item_price = item_price;
    }

    /**
     * @param lefttime the lefttime to set
     */
    public void setLefttime(String lefttime) {
        this.lefttime = lefttime;
    }

    /**
     * @param limit_desc the limit_desc to set
     */
    public void setLimit_desc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    /**
     * @param limit_id the limit_id to set
     */
    public void setLimit_id(int limit_id) {
        this.limit_id = limit_id;
    }

    /**
     * @param limit_name the limit_name to set
     */
    public void setLimit_name(String limit_name) {
        this.limit_name = limit_name;
    }

    /**
     * @param limit_price the limit_price to set
     */
    public void setLimit_price(double limit_price) {
        this.limit_price = limit_price;
    }

    /**
     * @param max_per_user the max_per_user to set
     */
    public void setMax_per_user(int max_per_user) {
        this.max_per_user = max_per_user;
    }

    /**
     * @param max_quantity the max_quantity to set
     */
    public void setMax_quantity(int max_quantity) {
        this.max_quantity = max_quantity;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * @param recommended the recommended to set
     */
    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    /**
     * @param spec_price the spec_price to set
     */
    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    /**
     * @param start_time the start_time to set
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * @param store_id the store_id to set
     */
    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * @param views the views to set
     */
    public void setViews(int views) {
        this.views = views;
    }

}
