/*
 * Holds one group-buy listing as a mutable record: each field is written by its setter and read
 * back by its getter, with no validation, derived value or required call order. Fields are
 * protected, so subclasses can also read and write them directly without going through the
 * accessors.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * With no declared constructor, ints and longs start at 0, doubles at 0.0, and strings and store
 * at null until a setter runs.
 */
public class GroupBuyGoods {

	protected String address;
	protected int    cate_id;
	protected String cate_name;
	protected String default_image;
	protected long   end_time;
	protected 		  String extension;
	protected int     goods_id;
	protected String group_desc;
	protected int group_id;
	protected String group_intro;
	protected String group_name;
	
	
	
	/**
	 * group_price and item_price are binary doubles, so decimal money is not exact, e.g. 0.1 + 0.2
	 * is 0.30000000000000004; round before comparing or displaying, and note that nothing here
	 * computes one price from the other.
	 */
	protected double group_price;
	
	protected int    group_type;
	
	
	
	
	protected double     item_price;
	/**
	 * max_per_user, min_per_user and min_quantity are stored independently; no setter checks that
	 * a minimum stays below the maximum or that any value is positive.
	 */
	protected int     max_per_user;
	protected int min_per_user;
	protected int     min_quantity;
	protected int     promise1;
	protected int promise2;
	protected int     promise3;
	protected int     recommended;
	protected int   region_id;
	protected String   region_name;
	protected int sort_order;
	/**
	 * spec_price is raw text that this class neither parses nor relates to the two prices.
	 */
	protected String spec_price;
	
	/**
	 * start_time and end_time are longs with no unit or order enforced, so an end before the start
	 * is kept as given.
	 */
	protected long     start_time;
	protected int     state;
	/**
	 * store and store_id are never synchronized; replacing the StoreInfo leaves store_id
	 * unchanged, so a caller must set both if they are to agree.
	 */
	protected StoreInfo     store;
	protected int store_id;
	protected String type;
	protected int     views;
	protected int zone_id;
	
	
	public String getAddress() {
		return address;
	}
	public int getCate_id() {
		return cate_id;
	}
	public String getCate_name() {
		return cate_name;
	}
	public String getDefault_image() {
		return default_image;
	}
	public long getEnd_time() {
		return end_time;
	}
	public String getExtension() {
		return extension;
	}
	public int getGoods_id() {
		return goods_id;
	}
	public String getGroup_desc() {
		return group_desc;
	}
	public int getGroup_id() {
		return group_id;
	}
	public String getGroup_intro() {
		return group_intro;
	}
	public String getGroup_name() {
		return group_name;
	}
	public double getGroup_price() {
		return group_price;
	}
	public int getGroup_type() {
		return group_type;
	}
	public double getItem_price() {
		return item_price;
	}
	public int getMax_per_user() {
		return max_per_user;
	}
	public int getMin_per_user() {
		return min_per_user;
	}
	public int getMin_quantity() {
		return min_quantity;
	}
	public int getPromise1() {
		return promise1;
	}
	public int getPromise2() {
		return promise2;
	}
	public int getPromise3() {
		return promise3;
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
	public int getSort_order() {
		return sort_order;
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
	/**
	 * Returns the same StoreInfo reference that was set, so changes made through it are seen by
	 * every holder of this listing.
	 */
	public StoreInfo getStore() {
		return store;
	}
	public int getStore_id() {
		return store_id;
	}
	public String getType() {
		return type;
	}
	public int getViews() {
		return views;
	}
	public int getZone_id() {
		return zone_id;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}
	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}
	public void setGroup_desc(String group_desc) {
		this.group_desc = group_desc;
	}
	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}
	public void setGroup_intro(String group_intro) {
		this.group_intro = group_intro;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public void setGroup_price(double group_price) {
		this.group_price = group_price;
	}
	public void setGroup_type(int group_type) {
		this.group_type = group_type;
	}
	public void setItem_price(double item_price) {
		this.item_price = item_price;
	}
	public void setMax_per_user(int max_per_user) {
		this.max_per_user = max_per_user;
	}
	public void setMin_per_user(int min_per_user) {
		this.min_per_user = min_per_user;
	}
	public void setMin_quantity(int min_quantity) {
		this.min_quantity = min_quantity;
	}
	public void setPromise1(int promise1) {
		this.promise1 = promise1;
	}
	public void setPromise2(int promise2) {
		this.promise2 = promise2;
	}
	public void setPromise3(int promise3) {
		this.promise3 = promise3;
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
	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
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
	/**
	 * Stores the reference as passed, null included.
	 */
	public void setStore(StoreInfo store) {
		this.store = store;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setViews(int views) {
		this.views = views;
	}
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
}
