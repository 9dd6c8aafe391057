/*
 * Holds the reply to an address-add request: a status code, a message and the id assigned to the
 * new address.
 */
package cn.melmeno.b2b2c.model.bean;

public class AddAddrJsonBean {

	private int status;
	private String message;

	private int addr_id;

	public int getAddr_id() {
		return addr_id;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public void setAddr_id(int addr_id) {
		this.addr_id = addr_id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// The text carries the label ListJsonBean and lists only status and message, so logs of
		// this bean do not show addr_id.
		return "ListJsonBean [status=" + status + ", message=" + message + "]";
	}
}
