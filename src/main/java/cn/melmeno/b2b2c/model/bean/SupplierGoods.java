/*
 * Holds one supplier goods record in 37 plain fields with getters and setters, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes every field in one fixed
 * sequence, and the Parcel constructor reads them back in exactly that sequence, each with the
 * matching int, long, double or String call. Android rebuilds instances through CREATOR, which
 * calls that constructor. Any field added or moved must change both sequences at the same
 * position, or every value after it is read into the wrong field.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplierGoods implements Parcelable {
	
	private int goods_id;
	private int store_id;
	private int default_spec;
	private String type;
	private int sell_type;
	private String goods_name;
	private int cate_id;
	private String cate_name;
	private String beand;
	private int spec_qty;
	private String spec_name_1;
	private String spec_name_2;
	private int if_show;
	private int if_supply;
	private int close;
	/**
	 * The only long field; it is parcelled with writeLong and readLong, so switching either side
	 * to an int call would misalign every field read after it.
	 */
	private long add_time;
	private int recommended;
	private String default_image;
	private int whoes_bear;
	private int spec_id;
	private String spec_1;
	private String spec_2;
	/**
	 * Parcelled with writeDouble and readDouble; it is a separate value from supply_price.
	 */
	private double price;
	private int stock;
	
	/**
	 * These store-level fields follow stock in the parcel, in this declaration order.
	 */
	private String store_name;
	private int region_id;
	private String region_name;
	private int credit_value;
	private int sgrade;
	private int views;
	private int sales;
	private int comments;
	
	/**
	 * These five fields are written and read last, after comments.
	 */
	private int positive;
	private double supply_price;	//供货价
	private String price_area;	//价格区间
	private String trade_model;	//交易模式文字
	private String supplier;	//供货商文字
	

	/**
	 * Used when the object is built field by field through setters; until then ints are 0, doubles
	 * 0.0, add_time 0 and Strings null.
	 */
	public SupplierGoods() {
	
	}

	/**
	 * Reads values in the order writeToParcel wrote them, because a Parcel has no field names,
	 * only position. For example, if writeToParcel wrote store_id before goods_id but this
	 * constructor still read goods_id first, goods_id would receive the store id.
	 */
	protected SupplierGoods(Parcel in) {
		goods_id = in.readInt();
		store_id = in.readInt();
		default_spec = in.readInt();
		type = in.readString();
		sell_type = in.readInt();
		goods_name = in.readString();
		cate_id = in.readInt();
		cate_name = in.readString();
		// readString gives back null when writeString stored null, so an unset String field
		// survives the round trip as null.
		beand = in.readString();
		spec_qty = in.readInt();
		spec_name_1 = in.readString();
		spec_name_2 = in.readString();
		if_show = in.readInt();
		if_supply = in.readInt();
		close = in.readInt();
		// This must stay a readLong to match writeLong(add_time).
		add_time = in.readLong();
		recommended = in.readInt();
		default_image = in.readString();
		whoes_bear = in.readInt();
		spec_id = in.readInt();
		spec_1 = in.readString();
		spec_2 = in.readString();
		price = in.readDouble();
		stock = in.readInt();
		store_name = in.readString();
		region_id = in.readInt();
		region_name = in.readString();
		credit_value = in.readInt();
		sgrade = in.readInt();
		views = in.readInt();
		sales = in.readInt();
		comments = in.readInt();
		
		// This line must stay directly after comments, matching the tail of writeToParcel.
		positive = in.readInt();
		supply_price = in.readDouble();
		price_area = in.readString();
		trade_model = in.readString();
		supplier = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(goods_id);
		dest.writeInt(store_id);
		dest.writeInt(default_spec);
		dest.writeString(type);
		dest.writeInt(sell_type);
		dest.writeString(goods_name);
		dest.writeInt(cate_id);
		dest.writeString(cate_name);
		dest.writeString(beand);
		dest.writeInt(spec_qty);
		dest.writeString(spec_name_1);
		dest.writeString(spec_name_2);
		dest.writeInt(if_show);
		dest.writeInt(if_supply);
		dest.writeInt(close);
		dest.writeLong(add_time);
		dest.writeInt(recommended);
		dest.writeString(default_image);
		dest.writeInt(whoes_bear);
		dest.writeInt(spec_id);
		dest.writeString(spec_1);
		dest.writeString(spec_2);
		dest.writeDouble(price);
		dest.writeInt(stock);
		dest.writeString(store_name);
		dest.writeInt(region_id);
		dest.writeString(region_name);
		dest.writeInt(credit_value);
		dest.writeInt(sgrade);
		dest.writeInt(views);
		dest.writeInt(sales);
		dest.writeInt(comments);
		
		// Written after comments so the Parcel constructor finds them in the same place.
		dest.writeInt(positive);
		dest.writeDouble(supply_price);
		dest.writeString(price_area);
		dest.writeString(trade_model);
		dest.writeString(supplier);
	}

	/**
	 * Android finds this through the exact name CREATOR, so it has to stay public, static and
	 * final.
	 */
	public static final Parcelable.Creator<SupplierGoods> CREATOR = new Parcelable.Creator<SupplierGoods>() {
		@Override
		public SupplierGoods createFromParcel(Parcel sourece) {
			return new SupplierGoods(sourece);
		}

		@Override
		public SupplierGoods[] newArray(int size) {
			return new SupplierGoods[size];
		}
	};
	

	/**
	 * The getters and setters below only read or assign their field. None of them checks ranges or
	 * nulls, so any value set here is what writeToParcel sends.
	 */
	public long getAdd_time() {
		return add_time;
	}

	public String getBeand() {
		return beand;
	}

	public int getCate_id() {
		return cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}


	public int getClose() {
		return close;
	}


	public int getComments() {
		return comments;
	}


	public int getCredit_value() {
		return credit_value;
	}


	public String getDefault_image() {
		return default_image;
	}

	public int getDefault_spec() {
		return default_spec;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getIf_show() {
		return if_show;
	}

	public int getIf_supply() {
		return if_supply;
	}

	public int getPositive() {
		return positive;
	}

	public double getPrice() {
		return price;
	}


	public String getPrice_area() {
		return price_area;
	}

	public int getRecommended() {
		return recommended;
	}

	public int getRegion_id() {
		return region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public int getSales() {
		return sales;
	}

	public int getSell_type() {
		return sell_type;
	}

	public int getSgrade() {
		return sgrade;
	}


	public String getSpec_1() {
		return spec_1;
	}

	public String getSpec_2() {
		return spec_2;
	}

	public int getSpec_id() {
		return spec_id;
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

	public int getStock() {
		return stock;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getSupplier() {
		return supplier;
	}

	/**
	 * Returns supply_price, a separate field from the one getPrice returns.
	 */
	public double getSupply_price() {
		return supply_price;
	}

	public String getTrade_model() {
		return trade_model;
	}

	public String getType() {
		return type;
	}

	public int getViews() {
		return views;
	}

	public int getWhoes_bear() {
		return whoes_bear;
	}

	/**
	 * Setters do not keep fields consistent with each other. For example, setSpec_id does not
	 * change spec_1 or spec_2.
	 */
	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}

	public void setBeand(String beand) {
		this.beand = beand;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	
	public void setClose(int close) {
		this.close = close;
	}
	
	public void setComments(int comments) {
		this.comments = comments;
	}


	public void setCredit_value(int credit_value) {
		this.credit_value = credit_value;
	}


	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	public void setDefault_spec(int default_spec) {
		this.default_spec = default_spec;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setIf_show(int if_show) {
		this.if_show = if_show;
	}

	public void setIf_supply(int if_supply) {
		this.if_supply = if_supply;
	}

	public void setPositive(int positive) {
		this.positive = positive;
	}

	public void setPrice(double price) {
		this.price = price;
	}


	public void setPrice_area(String price_area) {
		this.price_area = price_area;
	}


	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}


	public void setRegion_id(int region_id) {
		this.region_id = region_id;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public void setSell_type(int sell_type) {
		this.sell_type = sell_type;
	}

	public void setSgrade(int sgrade) {
		this.sgrade = sgrade;
	}

	public void setSpec_1(String spec_1) {
		this.spec_1 = spec_1;
	}

	public void setSpec_2(String spec_2) {
		this.spec_2 = spec_2;
	}

	public void setSpec_id(int spec_id) {
		this.spec_id = spec_id;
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

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}


	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public void setSupply_price(double supply_price) {
		this.supply_price = supply_price;
	}

	public void setTrade_model(String trade_model) {
		this.trade_model = trade_model;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public void setWhoes_bear(int whoes_bear) {
		this.whoes_bear = whoes_bear;
	}

}
