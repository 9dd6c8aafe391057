/*
 * Holds a store's detail record: ids, grade, region id and name, name, logo, owner name and card,
 * two phone fields, bank card, credit image and value, goods count and summary. It is a plain
 * getter/setter holder that implements no interface. Unlike the Parcelable beans beside it, it
 * cannot be written to a Parcel as it stands. The region name is stored next to region_id, so
 * callers can read both without a lookup.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * @说明: 商家详情
 *
 */
public class Store {

	private int store_id;
	private int sgrade;
	private int region_id;// 所在地区

	private String region_name;

	private String store_name;
	private String store_logo;
	private String owner_name;
	/**
	 * Held as a String, so leading zeros and digit counts beyond the range of long are kept as
	 * given.
	 */
	private String owner_card;
	private String phone;
	private String tel;
	/**
	 * As with owner_card, a String keeps leading zeros and any length.
	 */
	private String bank_card;
	private String credit_image;
	/**
	 * credit_value is numeric, while credit_image is a separate String field; nothing here derives
	 * one from the other.
	 */
	private int credit_value;
	private int goods_count;
	private String summary;

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public int getSgrade() {
		return sgrade;
	}

	public void setSgrade(int sgrade) {
		this.sgrade = sgrade;
	}

	public int getRegion_id() {
		return region_id;
	}

	public void setRegion_id(int region_id) {
		this.region_id = region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getStore_logo() {
		return store_logo;
	}

	public void setStore_logo(String store_logo) {
		this.store_logo = store_logo;
	}

	public String getOwner_name() {
		return owner_name;
	}

	public void setOwner_name(String owner_name) {
		this.owner_name = owner_name;
	}

	public String getOwner_card() {
		return owner_card;
	}

	public void setOwner_card(String owner_card) {
		this.owner_card = owner_card;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getBank_card() {
		return bank_card;
	}

	public void setBank_card(String bank_card) {
		this.bank_card = bank_card;
	}

	public String getCredit_image() {
		return credit_image;
	}

	public void setCredit_image(String credit_image) {
		this.credit_image = credit_image;
	}

	public int getCredit_value() {
		return credit_value;
	}

	public void setCredit_value(int credit_value) {
		this.credit_value = credit_value;
	}

	public int getGoods_count() {
		return goods_count;
	}

	public void setGoods_count(int goods_count) {
		this.goods_count = goods_count;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

}
