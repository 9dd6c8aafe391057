/*
 * Describes one goods item inside a sale event: its default image, original price, goods and store
 * ids, event id, name, title and price, a start/end time window, per-user and total caps, state,
 * recommended flag, views, a separate price and a lefttime string. The only constructor takes a
 * Parcel, so Java generates no no-argument constructor and every instance in this class's own code
 * comes from a Parcel. The parcel order of the 18 fields differs from their declaration order. The
 * Parcel constructor and writeToParcel must therefore be kept in step with each other, not with
 * the field list. toString leaves out price and lefttime.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeckillGoods implements Parcelable {

	/**
	 * 商品表的默认图片
	 */
	private String default_image;

	/**
	 * 商品原价
	 */
	private double item_price;

	/**
	 * 商品id
	 */
	private int goods_id;

	/**
	 * 秒杀活动id
	 */
	private int limit_id;

	/**
	 * 秒杀活动名称
	 */
	private String limit_name;

	/**
	 * 秒杀活动标题
	 */
	private String limit_desc;

	/**
	 * 秒杀活动价格
	 */
	private double limit_price;

	private long start_time;

	private long end_time;

	private int store_id;

	private String spec_price;

	private int max_per_user;

	private int max_quantity;

	private int state;

	private int recommended;

	private int views;

	private double price;

	private String lefttime;

	/**
	 * <pre>
	 * <b>功能: </b> 构造器.
	 *
	 */
	public SeckillGoods(Parcel parcel) {
		// Reads follow the parcel order, not the field order. For example, goods_id is read after
		// end_time, and limit_price after store_id, even though both are declared earlier. Mixing
		// up the ordering would put the store id into goods_id, or a double into the wrong price.
		this.default_image = parcel.readString();
		this.item_price = parcel.readDouble();
		this.limit_id = parcel.readInt();
		this.limit_name = parcel.readString();
		this.limit_desc = parcel.readString();
		this.start_time = parcel.readLong();
		this.end_time = parcel.readLong();
		this.goods_id = parcel.readInt();
		this.store_id = parcel.readInt();
		this.limit_price = parcel.readDouble();
		this.spec_price = parcel.readString();
		this.max_per_user = parcel.readInt();
		this.max_quantity = parcel.readInt();
		this.state = parcel.readInt();
		this.recommended = parcel.readInt();
		this.views = parcel.readInt();
		this.price = parcel.readDouble();
		this.lefttime = parcel.readString();
	}

	public String getDefault_image() {
		return default_image;
	}

	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	public double getItem_price() {
		return item_price;
	}

	public void setItem_price(double item_price) {
		this.item_price = item_price;
	}

	public int getLimit_id() {
		return limit_id;
	}

	public void setLimit_id(int limit_id) {
		this.limit_id = limit_id;
	}

	public String getLimit_name() {
		return limit_name;
	}

	public void setLimit_name(String limit_name) {
		this.limit_name = limit_name;
	}

	public String getLimit_desc() {
		return limit_desc;
	}

	public void setLimit_desc(String limit_desc) {
		this.limit_desc = limit_desc;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public double getLimit_price() {
		return limit_price;
	}

	public void setLimit_price(double limit_price) {
		this.limit_price = limit_price;
	}

	public String getSpec_price() {
		return spec_price;
	}

	public void setSpec_price(String spec_price) {
		this.spec_price = spec_price;
	}

	public int getMax_per_user() {
		return max_per_user;
	}

	public void setMax_per_user(int max_per_user) {
		this.max_per_user = max_per_user;
	}

	public int getMax_quantity() {
		return max_quantity;
	}

	public void setMax_quantity(int max_quantity) {
		this.max_quantity = max_quantity;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getRecommended() {
		return recommended;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getLefttime() {
		return lefttime;
	}

	public void setLefttime(String lefttime) {
		this.lefttime = lefttime;
	}

	@Override
	public String toString() {
		// Prints 16 of the 18 fields; price and lefttime are not included, so two objects that
		// differ only in those print the same.
		return "SeckillGoods [default_image=" + default_image
				+ ", item_price=" + item_price + ", goods_id=" + goods_id + ", limit_id="
				+ limit_id + ", limit_name=" + limit_name + ", limit_desc="
				+ limit_desc + ", limit_price=" + limit_price + ", start_time="
				+ start_time + ", end_time=" + end_time + ", store_id="
				+ store_id + ", spec_price=" + spec_price + ", max_per_user="
				+ max_per_user + ", max_quantity=" + max_quantity + ", state="
				+ state + ", recommended=" + recommended + ", views=" + views
				+ "]";
	}

	@Override
	public int describeContents() {
		// A value of 0 means no file descriptors or other special objects are in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// This is the same sequence the Parcel constructor reads: String, double, int, two
		// Strings, two longs, two ints, double, String, five ints, double, String. A new field
		// must go at the same position in both places, or every later read shifts.
		parcel.writeString(default_image);
		parcel.writeDouble(item_price);
		parcel.writeInt(limit_id);
		parcel.writeString(limit_name);
		parcel.writeString(limit_desc);
		parcel.writeLong(start_time);
		parcel.writeLong(end_time);
		parcel.writeInt(goods_id);
		parcel.writeInt(store_id);
		parcel.writeDouble(limit_price);
		parcel.writeString(spec_price);
		parcel.writeInt(max_per_user);
		parcel.writeInt(max_quantity);
		parcel.writeInt(state);
		parcel.writeInt(recommended);
		parcel.writeInt(views);
		parcel.writeDouble(price);
		parcel.writeString(lefttime);
	}

	/**
	 * Android finds this static CREATOR by name to rebuild SeckillGoods from a Parcel. newArray
	 * returns an array of nulls of the given size.
	 */
	public static final Creator<SeckillGoods> CREATOR = new Creator<SeckillGoods>() {

		@Override
		public SeckillGoods createFromParcel(Parcel parcel) {
			return new SeckillGoods(parcel);
		}

		@Override
		public SeckillGoods[] newArray(int size) {
			return new SeckillGoods[size];
		}
	};

}
