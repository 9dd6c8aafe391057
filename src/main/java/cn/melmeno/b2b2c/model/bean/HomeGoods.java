/*
 * Home-page goods entry holding an id, a name, a thumbnail string and a double price, with getters
 * only.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 首页商品
 */
public class HomeGoods {

    private int goods_id;
    private String goods_name;
    private String thumbnail;
    private double price;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }
}
