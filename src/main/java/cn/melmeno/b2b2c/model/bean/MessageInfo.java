/*
 * Holds one message as a mutable record: from and to ids, title, content, two long timestamps,
 * status flags, a user_name and a portrait. Each field has a plain getter and setter with no
 * checks. toString lists every field except portrait.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 消息信息
 */
public class MessageInfo {
	/**
	 * add_time and last_update are independent longs; nothing keeps last_update at or after
	 * add_time.
	 */
	private long add_time;
	private String content;
	private int from_id;
	/**
	 * is_new is an int, not a boolean, and nothing limits it to 0 and 1.
	 */
	private int is_new;
	private long last_update;
	private int msg_id;
	/**
	 * patent_id is a plain int with no link to msg_id enforced here; it is stored and printed as
	 * given.
	 */
	private int patent_id;
	private String portrait;
	private int status;
	private String title;
	private int to_id;
	private String user_name;

	public long getAdd_time() {
		return add_time;
	}

	public String getContent() {
		return content;
	}

	public int getFrom_id() {
		return from_id;
	}

	public int getIs_new() {
		return is_new;
	}

	public long getLast_update() {
		return last_update;
	}

	public int getMsg_id() {
		return msg_id;
	}

	public int getPatent_id() {
		return patent_id;
	}

	public String getPortrait() {
		return portrait;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public int getTo_id() {
		return to_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFrom_id(int from_id) {
		this.from_id = from_id;
	}

	public void setIs_new(int is_new) {
		this.is_new = is_new;
	}

	public void setLast_update(long last_update) {
		this.last_update = last_update;
	}

	public void setMsg_id(int msg_id) {
		this.msg_id = msg_id;
	}

	public void setPatent_id(int patent_id) {
		this.patent_id = patent_id;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTo_id(int to_id) {
		this.to_id = to_id;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	@Override
	public String toString() {
		// Includes the full content text, so long messages produce long log lines.
		return "MessageInfo [msg_id=" + msg_id + ", from_id=" + from_id
				+ ", to_id=" + to_id + ", title=" + title + ", content="
				+ content + ", add_time=" + add_time + ", last_update="
				+ last_update + ", is_new=" + is_new + ", patent_id="
				+ patent_id + ", status=" + status + ", user_name=" + user_name
				+ "]";
	}

}
