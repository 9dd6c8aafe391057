/*
 * Declares an empty type with no fields and no methods, so its instances carry nothing.
 */
package cn.melmeno.b2b2c.model.bean;

public class JoinGroupGoodsInfo {

}
