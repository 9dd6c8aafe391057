/*
 * Carries the details of one goods entry as plain fields with a getter and a setter for each, and
 * performs no computation, validation or conversion. There is no declared constructor, so the
 * implicit no-argument one leaves every int, long and double at zero and every String at null
 * until a setter runs. Unlike CartGoods it does not implement Parcelable, so it cannot be written
 * to a Parcel or put in a Bundle as a Parcelable value. Flag-like values such as closed, if_show
 * and recommended are stored as int rather than boolean, so any value, not only 0 and 1, is
 * accepted.
 */
package cn.melmeno.b2b2c.model.bean;

public class CollectGoodsInfo {

	private String brand;
	/**
	 * cate_id and the four numbered category ids are stored independently; no code keeps them
	 * consistent with each other or with cate_name.
	 */
	private int cate_id;
	private int cate_id_1;
	private int cate_id_2;
	private int cate_id_3;
	private int cate_id_4;
	private String cate_name;
	/**
	 * Kept separately from closed; setting one does not change the other, so a reason may be
	 * present while closed is 0.
	 */
	private String close_reason;
	private int closed;
	private String default_image;
	private int default_spec;
	private String description;
	private String ext_info;
	private double goods_dod;
	private int goods_id;
	private String goods_name;
	private int goods_types;
	private int gt_cat_id;
	private int if_color_image;
	private int if_show;
	private int is_spread;
	/**
	 * Declared long, unlike add_time, so it can hold values beyond the int maximum of
	 * 2,147,483,647.
	 */
	private long last_update;
	/**
	 * Held as a double, so sums of prices use binary floating point and can carry small rounding
	 * errors, such as 0.1 plus 0.2 giving 0.30000000000000004; round before display.
	 */
	private double price;
	private int qtth;
	private int recommended;
	private int sell_type;
	/**
	 * Stored as raw strings; no URL parsing or checking happens here, so a malformed value is
	 * returned unchanged.
	 */
	private String small_qrcode_url;
	private int spec_id;
	/**
	 * spec_name_1 and spec_name_2 are free strings next to spec_id and spec_qty; no method ties a
	 * name to an id or checks spec_qty against anything.
	 */
	private String spec_name_1;
	private String spec_name_2;
	private int spec_qty;
	private int store_id;
	private String store_name;
	private String thumbnail100;
	private String type;
	private int update_times;
	private String wap_qrcode_url;
	private int whoes_bear;
	/**
	 * xfzbz and zpbz, like qtth, are plain ints copied in and out exactly as set, with no range
	 * applied.
	 */
	private int xfzbz;
	private int zpbz;
	/**
	 * Declared int while last_update is long; its setter takes an int as well, so a caller holding
	 * a long must narrow it before calling.
	 */
	private int add_time;

	public int getAdd_time() {
		return add_time;
	}

	public String getBrand() {
		return brand;
	}

	public int getCate_id() {
		return cate_id;
	}

	public int getCate_id_1() {
		return cate_id_1;
	}

	public int getCate_id_2() {
		return cate_id_2;
	}

	public int getCate_id_3() {
		return cate_id_3;
	}

	public int getCate_id_4() {
		return cate_id_4;
	}

	public String getCate_name() {
		return cate_name;
	}

	public String getClose_reason() {
		return close_reason;
	}

	public int getClosed() {
		return closed;
	}

	public String getDefault_image() {
		return default_image;
	}

	public int getDefault_spec() {
		return default_spec;
	}

	public String getDescription() {
		return description;
	}

	public String getExt_info() {
		return ext_info;
	}

	public double getGoods_dod() {
		return goods_dod;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getGoods_types() {
		return goods_types;
	}

	public int getGt_cat_id() {
		return gt_cat_id;
	}

	public int getIf_color_image() {
		return if_color_image;
	}

	public int getIf_show() {
		return if_show;
	}

	public int getIs_spread() {
		return is_spread;
	}

	public long getLast_update() {
		return last_update;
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

	public String getSmall_qrcode_url() {
		return small_qrcode_url;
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

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getThumbnail100() {
		return thumbnail100;
	}

	public String getType() {
		return type;
	}

	public int getUpdate_times() {
		return update_times;
	}

	public String getWap_qrcode_url() {
		return wap_qrcode_url;
	}

	public int getWhoes_bear() {
		return whoes_bear;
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

	public void setCate_id_1(int cate_id_1) {
		this.cate_id_1 = cate_id_1;
	}

	public void setCate_id_2(int cate_id_2) {
		this.cate_id_2 = cate_id_2;
	}

	public void setCate_id_3(int cate_id_3) {
		this.cate_id_3 = cate_id_3;
	}

	public void setCate_id_4(int cate_id_4) {
		this.cate_id_4 = cate_id_4;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public void setClose_reason(String close_reason) {
		this.close_reason = close_reason;
	}

	public void setClosed(int closed) {
		this.closed = closed;
	}

	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	public void setDefault_spec(int default_spec) {
		this.default_spec = default_spec;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExt_info(String ext_info) {
		this.ext_info = ext_info;
	}

	public void setGoods_dod(double goods_dod) {
		this.goods_dod = goods_dod;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_types(int goods_types) {
		this.goods_types = goods_types;
	}

	public void setGt_cat_id(int gt_cat_id) {
		this.gt_cat_id = gt_cat_id;
	}

	public void setIf_color_image(int if_color_image) {
		this.if_color_image = if_color_image;
	}

	public void setIf_show(int if_show) {
		this.if_show = if_show;
	}

	public void setIs_spread(int is_spread) {
		this.is_spread = is_spread;
	}

	public void setLast_update(long last_update) {
		this.last_update = last_update;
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

	public void setSmall_qrcode_url(String small_qrcode_url) {
		this.small_qrcode_url = small_qrcode_url;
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

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setThumbnail100(String thumbnail100) {
		this.thumbnail100 = thumbnail100;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdate_times(int update_times) {
		this.update_times = update_times;
	}

	public void setWap_qrcode_url(String wap_qrcode_url) {
		this.wap_qrcode_url = wap_qrcode_url;
	}

	public void setWhoes_bear(int whoes_bear) {
		this.whoes_bear = whoes_bear;
	}

	public void setXfzbz(int xfzbz) {
		this.xfzbz = xfzbz;
	}

	public void setZpbz(int zpbz) {
		this.zpbz = zpbz;
	}
}
