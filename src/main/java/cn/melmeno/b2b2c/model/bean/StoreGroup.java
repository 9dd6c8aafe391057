/*
 * Holds one group-buy entry's data as a plain mutable bean, with a private field, a getter and a
 * setter per value and no further logic, so unset fields stay at 0, 0.0, 0L or null.
 */
package cn.melmeno.b2b2c.model.bean;

public class StoreGroup {

    private String default_image;
    private long end_time;
    private int group_id;
    private String group_name;
    /**
     * An int, unlike the double price and save_price, and this class never derives save_price from
     * item_price and price.
     */
    private int item_price;
    /**
     * Countdown text kept apart from end_time, so updating one leaves the other unchanged.
     */
    private String lefttime;//团购倒计时
    private double price;
    private int quantity;//团购数量
    private double save_price;
    /**
     * Kept as an unparsed String; this class reads nothing out of it.
     */
    private String spec_price;
    private int state;

    public String getDefault_image() {
        return default_image;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getItem_price() {
        return item_price;
    }

    public String getLefttime() {
        return lefttime;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSave_price() {
        return save_price;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public int getState() {
        return state;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Takes an int, so a caller holding a double must convert it first; a cast turns 19.9 into 19.
     */
    public void setItem_price(int item_price) {
        this.item_price = item_price;
    }

    public void setLefttime(String lefttime) {
        this.lefttime = lefttime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSave_price(double save_price) {
        this.save_price = save_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public void setState(int state) {
        this.state = state;
    }
}
