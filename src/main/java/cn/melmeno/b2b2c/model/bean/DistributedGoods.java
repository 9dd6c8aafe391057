/*
 * Holds one record of goods and order data as a flat set of private fields, each paired with a
 * plain getter and setter and nothing else. The class declares no constructor, so callers use the
 * implicit no-argument one and fill the object field by field through the setters. Until a setter
 * runs, numeric fields read as zero and the String and address fields read as null. No method
 * checks, converts or relates one value to another, so any rule tying fields together has to be
 * kept by whoever sets them.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * Instances are mutable and carry no locking, so an object written after it has been handed to
 * another thread needs coordination outside this class.
 */
public class DistributedGoods {

    /**
     * add_time is a long, while pay_time and ship_time further down are Strings and verify_time is
     * an int. Time values in this class therefore come in three different Java types, and a caller
     * comparing or formatting them must handle each type separately.
     */
    private long add_time;
    /**
     * The only field that refers to another bean type. Its getter hands back the same
     * UserAddressInfo reference that was set, so changes made through that reference show up in
     * this object too.
     */
    private UserAddressInfo address;
    /**
     * anonymous is an int here, whereas the Evaluation class in the same package stores its
     * anonymous field as a String, so moving the value between the two beans needs an explicit
     * conversion.
     */
    private int anonymous;
    private int buyer_credit_value;
    private String buyer_email;
    private int buyer_id;
    private String buyer_name;
    private int buyer_pickup;
    private int cancel;
    private int cate_id;
    private String code_pwd;
    private int combo_id;
    private String combo_name;
    private String comment;
    private String company_code;
    private int credit_value;
    /**
     * The amount and price fields (discount, goods_amount, order_amount, original_price, point,
     * price, subtotal) are doubles, so sums built from them carry binary floating-point rounding;
     * for example 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private double discount;
    private int evaluation;
    private int evaluation_status;
    private long evaluation_time;
    private String extension;
    private long finished_time;
    private int from_ad;
    private double goods_amount;
    private int goods_id;
    private String goods_image;
    private String goods_name;
    private int goods_types;
    /**
     * if_deduct, if_receive, if_verify, is_valid and cancel are plain ints rather than booleans,
     * so any int is accepted and no range such as 0 or 1 is enforced.
     */
    private int if_deduct;
    private int if_receive;
    private int if_verify;
    private String invoice_no;
    private int is_valid;
    private String mobile;
    private double order_amount;
    /**
     * The numeric ids (order_id, goods_id, rec_id, buyer_id, seller_id and the rest) are ints
     * whose unset default is 0, so an id of 0 cannot be told apart from one that was never set.
     */
    private int order_id;
    private int order_notice;
    /**
     * order_sn, out_trade_sn, invoice_no and supply_invoice_no are Strings rather than numbers, so
     * leading zeros and letters survive unchanged, and comparing two of them needs equals rather
     * than ==.
     */
    private String order_sn;
    private double original_price;
    private String out_trade_sn;
    private String pay_message;
    private String pay_time;
    private String payment_code;
    /**
     * payment_id is a String even though the other id fields are ints, so when unset it reads as
     * null instead of 0.
     */
    private String payment_id;
    private String payment_name;
    private double point;
    private String postscript;
    private int pre_goods_id;
    private int pre_spec_id;
    private int pre_store_id;
    private double price;
    private String qrcode_image;
    /**
     * quantity and subtotal are independent fields, and nothing here computes one from the other.
     * Setting price to 12.5 and quantity to 2 leaves subtotal at whatever was last set, or 0.0 if
     * it was never set.
     */
    private int quantity;
    private int rec_id;
    private String referer;
    private int refund_id;
    private int refund_status;
    private String seller_comment;
    private int seller_evaluation;
    private int seller_evaluation_status;
    private long seller_evaluation_time;
    private int seller_id;
    private String seller_name;
    private String ship_time;
    private String sku;
    private int spec_id;
    private String specification;
    /**
     * status, refund_status, supply_status and the evaluation status fields are ints with no
     * constants or checks in this class, so they accept any int value.
     */
    private int status;
    private double subtotal;
    private String supply_invoice_no;
    private long supply_ship_time;
    private int supply_status;
    /**
     * thumbnail100, goods_image and qrcode_image are three separate String fields, each set on its
     * own; setting one leaves the others untouched.
     */
    private String thumbnail100;
    private String type;
    /**
     * verify_time is an int, unlike the long add_time, so it cannot hold values above 2147483647.
     * A long passed to setVerify_time needs an explicit cast, which silently drops the high bits.
     */
    private int verify_time;
    private int who_deliver;

