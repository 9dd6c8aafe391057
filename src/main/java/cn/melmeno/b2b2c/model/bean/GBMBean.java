/*
 * Extends GoodsInfo with group fields (quantities, per-user limit, order count, start and end
 * times, group price and saving) and keeps the whole object Parcelable. The Parcel constructor and
 * writeToParcel both handle the GoodsInfo part first and then the group fields in one shared
 * order, so the two lists must change together. CREATOR points at GBMBeanCreator, which builds
 * GBMBean instances even though it is typed to GoodsInfo.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function:团购商品
 */
public class GBMBean extends GoodsInfo {

    /**
     * Leaves every group field at its Java default (0, 0.0 or null) until the setters fill it.
     */
    public GBMBean(){}

    /**
     * Reads the GoodsInfo part first, then the group fields in the order writeToParcel writes them.
     */
    public GBMBean(Parcel in) {
        // Must stay the first read: the GoodsInfo part sits at the front of the parcel, and
        // reading group_id before it would take a GoodsInfo value instead.
        super(in);
        group_id = in.readInt();
        quantity = in.readInt();
        min_quantity = in.readInt();
        max_per_user = in.readInt();
        order_count = in.readInt();
        spec_price = in.readString();
        start_time = in.readLong();
        views = in.readInt();
        group_name = in.readString();
        end_time = in.readLong();
        group_desc = in.readString();
        group_price = in.readDouble();
        save_price = in.readDouble();
        thumbnail100 = in.readString();
        state = in.readInt();
    }

    /**
     * Declared apart from the other group fields, but it is still the first group value written
     * and read.
     */
    protected int group_id;

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * The setters store any int as given, so relations such as min_quantity against quantity are
     * for the caller to keep.
     */
    protected int quantity;
    protected int min_quantity;
    protected int max_per_user;
    protected int order_count;
    /**
     * spec_price is a String while group_price and save_price are doubles, so it travels through
     * the parcel with writeString and readString.
     */
    protected String spec_price;
    /**
     * start_time and end_time are longs written with writeLong; changing their type would mean
     * changing both parcel methods in step.
     */
    protected long start_time;
    protected int views;

    protected String group_name;
    protected long end_time;
    protected String group_desc;
    /**
     * Doubles pass through the parcel with writeDouble and readDouble as full 8-byte values, so no
     * rounding happens on the way.
     */
    protected double group_price;
    protected double save_price;
    protected String thumbnail100;
    protected int state;

    public long getEnd_time() {
        return end_time;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public String getGroup_name() {
        return group_name;
    }

    public double getGroup_price() {
        return group_price;
    }

    public int getMax_per_user() {
        return max_per_user;
    }

    public int getMin_quantity() {
        return min_quantity;
    }

    public int getOrder_count() {
        return order_count;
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

    public long getStart_time() {
        return start_time;
    }

    public int getState() {
        return state;
    }

    public String getThumbnail100() {
        return thumbnail100;
    }

    public int getViews() {
        return views;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_price(double group_price) {
        this.group_price = group_price;
    }

    public void setMax_per_user(int max_per_user) {
        this.max_per_user = max_per_user;
    }

    public void setMin_quantity(int min_quantity) {
        this.min_quantity = min_quantity;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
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

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * Writes what GoodsInfo writes, then the group fields in the order the Parcel constructor reads
     * them. Writing extra fields here without reading them there would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(group_id);
        dest.writeInt(quantity);
        dest.writeInt(min_quantity);
        dest.writeInt(max_per_user);
        dest.writeInt(order_count);
        dest.writeString(spec_price);
        dest.writeLong(start_time);
        dest.writeInt(views);
        dest.writeString(group_name);
        dest.writeLong(end_time);
        dest.writeString(group_desc);
        dest.writeDouble(group_price);
        dest.writeDouble(save_price);
        dest.writeString(thumbnail100);
        dest.writeInt(state);
    }

    /**
     * Typed as Creator<GoodsInfo>, so createFromParcel returns a GoodsInfo reference; Android
     * looks up CREATOR on the runtime class when unparcelling, so a GBMBean written with
     * writeParcelable comes back as a GBMBean.
     */
    public static final Parcelable.Creator<GoodsInfo> CREATOR = new GBMBeanCreator();
}
