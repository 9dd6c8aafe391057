/*
 * Reply wrapper with status, message and user_id. info holds the nested UserInfo and stays null
 * when not filled.
 */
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

    public String getMessage() {
        return message;
    }

    public int getUser_id() {
        return user_id;
    }

    public UserInfo getInfo() {
        return info;
    }
}
