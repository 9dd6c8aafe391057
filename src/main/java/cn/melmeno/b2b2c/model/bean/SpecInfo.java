/*
 * Holds one spec variant of a goods item: spec id, goods id, two spec values, price, group price,
 * stock, sku, colour image URL and thumbnail, a combined spec string and my_qty. It is Parcelable,
 * and its twelve fields are written and read in declaration order; CREATOR rebuilds instances
 * through the Parcel constructor. That is the only constructor, so each instance built by this
 * class's own code comes from a Parcel.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecInfo implements Parcelable {

	private int spec_id;
	private int goods_id;
	private String spec_1;
	private String spec_2;
	private double price;
	private double group_price;
	private int stock;
	private String sku;
	private String color_image_url;
	private String color_thumbnail;
	private String spec;
	/**
	 * Field initializers run before the constructor body, so this -1 is always replaced by the
	 * value read from the parcel. An unparcelled copy holds -1 only if -1 was written.
	 */
	private int my_qty = -1;

	/**
	 * <pre>
	 * <b>功能: </b> 构造器.
	 *
	 */
	public SpecInfo(Parcel parcel) {
		this.spec_id = parcel.readInt();
		this.goods_id = parcel.readInt();
		this.spec_1 = parcel.readString();
		this.spec_2 = parcel.readString();
		this.price = parcel.readDouble();
		this.group_price = parcel.readDouble();
		this.stock = parcel.readInt();
		this.sku = parcel.readString();
		this.color_image_url = parcel.readString();
		this.color_thumbnail = parcel.readString();
		this.spec = parcel.readString();
		this.my_qty = parcel.readInt();
	}

	public int getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(int spec_id) {
		this.spec_id = spec_id;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public String getSpec_1() {
		return spec_1;
	}

	public void setSpec_1(String spec_1) {
		this.spec_1 = spec_1;
	}

	public String getSpec_2() {
		return spec_2;
	}

	public void setSpec_2(String spec_2) {
		this.spec_2 = spec_2;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getGroup_price() {
		return group_price;
	}

	public void setGroup_price(double group_price) {
		this.group_price = group_price;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getColor_image_url() {
		return color_image_url;
	}

	public void setColor_image_url(String color_image_url) {
		this.color_image_url = color_image_url;
	}

	public String getColor_thumbnail() {
		return color_thumbnail;
	}

	public void setColor_thumbnail(String color_thumbnail) {
		this.color_thumbnail = color_thumbnail;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public int getMy_qty() {
		return my_qty;
	}

	public void setMy_qty(int my_qty) {
		this.my_qty = my_qty;
	}

	@Override
	public String toString() {
		// Prints all twelve fields, my_qty included, in declaration order.
		return "SpecInfo [spec_id=" + spec_id + ", goods_id=" + goods_id
				+ ", spec_1=" + spec_1 + ", spec_2=" + spec_2 + ", price="
				+ price + ", group_price=" + group_price + ", stock=" + stock
				+ ", sku=" + sku + ", color_image_url=" + color_image_url
				+ ", color_thumbnail=" + color_thumbnail + ", spec=" + spec
				+ ", my_qty=" + my_qty + "]";
	}

	@Override
	public int describeContents() {
		// A value of 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order, including my_qty last, is the parcel format. A new field must be
		// written and read at the same position in both methods.
		parcel.writeInt(spec_id);
		parcel.writeInt(goods_id);
		parcel.writeString(spec_1);
		parcel.writeString(spec_2);
		parcel.writeDouble(price);
		parcel.writeDouble(group_price);
		parcel.writeInt(stock);
		parcel.writeString(sku);
		parcel.writeString(color_image_url);
		parcel.writeString(color_thumbnail);
		parcel.writeString(spec);
		parcel.writeInt(my_qty);
	}

	/**
	 * Android finds this static CREATOR by name to rebuild SpecInfo from a Parcel. newArray
	 * returns an array of nulls.
	 */
	public static final Creator<SpecInfo> CREATOR = new Creator<SpecInfo>() {

		@Override
		public SpecInfo createFromParcel(Parcel parcel) {
			return new SpecInfo(parcel);
		}

		@Override
		public SpecInfo[] newArray(int size) {
			return new SpecInfo[size];
		}
	};

}
