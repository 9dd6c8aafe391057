/*
 * Wraps a response holding a status, a message, an optional file_id and a payload whose type T the
 * caller chooses, such as a List of beans; T is unbounded, so any type fits.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 此类用于接收诸如如下json对象：
 * 
 * { "status":1, "list":[], "message":"..." }
 */
public class ListJsonBean<T>{
	private String file_id;
	private T list;
	private String message;
	private int status;

	public String getFile_id() {
		return file_id;
	}

	public T getList() {
		return list;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public void setFile_id(String file_id) {
		this.file_id = file_id;
	}

	public void setList(T list) {
		this.list = list;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Leaves out file_id.
		return "ListJsonBean [status=" + status + ", list=" + list
				+ ", message=" + message + "]";
	}

}
