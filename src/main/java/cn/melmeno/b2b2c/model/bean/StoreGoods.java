/*
 * Extends GoodsInfo with per-store, stock, region and listing data and makes the whole object
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel form a pair: each first hands the inherited part to GoodsInfo, then reads or
 * writes this class's 21 values in one fixed order, and CREATOR rebuilds instances through that
 * constructor. Many accessors here reach fields inherited from GoodsInfo, while views, comments,
 * sales, positive, thumbnail, thumbnail100 and shipping_fee are this class's own private fields
 * declared further down.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreGoods extends GoodsInfo {
	private String certification;// 认证信息
	private String color_image_url;
	private String spec_1;
	private String spec_2;
	private int spec_id;
	private int stock;
	private int stock_threshold;// 库存阈值
	/**
	 * A boolean in memory but sent through a Parcel as the int 1 or 0.
	 */
	private boolean stock_warn; // 是否库存报警
	private String store_name;
	private int region_id;// 地区ID
	private String region_name;// 地区
	private int credit_value; //信誉值
	private int sgrade;//店铺等级
	private String supplier; //供货商

	/**
	 * Returns 0, so the parcelled content is marked as holding no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getCertification() {
		return certification;
	}

	public String getColor_image_url() {
		return color_image_url;
	}

	public int getCredit_value() {
		return credit_value;
	}

	@Override
	public String getDefault_image() {
		return default_image;
	}

	public String getGoods_name() {
		return goods_name;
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

	public int getStock() {
		return stock;
	}

	public int getStock_threshold() {
		return stock_threshold;
	}

	public String getStore_name() {
		return store_name;
	}

	/**
	 * store_id is inherited and is not among the values this class writes or reads itself, so it
	 * comes back from a Parcel only if GoodsInfo's own parcelling carries it.
	 */
	public int getStore_id() {
		return store_id;
	}

	public int getSgrade() {
		return sgrade;
	}

	public String getSupplier() {
		return supplier;
	}

	public int getRegion_id() {
		return region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public boolean isStock_warn() {
		return stock_warn;
	}

	public void setCertification(String certification) {
		this.certification = certification;
	}

	public void setColor_image_url(String color_image_url) {
		this.color_image_url = color_image_url;
	}

	public void setCredit_value(int credit_value) {
		this.credit_value = credit_value;
	}

	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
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

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setStock_threshold(int stock_threshold) {
		this.stock_threshold = stock_threshold;
	}

	public void setStock_warn(boolean stock_warn) {
		this.stock_warn = stock_warn;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setSgrade(int sgrade) {
		this.sgrade = sgrade;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}


	public void setRegion_id(int region_id) {
		this.region_id = region_id;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	/**
	 * Typed as a Creator of GoodsInfo but always builds a StoreGoods through the Parcel
	 * constructor, so an object read back keeps its subclass fields.
	 */
	public static final Parcelable.Creator<GoodsInfo> CREATOR = new Parcelable.Creator<GoodsInfo>() {
		@Override
		public GoodsInfo createFromParcel(Parcel source) {
			return new StoreGoods(source);
		}

		@Override
		public GoodsInfo[] newArray(int size) {
			return new StoreGoods[size];
		}
	};

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	/**
	 * Reads this class's own private views field declared below.
	 */
	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public int getComments() {
		return comments;
	}

	public int getSales() {
		return sales;
	}

	public int getPositive() {
		return positive;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public void setPositive(int positive) {
		this.positive = positive;
	}

	/**
	 * Builds an empty instance with every field of this class at its Java default, to be filled
	 * through setters.
	 */
	public StoreGoods() {
	}

	/**
	 * Must read in exactly the order writeToParcel writes: the GoodsInfo part first through super,
	 * then the 21 values below. Moving, adding or dropping one read without the matching write
	 * shifts every later read; for example, swapping the spec_1 and spec_2 reads would load each
	 * with the other's text, and reading an int where a string was written misaligns everything
	 * after it.
	 */
	public StoreGoods(Parcel source) {
		super(source);
		spec_id = source.readInt();
		spec_1 = source.readString();
		spec_2 = source.readString();
		color_image_url = source.readString();
		stock = source.readInt();
		store_name = source.readString();
		region_id = source.readInt();
		region_name = source.readString();
		credit_value = source.readInt();
		sgrade = source.readInt();
		certification = source.readString();
		stock_threshold = source.readInt();
		views = source.readInt();
		sales = source.readInt();
		comments = source.readInt();
		positive = source.readInt();
		shipping_fee = source.readDouble();
		thumbnail100 = source.readString();
		thumbnail = source.readString();
		// Rebuilds the flag from the int written in writeToParcel: 1 gives true, and any other int
		// gives false.
		stock_warn = source.readInt() == 1;
		supplier = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(spec_id);
		dest.writeString(spec_1);
		dest.writeString(spec_2);
		dest.writeString(color_image_url);
		dest.writeInt(stock);
		dest.writeString(store_name);
		dest.writeInt(region_id);
		dest.writeString(region_name);
		dest.writeInt(credit_value);
		dest.writeInt(sgrade);
		dest.writeString(certification);
		dest.writeInt(stock_threshold);
		dest.writeInt(views);
		dest.writeInt(sales);
		dest.writeInt(comments);
		dest.writeInt(positive);
		dest.writeDouble(shipping_fee);
		dest.writeString(thumbnail100);
		dest.writeString(thumbnail);
		// Encodes the flag as 1 or 0; for example, true writes 1, which the constructor reads back
		// as 1 == 1, giving true.
		dest.writeInt(stock_warn ? 1 : 0);
		dest.writeString(supplier);
	}

	private String thumbnail100;  //100*100
	private String thumbnail;    //商品缩略图
	private double shipping_fee;//运费
	/**
	 * These fields are private to this class, so its accessors use them, and they travel in the
	 * Parcel as part of this class's 21 values.
	 */
	private int views;   //浏览次数
	private int comments; // 该商品的评价数目
	private int sales; // 该商品的售出数目

	private int positive;  //该商品的好评率

	public String getThumbnail100() {
		return thumbnail100;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public double getShipping_fee() {
		return shipping_fee;
	}

	public void setThumbnail100(String thumbnail100) {
		this.thumbnail100 = thumbnail100;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setShipping_fee(double shipping_fee) {
		this.shipping_fee = shipping_fee;
	}

	/**
	 * From here to the end, each override returns or assigns a field inherited from GoodsInfo with
	 * no extra logic.
	 */
	@Override
	public int getAdd_time() {
		return add_time;
	}

	@Override
	public int getClosed() {
		return closed;
	}

	@Override
	public int getGoods_id() {
		return goods_id;
	}

	@Override
	public int getIf_show() {
		return if_show;
	}

	@Override
	public double getPrice() {
		return price;
	}

	@Override
	public int getQtth() {
		return qtth;
	}

	@Override
	public int getRecommended() {
		return recommended;
	}

	@Override
	public int getSell_type() {
		return sell_type;
	}

	@Override
	public String getSpec_name_1() {
		return spec_name_1;
	}

	@Override
	public String getSpec_name_2() {
		return spec_name_2;
	}

	@Override
	public int getSpec_qty() {
		return spec_qty;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public int getUpdate_times() {
		return update_times;
	}

	@Override
	public int getXfzbz() {
		return xfzbz;
	}

	@Override
	public int getZpbz() {
		return zpbz;
	}

	@Override
	public void setAdd_time(int add_time) {
		this.add_time = add_time;
	}

	@Override
	public void setClosed(int closed) {
		this.closed = closed;
	}

	@Override
	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	@Override
	public void setIf_show(int if_show) {
		this.if_show = if_show;
	}

	@Override
	public void setPrice(double price) {
		this.price = price;
	}

	@Override
	public void setQtth(int qtth) {
		this.qtth = qtth;
	}

	@Override
	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	@Override
	public void setSell_type(int sell_type) {
		this.sell_type = sell_type;
	}

	@Override
	public void setSpec_name_1(String spec_name_1) {
		this.spec_name_1 = spec_name_1;
	}

	@Override
	public void setSpec_name_2(String spec_name_2) {
		this.spec_name_2 = spec_name_2;
	}

	@Override
	public void setSpec_qty(int spec_qty) {
		this.spec_qty = spec_qty;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void setUpdate_times(int update_times) {
		this.update_times = update_times;
	}

	@Override
	public void setXfzbz(int xfzbz) {
		this.xfzbz = xfzbz;
	}

	@Override
	public void setZpbz(int zpbz) {
		this.zpbz = zpbz;
	}
}
