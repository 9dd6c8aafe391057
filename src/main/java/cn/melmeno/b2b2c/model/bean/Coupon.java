/*
 * Describes one coupon as plain fields with getters and setters and no logic. Nothing checks that
 * start_time precedes end_time, that use_times and remain_times agree, or that coupon_value
 * relates to min_amount. Without a declared constructor all numbers start at zero and every string
 * at null.
 */
package cn.melmeno.b2b2c.model.bean;

public class Coupon  {
	  private int coupon_id;
	  private String coupon_name;
	  private String coupon_sn;
	  /**
	   * coupon_value and min_amount are doubles, so comparing an order total against min_amount
	   * uses floating point, and exact equality at the threshold can fail after arithmetic.
	   */
	  private double coupon_value;
	  private double min_amount;
	  private int store_id;
	  private String store_name;
	  /**
	   * start_time and end_time are long values stored as set; the class never compares them to
	   * the clock, so valid is whatever the caller last set and is not derived from them.
	   */
	  private long start_time;
	  private long end_time;
	  private int remain_times;
	  private int use_times;
	  private int user_id;
	  private int if_issue;
	  private int valid;
	public int getCoupon_id() {
		return coupon_id;
	}
	public String getCoupon_name() {
		return coupon_name;
	}
	public String getCoupon_sn() {
		return coupon_sn;
	}
	public double getCoupon_value() {
		return coupon_value;
	}
	public long getEnd_time() {
		return end_time;
	}
	public int getIf_issue() {
		return if_issue;
	}
	public double getMin_amount() {
		return min_amount;
	}
	public int getRemain_times() {
		return remain_times;
	}
	public long getStart_time() {
		return start_time;
	}
	public int getStore_id() {
		return store_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public int getUse_times() {
		return use_times;
	}
	public int getUser_id() {
		return user_id;
	}
	public int getValid() {
		return valid;
	}
	public void setCoupon_id(int coupon_id) {
		this.coupon_id = coupon_id;
	}
	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}
	public void setCoupon_sn(String coupon_sn) {
		this.coupon_sn = coupon_sn;
	}
	public void setCoupon_value(double coupon_value) {
		this.coupon_value = coupon_value;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public void setIf_issue(int if_issue) {
		this.if_issue = if_issue;
	}
	public void setMin_amount(double min_amount) {
		this.min_amount = min_amount;
	}
	public void setRemain_times(int remain_times) {
		this.remain_times = remain_times;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public void setUse_times(int use_times) {
		this.use_times = use_times;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public void setValid(int valid) {
		this.valid = valid;
	}
}
