/*
 * Holds one brand string, readable only through getBrand.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 品牌筛选项
 */
public class BrandFilterBean {

    private String brand;

    public String getBrand() {
        return brand;
    }
}
