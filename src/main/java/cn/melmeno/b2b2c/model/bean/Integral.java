/*
 * Carries three ints besides message and status, each reached through a plain getter and setter
 * with no validation or relation between them; unset ints read as 0 and message reads as null.
 */
package cn.melmeno.b2b2c.model.bean;

public class Integral {
	private int           ex_int;
	private int           ex_mon;
	private String message;
	private int           order_rate;
	private int           status;
	public int getEx_int() {
		return ex_int;
	}
	public int getEx_mon() {
		return ex_mon;
	}
	public String getMessage() {
		return message;
	}
	public int getOrder_rate() {
		return order_rate;
	}
	public int getStatus() {
		return status;
	}
	public void setEx_int(int ex_int) {
		this.ex_int = ex_int;
	}
	public void setEx_mon(int ex_mon) {
		this.ex_mon = ex_mon;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setOrder_rate(int order_rate) {
		this.order_rate = order_rate;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	       
	        
}
