/*
 * A plain holder with public id, img and name fields; name starts out as a fixed placeholder text.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * @说明: 定制bean
 *
 */
public class ReserveBean {

	public int id;
	public String img;
	public String name="预定名字";

}
