/*
 * Holds a name, a description and an integer id with plain accessors; the fields are protected, so
 * subclasses may set them directly without going through the setters.
 */
package cn.melmeno.b2b2c.model.bean;

public class MixCP {
	
	protected String mix_desc;
	protected int mix_id;
	protected String mix_name;
	
	public String getMix_desc() {
		return mix_desc;
	}
	public int getMix_id() {
		return mix_id;
	}
	public String getMix_name() {
		return mix_name;
	}
	public void setMix_desc(String mix_desc) {
		this.mix_desc = mix_desc;
	}
	public void setMix_id(int mix_id) {
		this.mix_id = mix_id;
	}
	public void setMix_name(String mix_name) {
		this.mix_name = mix_name;
	}
}
