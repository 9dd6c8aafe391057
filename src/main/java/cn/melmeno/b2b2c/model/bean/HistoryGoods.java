/*
 * Records one browsed item as an ActiveAndroid row in table b2b2c_history_goods, with one column
 * per annotated field. The seven-argument constructor uses goods_type to decide which pair of id,
 * name and price columns receives the values, while icon, user and save time are always stored.
 * Getters and setters then read and write the columns individually.
 */
package cn.melmeno.b2b2c.model.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 浏览过的商品
 */
@Table(name = "b2b2c_history_goods")
public class HistoryGoods extends Model {
	@Column
	private String goods_icon;
	@Column
	private int goods_id;
	@Column
	private String goods_name;
	@Column
	private double goods_price;
	@Column
	private int goods_type;// 0-商品，2-团购，4-赠品
	@Column
	private int group_id;
	@Column
	private String group_name;
	@Column
	private double group_price;
	@Column
	private long save_time;
	@Column
	private int user_id;

	/**
	 * These are the type codes the constructor switch handles; any other value leaves both the
	 * goods and the group id, name and price fields at their defaults.
	 */
	public static final int GOODS = 0;
	public static final int GROUP_BUY = 2;
	public static final int GIFT = 4;

	public HistoryGoods(int goods_id, int goods_type, int user_id,
			String goods_name, String goods_icon, double price, long save_time) {
		// Chains to the no-argument constructor first, so fields are assigned only after the Model
		// base has been set up.
		this();
		this.goods_type = goods_type;
		this.save_time = save_time;
		this.goods_icon = goods_icon;
		this.user_id = user_id;
		// For example, type 2 with id 15 fills group_id with 15 and leaves goods_id at 0, while
		// type 4 with id 15 fills goods_id with 15 exactly as type 0 does.
		switch (goods_type) {
		case GROUP_BUY:
			this.group_id = goods_id;
			this.group_name = goods_name;
			this.group_price = price;
			break;
		case GIFT:// 此处与GOODS采取相同的逻辑
		case GOODS:
			this.goods_id = goods_id;
			this.goods_name = goods_name;
			this.goods_price = price;
			break;

		}
	}

	public HistoryGoods() {
	}

	public String getGoods_icon() {
		return goods_icon;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public double getGoods_price() {
		return goods_price;
	}

	public int getGoods_type() {
		return goods_type;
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

	public long getSave_time() {
		return save_time;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setGoods_icon(String goods_icon) {
		this.goods_icon = goods_icon;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}

	public void setGoods_type(int goods_type) {
		this.goods_type = goods_type;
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

	public void setSave_time(long save_time) {
		this.save_time = save_time;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		// Prints only the goods fields, so a group-buy entry shows goods_id=0 and goods_name=null.
		return "HistoryGoods [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_icon=" + goods_icon + ", goods_price="
				+ goods_price + ", save_time=" + save_time + "]";
	}

}
