package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Store record that can travel between Android components in a Parcel. A Parcel holds only values
 * in sequence, with no field names. The Parcel constructor and writeToParcel must therefore list
 * the same fields in the same order with matching read and write types.
 */
public class StoreInfo implements Parcelable {
    /**
     * The framework looks this up by its exact name as a public static final field. Renaming it or
     * dropping static means StoreInfo can no longer be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<StoreInfo> CREATOR =
            new Parcelable.Creator<StoreInfo>() {
                // Passes straight to the Parcel constructor, so all field-order rules sit there
                // and in writeToParcel.
                public StoreInfo createFromParcel(Parcel in) {
                    return new StoreInfo(in);
                }

                // Only sizes the array; every slot starts as null.
                public StoreInfo[] newArray(int size) {
                    return new StoreInfo[size];
                }
            };
    /**
     * Fields are declared in the same order they are written and read. This makes a mismatch
     * between the two lists easier to spot by eye.
     */
    private int store_id;
    private String store_name;
    private String owner_name;
    private String owner_card;
    private String bank_card;
    private int region_id;
    private String region_name;
    /**
     * getlatlng is an int, while lat, lng and zoom below are strings. This class never converts
     * between them or parses the strings.
     */
    private int getlatlng;
    private String lat;
    private String lng;
    private String zoom;
    private String address;
    private String zipcode;
    private String tel;
    private String phone;
    private int sgrade;
    private String apply_remark;
    private int credit_value;
    /**
     * praise_rate is one of only two double fields; the other is verify_money. Each takes 8 bytes
     * in the Parcel, so it must keep a double read and write.
     */
    private double praise_rate;
    private String domain;
    private int state;
    private String close_reason;
    /**
     * add_time and end_time are longs and must stay paired with writeLong and readLong. An int
     * read here would take 4 of the 8 bytes and misalign every field after it.
     */
    private long add_time;
    private long end_time;
    private String certification;
    private int sort_order;
    private int recommended;
    private String theme;
    private String store_banner;
    private String store_logo;
    private String description;
    private String summary;
    private String image_1;
    private String image_2;
    private String image_3;
    private String im_qq;
    private String im_ww;
    private String im_msn;
    private double verify_money;
    private int if_verify;
    private int qr_code_model;
    private int use_integral;
    private int stock_threshold;
    private String weixintheme;
    private int is_supplier;
    private String pic_slides_wap;
    private String user_name;
    private String email;
    private String certifications;
    private int tongji;
    private int collect_num;
    private String credit_image;

    /**
     * Leaves every int, long and double at 0 and every String at null until the setters fill them.
     */
    public StoreInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The Parcel stores no field
     * count or marker. A field added to only one of the two methods silently shifts every later
     * value instead of raising an error.
     */
    public StoreInfo(Parcel in) {
        store_id = in.readInt();
        // readString gives back null when null was written, so any String getter may return null
        // after a round trip.
        store_name = in.readString();
        owner_name = in.readString();
        owner_card = in.readString();
        bank_card = in.readString();
        region_id = in.readInt();
        region_name = in.readString();
        getlatlng = in.readInt();
        lat = in.readString();
        lng = in.readString();
        zoom = in.readString();
        address = in.readString();
        zipcode = in.readString();
        tel = in.readString();
        phone = in.readString();
        sgrade = in.readInt();
        apply_remark = in.readString();
        credit_value = in.readInt();
        // Must stay readDouble to match writeDouble(praise_rate). Reading it as an int would take
        // 4 bytes instead of 8 and shift every later field.
        praise_rate = in.readDouble();
        domain = in.readString();
        state = in.readInt();
        close_reason = in.readString();
        // Two longs in a row. Swapping their order in only one method exchanges the two times
        // without any error, since both have the same type.
        add_time = in.readLong();
        end_time = in.readLong();
        certification = in.readString();
        sort_order = in.readInt();
        recommended = in.readInt();
        theme = in.readString();
        store_banner = in.readString();
        store_logo = in.readString();
        description = in.readString();
        summary = in.readString();
        image_1 = in.readString();
        image_2 = in.readString();
        image_3 = in.readString();
        im_qq = in.readString();
        im_ww = in.readString();
        im_msn = in.readString();
        verify_money = in.readDouble();
        if_verify = in.readInt();
        qr_code_model = in.readInt();
        use_integral = in.readInt();
        stock_threshold = in.readInt();
        weixintheme = in.readString();
        is_supplier = in.readInt();
        pic_slides_wap = in.readString();
        user_name = in.readString();
        email = in.readString();
        certifications = in.readString();
        tongji = in.readInt();
        collect_num = in.readInt();
        // Last value read. A new field goes either here, after the final write in writeToParcel,
        // or at the same position in both methods.
        credit_image = in.readString();
    }

