/*
 * Holds count, price_range and selected; only price_range has a getter.
 */
package cn.melmeno.b2b2c.model.bean;

public class PriceFilterBean {
    private int count;
    private String price_range;
    private int selected;

    public String getPrice_range() {
        return price_range;
    }
}
