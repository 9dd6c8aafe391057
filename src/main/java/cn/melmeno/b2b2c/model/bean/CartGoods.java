/*
 * Holds one cart line as a flat record of ids, names, prices and counts, and moves it between
 * Android components through a Parcel. The writeToParcel method and the Parcel constructor form a
 * pair: one writes all 22 fields in a fixed order and the other reads them back in that same
 * order, with the CREATOR field exposing the constructor to the platform. The other constructors
 * fill only some of the fields and leave the rest at 0, 0.0 or null, and no method derives one
 * field from another.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CartGoods implements Parcelable {

	private int rec_id;
	private int user_id;
	private String session_id;
	private int store_id;
	private int goods_id;
	private int cate_id;
	private String goods_name;
	private int spec_id;
	private String specification;
	private int rec_type;
	private double price;
	private int quantity;
	private String goods_image;
	private String type;
	private double discount_price;
	private String store_name;
	private int combo_id;
	private String combo_name;
	private double original_price;
	private int whoes_bear;
	private int spread_uid;
	/**
	 * Stored as given by a constructor or by setSubtotal and never recomputed; with price 10.5,
	 * quantity 3 and a subtotal of 31.5 passed in, a later setQuantity(4) still leaves 31.5 here.
	 */
	private double subtotal;

	public CartGoods() {
		super();
	}

	/**
	 * Leaves spec_id and specification unset, so spec_id reads 0 and specification reads null, as
	 * do the other ids, type and pricing fields not listed.
	 */
	public CartGoods(int store_id, int goods_id, String goods_name, double price, int quantity, String goods_image,
			double subtotal) {
		super();
		this.store_id = store_id;
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.price = price;
		this.quantity = quantity;
		this.goods_image = goods_image;
		this.subtotal = subtotal;
	}

	public CartGoods(int store_id, int goods_id,  String goods_name,  int spec_id, 
			 String specification, double price, int quantity, String goods_image, double subtotal) {
		super();
		this.store_id  =store_id;
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.spec_id = spec_id;
		this.specification = specification;
		this.price = price;
		this.quantity = quantity;
		this.goods_image = goods_image;
		this.subtotal = subtotal;
	}

	/**
	 * Sets no store_id, so it stays 0, and no subtotal, so getSubtotal returns 0.0 until
	 * setSubtotal is called.
	 */
	public CartGoods(int goods_id, String goods_name, double price, int quantity, String goods_image) {
		super();
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.price = price;
		this.quantity = quantity;
		this.goods_image = goods_image;
	}

	/**
	 * Reads fields strictly in the order writeToParcel wrote them, with readInt, readString and
	 * readDouble matching each write. Adding, removing or reordering a field on one side without
	 * the other shifts every later value, so a parcel from any other writer yields wrong data.
	 */
	public CartGoods(Parcel in) {
		this.rec_id = in.readInt();
		this.user_id = in.readInt();
		this.session_id = in.readString();
		this.store_id = in.readInt();
		this.goods_id = in.readInt();
		this.cate_id = in.readInt();
		this.goods_name = in.readString();
		this.spec_id = in.readInt();
		this.specification = in.readString();
		this.rec_type = in.readInt();
		this.price = in.readDouble();
		this.quantity = in.readInt();
		this.goods_image = in.readString();
		this.type = in.readString();
		this.discount_price = in.readDouble();
		this.store_name = in.readString();
		this.combo_id = in.readInt();
		this.combo_name = in.readString();
		this.original_price = in.readDouble();
		this.whoes_bear = in.readInt();
		this.spread_uid = in.readInt();
		this.subtotal = in.readDouble();
	}

	public int getCate_id() {
		return cate_id;
	}

	public int getCombo_id() {
		return combo_id;
	}

	public String getCombo_name() {
		return combo_name;
	}

	public double getDiscount_price() {
		return discount_price;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_image() {
		return goods_image;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public double getOriginal_price() {
		return original_price;
	}

	public double getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	public int getRec_id() {
		return rec_id;
	}

	public int getRec_type() {
		return rec_type;
	}

	public String getSession_id() {
		return session_id;
	}

	public int getSpec_id() {
		return spec_id;
	}

	public String getSpecification() {
		return specification;
	}

	public int getSpread_uid() {
		return spread_uid;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public double getSubtotal() {
		return subtotal;
	}

	public String getType() {
		return type;
	}

	public int getUser_id() {
		return user_id;
	}

	public int getWhoes_bear() {
		return whoes_bear;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public void setCombo_id(int combo_id) {
		this.combo_id = combo_id;
	}

	public void setCombo_name(String combo_name) {
		this.combo_name = combo_name;
	}

	public void setDiscount_price(double discount_price) {
		this.discount_price = discount_price;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_image(String goods_image) {
		this.goods_image = goods_image;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setOriginal_price(double original_price) {
		this.original_price = original_price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Changes only the count; subtotal keeps its old value, so callers that show or send a
	 * subtotal must update it as well.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRec_id(int rec_id) {
		this.rec_id = rec_id;
	}

	public void setRec_type(int rec_type) {
		this.rec_type = rec_type;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public void setSpec_id(int spec_id) {
		this.spec_id = spec_id;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public void setSpread_uid(int spread_uid) {
		this.spread_uid = spread_uid;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public void setWhoes_bear(int whoes_bear) {
		this.whoes_bear = whoes_bear;
	}

	/**
	 * Returns 0 because no field holds a file descriptor, so the parcel needs no special
	 * marshalling flags.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fields in the exact sequence the Parcel constructor reads them, and flags is ignored.
	 * Null strings pass through writeString and come back as null from readString.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.rec_id);
		dest.writeInt(this.user_id);
		dest.writeString(this.session_id);
		dest.writeInt( this.store_id);
		dest.writeInt(this.goods_id);
		dest.writeInt(this.cate_id);
		dest.writeString(this.goods_name);
		dest.writeInt(this.spec_id);
		dest.writeString(this.specification);
		dest.writeInt(this.rec_type);
		dest.writeDouble(this.price);
		dest.writeInt(this.quantity);
		dest.writeString(this.goods_image);
		dest.writeString(this.type);
		dest.writeDouble(this.discount_price);
		dest.writeString(this.store_name);
		dest.writeInt( this.combo_id);
		dest.writeString(this.combo_name);
		dest.writeDouble(this.original_price);
		dest.writeInt(this.whoes_bear);
		dest.writeInt(this.spread_uid);
		dest.writeDouble(this.subtotal);
	}
	
	/**
	 * Lets the platform rebuild instances from a parcel, as Parcelable requires of a public static
	 * field with this name; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Creator<CartGoods> CREATOR = new Creator<CartGoods>() {
		public CartGoods createFromParcel(Parcel source) {
			return new CartGoods(source);
		}

		// Returns an array of the requested size whose slots are all null until the caller fills
		// them.
		public CartGoods[] newArray(int size) {
			return new CartGoods[size];
		}
	};
}