    /**
     * 0 means no field is a file descriptor. This must change if such a field is ever added.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the add_time
     */
    public long getAdd_time() {
        return add_time;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @return the apply_remark
     */
    public String getApply_remark() {
        return apply_remark;
    }

    /**
     * @return the bank_card
     */
    public String getBank_card() {
        return bank_card;
    }

    /**
     * @return the certification
     */
    public String getCertification() {
        return certification;
    }

    /**
     * @return the certifications
     */
    public String getCertifications() {
        return certifications;
    }

    /**
     * @return the close_reason
     */
    public String getClose_reason() {
        return close_reason;
    }

    /**
     * @return the collect_num
     */
    public int getCollect_num() {
        return collect_num;
    }

    /**
     * @return the credit_image
     */
    public String getCredit_image() {
        return credit_image;
    }

    /**
     * @return the credit_value
     */
    public int getCredit_value() {
        return credit_value;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return the end_time
     */
    public long getEnd_time() {
        return end_time;
    }

    /**
     * @return the getlatlng
     */
    public int getGetlatlng() {
        return getlatlng;
    }

    /**
     * @return the if_verify
     */
    public int getIf_verify() {
        return if_verify;
    }

    /**
     * @return the im_msn
     */
    public String getIm_msn() {
        return im_msn;
    }

    /**
     * @return the im_qq
     */
    public String getIm_qq() {
        return im_qq;
    }

    /**
     * @return the im_ww
     */
    public String getIm_ww() {
        return im_ww;
    }

    /**
     * @return the image_1
     */
    public String getImage_1() {
        return image_1;
    }

    /**
     * @return the image_2
     */
    public String getImage_2() {
        return image_2;
    }

    /**
     * @return the image_3
     */
    public String getImage_3() {
        return image_3;
    }

    /**
     * @return the is_supplier
     */
    public int getIs_supplier() {
        return is_supplier;
    }

    /**
     * @return the lat
     */
    public String getLat() {
        return lat;
    }

    /**
     * @return the lng
     */
    public String getLng() {
        return lng;
    }

    /**
     * @return the owner_card
     */
    public String getOwner_card() {
        return owner_card;
    }

    /**
     * @return the owner_name
     */
    public String getOwner_name() {
        return owner_name;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @return the pic_slides_wap
     */
    public String getPic_slides_wap() {
        return pic_slides_wap;
    }

    /**
     * @return the praise_rate
     */
    public double getPraise_rate() {
        return praise_rate;
    }

    /**
     * @return the qr_code_model
     */
    public int getQr_code_model() {
        return qr_code_model;
    }

    /**
     * @return the recommended
     */
    public int getRecommended() {
        return recommended;
    }

    /**
     * @return the region_id
     */
    public int getRegion_id() {
        return region_id;
    }

    /**
     * @return the region_name
     */
    public String getRegion_name() {
        return region_name;
    }

    /**
     * @return the sgrade
     */
    public int getSgrade() {
        return sgrade;
    }

    /**
     * @return the sort_order
     */
    public int getSort_order() {
        return sort_order;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @return the stock_threshold
     */
    public int getStock_threshold() {
        return stock_threshold;
    }

    /**
     * @return the store_banner
     */
    public String getStore_banner() {
        return store_banner;
    }

    /**
     * @return the store_id
     */
    public int getStore_id() {
        return store_id;
    }

    /**
     * @return the store_logo
     */
    public String getStore_logo() {
        return store_logo;
    }

    /**
     * @return the store_name
     */
    public String getStore_name() {
        return store_name;
    }

    /**
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * @return the tel
     */
    public String getTel() {
        return tel;
    }

    /**
     * @return the theme
     */
    public String getTheme() {
        return theme;
    }

    /**
     * @return the tongji
     */
    public int getTongji() {
        return tongji;
    }

    /**
     * @return the use_integral
     */
    public int getUse_integral() {
        return use_integral;
    }

    /**
     * @return the user_name
     */
    public String getUser_name() {
        return user_name;
    }

    /**
     * @return the verify_money
     */
    public double getVerify_money() {
        return verify_money;
    }

    /**
     * @return the weixintheme
     */
    public String getWeixintheme() {
        return weixintheme;
    }

    /**
     * @return the zipcode
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * @return the zoom
     */
    public String getZoom() {
        return zoom;
    }

    /**
     * @param add_time the add_time to set
     */
    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @param apply_remark the apply_remark to set
     */
    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    /**
     * @param bank_card the bank_card to set
     */
    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    /**
     * @param certification the certification to set
     */
    public void setCertification(String certification) {
        this.certification = certification;
    }

    /**
     * @param certifications the certifications to set
     */
    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    /**
     * @param close_reason the close_reason to set
     */
    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    /**
     * @param collect_num the collect_num to set
     */
    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    /**
     * @param credit_image the credit_image to set
     */
    public void setCredit_image(String credit_image) {
        this.credit_image = credit_image;
    }

    /**
     * @param credit_value the credit_value to set
     */
    public void setCredit_value(int credit_value) {
        this.credit_value = credit_value;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param domain the domain to set
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param end_time the end_time to set
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * @param getlatlng the getlatlng to set
     */
    public void setGetlatlng(int getlatlng) {
        this.getlatlng = getlatlng;
    }

    /**
     * @param if_verify the if_verify to set
     */
    public void setIf_verify(int if_verify) {
        this.if_verify = if_verify;
    }

    /**
     * @param im_msn the im_msn to set
     */
    public void setIm_msn(String im_msn) {
        this.im_msn = im_msn;
    }

    /**
     * @param im_qq the im_qq to set
     */
    public void setIm_qq(String im_qq) {
        this.im_qq = im_qq;
    }

    /**
     * @param im_ww the im_ww to set
     */
    public void setIm_ww(String im_ww) {
        this.im_ww = im_ww;
    }

    /**
     * @param image_1 the image_1 to set
     */
    public void setImage_1(String image_1) {
        this.image_1 = image_1;
    }

    /**
     * @param image_2 the image_2 to set
     */
    public void setImage_2(String image_2) {
        this.image_2 = image_2;
    }

    /**
     * @param image_3 the image_3 to set
     */
    public void setImage_3(String image_3) {
        this.image_3 = image_3;
    }

    /**
     * @param is_supplier the is_supplier to set
     */
    public void setIs_supplier(int is_supplier) {
        this.is_supplier = is_supplier;
    }

    /**
     * @param lat the lat to set
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * @param lng the lng to set
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * @param owner_card the owner_card to set
     */
    public void setOwner_card(String owner_card) {
        this.owner_card = owner_card;
    }

    /**
     * @param owner_name the owner_name to set
     */
    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @param pic_slides_wap the pic_slides_wap to set
     */
    public void setPic_slides_wap(String pic_slides_wap) {
        this.pic_slides_wap = pic_slides_wap;
    }

    /**
     * @param praise_rate the praise_rate to set
     */
    public void setPraise_rate(double praise_rate) {
        this.praise_rate = praise_rate;
    }

    /**
     * @param qr_code_model the qr_code_model to set
     */
    public void setQr_code_model(int qr_code_model) {
        this.qr_code_model = qr_code_model;
    }

    /**
     * @param recommended the recommended to set
     */
    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    /**
     * @param region_id the region_id to set
     */
    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    /**
     * @param region_name the region_name to set
     */
    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    /**
     * @param sgrade the sgrade to set
     */
    public void setSgrade(int sgrade) {
        this.sgrade = sgrade;
    }

    /**
     * @param sort_order the sort_order to set
     */
    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * @param stock_threshold the stock_threshold to set
     */
    public void setStock_threshold(int stock_threshold) {
        this.stock_threshold = stock_threshold;
    }

    /**
     * @param store_banner the store_banner to set
     */
    public void setStore_banner(String store_banner) {
        this.store_banner = store_banner;
    }

    /**
     * @param store_id the store_id to set
     */
    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * @param store_logo the store_logo to set
     */
    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    /**
     * @param store_name the store_name to set
     */
    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * @param summary the summary to set
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * @param tel the tel to set
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * @param theme the theme to set
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * @param tongji the tongji to set
     */
    public void setTongji(int tongji) {
        this.tongji = tongji;
    }

    /**
     * @param use_integral the use_integral to set
     */
    public void setUse_integral(int use_integral) {
        this.use_integral = use_integral;
    }

    /**
     * @param user_name the user_name to set
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * @param verify_money the verify_money to set
     */
    public void setVerify_money(double verify_money) {
        this.verify_money = verify_money;
    }

    /**
     * @param weixintheme the weixintheme to set
     */
    public void setWeixintheme(String weixintheme) {
        this.weixintheme = weixintheme;
    }

    /**
     * @param zipcode the zipcode to set
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * @param zoom the zoom to set
     */
    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. flags is unused because no
     * field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // store_id leads the stream; whatever the reader takes first is treated as the id.
        dest.writeInt(store_id);
        // writeString accepts null, so unset strings come back as null rather than as empty text.
        dest.writeString(store_name);
        dest.writeString(owner_name);
        dest.writeString(owner_card);
        dest.writeString(bank_card);
        dest.writeInt(region_id);
        dest.writeString(region_name);
        dest.writeInt(getlatlng);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(zoom);
        dest.writeString(address);
        dest.writeString(zipcode);
        dest.writeString(tel);
        dest.writeString(phone);
        dest.writeInt(sgrade);
        dest.writeString(apply_remark);
        dest.writeInt(credit_value);
        dest.writeDouble(praise_rate);
        dest.writeString(domain);
        dest.writeInt(state);
        dest.writeString(close_reason);
        dest.writeLong(add_time);
        dest.writeLong(end_time);
        dest.writeString(certification);
        dest.writeInt(sort_order);
        dest.writeInt(recommended);
        dest.writeString(theme);
        dest.writeString(store_banner);
        dest.writeString(store_logo);
        dest.writeString(description);
        dest.writeString(summary);
        dest.writeString(image_1);
        dest.writeString(image_2);
        dest.writeString(image_3);
        dest.writeString(im_qq);
        dest.writeString(im_ww);
        dest.writeString(im_msn);
        dest.writeDouble(verify_money);
        dest.writeInt(if_verify);
        dest.writeInt(qr_code_model);
        dest.writeInt(use_integral);
        dest.writeInt(stock_threshold);
        dest.writeString(weixintheme);
        dest.writeInt(is_supplier);
        dest.writeString(pic_slides_wap);
        dest.writeString(user_name);
        dest.writeString(email);
        dest.writeString(certifications);
        dest.writeInt(tongji);
        dest.writeInt(collect_num);
        // Must remain the final write to match the last read in the Parcel constructor.
        dest.writeString(credit_image);
    }

}
