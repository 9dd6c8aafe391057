/*
 * Holds the result of a login request: a status code, a message, the user id and the session id.
 * Each is set and read through plain accessors with no checks; unset ints read 0 and unset strings
 * read null.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 接收登录信息的bean
 */
public class LoginUser {
	private String message;
	private int user_id;
	private int status;
	private String session_id;

	

	public String getMessage() {
		return message;
	}

	public String getSession_id() {
		return session_id;
	}

	public int getStatus() {
		return status;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		return "LoginUser [status=" + status + ", message=" + message
				+ ", user_id=" + user_id + ", session_id=" + session_id + "]";
	}

}
