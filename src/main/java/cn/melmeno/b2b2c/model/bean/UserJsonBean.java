package cn.melmeno.b2b2c.model.bean;

/**
 * 接收用户信息的bean
 */
public class UserJsonBean {

    private int status;
    private String message;
    private int user_id;
    private UserInfo info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public UserInfo getInfo() {
        return info;
    }
}
