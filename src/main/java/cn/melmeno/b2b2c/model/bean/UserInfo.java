/*
 * User profile with a getter for every field. Only gender, birthday and portrait also have
 * setters, so those three are the only ones other code can change on a loaded object. birthday is
 * kept as a String and gender as an int, with no format or range check here.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 用户信息
 */
public class UserInfo {

    private int user_id;
    private String user_name;
    private String email;
    private String real_name;
    private int gender;
    private String birthday;
    private String phone_mob;
    private String im_qq;
    private String address;
    private String portrait;
    private int integral;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEmail() {
        return email;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getIm_qq() {
        return im_qq;
    }

    public String getAddress() {
        return address;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getIntegral() {
        return integral;
    }
}
