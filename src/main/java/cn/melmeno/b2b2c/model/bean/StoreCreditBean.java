/*
 * Holds a store's credit figures as a plain mutable bean: a score and a percent for each of goods,
 * service and shipping, plus a status code and a message, each read and written only through its
 * own getter and setter.
 */
package cn.melmeno.b2b2c.model.bean;

public class StoreCreditBean {
    /**
     * Percents are doubles while the matching scores are Strings, and this class never converts or
     * checks one against the other.
     */
    private double goods_percent;

    private String goods_score;

    private String message;

    private double service_percent;

    private String service_score;

    private double ship_percent;

    private String ship_score;

    /**
     * Stays 0 until setStatus is called; no value is interpreted here.
     */
    private int status;

    public double getGoods_percent() {
        return goods_percent;
    }

    public String getGoods_score() {
        return goods_score;
    }

    public String getMessage() {
        return message;
    }

    public double getService_percent() {
        return service_percent;
    }

    public String getService_score() {
        return service_score;
    }

    public double getShip_percent() {
        return ship_percent;
    }

    public String getShip_score() {
        return ship_score;
    }

    public int getStatus() {
        return status;
    }

    public void setGoods_percent(double goods_percent) {
        this.goods_percent = goods_percent;
    }

    public void setGoods_score(String goods_score) {
        this.goods_score = goods_score;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setService_percent(double service_percent) {
        this.service_percent = service_percent;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    public void setShip_percent(double ship_percent) {
        this.ship_percent = ship_percent;
    }

    public void setShip_score(String ship_score) {
        this.ship_score = ship_score;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
