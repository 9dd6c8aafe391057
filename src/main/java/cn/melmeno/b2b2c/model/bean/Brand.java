/*
 * Holds one brand record as a plain mutable bean, where each field is read and written only
 * through its own getter and setter and toString renders the fields for logging. Nothing is
 * validated or derived, so int fields start at 0 and String fields at null until they are set.
 */
package cn.melmeno.b2b2c.model.bean;

public class Brand {
	private int brand_id;// 品牌id
	private String brand_logo;// 品牌logo
	private String brand_name;// 品牌名称
	/**
	 * The category ids are kept as Strings, while brand_id, store_id and topic_id are ints.
	 */
	private String cate_id;// 所属类目Id
	private String cate_id_1;// 所属一级分类Id
	private String cate_id_2;// 所属二级分类Id
	private String cate_id_3;// 所属三级分类Id
	/**
	 * if_show and recommended are stored as ints, not booleans, and no range of values is enforced
	 * here.
	 */
	private int if_show;// 是否显示
	private int recommended;// 是否推荐
	private int sort_order;// 排序
	private int store_id;// 店铺ID
	private String tag;// 品牌标签
	private int topic_id;// 品牌专题
	private int views;// 品牌浏览次数（点击量）

	public int getBrand_id() {
		return brand_id;
	}

	public String getBrand_logo() {
		return brand_logo;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public String getCate_id() {
		return cate_id;
	}

	public String getCate_id_1() {
		return cate_id_1;
	}

	public String getCate_id_2() {
		return cate_id_2;
	}

	public String getCate_id_3() {
		return cate_id_3;
	}

	public int getIf_show() {
		return if_show;
	}

	public int getRecommended() {
		return recommended;
	}

	public int getSort_order() {
		return sort_order;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getTag() {
		return tag;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public int getViews() {
		return views;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

	public void setBrand_logo(String brand_logo) {
		this.brand_logo = brand_logo;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public void setCate_id_1(String cate_id_1) {
		this.cate_id_1 = cate_id_1;
	}

	public void setCate_id_2(String cate_id_2) {
		this.cate_id_2 = cate_id_2;
	}

	public void setCate_id_3(String cate_id_3) {
		this.cate_id_3 = cate_id_3;
	}

	public void setIf_show(int if_show) {
		this.if_show = if_show;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public void setViews(int views) {
		this.views = views;
	}

	@Override
	public String toString() {
		// Fields appear in a different order from their declarations, and String fields are
		// wrapped in single quotes, so an unset one prints as 'null'. For example, brand_id 3 with
		// name Tea and nothing else set starts Brand{brand_id=3, brand_name='Tea',
		// brand_logo='null', views=0.
		return "Brand{" +
				"brand_id=" + brand_id +
				", brand_name='" + brand_name + '\'' +
				", brand_logo='" + brand_logo + '\'' +
				", views=" + views +
				", sort_order=" + sort_order +
				", recommended=" + recommended +
				", store_id=" + store_id +
				", if_show=" + if_show +
				", tag='" + tag + '\'' +
				", cate_id='" + cate_id + '\'' +
				", cate_id_1='" + cate_id_1 + '\'' +
				", cate_id_2='" + cate_id_2 + '\'' +
				", cate_id_3='" + cate_id_3 + '\'' +
				", topic_id=" + topic_id +
				'}';
	}


}
