/*
 * Holds one store's shipping option: ids, name, description, first and step prices, a cod_regions
 * string, an enabled int and a sort order. It is Parcelable, and its nine fields are written and
 * read in declaration order through writeToParcel and the Parcel constructor; CREATOR links the
 * two. There is also a no-argument constructor for building an empty instance and filling it with
 * setters.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Shipping implements Parcelable {

	private int shipping_id;
	private int store_id;
	private String shipping_name;
	private String shipping_desc;
	private double first_price;
	private double step_price;
	private String cod_regions;
	private int enabled;
	/**
	 * sort_order is a String here, parcelled with writeString and readString. Compared as text,
	 * "10" sorts before "9".
	 */
	private String sort_order;

	/**
	 * Leaves every field at its default (0, 0.0 or null) until the setters fill them.
	 */
	public Shipping() {
	}

	/**
	 * Reads must mirror writeToParcel one for one: two ints, two Strings, two doubles, a String,
	 * an int, then a String.
	 */
	public Shipping(Parcel parcel) {
		this.shipping_id = parcel.readInt();
		this.store_id = parcel.readInt();
		this.shipping_name = parcel.readString();
		this.shipping_desc = parcel.readString();
		this.first_price = parcel.readDouble();
		this.step_price = parcel.readDouble();
		this.cod_regions = parcel.readString();
		this.enabled = parcel.readInt();
		this.sort_order = parcel.readString();
	}

	public int getShipping_id() {
		return shipping_id;
	}

	public void setShipping_id(int shipping_id) {
		this.shipping_id = shipping_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public String getShipping_name() {
		return shipping_name;
	}

	public void setShipping_name(String shipping_name) {
		this.shipping_name = shipping_name;
	}

	public String getShipping_desc() {
		return shipping_desc;
	}

	public void setShipping_desc(String shipping_desc) {
		this.shipping_desc = shipping_desc;
	}

	public double getFirst_price() {
		return first_price;
	}

	public void setFirst_price(double first_price) {
		this.first_price = first_price;
	}

	public double getStep_price() {
		return step_price;
	}

	public void setStep_price(double step_price) {
		this.step_price = step_price;
	}

	public String getCod_regions() {
		return cod_regions;
	}

	public void setCod_regions(String cod_regions) {
		this.cod_regions = cod_regions;
	}

	public int getEnabled() {
		return enabled;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	public String getSort_order() {
		return sort_order;
	}

	public void setSort_order(String sort_order) {
		this.sort_order = sort_order;
	}

	@Override
	public int describeContents() {
		// A value of 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel format shared with the Parcel constructor, so a field added
		// here needs a read at the same position there.
		dest.writeInt(shipping_id);
		dest.writeInt(store_id);
		dest.writeString(shipping_name);
		dest.writeString(shipping_desc);
		dest.writeDouble(first_price);
		dest.writeDouble(step_price);
		dest.writeString(cod_regions);
		dest.writeInt(enabled);
		dest.writeString(sort_order);
	}

	/**
	 * Android finds this static CREATOR by name to unparcel a Shipping. newArray only allocates an
	 * array of nulls.
	 */
	public static final Parcelable.Creator<Shipping> CREATOR = new Creator<Shipping>() {

		@Override
		public Shipping createFromParcel(Parcel parcel) {
			return new Shipping(parcel);
		}

		@Override
		public Shipping[] newArray(int size) {
			return new Shipping[size];
		}
	};

}
