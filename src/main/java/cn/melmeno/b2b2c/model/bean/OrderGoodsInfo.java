/*
 * Holds one order line's goods, pricing, refund, combo, verification and supply details, and lets
 * Android pass it between components as a Parcelable. Fields are filled through setters or, on the
 * receiving side, by the Parcel constructor that CREATOR calls. writeToParcel and that constructor
 * must move the same fields in the same order with the same Parcel types. No method computes or
 * checks any value, so every field holds exactly what was last set or read.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGoodsInfo implements Parcelable{

    /**
     * Field order here does not matter to parceling. What matters is the sequence in writeToParcel
     * and the Parcel constructor, which currently follows this declaration order.
     */
    private int rec_id;
    private int order_id;
    private int goods_id;
    private int cate_id;
    private String goods_name;
    private int goods_types;
    private int spec_id;
    private int pre_spec_id;
    private String specification;
    private int cancel;
    /**
     * price, original_price and subtotal are doubles and travel via writeDouble/readDouble, so any
     * change to a field's type must be mirrored on both parcel sides.
     */
    private double price;
    private int quantity;
    private String goods_image;
    private int evaluation;
    private String comment;
    private int credit_value;
    private int is_valid;
    private int seller_evaluation;
    private String seller_comment;
    private int buyer_credit_value;
    private int refund_status;
    private int refund_id;
    private int combo_id;
    private String combo_name;
    private double original_price;
    private String code_pwd;
    private String mobile;
    private int if_verify;
    private int verify_time;
    private int who_deliver;
    private int buyer_pickup;
    private int pre_goods_id;
    private int pre_store_id;
    private int supply_status;
    private String supply_invoice_no;
    /**
     * supply_ship_time is the only long field, so it alone uses writeLong/readLong. verify_time is
     * an int and goes through writeInt/readInt.
     */
    private long supply_ship_time;
    private String qrcode_image;
    private String thumbnail100;
    private double subtotal;
    private String sku;
    private String supplier_name;
    private String pk_address;

    /**
     * Leaves every int, long and double at 0 and every String at null, which is also what a reader
     * sees for any field that was never set.
     */
    public OrderGoodsInfo()
    {

    }
    /**
     * Rebuilds an object by reading values back in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so a read out of step shifts every later value. For example,
     * if rec_id=5 and order_id=12 were written but order_id were read first, order_id would become
     * 5 and each following read would take its neighbour's value.
     */
    protected OrderGoodsInfo(Parcel in) {
        this.rec_id = in.readInt();
        this.order_id = in.readInt();
        this.goods_id = in.readInt();
        this.cate_id = in.readInt();
        // readString returns null when null was written, so String fields keep null across the
        // round trip rather than turning into empty text.
        this.goods_name = in.readString();
        this.goods_types = in.readInt();
        this.spec_id = in.readInt();
        this.pre_spec_id = in.readInt();
        this.specification = in.readString();
        this.cancel = in.readInt();
        this.price = in.readDouble();
        this.quantity = in.readInt();
        this.goods_image = in.readString();
        this.evaluation = in.readInt();
        this.comment = in.readString();
        this.credit_value = in.readInt();
        this.is_valid = in.readInt();
        this.seller_evaluation = in.readInt();
        this.seller_comment = in.readString();
        this.buyer_credit_value = in.readInt();
        this.refund_status = in.readInt();
        this.refund_id = in.readInt();
        this.combo_id = in.readInt();
        this.combo_name = in.readString();
        this.original_price = in.readDouble();
        this.code_pwd = in.readString();
        this.mobile = in.readString();
        this.if_verify = in.readInt();
        this.verify_time = in.readInt();
        this.who_deliver = in.readInt();
        this.buyer_pickup = in.readInt();
        this.pre_goods_id = in.readInt();
        this.pre_store_id = in.readInt();
        this.supply_status = in.readInt();
        this.supply_invoice_no = in.readString();
        // This must stay readLong to match writeLong in writeToParcel. Reading it as an int would
        // consume the wrong amount of data and misalign qrcode_image and every field after it.
        this.supply_ship_time = in.readLong();
        this.qrcode_image = in.readString();
        this.thumbnail100 = in.readString();
        this.subtotal = in.readDouble();
        this.sku = in.readString();
        this.supplier_name = in.readString();
        // pk_address is the last value written, so new fields belong after it, added in this
        // constructor and in writeToParcel together.
        this.pk_address = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild OrderGoodsInfo objects
     * and arrays from a Parcel.
     */
    public static final Creator<OrderGoodsInfo> CREATOR = new Creator<OrderGoodsInfo>() {
        @Override
        public OrderGoodsInfo createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which performs all the field reads.
            return new OrderGoodsInfo(in);
        }

        @Override
        public OrderGoodsInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot starting as null.
            return new OrderGoodsInfo[size];
        }
    };

    /**
     * Getters return field values directly, with no defaults or conversion. A String getter can
     * therefore return null if that field was never set or was unparceled as null.
     */
    public int getBuyer_credit_value() {
        return buyer_credit_value;
    }

    public int getBuyer_pickup() {
        return buyer_pickup;
    }

    public int getCancel() {
        return cancel;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCode_pwd() {
        return code_pwd;
    }

    public int getCombo_id() {
        return combo_id;
    }

    public String getCombo_name() {
        return combo_name;
    }

    public String getComment() {
        return comment;
    }

    public int getCredit_value() {
        return credit_value;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_types() {
        return goods_types;
    }

    public int getIf_verify() {
        return if_verify;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrder_id() {
        return order_id;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public String getPk_address() {
        return pk_address;
    }

    public int getPre_goods_id() {
        return pre_goods_id;
    }

    public int getPre_spec_id() {
        return pre_spec_id;
    }

    public int getPre_store_id() {
        return pre_store_id;
    }

    public double getPrice() {
        return price;
    }

    public String getQrcode_image() {
        return qrcode_image;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRec_id() {
        return rec_id;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getSeller_comment() {
        return seller_comment;
    }

    public int getSeller_evaluation() {
        return seller_evaluation;
    }

    public String getSku() {
        return sku;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public String getSpecification() {
        return specification;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getSupply_invoice_no() {
        return supply_invoice_no;
    }

    public long getSupply_ship_time() {
        return supply_ship_time;
    }

    public int getSupply_status() {
        return supply_status;
    }

    public String getThumbnail100() {
        return thumbnail100;
    }

    public int getVerify_time() {
        return verify_time;
    }

    public int getWho_deliver() {
        return who_deliver;
    }

    /**
     * Setters assign without validation, so negative quantities, prices or ids are accepted as
     * given.
     */
    public void setBuyer_credit_value(int buyer_credit_value) {
        this.buyer_credit_value = buyer_credit_value;
    }

    public void setBuyer_pickup(int buyer_pickup) {
        this.buyer_pickup = buyer_pickup;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCode_pwd(String code_pwd) {
        this.code_pwd = code_pwd;
    }

    public void setCombo_id(int combo_id) {
        this.combo_id = combo_id;
    }

    public void setCombo_name(String combo_name) {
        this.combo_name = combo_name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCredit_value(int credit_value) {
        this.credit_value = credit_value;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_types(int goods_types) {
        this.goods_types = goods_types;
    }

    public void setIf_verify(int if_verify) {
        this.if_verify = if_verify;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public void setPk_address(String pk_address) {
        this.pk_address = pk_address;
    }

    public void setPre_goods_id(int pre_goods_id) {
        this.pre_goods_id = pre_goods_id;
    }

    public void setPre_spec_id(int pre_spec_id) {
        this.pre_spec_id = pre_spec_id;
    }

    public void setPre_store_id(int pre_store_id) {
        this.pre_store_id = pre_store_id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQrcode_image(String qrcode_image) {
        this.qrcode_image = qrcode_image;
    }

    /**
     * Changing quantity or price does not recompute subtotal. The three are independent fields and
     * stay consistent only if the caller sets them together.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setSeller_comment(String seller_comment) {
        this.seller_comment = seller_comment;
    }

    public void setSeller_evaluation(int seller_evaluation) {
        this.seller_evaluation = seller_evaluation;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public void setSupply_invoice_no(String supply_invoice_no) {
        this.supply_invoice_no = supply_invoice_no;
    }

    public void setSupply_ship_time(long supply_ship_time) {
        this.supply_ship_time = supply_ship_time;
    }

    public void setSupply_status(int supply_status) {
        this.supply_status = supply_status;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    public void setVerify_time(int verify_time) {
        this.verify_time = verify_time;
    }

    public void setWho_deliver(int who_deliver) {
        this.who_deliver = who_deliver;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // rec_id is written first and read first, and the sequence of 42 values continues down to
        // pk_address.
        dest.writeInt(this.rec_id);
        dest.writeInt(this.order_id);
        dest.writeInt(this.goods_id);
        dest.writeInt(this.cate_id);
        dest.writeString(this.goods_name);
        dest.writeInt(this.goods_types);
        dest.writeInt(this.spec_id);
        dest.writeInt(this.pre_spec_id);
        dest.writeString(this.specification);
        dest.writeInt(this.cancel);
        // price is written as a double between cancel and quantity, and the constructor calls
        // readDouble at the same position.
        dest.writeDouble(this.price);
        dest.writeInt(this.quantity);
        dest.writeString(this.goods_image);
        dest.writeInt(this.evaluation);
        dest.writeString(this.comment);
        dest.writeInt(this.credit_value);
        dest.writeInt(this.is_valid);
        dest.writeInt(this.seller_evaluation);
        dest.writeString(this.seller_comment);
        dest.writeInt(this.buyer_credit_value);
        dest.writeInt(this.refund_status);
        dest.writeInt(this.refund_id);
        dest.writeInt(this.combo_id);
        dest.writeString(this.combo_name);
        dest.writeDouble(this.original_price);
        dest.writeString(this.code_pwd);
        dest.writeString(this.mobile);
        dest.writeInt(this.if_verify);
        dest.writeInt(this.verify_time);
        dest.writeInt(this.who_deliver);
        dest.writeInt(this.buyer_pickup);
        dest.writeInt(this.pre_goods_id);
        dest.writeInt(this.pre_store_id);
        dest.writeInt(this.supply_status);
        dest.writeString(this.supply_invoice_no);
        // Uses writeLong for the one long field, matching readLong in the constructor at the same
        // position.
        dest.writeLong(this.supply_ship_time);
        dest.writeString(this.qrcode_image);
        dest.writeString(this.thumbnail100);
        dest.writeDouble(this.subtotal);
        dest.writeString(this.sku);
        dest.writeString(this.supplier_name);
        // This is the last write and must stay matched with the final readString in the
        // constructor.
        dest.writeString(this.pk_address);
    }

}
