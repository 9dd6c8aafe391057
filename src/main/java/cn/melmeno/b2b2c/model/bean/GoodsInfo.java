/*
 * Parcelable goods record of 24 fields. writeToParcel writes them one by one, and the Parcel
 * constructor reads them back in the same order. Adding, removing or reordering a field therefore
 * means changing both methods in step. Getters and setters pass fields straight through with no
 * checks.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品信息. Parcel layout is the field order below; subclasses write their own fields after it.
 */
public class GoodsInfo implements Parcelable {

    /**
     * cate_id, cate_name and brand have neither a getter nor a setter. store_id, goods_name,
     * description, default_image and whoes_bear have only getters. Inside this class such fields
     * are set only by the Parcel constructor; because they are protected, subclasses and classes
     * in this package can reach them directly.
     */
    protected int goods_id;
    protected int store_id;
    protected String type;
    protected String goods_name;
    protected String description;
    protected int cate_id;
    protected String cate_name;
    protected String brand;
    protected int spec_qty;
    protected String spec_name_1;
    protected String spec_name_2;
    protected int if_show;
    protected int closed;
    protected int add_time;
    protected int update_times;
    protected int default_spec;
    protected String default_image;
    protected int recommended;
    /**
     * The only double field. It is written with writeDouble and read with readDouble at the same
     * slot, between recommended and sell_type.
     */
    protected double price;
    protected int sell_type;
    protected int qtth;
    protected int xfzbz;
    protected int zpbz;
    protected int whoes_bear;

    /**
     * Leaves every int and double at 0 and every String at null.
     */
    public GoodsInfo() {
    }

    /**
     * Being protected, this can be called by a subclass constructor through super(in) before the
     * subclass reads its own fields.
     */
    protected GoodsInfo(Parcel in) {
        goods_id = in.readInt();
        store_id = in.readInt();
        // A null written by writeString reads back as null, so String fields keep their null
        // values through a parcel.
        type = in.readString();
        goods_name = in.readString();
        description = in.readString();
        cate_id = in.readInt();
        cate_name = in.readString();
        brand = in.readString();
        spec_qty = in.readInt();
        spec_name_1 = in.readString();
        spec_name_2 = in.readString();
        if_show = in.readInt();
        closed = in.readInt();
        add_time = in.readInt();
        update_times = in.readInt();
        default_spec = in.readInt();
        default_image = in.readString();
        recommended = in.readInt();
        // readDouble restores the exact bits written, so the price is not rounded on the way.
        price = in.readDouble();
        sell_type = in.readInt();
        qtth = in.readInt();
        xfzbz = in.readInt();
        zpbz = in.readInt();
        whoes_bear = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goods_id);
        dest.writeInt(store_id);
        dest.writeString(type);
        dest.writeString(goods_name);
        dest.writeString(description);
        dest.writeInt(cate_id);
        dest.writeString(cate_name);
        dest.writeString(brand);
        dest.writeInt(spec_qty);
        dest.writeString(spec_name_1);
        dest.writeString(spec_name_2);
        dest.writeInt(if_show);
        dest.writeInt(closed);
        dest.writeInt(add_time);
        dest.writeInt(update_times);
        dest.writeInt(default_spec);
        dest.writeString(default_image);
        dest.writeInt(recommended);
        dest.writeDouble(price);
        dest.writeInt(sell_type);
        dest.writeInt(qtth);
        dest.writeInt(xfzbz);
        dest.writeInt(zpbz);
        dest.writeInt(whoes_bear);
    }

    /**
     * Always builds a plain GoodsInfo. A subclass object read through this CREATOR loses its
     * subclass type and leaves its extra fields unread, so a subclass needs its own CREATOR.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new GoodsInfo[size];
        }
    };

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDescription() {
        return description;
    }

    public int getSpec_qty() {
        return spec_qty;
    }

    public void setSpec_qty(int spec_qty) {
        this.spec_qty = spec_qty;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public void setSpec_name_1(String spec_name_1) {
        this.spec_name_1 = spec_name_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }

    public void setSpec_name_2(String spec_name_2) {
        this.spec_name_2 = spec_name_2;
    }

    public int getIf_show() {
        return if_show;
    }

    public void setIf_show(int if_show) {
        this.if_show = if_show;
    }

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public int getUpdate_times() {
        return update_times;
    }

    public void setUpdate_times(int update_times) {
        this.update_times = update_times;
    }

    public int getDefault_spec() {
        return default_spec;
    }

    public void setDefault_spec(int default_spec) {
        this.default_spec = default_spec;
    }

    public String getDefault_image() {
        return default_image;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSell_type() {
        return sell_type;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public int getQtth() {
        return qtth;
    }

    public void setQtth(int qtth) {
        this.qtth = qtth;
    }

    public int getXfzbz() {
        return xfzbz;
    }

    public void setXfzbz(int xfzbz) {
        this.xfzbz = xfzbz;
    }

    public int getZpbz() {
        return zpbz;
    }

    public void setZpbz(int zpbz) {
        this.zpbz = zpbz;
    }

    public int getWhoes_bear() {
        return whoes_bear;
    }
}
