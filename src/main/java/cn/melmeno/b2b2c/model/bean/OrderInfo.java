/*
 * Holds one order as a flat set of fields plus its list of goods entries, and moves it across an
 * Android Parcel. writeToParcel writes every field in a fixed order. The protected Parcel
 * constructor, reached through CREATOR and OrderInfoCreator, reads them back in that same order,
 * so the two methods form a single layout that must always change together. Outside the parcel
 * path, the no-arg constructor and setters fill the object, and the getters hand the stored values
 * back unchanged.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfo implements Parcelable {

    /**
     * Identifiers such as this one are ints, while the serial-number style values beside them are
     * Strings. The parcel layout depends on these declared types, since each type maps to its own
     * read and write call.
     */
    private int order_id;

    private String order_sn;

    private String type;

    private String extension;

    private int seller_id;

    private String seller_name;

    private int buyer_id;

    private String buyer_name;

    private String buyer_email;

    private int status;

    /**
     * Every time field in this class is a long and goes through writeLong/readLong. Changing one
     * to int would need both parcel methods changed at the same position.
     */
    private long add_time;

    private int payment_id;

    private String payment_name;

    private String payment_code;

    private String out_trade_sn;

    private long pay_time;

    private String pay_message;

    private long ship_time;

    private String invoice_no;

    private String company_code;

    private long finished_time;

    /**
     * Amount values here are doubles, stored as given. The class never checks that goods_amount,
     * discount, shipping_fee and order_amount agree with each other.
     */
    private double goods_amount;

    private double discount;

    private double order_amount;

    private int evaluation_status;

    private long evaluation_time;

    /**
     * Flags such as anonymous, if_deduct and if_receive are ints rather than booleans, so they go
     * through writeInt and any int value survives, not just 0 and 1.
     */
    private int anonymous;

    private String postscript;

    private int from_ad;

    private String referer;

    private int if_deduct;

    private int if_receive;

    private int order_notice;

    private int seller_evaluation_status;

    private long seller_evaluation_time;

    private int seller_integral;

    private String consignee;

    private int region_id;

    private String region_name;

    private String address;

    private String zipcode;

    private String phone_tel;

    private String phone_mob;

    private int shipping_id;

    private String shipping_name;

    private double shipping_fee;

    private int shipping_type;

    /**
     * The only boolean field; it travels through the parcel as a single byte.
     */
    private boolean seller_need_confirm;

    /**
     * Nested goods entries. The setter keeps the caller's reference and the getter returns that
     * same list, so a caller's edits change this order's contents.
     */
    private List<OrderGoodsInfo> order_goods;

    /**
     * Leaves every int, long and double at zero, every String and the goods list at null, and the
     * boolean at false until setters run.
     */
    public OrderInfo() {
    }

    /**
     * Rebuilds an order by reading fields in exactly the order writeToParcel wrote them. Parcel
     * values carry no names, so a swapped or missing read would shift every later field, for
     * example reading the seller_id int where a String is expected. It is protected, yet
     * OrderInfoCreator can reach it because both share this package.
     */
    protected OrderInfo(Parcel in) {
        this.order_id = in.readInt();
        this.order_sn = in.readString();
        this.type = in.readString();
        this.extension = in.readString();
        this.seller_id = in.readInt();
        this.seller_name = in.readString();
        this.buyer_id=in.readInt();
        this.buyer_name = in.readString();
        this.buyer_email = in.readString();
        this.status=in.readInt();
        this.add_time = in.readLong();
        this.payment_id = in.readInt();
        this.payment_name = in.readString();
        this.payment_code=in.readString();
        this.out_trade_sn = in.readString();
        this.pay_time=in.readLong();
        this.pay_message = in.readString();
        this.ship_time = in.readLong();
        this.invoice_no = in.readString();
        this.company_code = in.readString();
        this.finished_time =in.readLong();
        this.goods_amount=in.readDouble();
        this.discount = in.readDouble();
        this.order_amount=in.readDouble();
        this.evaluation_status=in.readInt();
        this.evaluation_time=in.readLong();
        this.anonymous =in.readInt();
        this.postscript =in.readString();
        this.from_ad=in.readInt();
        this.referer =in.readString();
        this.if_deduct=in.readInt();
        this.if_receive =in.readInt();
        this.order_notice=in.readInt();
        this.seller_evaluation_status =in.readInt();
        this.seller_evaluation_time=in.readLong();
        this.seller_integral=in.readInt();
        this.consignee =in.readString();
        this.region_id =in.readInt();
        this.region_name =in.readString();
        this.address =in.readString();
        this.zipcode =in.readString();
        this.phone_tel =in.readString();
        this.phone_mob =in.readString();
        this.shipping_id=in.readInt();
        this.shipping_name=in.readString();
        this.shipping_fee=in.readDouble();
        this.shipping_type =in.readInt();
        // Any nonzero byte gives true. writeToParcel stores 1 for true and 0 for false, so a true
        // order round-trips as 1 and then true.
        this.seller_need_confirm=in.readByte()!=0;
        // The last value in the layout. It builds a new ArrayList by running
        // OrderGoodsInfo.CREATOR for each entry, and gives back null rather than an empty list
        // when a null list was written.
        this.order_goods=in.createTypedArrayList(OrderGoodsInfo.CREATOR);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object's parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields in the one order the Parcel constructor expects. The flags argument is
     * never consulted, so every parcel this writes has the same layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.order_id);
        dest.writeString(this.order_sn);
        dest.writeString(this.type);
        dest.writeString(this.extension);
        dest.writeInt(this.seller_id);
        dest.writeString(this.seller_name);
        dest.writeInt(this.buyer_id);
        dest.writeString(this.buyer_name);
        dest.writeString(this.buyer_email);
        dest.writeInt(this.status);
        dest.writeLong(this.add_time);
        dest.writeInt(this.payment_id);
        dest.writeString(this.payment_name);
        dest.writeString(this.payment_code);
        dest.writeString(this.out_trade_sn);
        dest.writeLong(this.pay_time);
        dest.writeString(this.pay_message);
        dest.writeLong(this.ship_time);
        dest.writeString(this.invoice_no);
        dest.writeString(this.company_code);
        dest.writeLong(this.finished_time);
        dest.writeDouble(this.goods_amount);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.order_amount);
        dest.writeInt(this.evaluation_status);
        dest.writeLong(this.evaluation_time);
        dest.writeInt(this.anonymous);
        dest.writeString(this.postscript);
        dest.writeInt(this.from_ad);
        dest.writeString(this.referer);
        dest.writeInt(this.if_deduct);
        dest.writeInt(this.if_receive);
        dest.writeInt(this.order_notice);
        dest.writeInt(this.seller_evaluation_status);
        dest.writeLong(this.seller_evaluation_time);
        dest.writeInt(this.seller_integral);
        dest.writeString(this.consignee);
        dest.writeInt(this.region_id);
        dest.writeString(this.region_name);
        dest.writeString(this.address);
        dest.writeString(this.zipcode);
        dest.writeString(this.phone_tel);
        dest.writeString(this.phone_mob);
        dest.writeInt(this.shipping_id);
        dest.writeString(this.shipping_name);
        dest.writeDouble(this.shipping_fee);
        dest.writeInt(this.shipping_type);
        // Encodes the boolean as byte 1 or 0, to pair with the readByte()!=0 check in the
        // constructor.
        dest.writeByte(this.seller_need_confirm ? (byte) 1 : (byte) 0);
        // Writes a count followed by each goods entry's own parcel data. A null list is written as
        // a marker that the reader turns back into null.
        dest.writeTypedList(this.order_goods);
    }

    /**
     * Hands parcel reading to OrderInfoCreator, which calls the protected constructor. Android
     * looks up this public static field by the exact name CREATOR when unparcelling, so renaming
     * it stops OrderInfo from being read from a Parcel.
     */
    public static final Creator<OrderInfo> CREATOR = new OrderInfoCreator();

    /**
     * The getters below return stored fields directly, with no conversion or default substitution.
     * A field that was never set comes back as 0, null or false.
     */
    public long getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getBuyer_email() {
        return buyer_email;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getConsignee() {
        return consignee;
    }

    public double getDiscount() {
        return discount;
    }

    public int getEvaluation_status() {
        return evaluation_status;
    }

    public long getEvaluation_time() {
        return evaluation_time;
    }

    public String getExtension() {
        return extension;
    }

    public long getFinished_time() {
        return finished_time;
    }

    public int getFrom_ad() {
        return from_ad;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public int getIf_deduct() {
        return if_deduct;
    }

    public int getIf_receive() {
        return if_receive;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    /**
     * Returns the same list object this order holds, not a copy, and may return null.
     */
    public List<OrderGoodsInfo> getOrder_goods() {
        return order_goods;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_notice() {
        return order_notice;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOut_trade_sn() {
        return out_trade_sn;
    }

    public String getPay_message() {
        return pay_message;
    }

    public long getPay_time() {
        return pay_time;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getPhone_tel() {
        return phone_tel;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getReferer() {
        return referer;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getSeller_evaluation_status() {
        return seller_evaluation_status;
    }

    public long getSeller_evaluation_time() {
        return seller_evaluation_time;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public int getSeller_integral() {
        return seller_integral;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public long getShip_time() {
        return ship_time;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public int getShipping_id() {
        return shipping_id;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public int getShipping_type() {
        return shipping_type;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * The boolean getter uses the is prefix, unlike every other accessor here.
     */
    public boolean isSeller_need_confirm() {
        return seller_need_confirm;
    }

    /**
     * The setters below store values as given, with no range, null or consistency checks.
     */
    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setBuyer_email(String buyer_email) {
        this.buyer_email = buyer_email;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEvaluation_status(int evaluation_status) {
        this.evaluation_status = evaluation_status;
    }

    public void setEvaluation_time(long evaluation_time) {
        this.evaluation_time = evaluation_time;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFinished_time(long finished_time) {
        this.finished_time = finished_time;
    }

    public void setFrom_ad(int from_ad) {
        this.from_ad = from_ad;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setIf_deduct(int if_deduct) {
        this.if_deduct = if_deduct;
    }

    public void setIf_receive(int if_receive) {
        this.if_receive = if_receive;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show through getOrder_goods
     * and in the next writeToParcel.
     */
    public void setOrder_goods(List<OrderGoodsInfo> order_goods) {
        this.order_goods = order_goods;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_notice(int order_notice) {
        this.order_notice = order_notice;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOut_trade_sn(String out_trade_sn) {
        this.out_trade_sn = out_trade_sn;
    }

    public void setPay_message(String pay_message) {
        this.pay_message = pay_message;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }

    public void setPhone_tel(String phone_tel) {
        this.phone_tel = phone_tel;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setSeller_evaluation_status(int seller_evaluation_status) {
        this.seller_evaluation_status = seller_evaluation_status;
    }

    public void setSeller_evaluation_time(long seller_evaluation_time) {
        this.seller_evaluation_time = seller_evaluation_time;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_integral(int seller_integral) {
        this.seller_integral = seller_integral;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSeller_need_confirm(boolean seller_need_confirm) {
        this.seller_need_confirm = seller_need_confirm;
    }

    public void setShip_time(long ship_time) {
        this.ship_time = ship_time;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_id(int shipping_id) {
        this.shipping_id = shipping_id;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public void setShipping_type(int shipping_type) {
        this.shipping_type = shipping_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
