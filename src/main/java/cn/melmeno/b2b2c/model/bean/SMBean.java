/*
 * Extends GoodsInfo with limit_ fields for a sale: id, name, description, price, start and end
 * times, a special-rule string, per-user and total caps, state, views, a thumbnail, quantity and
 * sold count. Parcelling is inherited unchanged, because the Parcel constructor and writeToParcel
 * only delegate to GoodsInfo. As a result, none of the fields declared here survive a parcel round
 * trip. This class's own CREATOR makes unparcelling through SMBean.CREATOR produce SMBean
 * instances.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SMBean extends GoodsInfo {
	protected int limit_id;

	protected String limit_name;

	protected String limit_desc;

	protected double limit_price;

	protected long start_time;

	protected long end_time;

	/** 特殊规则 */
	protected String spec_price;

	protected int max_per_user;

	protected int max_quantity;

	protected int state;

	protected int views;

	protected String thumbnail100;

	protected int quantity;
	protected int order_count;//已卖多少件

	/**
	 * <pre>
	 * <b>功能: </b> 构造器.
	 *
	 */
	public SMBean() {
	}

	/**
	 * Delegates entirely to GoodsInfo(Parcel). Every field declared in this class keeps its Java
	 * default (0, 0.0 or null) on an unparcelled copy.
	 */
	public SMBean(Parcel parcel) {
		super(parcel);
		
	}

	/**
	 * Reading a parcel through this CREATOR yields SMBean objects. The parcel itself holds only
	 * the GoodsInfo part, because that is all writeToParcel writes.
	 */
	public static final Parcelable.Creator<SMBean> CREATOR = new Creator<SMBean>() {

		@Override
		public SMBean createFromParcel(Parcel parcel) {
			return new SMBean(parcel);
		}

		@Override
		public SMBean[] newArray(int size) {
			return new SMBean[size];
		}
	};

	public int getLimit_id() {
		return limit_id;
	}

	public void setLimit_id(int limit_id) {
		this.limit_id = limit_id;
	}

	public String getLimit_name() {
		return limit_name;
	}

	public void setLimit_name(String limit_name) {
		this.limit_name = limit_name;
	}

	public String getLimit_desc() {
		return limit_desc;
	}

	public void setLimit_desc(String limit_desc) {
		this.limit_desc = limit_desc;
	}

	public double getLimit_price() {
		return limit_price;
	}

	public void setLimit_price(double limit_price) {
		this.limit_price = limit_price;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}

	public String getSpec_price() {
		return spec_price;
	}

	public void setSpec_price(String spec_price) {
		this.spec_price = spec_price;
	}

	public int getMax_per_user() {
		return max_per_user;
	}

	public void setMax_per_user(int max_per_user) {
		this.max_per_user = max_per_user;
	}

	public int getMax_quantity() {
		return max_quantity;
	}

	public void setMax_quantity(int max_quantity) {
		this.max_quantity = max_quantity;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public String getThumbnail100() {
		return thumbnail100;
	}

	public void setThumbnail100(String thumbnail100) {
		this.thumbnail100 = thumbnail100;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getOrder_count() {
		return order_count;
	}

	public void setOrder_count(int order_count) {
		this.order_count = order_count;
	}

	/**
	 * Writes only the superclass data, so the read side, super(parcel), consumes exactly what was
	 * written and the two stay aligned. Adding writes here would need matching reads after
	 * super(parcel) in the constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

}
