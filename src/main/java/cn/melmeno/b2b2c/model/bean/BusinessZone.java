/*
 * Holds one business zone row as a plain bean with a getter and setter per field. It ties a zone
 * id and name to a region id and name, plus a letter tag, a recommended flag and a sort order.
 */
package cn.melmeno.b2b2c.model.bean;

public class BusinessZone {
	/**
	 * No toString or equals is defined, so logging or comparing two zones falls back to Object
	 * identity.
	 */
	private String letter_tag;// 首字母
	private int recommended;// 是否推荐
	private int region_id;// 地区id
	private String region_name;// 地区名
	private int sort_order;// 排序字段
	private int zone_id;// 区域Id
	private String zone_name;// 区域名称
	
	public String getLetter_tag() {
		return letter_tag;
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
	public int getZone_id() {
		return zone_id;
	}
	public String getZone_name() {
		return zone_name;
	}
	public void setLetter_tag(String letter_tag) {
		this.letter_tag = letter_tag;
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
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
	public void setZone_name(String zone_name) {
		this.zone_name = zone_name;
	}
	
	
}
