/*
 * Holds one entry built on MixCP and adds navigation goods details, store identity and a list of
 * GoodsInfo items. Each field has a plain getter and setter pair, with no validation or derived
 * values.
 */
package cn.melmeno.b2b2c.model.bean;

import java.util.List;

public class MixCPInfo extends MixCP{

	private int if_spec;
	private int if_combo;
	private int recommended;
	private double nav_goods_price;
	private int nav_goods_id;
	private String nav_goods_image;
	private String nav_goods_name;
	/**
	 * goods_info is a single GoodsInfo held alongside mix_items, and nothing here ties it to any
	 * element of that list.
	 */
	private GoodsInfo goods_info;
	/**
	 * items_num is stored on its own, so setMix_items does not update it. It can disagree with
	 * mix_items.size() unless whoever fills the object keeps the two matched.
	 */
	private int items_num;
	private int store_id;
	private String store_name;
	private List<GoodsInfo> mix_items;

	public int getIf_spec() {
		return if_spec;
	}

	public int getIf_combo() {
		return if_combo;
	}

	public int getRecommended() {
		return recommended;
	}

	public double getNav_goods_price() {
		return nav_goods_price;
	}

	public int getNav_goods_id() {
		return nav_goods_id;
	}

	public String getNav_goods_image() {
		return nav_goods_image;
	}

	public String getNav_goods_name() {
		return nav_goods_name;
	}

	public GoodsInfo getGoods_info() {
		return goods_info;
	}

	public int getItems_num() {
		return items_num;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object. It
	 * is null until setMix_items is called.
	 */
	public List<GoodsInfo> getMix_items() {
		return mix_items;
	}

	public void setIf_spec(int if_spec) {
		this.if_spec = if_spec;
	}

	public void setIf_combo(int if_combo) {
		this.if_combo = if_combo;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public void setNav_goods_price(double nav_goods_price) {
		this.nav_goods_price = nav_goods_price;
	}

	public void setNav_goods_id(int nav_goods_id) {
		this.nav_goods_id = nav_goods_id;
	}

	public void setNav_goods_image(String nav_goods_image) {
		this.nav_goods_image = nav_goods_image;
	}

	public void setNav_goods_name(String nav_goods_name) {
		this.nav_goods_name = nav_goods_name;
	}

	public void setGoods_info(GoodsInfo goods_info) {
		this.goods_info = goods_info;
	}

	public void setItems_num(int items_num) {
		this.items_num = items_num;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setMix_items(List<GoodsInfo> mix_items) {
		this.mix_items = mix_items;
	}
}
