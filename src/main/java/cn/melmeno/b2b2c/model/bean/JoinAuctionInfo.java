/*
 * Holds one auction entry as a mutable record of ids, prices, times, flags and image paths. Every
 * field has a plain getter and setter that store and return the value unchanged, with no checks,
 * derived values or required call order.
 */
package cn.melmeno.b2b2c.model.bean;

public class JoinAuctionInfo {
	
	private String act_desc;
	private int    act_id;
	
	private String act_name;
	private String act_type;
	
	/**
	 * amplitude, deposit and the price fields are binary doubles, so decimal money is not exact,
	 * e.g. 0.1 + 0.2 is 0.30000000000000004; compare using a tolerance or rounding, not ==.
	 */
	private double amplitude;
	private int    bid_user_count;
	
	private int    cate_id;
	private String default_image;
	private double deposit;
	private double    end_price;
	private long   end_time;
	
	private String ext_info;

	
	private int goods_id;
	private String goods_name;
	/**
	 * is_finished and is_noticed are ints, not booleans, and nothing here limits them to 0 and 1,
	 * so callers must compare against the values the data source sends.
	 */
	private int is_finished;
	private int is_noticed;
	/**
	 * This is the only boolean flag; its reader is named is_the_winner() rather than
	 * getIs_the_winner() or isIs_the_winner(), while its setter uses the set prefix, so code
	 * looking for a get- or is-prefixed reader will not find this one.
	 */
	private boolean is_the_winner;
	/**
	 * last_bid_price and last_bid_user are set separately, so nothing keeps the bidder and the
	 * price in step; a caller updating one after a new bid must update the other too.
	 */
	private double last_bid_price;
	private int last_bid_user;
	private int     no_top;
	
	private int recommended;
	private double      start_price;
	/**
	 * start_time and end_time are longs with no unit or order enforced; an end before the start is
	 * stored as given.
	 */
	private long     start_time;
	private int     status_no;
	
	private int   store_id;
	/**
	 * thumbnail, thumbnail100 and default_image are three independent strings; none is derived
	 * from another, so each must be set on its own.
	 */
	private String thumbnail;
	private String thumbnail100;
	
	private int      views;
	
	
	public String getAct_desc() {
		return act_desc;
	}
	public int getAct_id() {
		return act_id;
	}
	public String getAct_name() {
		return act_name;
	}
	public String getAct_type() {
		return act_type;
	}
	public double getAmplitude() {
		return amplitude;
	}
	public int getBid_user_count() {
		return bid_user_count;
	}
	
	public int getCate_id() {
		return cate_id;
	}
	public String getDefault_image() {
		return default_image;
	}
	public double getDeposit() {
		return deposit;
	}
	public double getEnd_price() {
		return end_price;
	}
	public long getEnd_time() {
		return end_time;
	}
	public String getExt_info() {
		return ext_info;
	}
	public int getGoods_id() {
		return goods_id;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public int getIs_finished() {
		return is_finished;
	}
	public int getIs_noticed() {
		return is_noticed;
	}
	public double getLast_bid_price() {
		return last_bid_price;
	}
	public int getLast_bid_user() {
		return last_bid_user;
	}
	public int getNo_top() {
		return no_top;
	}
	
	
	
	
	public int getRecommended() {
		return recommended;
	}
	public double getStart_price() {
		return start_price;
	}
	public long getStart_time() {
		return start_time;
	}
	public int getStatus_no() {
		return status_no;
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
	
	public boolean is_the_winner() {
		return is_the_winner;
	}
	public void setAct_desc(String act_desc) {
		this.act_desc = act_desc;
	}
	public void setAct_id(int act_id) {
		this.act_id = act_id;
	}
	public void setAct_name(String act_name) {
		this.act_name = act_name;
	}
	public void setAct_type(String act_type) {
		this.act_type = act_type;
	}
	public void setAmplitude(double amplitude) {
		this.amplitude = amplitude;
	}
	public void setBid_user_count(int bid_user_count) {
		this.bid_user_count = bid_user_count;
	}
	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}
	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}
	public void setDeposit(double deposit) {
		this.deposit = deposit;
	}
	public void setEnd_price(double end_price) {
		this.end_price = end_price;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public void setExt_info(String ext_info) {
		this.ext_info = ext_info;
	}
	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setIs_finished(int is_finished) {
		this.is_finished = is_finished;
	}
	public void setIs_noticed(int is_noticed) {
		this.is_noticed = is_noticed;
	}
	public void setIs_the_winner(boolean is_the_winner) {
		this.is_the_winner = is_the_winner;
	}
	public void setLast_bid_price(double last_bid_price) {
		this.last_bid_price = last_bid_price;
	}
	public void setLast_bid_user(int last_bid_user) {
		this.last_bid_user = last_bid_user;
	}
	public void setNo_top(int no_top) {
		this.no_top = no_top;
	}
	
	
	
	
	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}
	public void setStart_price(double start_price) {
		this.start_price = start_price;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}
	public void setStatus_no(int status_no) {
		this.status_no = status_no;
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
