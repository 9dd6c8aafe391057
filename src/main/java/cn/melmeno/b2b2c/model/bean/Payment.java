/*
 * Holds one payment method's settings and carries them through an Android Parcel. writeToParcel
 * writes all fourteen fields in a fixed order. The public Parcel constructor, reached via CREATOR
 * and PaymentCreator, reads them back in the same order, so these two methods must change
 * together. Otherwise the no-arg constructor and setters fill the object, and the getters return
 * values unchanged.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Payment implements Parcelable {
    private int payment_id;

    private int store_id;

    private String payment_code;

    private String payment_name;

    private String payment_desc;

    /**
     * Kept as one String; this class never parses or validates it.
     */
    private String config;

    /**
     * is_online, enabled and sort_order are ints, so they travel with writeInt and any value is
     * kept, not only 0 or 1.
     */
    private int is_online;

    private int enabled;

    private int sort_order;

    private String alipay_account;

    private String alipay_partner;

    private String mobile_key;

    private String public_key;

    private String pcode;

    /**
     * Leaves the ints at zero and every String at null until setters run.
     */
    public Payment() {
    }

    /**
     * Unlike OrderInfo's constructor, this one is public, so any code can build a Payment straight
     * from a Parcel. Its read order must match writeToParcel, for example payment_id then
     * store_id, both ints, followed by the Strings.
     */
    public Payment(Parcel in) {
        this.payment_id=in.readInt();
        this.store_id=in.readInt();
        this.payment_code=in.readString();
        this.payment_name=in.readString();
        this.payment_desc=in.readString();
        this.config=in.readString();
        this.is_online=in.readInt();
        this.enabled=in.readInt();
        this.sort_order=in.readInt();
        this.alipay_account=in.readString();
        this.alipay_partner=in.readString();
        this.mobile_key=in.readString();
        this.public_key=in.readString();
        this.pcode=in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in this object's
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payment_id);
        dest.writeInt(this.store_id);
        dest.writeString(this.payment_code);
        dest.writeString(this.payment_name);
        dest.writeString(this.payment_desc);
        dest.writeString(this.config);
        dest.writeInt(this.is_online);
        dest.writeInt(this.enabled);
        dest.writeInt(this.sort_order);
        dest.writeString(this.alipay_account);
        dest.writeString(this.alipay_partner);
        dest.writeString(this.mobile_key);
        dest.writeString(this.public_key);
        dest.writeString(this.pcode);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling. It delegates to
     * PaymentCreator, which calls the Parcel constructor.
     */
    public static final Creator<Payment> CREATOR = new PaymentCreator();

    /**
     * The accessors from here on only read or replace single fields, with no conversion or checks.
     */
    public String getAlipay_account() {
        return alipay_account;
    }

    public String getAlipay_partner() {
        return alipay_partner;
    }

    public String getConfig() {
        return config;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getMobile_key() {
        return mobile_key;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPayment_desc() {
        return payment_desc;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPublic_key() {
        return public_key;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setAlipay_partner(String alipay_partner) {
        this.alipay_partner = alipay_partner;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public void setMobile_key(String mobile_key) {
        this.mobile_key = mobile_key;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setPayment_desc(String payment_desc) {
        this.payment_desc = payment_desc;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPublic_key(String public_key) {
        this.public_key = public_key;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
