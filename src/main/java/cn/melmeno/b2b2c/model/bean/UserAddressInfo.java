/*
 * Holds one user's delivery address and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the nine fields in declaration order, and the public Parcel constructor,
 * which CREATOR calls, reads them back in that same order. toString joins the contact and address
 * fields into one display line.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户地址信息
 */
public class UserAddressInfo implements Parcelable {

    /**
     * The field order here is the order used for parcelling, with zipcode before both phone
     * numbers.
     */
    private int addr_id;
    private int user_id;
    private String consignee;
    private int region_id;
    private String region_name;
    private String address;
    private String zipcode;
    private String phone_tel;
    private String phone_mob;

    /**
     * Leaves the ints at 0 and the Strings null until the setters fill them.
     */
    public UserAddressInfo() {

    }

    /**
     * Reads in the same order as writeToParcel; swapping two String reads, such as phone_tel and
     * phone_mob, would silently exchange their values.
     */
    public UserAddressInfo(Parcel in) {
        addr_id = in.readInt();
        user_id = in.readInt();
        consignee = in.readString();
        region_id = in.readInt();
        region_name = in.readString();
        address = in.readString();
        zipcode = in.readString();
        phone_tel = in.readString();
        phone_mob = in.readString();
    }

    public int getAddr_id() {
        return addr_id;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getPhone_tel() {
        return phone_tel;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddr_id(int addr_id) {
        this.addr_id = addr_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }

    public void setPhone_tel(String phone_tel) {
        this.phone_tel = phone_tel;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {    //地址的toString
        return consignee + "，" + region_name + address + "，" + phone_mob + "，" + phone_tel + "，" + zipcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addr_id);
        dest.writeInt(user_id);
        dest.writeString(consignee);
        dest.writeInt(region_id);
        dest.writeString(region_name);
        dest.writeString(address);
        dest.writeString(zipcode);
        dest.writeString(phone_tel);
        dest.writeString(phone_mob);
    }

    /**
     * Android looks this up by the name CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<UserAddressInfo> CREATOR = new Parcelable.Creator<UserAddressInfo>() {
        public UserAddressInfo createFromParcel(Parcel in) {
            return new UserAddressInfo(in);
        }

        public UserAddressInfo[] newArray(int size) {
            return new UserAddressInfo[size];
        }
    };
}
