/*
 * Holds one group-buy entry as a mutable record with plain getters and setters, and no checks or
 * derived values. Many field names match those of GroupBuyGoods, but the two classes share no
 * supertype, so converting between them means copying each field by hand. This one also has
 * quantity, ican and two thumbnail fields that GroupBuyGoods lacks.
 */
package cn.melmeno.b2b2c.model.bean;

public class JoinGroupInfo {
  
	private String default_image;
	private long end_time;
	private int   goods_id;
	private String group_desc;
	private int group_id;
	private String group_name;
	/**
	 * group_price is a binary double, so decimal amounts are not exact and need rounding before
	 * display or comparison.
	 */
	private double group_price;
	private String ican;
	/**
	 * No setter relates quantity to min_quantity or max_per_user, so any combination, including
	 * negatives, is kept as given.
	 */
	private int  max_per_user;	
	private int min_quantity;
	private int quantity;
	
	private int recommended;
	private String spec_price;
	
	/**
	 * start_time and end_time are longs with no unit or ordering enforced here.
	 */
	private long start_time;
	private int state;
	private int       store_id;
	private String thumbnail;
	private String  thumbnail100;
	private int     views;
	
	
	public String getDefault_image() {
		return default_image;
	}
	public long getEnd_time() {
		return end_time;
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
	public String getGroup_name() {
		return group_name;
	}
	public double getGroup_price() {
		return group_price;
	}
	public String getIcan() {
		return ican;
	}
	public int getMax_per_user() {
		return max_per_user;
	}
	public int getMin_quantity() {
		return min_quantity;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getRecommended() {
		return recommended;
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
	public int getStore_id() {
		return store_id;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public String getThumbnail100() {
		return thumbnail100;
	}
	public int getViews() {
		return views;
	}
	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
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
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public void setGroup_price(double group_price) {
		this.group_price = group_price;
	}
	public void setIcan(String ican) {
		this.ican = ican;
	}
	public void setMax_per_user(int max_per_user) {
		this.max_per_user = max_per_user;
	}
	public void setMin_quantity(int min_quantity) {
		this.min_quantity = min_quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setRecommended(int recommended) {
		this.recommended = recommended;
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
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public void setThumbnail100(String thumbnail100) {
		this.thumbnail100 = thumbnail100;
	}
	public void setViews(int views) {
		this.views = views;
	}
	
	
}
