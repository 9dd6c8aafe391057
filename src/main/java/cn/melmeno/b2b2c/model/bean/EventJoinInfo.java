/*
 * Holds one sign-up record (contact name, phone, gender, age, event id and user id) and moves it
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must use
 * the same field order, and CREATOR hands reading over to EventJoinInfoCreator.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function:报名信息
 */
public class EventJoinInfo implements Parcelable {
    private String linkman;
    private String tel;
    /**
     * Starts at 1 rather than 0, so a record built with the no-arg constructor carries gender 1
     * until setGender is called.
     */
    private int gender=1;
    private String age;
    private int event_id;
    private int user_id;

    public EventJoinInfo(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two int reads would
     * silently exchange their values with no error.
     */
    protected EventJoinInfo(Parcel in) {
        linkman = in.readString();
        tel = in.readString();
        gender = in.readInt();
        age = in.readString();
        event_id = in.readInt();
        user_id = in.readInt();
    }

    public static final Creator<EventJoinInfo> CREATOR = new EventJoinInfoCreator();

    public String getAge() {
        return age;
    }

    public int getEvent_id() {
        return event_id;
    }

    public int getGender() {
        return gender;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getTel() {
        return tel;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkman);
        dest.writeString(tel);
        dest.writeInt(gender);
        dest.writeString(age);
        dest.writeInt(event_id);
        dest.writeInt(user_id);
    }

}
