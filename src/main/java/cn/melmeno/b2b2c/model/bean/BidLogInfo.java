/*
 * Holds one bid log entry: activity id, bid price as a double, bid time as a long, bidder's user
 * id and name, and log id, each with a plain getter and setter.
 */
package cn.melmeno.b2b2c.model.bean;

public class BidLogInfo {

    private int act_id;
    /**
     * As a double, bid_price carries binary rounding, so a bid of 0.1 plus 0.2 is not equal to 0.3
     * under ==.
     */
    private double bid_price;
    private long bid_time;
    private int bid_user;
    private int log_id;
    private String user_name;

    public int getAct_id() {
        return act_id;
    }

    public double getBid_price() {
        return bid_price;
    }

    public long getBid_time() {
        return bid_time;
    }

    public int getBid_user() {
        return bid_user;
    }

    public int getLog_id() {
        return log_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setBid_price(double bid_price) {
        this.bid_price = bid_price;
    }

    public void setBid_time(long bid_time) {
        this.bid_time = bid_time;
    }

    public void setBid_user(int bid_user) {
        this.bid_user = bid_user;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
