/*
 * Carries a status code and a message, together with one MessageInfo in list and a list of
 * MessageInfo replies, all set and read through plain accessors.
 */
package cn.melmeno.b2b2c.model.bean;

import java.util.List;

public class MsgBean {

	private int status;
	private String message;
	/**
	 * Despite its name, list holds one MessageInfo, not a collection.
	 */
	private MessageInfo list;
	private List<MessageInfo> reply;

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public MessageInfo getList() {
		return list;
	}

	public List<MessageInfo> getReply() {
		return reply;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setList(MessageInfo list) {
		this.list = list;
	}

	public void setReply(List<MessageInfo> reply) {
		this.reply = reply;
	}
}