    /**
     * Every getter returns its field directly, with no copying or formatting. A getter called
     * before its setter returns the Java default: 0, 0L, 0.0 or null.
     */
    public long getAdd_time() {
        return add_time;
    }

    public UserAddressInfo getAddress() {
        return address;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getBuyer_credit_value() {
        return buyer_credit_value;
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

    public String getCompany_code() {
        return company_code;
    }

    public int getCredit_value() {
        return credit_value;
    }

    public double getDiscount() {
        return discount;
    }

    public int getEvaluation() {
        return evaluation;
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

    public int getIf_deduct() {
        return if_deduct;
    }

    public int getIf_receive() {
        return if_receive;
    }

    public int getIf_verify() {
        return if_verify;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public String getMobile() {
        return mobile;
    }

    public double getOrder_amount() {
        return order_amount;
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

    public double getOriginal_price() {
        return original_price;
    }

    public String getOut_trade_sn() {
        return out_trade_sn;
    }

    public String getPay_message() {
        return pay_message;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public double getPoint() {
        return point;
    }

    public String getPostscript() {
        return postscript;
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

    public String getReferer() {
        return referer;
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

    public int getSeller_evaluation_status() {
        return seller_evaluation_status;
    }

    public long getSeller_evaluation_time() {
        return seller_evaluation_time;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getShip_time() {
        return ship_time;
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

    public int getStatus() {
        return status;
    }

    public double getSubtotal() {
        return subtotal;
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

    public String getType() {
        return type;
    }

    public int getVerify_time() {
        return verify_time;
    }

    public int getWho_deliver() {
        return who_deliver;
    }

    /**
     * Every setter stores the argument exactly as given, with no null check, trimming or range
     * check, and a later call simply overwrites the earlier value.
     */
    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    /**
     * Stores the reference itself; passing null clears the address, and getAddress() then returns
     * null.
     */
    public void setAddress(UserAddressInfo address) {
        this.address = address;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setBuyer_credit_value(int buyer_credit_value) {
        this.buyer_credit_value = buyer_credit_value;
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

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCredit_value(int credit_value) {
        this.credit_value = credit_value;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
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

    public void setIf_deduct(int if_deduct) {
        this.if_deduct = if_deduct;
    }

    public void setIf_receive(int if_receive) {
        this.if_receive = if_receive;
    }

    public void setIf_verify(int if_verify) {
        this.if_verify = if_verify;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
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

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public void setOut_trade_sn(String out_trade_sn) {
        this.out_trade_sn = out_trade_sn;
    }

    public void setPay_message(String pay_message) {
        this.pay_message = pay_message;
    }

    /**
     * Takes a String, so a caller holding a numeric timestamp must convert it first, unlike
     * setAdd_time, which takes a long.
     */
    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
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
     * Changing quantity leaves subtotal, price and goods_amount unchanged.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public void setReferer(String referer) {
        this.referer = referer;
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

    public void setSeller_evaluation_status(int seller_evaluation_status) {
        this.seller_evaluation_status = seller_evaluation_status;
    }

    public void setSeller_evaluation_time(long seller_evaluation_time) {
        this.seller_evaluation_time = seller_evaluation_time;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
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

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This setter is the only code that changes subtotal, so after changing price or quantity the
     * caller has to call it explicitly if the values are meant to agree.
     */
    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setSupply_invoice_no(String supply_invoice_no) {
        this.supply_invoice_no = supply_invoice_no;
    }

    /**
     * Takes a long, while setShip_time above takes a String, so the two ship times cannot be
     * compared without first converting one of them.
     */
    public void setSupply_ship_time(long supply_ship_time) {
        this.supply_ship_time = supply_ship_time;
    }

    public void setSupply_status(int supply_status) {
        this.supply_status = supply_status;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accepts only an int; a long time value from setAdd_time's range must be narrowed before it
     * is passed here.
     */
    public void setVerify_time(int verify_time) {
        this.verify_time = verify_time;
    }

    public void setWho_deliver(int who_deliver) {
        this.who_deliver = who_deliver;
    }
}
