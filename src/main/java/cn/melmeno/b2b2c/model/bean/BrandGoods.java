/*
 * Carries one goods listing, with its store, category, spec, stock and rating data, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens all 41 fields into a
 * Parcel, and the Parcel constructor, reached through CREATOR, reads them back in exactly the same
 * sequence. The two call lists must stay aligned field by field, because a Parcel carries no field
 * names. A shifted read fills later fields with the wrong values.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandGoods implements Parcelable{
	private int goods_id;// 商品id
	private int store_id;// 店铺ID
	private String type;// 订货或销售
	private int sell_type;// 销售模式
	private int goods_types;// 商品类型
	private String goods_name;// 商品名称
	private int cate_id;// 商品分类ID
	private String cate_name;// 商品分类name
	private String brand;// 品牌
	private int spec_qty;// 是否有规格
	private String spec_name_1;// 规格1属性名称
	private String spec_name_2;// 规格2属性名称
	private int if_show;// 是否显示该商品
	private int closed;// 是否下架
	private int add_time;// 添加时间
	private String default_image;// 商品的默认图片
	private int recommended;// 是否推荐
	/**
	 * Price is a binary double, written and read with writeDouble and readDouble, so sums of
	 * prices can pick up rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double price;// 商品价格
	private int update_times;// 更新次数
	private int xfzbz;// 是否拥有兄弟账单
	private int zpbz;// 是否拥有子票
	private int qtth;// 轻松退货
	private int spec_id;// 规格Id
	private String spec_1;// 规格1
	private String spec_2;// 规格2
	private String color_image_url;// 款式 规格1 的图片
	private int stock;// 库存数量
	private String store_name;// 店铺名称
	private int region_id;// 地区id
	private String region_name;// 地区名
	private int credit_value;// 信誉
	private int sgrade;// 衡量店铺水平
	private String certification;// 认证状态
	private int stock_threshold;// 门槛库存
	private int views;// 点击量
	private int sales;// 销量
	private int comments;// 评论个数
	private int positive;// 好评个数

	private double shipping_fee;// 运费
	private String thumbnail100;// 商品的默认图片，缩略图100
	private String thumbnail;// 商品的默认图片，缩略图

	/**
	 * The no-argument form leaves ints and doubles at 0 and Strings at null, and the bean is then
	 * populated through setters.
	 */
	public BrandGoods() {

	}

	/**
	 * Reads each value in the order writeToParcel wrote it: ints with readInt, doubles with
	 * readDouble and Strings with readString, which gives back null where a null was written.
	 * Adding a field means inserting a read here at the same position as its write.
	 */
	public BrandGoods(Parcel in) {
		goods_id = in.readInt();
		store_id = in.readInt();
		type = in.readString();
		sell_type = in.readInt();
		goods_types = in.readInt();
		goods_name = in.readString();
		cate_id = in.readInt();
		cate_name = in.readString();
		brand = in.readString();
		spec_qty = in.readInt();
		spec_name_1 = in.readString();
		spec_name_2 = in.readString();
		if_show = in.readInt();
		closed = in.readInt();
		add_time = in.readInt();
		default_image = in.readString();
		recommended = in.readInt();
		price = in.readDouble();
		update_times = in.readInt();
		xfzbz = in.readInt();
		zpbz = in.readInt();
		qtth = in.readInt();
		spec_id = in.readInt();
		spec_1 = in.readString();
		spec_2 = in.readString();
		color_image_url = in.readString();
		stock = in.readInt();
		store_name = in.readString();
		region_id = in.readInt();
		region_name = in.readString();
		credit_value = in.readInt();
		sgrade = in.readInt();
		certification = in.readString();
		stock_threshold = in.readInt();
		views = in.readInt();
		sales = in.readInt();
		comments = in.readInt();
		positive = in.readInt();
		shipping_fee = in.readDouble();
		thumbnail100 = in.readString();
		thumbnail = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances, so it must stay public,
	 * static and named CREATOR. newArray returns an array of nulls for the framework to fill.
	 */
	public static final Creator<BrandGoods> CREATOR = new Creator<BrandGoods>() {
		@Override
		public BrandGoods createFromParcel(Parcel in) {
			return new BrandGoods(in);
		}

		@Override
		public BrandGoods[] newArray(int size) {
			return new BrandGoods[size];
		}
	};

	public int getAdd_time() {
		return add_time;
	}

	public String getBrand() {
		return brand;
	}

	public int getCate_id() {
		return cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}

	public int getClosed() {
		return closed;
	}

	public String getDefault_image() {
		return default_image;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	/**
	 * The accessor pair is named goods_type while the field is goods_types, so anything that maps
	 * by accessor names sees goods_type.
	 */
	public int getGoods_type() {
		return goods_types;
	}

	public int getIf_show() {
		return if_show;
	}

	public double getPrice() {
		return price;
	}

	public int getQtth() {
		return qtth;
	}

	public int getRecommended() {
		return recommended;
	}

	public int getSell_type() {
		return sell_type;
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

	public int getStore_id() {
		return store_id;
	}

	public String getType() {
		return type;
	}

	public int getUpdate_times() {
		return update_times;
	}

	public int getXfzbz() {
		return xfzbz;
	}

	public int getZpbz() {
		return zpbz;
	}

	public void setAdd_time(int add_time) {
		this.add_time = add_time;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public void setClosed(int closed) {
		this.closed = closed;
	}

	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_type(int goods_types) {
		this.goods_types = goods_types;
	}

	public void setIf_show(int if_show) {
		this.if_show = if_show;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setQtth(int qtth) {
		this.qtth = qtth;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public void setSell_type(int sell_type) {
		this.sell_type = sell_type;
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

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdate_times(int update_times) {
		this.update_times = update_times;
	}

	public void setXfzbz(int xfzbz) {
		this.xfzbz = xfzbz;
	}

	public void setZpbz(int zpbz) {
		this.zpbz = zpbz;
	}


	/**
	 * Returns 0 because no field holds a file descriptor, which is the special content this value
	 * would flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored. The write order here is the contract the Parcel constructor reads against,
	 * with goods_id first and thumbnail last.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(goods_id);
		dest.writeInt(store_id);
		dest.writeString(type);
		dest.writeInt(sell_type);
		dest.writeInt(goods_types);
		dest.writeString(goods_name);
		dest.writeInt(cate_id);
		dest.writeString(cate_name);
		dest.writeString(brand);
		dest.writeInt(spec_qty);
		dest.writeString(spec_name_1);
		dest.writeString(spec_name_2);
		dest.writeInt(if_show);
		dest.writeInt(closed);
		dest.writeInt(add_time);
		dest.writeString(default_image);
		dest.writeInt(recommended);
		dest.writeDouble(price);
		dest.writeInt(update_times);
		dest.writeInt(xfzbz);
		dest.writeInt(zpbz);
		dest.writeInt(qtth);
		// spec_id through thumbnail are written here although this class declares no getter or
		// setter for them, so they round-trip unchanged through the parcel.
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
	}
}
