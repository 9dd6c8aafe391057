/*
 * A plain holder for a user's identity record: an id, a name, a card number, a review state and
 * two image path strings. It has getters and setters only and no parcel support.
 */
package cn.melmeno.b2b2c.model.bean;

public class PersonInfo {

    /**
     * The class stores each value exactly as given and never validates the card number, the state
     * values or the image paths.
     */
    private int user_id;//": "会员ID",
    private String real_name;//": "真实名称",
    private String person_card;//": "个人身份证号",
    private int person_state;//": "个人注册审核状态",
    private int personauditename;//": "审核状态名称",
    private String front_card_bg;//": "个人信息资料身份证正面图片证件地址",
    private String back_card_bg;//": "个人信息资料身份证背面图片证件地址",

    public String getBack_card_bg() {
        return back_card_bg;
    }

    public String getFront_card_bg() {
        return front_card_bg;
    }

    public String getPerson_card() {
        return person_card;
    }

    public int getPerson_state() {
        return person_state;
    }

    public int getPersonauditename() {
        return personauditename;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBack_card_bg(String back_card_bg) {
        this.back_card_bg = back_card_bg;
    }

    public void setFront_card_bg(String front_card_bg) {
        this.front_card_bg = front_card_bg;
    }

    public void setPerson_card(String person_card) {
        this.person_card = person_card;
    }

    public void setPerson_state(int person_state) {
        this.person_state = person_state;
    }

    public void setPersonauditename(int personauditename) {
        this.personauditename = personauditename;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
