// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Orders and payment: checkout from the cart (shipping, coupon, points), gift orders paid in
 * points, the buyer's order lists and states (11 to pay, 20 paid / to verify, 30 shipped, 40
 * finished, 0 cancelled), balance / points / Alipay payment with the pay password, recharge,
 * receipt, evaluation, refunds and coupons.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static Map<String, Object> settings(ShopServer s) {
        return s.store.table("settings").get(0);
    }

    static List<Map<String, Object>> goodsOf(ShopServer s, Object orderId) {
        return s.store.where("order_goods", "order_id", orderId);
    }

    static Map<String, Object> out(ShopServer s, Map<String, Object> o) {
        Map<String, Object> c = Api.copy(o);
        c.put("order_goods", Api.copies(goodsOf(s, o.get("order_id"))));
        return c;
    }

    /** Whether an order is in the state a list tab asks for. */
    static boolean inState(Map<String, Object> o, String type) {
        int st = Api.toInt(o.get("status"));
        switch (type == null ? "all" : type) {
            case "pending":
                return st == 11;
            case "accepted":
            case "verifying":
                return st == 20;
            case "shipped":
                return st == 30;
            case "finished":
            case "verified":
                return st == 40;
            case "evaluate":
                return st == 40 && Api.toInt(o.get("evaluation_status")) == 0;
            case "canceled":
                return st == 0;
            default:
                return true;
        }
    }

    /** Orders of one side (buyer_id or seller_id), logistics or cpwd, in a state, newest first. */
    static List<Map<String, Object>> orders(ShopServer s, String side, int id, boolean cpwd, String type, String sn) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.store.where("orders", side, id)) {
            if ("cpwd".equals(o.get("type")) == cpwd && inState(o, type)
                    && Api.toInt(o.get("buyer_id".equals(side) ? "buyer_drop" : "seller_drop")) == 0
                    && (sn == null || sn.isEmpty() || Api.str(o.get("order_sn")).contains(sn))) {
                out.add(out(s, o));
            }
        }
        Api.sort(out, "add_time_desc");
        return out;
    }

    static Map<String, Object> buyerOrder(ShopServer s, ShopServer.Req req) {
        Map<String, Object> o = s.store.find("orders", "order_id", req.i("order_id"));
        return o != null && Store.same(o.get("buyer_id"), req.i("user_id")) ? o : null;
    }

    static String newSn(ShopServer s) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(Api.now() * 1000))
                + String.format("%05d", s.store.table("orders").size() + 1) + Api.digits(2);
    }

    /** Marks an order paid; consumption-code orders get a code and its QR image per goods line. */
    static void paid(ShopServer s, Map<String, Object> o, String code, String name) {
        o.put("status", 20);
        o.put("pay_time", Api.now());
        o.put("payment_code", code);
        o.put("payment_name", name);
        Map<String, Object> p = s.store.find("payments", "payment_code", code);
        o.put("payment_id", p == null ? 0 : p.get("payment_id"));
        int n = 0;
        for (Map<String, Object> og : goodsOf(s, o.get("order_id"))) {
            n += Api.toInt(og.get("quantity"));
            Map<String, Object> g = s.store.find("goods", "goods_id", og.get("goods_id"));
            if (g != null) {
                g.put("sales", Api.toInt(g.get("sales")) + Api.toInt(og.get("quantity")));
            }
            if ("cpwd".equals(o.get("type"))) {
                og.put("code_pwd", Api.digits(8));
                og.put("mobile", o.get("phone_mob"));
                writeQr(s, o, og);
            }
        }
        if ("groupbuy".equals(o.get("extension"))) {
            Map<String, Object> gb = s.store.find("groupbuys", "group_id", o.get("group_id"));
            if (gb != null) {
                gb.put("order_count", Api.toInt(gb.get("order_count")) + n);
            }
        }
    }

    /** The QR code the seller scans: it carries qrcode_verify, order_id, mobile and cpwd. */
    static void writeQr(ShopServer s, Map<String, Object> o, Map<String, Object> og) {
        String path = "data/files/qrcode/" + o.get("order_id") + "_" + og.get("rec_id") + ".png";
        Api.write(s, path, Api.qr(s.url() + "index.php?app=qrcode_verify&order_id=" + o.get("order_id")
                + "&mobile=" + og.get("mobile") + "&cpwd=" + og.get("code_pwd")));
        og.put("qrcode_image", path);
    }

    /** Gives back stock, points and coupon of a cancelled order. */
    static void restore(ShopServer s, Map<String, Object> o) {
        for (Map<String, Object> og : goodsOf(s, o.get("order_id"))) {
            Map<String, Object> sp = "gift".equals(o.get("extension")) ? s.store.find("gifts", "goods_id", og.get("goods_id"))
                    : s.store.find("specs", "spec_id", og.get("spec_id"));
            if (sp != null) {
                sp.put("stock", Api.toInt(sp.get("stock")) + Api.toInt(og.get("quantity")));
            }
        }
        Map<String, Object> u = AccountRoutes.user(s, o.get("buyer_id"));
        if (u != null && Api.toInt(o.get("point")) > 0) {
            u.put("integral", Api.toInt(u.get("integral")) + Api.toInt(o.get("point")));
        }
        Map<String, Object> c = s.store.find("coupons", "coupon_sn", o.get("coupon_sn"));
        if (c != null) {
            c.put("remain_times", Api.toInt(c.get("remain_times")) + 1);
            c.put("use_times", Api.toInt(c.get("use_times")) - 1);
        }
    }

    static Map<String, Object> newOrder(ShopServer s, Map<String, Object> u, Map<String, Object> store, ShopServer.Req req) {
        return Api.row("order_sn", newSn(s), "type", "material", "extension", "normal",
                "seller_id", store.get("store_id"), "seller_name", store.get("store_name"),
                "buyer_id", u.get("user_id"), "buyer_name", u.get("user_name"), "buyer_email", u.get("email"),
                "status", 11, "add_time", Api.now(), "payment_id", 0, "payment_name", "", "payment_code", "",
                "out_trade_sn", "", "pay_time", 0, "pay_message", "", "ship_time", 0, "invoice_no", "", "company_code", "",
                "finished_time", 0, "goods_amount", 0.0, "discount", 0.0, "order_amount", 0.0,
                "evaluation_status", 0, "evaluation_time", 0, "anonymous", 0, "postscript", req.t("postscript"),
                "from_ad", 0, "referer", "app", "if_deduct", 0, "if_receive", 0, "order_notice", 0,
                "seller_evaluation_status", 0, "seller_evaluation_time", 0, "seller_integral", 0,
                "consignee", req.t("consignee"), "region_id", req.i("region_id"), "region_name", req.t("region_name"),
                "address", req.t("address"), "zipcode", req.t("zipcode"), "phone_tel", req.t("phone_tel"),
                "phone_mob", req.t("phone_mob"), "shipping_id", 0, "shipping_name", "", "shipping_fee", 0.0,
                "shipping_type", 0, "seller_need_confirm", false, "point", 0, "coupon_sn", "",
                "desc_consist", 0, "server_att", 0, "ship_rate", 0, "ship_server", 0, "buyer_drop", 0, "seller_drop", 0,
                "group_id", 0);
    }

    static Map<String, Object> line(Map<String, Object> o, Map<String, Object> g, Object specId, String spec,
                                    double price, int qty, String image) {
        return Api.row("order_id", o.get("order_id"), "goods_id", g.get("goods_id"), "cate_id", g.get("cate_id"),
                "goods_name", g.get("goods_name"), "goods_types", 0, "spec_id", specId, "pre_spec_id", 0,
                "specification", spec, "cancel", 0, "price", price, "quantity", qty, "goods_image", image,
                "evaluation", 0, "comment", "", "credit_value", 0, "is_valid", 1, "seller_evaluation", 0,
                "seller_comment", "", "buyer_credit_value", 0, "refund_status", 0, "refund_id", 0, "combo_id", 0,
                "combo_name", "", "original_price", price, "code_pwd", "", "mobile", "", "if_verify", 0, "verify_time", 0,
                "who_deliver", g.get("who_deliver"), "buyer_pickup", g.get("buyer_pickup"),
                "pre_goods_id", g.get("pre_goods_id"), "pre_store_id", g.get("pre_store_id"), "supply_status", 0,
                "supply_invoice_no", "", "supply_ship_time", 0, "qrcode_image", "", "thumbnail100", image,
                "subtotal", Api.money(price * qty), "sku", "", "supplier_name", "", "pk_address", "",
                "evaluation_time", 0, "anonymous", 0);
    }

    static Map<String, Object> submitted(Map<String, Object> o) {
        Map<String, Object> m = Api.okWith("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "amount", o.get("order_amount"));
        m.put("message", "下单成功");
        return m;
    }

    private static Object submit(ShopServer s, ShopServer.Req req) {
        Map<String, Object> u = AccountRoutes.sessionUser(s, req);
        if (u == null) {
            return ShopServer.fail(401, "请先登录");
        }
        if (req.t("consignee").isEmpty() || req.t("address").isEmpty()) {
            return ShopServer.fail(400, "请填写收货地址");
        }
        if ("gift".equals(req.s("goods_type"))) {
            return submitGift(s, req, u);
        }
        Map<String, Object> store = s.store.find("stores", "store_id", req.i("store_id"));
        boolean cpwd = "cpwd".equals(req.s("goods_type"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> r : CartRoutes.rows(s, req.i("user_id"))) {
            if (Store.same(r.get("store_id"), req.i("store_id")) && (cpwd ? "cpwd" : "cart").equals(r.get("type"))) {
                lines.add(r);
            }
        }
        if (store == null || lines.isEmpty()) {
            return ShopServer.fail(400, "购物车中没有该店铺的商品");
        }
        double goodsAmount = 0;
        int qty = 0;
        for (Map<String, Object> r : lines) {
            Map<String, Object> sp = s.store.find("specs", "spec_id", r.get("spec_id"));
            if (sp == null || Api.toInt(sp.get("stock")) < Api.toInt(r.get("quantity"))) {
                return ShopServer.fail(400, r.get("goods_name") + " 库存不足");
            }
            goodsAmount += Api.toDouble(sp.get("price")) * Api.toInt(r.get("quantity"));
            // only the units whose shipping the buyer bears (whoes_bear 0) are charged for
            qty += Api.toInt(r.get("whoes_bear")) == 0 ? Api.toInt(r.get("quantity")) : 0;
        }
        double fee = 0;
        Map<String, Object> ship = s.store.find("shippings", "shipping_id", req.i("shipping_id"));
        if (!cpwd) {
            if (ship == null || !Store.same(ship.get("store_id"), store.get("store_id"))) {
                return ShopServer.fail(400, "请选择配送方式");
            }
            fee = qty == 0 ? 0 : Api.toDouble(ship.get("first_price")) + (qty - 1) * Api.toDouble(ship.get("step_price"));
        }
        double discount = 0;
        Map<String, Object> coupon = null;
        if (!req.t("coupon_sn").isEmpty()) {
            coupon = s.store.find("coupons", "coupon_sn", req.t("coupon_sn"));
            if (coupon == null || !Store.same(coupon.get("user_id"), u.get("user_id")) || Api.toInt(coupon.get("remain_times")) <= 0
                    || Api.toInt(coupon.get("store_id")) != 0 && !Store.same(coupon.get("store_id"), store.get("store_id"))
                    || Api.toDouble(coupon.get("min_amount")) > goodsAmount || Api.toLong(coupon.get("end_time")) < Api.now()) {
                return ShopServer.fail(400, "优惠券不可用");
            }
            discount += Api.toDouble(coupon.get("coupon_value"));
        }
        int points = req.i("point");
        if (points > 0) {
            Map<String, Object> set = settings(s);
            double value = points * Api.toDouble(set.get("ex_mon")) / Api.toDouble(set.get("ex_int"));
            if (Api.toInt(store.get("use_integral")) != 1 || points > Api.toInt(u.get("integral"))
                    || value > goodsAmount * Api.toDouble(set.get("order_rate")) / 100) {
                return ShopServer.fail(400, "积分不足或超出可抵扣上限");
            }
            discount += value;
        }
        Map<String, Object> o = s.store.insert("orders", "order_id", newOrder(s, u, store, req));
        o.put("type", cpwd ? "cpwd" : "material");
        o.put("goods_amount", Api.money(goodsAmount));
        o.put("shipping_fee", Api.money(fee));
        o.put("shipping_id", cpwd ? 0 : ship.get("shipping_id"));
        o.put("shipping_name", cpwd ? "" : ship.get("shipping_name"));
        o.put("discount", Api.money(discount));
        o.put("order_amount", Api.money(Math.max(0, goodsAmount + fee - discount)));
        o.put("point", Math.max(points, 0));
        for (Map<String, Object> r : lines) {
            Map<String, Object> sp = s.store.find("specs", "spec_id", r.get("spec_id"));
            Map<String, Object> g = s.store.find("goods", "goods_id", r.get("goods_id"));
            s.store.insert("order_goods", "rec_id", line(o, g, r.get("spec_id"), Api.str(r.get("specification")),
                    Api.toDouble(sp.get("price")), Api.toInt(r.get("quantity")), Api.str(g.get("default_image"))));
            sp.put("stock", Api.toInt(sp.get("stock")) - Api.toInt(r.get("quantity")));
            s.store.delete("cart", r);
        }
        if (coupon != null) {
            coupon.put("remain_times", Api.toInt(coupon.get("remain_times")) - 1);
            coupon.put("use_times", Api.toInt(coupon.get("use_times")) + 1);
            o.put("coupon_sn", coupon.get("coupon_sn"));
        }
        u.put("integral", Api.toInt(u.get("integral")) - Math.max(points, 0));
        return submitted(o);
    }

    private static Object submitGift(ShopServer s, ShopServer.Req req, Map<String, Object> u) {
        Map<String, Object> gift = s.store.find("gifts", "goods_id", req.i("goods_id"));
        int qty = req.i("quantity");
        if (gift == null || qty <= 0) {
            return ShopServer.fail(400, "礼品不存在");
        }
        if (Api.toInt(gift.get("stock")) < qty) {
            return ShopServer.fail(400, "礼品库存不足");
        }
        Map<String, Object> store = s.store.find("stores", "store_id", gift.get("store_id"));
        Map<String, Object> o = s.store.insert("orders", "order_id", newOrder(s, u, store, req));
        int points = Api.toInt(gift.get("j_point")) * qty;
        o.put("extension", "gift");
        o.put("goods_amount", (double) points);
        o.put("order_amount", (double) points);
        o.put("shipping_name", "快递");
        s.store.insert("order_goods", "rec_id", line(o, gift, gift.get("default_spec"), "", Api.toDouble(gift.get("j_point")), qty,
                Api.str(gift.get("default_image"))));
        gift.put("stock", Api.toInt(gift.get("stock")) - qty);
        return submitted(o);
    }

    static void register(ShopServer s) {
        s.route("shipping/", req -> GoodsRoutes.list(Api.copies(s.store.where("shippings", "store_id", req.i("id"))), "没有配送方式"));
        s.route("integral/", req -> {
            Map<String, Object> set = settings(s);
            return Api.okWith("ex_int", set.get("ex_int"), "ex_mon", set.get("ex_mon"), "order_rate", set.get("order_rate"));
        });
        s.route("order/use_integral", req -> {
            Map<String, Object> st = s.store.find("stores", "store_id", req.i("store_id"));
            return st != null && Api.toInt(st.get("use_integral")) == 1 ? Api.done("可使用积分") : ShopServer.fail(201, "该店铺不支持积分抵扣");
        });
        s.route("order/", req -> submit(s, req));
        s.route("order/search", req -> GoodsRoutes.list(Api.limit(orders(s, "buyer_id", req.i("user_id"), false, req.s("type"), null),
                req.i("page_limit")), "暂无订单"));
        s.route("order/search_cpwd", req -> GoodsRoutes.list(Api.limit(orders(s, "buyer_id", req.i("user_id"), true, req.s("type"), null),
                req.i("page_limit")), "暂无订单"));
        s.route("order/view", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            return o == null ? ShopServer.fail(400, "订单不存在") : ShopServer.ok(Api.copies(goodsOf(s, o.get("order_id"))));
        });
        s.route("order/amount", req -> {
            int n = 0;
            for (Map<String, Object> o : s.store.where("orders", "buyer_id", req.i("user_id"))) {
                String type = "finished".equals(req.s("type")) ? "evaluate" : req.s("type");
                n += Api.toInt(o.get("buyer_drop")) == 0 && inState(o, type) ? 1 : 0;
            }
            return Api.okWith("sum", n);
        });
        s.route("order/cancel", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 11) {
                return ShopServer.fail(400, "只能取消待付款的订单");
            }
            o.put("status", 0);
            o.put("finished_time", Api.now());
            restore(s, o);
            return Api.done("订单已取消");
        });
        s.route("order/drop", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 0 && Api.toInt(o.get("status")) != 40) {
                return ShopServer.fail(400, "只能删除已取消或已完成的订单");
            }
            o.put("buyer_drop", 1);
            return Api.done("订单已删除");
        });
        s.route("buyer_order/confirm_order", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 30) {
                return ShopServer.fail(400, "订单不是待收货状态");
            }
            Map<String, Object> u = AccountRoutes.user(s, o.get("buyer_id"));
            String error = AccountRoutes.payCheck(u, req.s("password"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            finish(s, o);
            return Api.done("确认收货成功");
        });
        s.route("payment/", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("payments", "store_id", req.i("store_id")));
            if (out.isEmpty()) {
                out = Api.copies(s.store.where("payments", "store_id", 0));
            }
            return GoodsRoutes.list(out, "没有支付方式");
        });
        s.route("payment_allow/", req -> Api.toInt(settings(s).get("payment_allow")) == 1
                ? Api.done("统一支付") : ShopServer.fail(400, "按店铺支付"));
        s.route("cashier/goto_pay", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 11 || "gift".equals(o.get("extension"))) {
                return ShopServer.fail(400, "订单不是待付款状态");
            }
            Map<String, Object> u = AccountRoutes.user(s, o.get("buyer_id"));
            String error = AccountRoutes.payCheck(u, req.s("pay_password"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            double amount = Api.toDouble(o.get("order_amount"));
            if (Api.toDouble(u.get("money")) < amount) {
                return ShopServer.fail(400, "余额不足");
            }
            u.put("money", Api.money(Api.toDouble(u.get("money")) - amount));
            paid(s, o, "balance", "余额支付");
            return Api.done("支付成功");
        });
        s.route("j_point_cashier/", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 11) {
                return ShopServer.fail(400, "订单不是待付款状态");
            }
            Map<String, Object> u = AccountRoutes.user(s, o.get("buyer_id"));
            String error = AccountRoutes.payCheck(u, req.s("pay_password"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            Map<String, Object> set = settings(s);
            double amount = Api.toDouble(o.get("order_amount"));
            int points = "gift".equals(o.get("extension")) ? (int) amount
                    : (int) Math.ceil(amount * Api.toDouble(set.get("ex_int")) / Api.toDouble(set.get("ex_mon")));
            if (Api.toInt(u.get("integral")) < points) {
                return ShopServer.fail(400, "积分不足，需要" + points + "积分");
            }
            u.put("integral", Api.toInt(u.get("integral")) - points);
            paid(s, o, "integral", "积分支付");
            return Api.done("支付成功");
        });
        s.route("make_rechange/alipay", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 11) {
                return ShopServer.fail(400, "订单不是待付款状态");
            }
            paid(s, o, "mobile", "支付宝手机支付");
            return Api.done("支付成功");
        });
        s.route("my_account/make_recharge", req -> {
            Map<String, Object> u = AccountRoutes.user(s, req.i("user_id"));
            if (req.d("money") <= 0) {
                return ShopServer.fail(400, "请输入正确的充值金额");
            }
            String error = AccountRoutes.payCheck(u, req.s("pay_password"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            s.store.insert("recharges", "recharge_id", Api.row("user_id", u.get("user_id"), "amount", Api.money(req.d("money")),
                    "payment_id", req.i("payment_id"), "status", 0, "add_time", Api.now()));
            return Api.done("充值单已生成，请完成支付");
        });
        s.route("make_rechange/", req -> {
            for (Map<String, Object> r : s.store.where("recharges", "user_id", req.i("user_id"))) {
                if (Api.toInt(r.get("status")) == 0 && Api.toDouble(r.get("amount")) == Api.money(req.d("rechange_amount"))) {
                    Map<String, Object> u = AccountRoutes.user(s, req.i("user_id"));
                    u.put("money", Api.money(Api.toDouble(u.get("money")) + Api.toDouble(r.get("amount"))));
                    r.put("status", 1);
                    r.put("pay_time", Api.now());
                    return Api.done("充值成功");
                }
            }
            return ShopServer.fail(400, "没有待支付的充值单");
        });
        s.route("evaluation/add", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 40 || Api.toInt(o.get("evaluation_status")) != 0) {
                return ShopServer.fail(400, "该订单不能评价");
            }
            Map<String, Object> st = s.store.find("stores", "store_id", o.get("seller_id"));
            for (Map.Entry<String, JsonElement> e : comments(req.s("list"))) {
                Map<String, Object> og = s.store.find("order_goods", "rec_id", e.getKey());
                if (og == null || !Store.same(og.get("order_id"), o.get("order_id"))) {
                    continue;
                }
                int ev = e.getValue().getAsJsonObject().get("evaluation").getAsInt();
                og.put("evaluation", ev);
                og.put("comment", e.getValue().getAsJsonObject().has("comment")
                        ? e.getValue().getAsJsonObject().get("comment").getAsString() : "");
                og.put("evaluation_time", Api.now());
                Map<String, Object> g = s.store.find("goods", "goods_id", og.get("goods_id"));
                if (g != null) {
                    g.put("comments", Api.toInt(g.get("comments")) + 1);
                }
                if (st != null) {
                    st.put("credit_value", Api.toInt(st.get("credit_value")) + (ev == 3 ? 1 : ev == 1 ? -1 : 0));
                }
            }
            for (String f : new String[]{"desc_consist", "server_att", "ship_rate", "ship_server"}) {
                o.put(f, req.i(f));
            }
            o.put("evaluation_status", 1);
            o.put("evaluation_time", Api.now());
            return Api.done("评价成功");
        });
        s.route("refund/refund_reason", req -> ShopServer.ok(Api.copies(s.store.table("refund_reasons"))));
        s.route("refund/add", req -> {
            Map<String, Object> o = buyerOrder(s, req);
            if (o == null || Api.toInt(o.get("status")) != 20 && Api.toInt(o.get("status")) != 30) {
                return ShopServer.fail(400, "该订单不能申请退款");
            }
            Map<String, Object> og = null;
            for (Map<String, Object> r : goodsOf(s, o.get("order_id"))) {
                if (Store.same(r.get("goods_id"), req.i("goods_id"))) {
                    og = r;
                }
            }
            if (og == null || Api.toInt(og.get("refund_status")) != 0) {
                return ShopServer.fail(400, "该商品已申请退款");
            }
            if (req.d("refund_amount") <= 0 || req.d("refund_amount") > Api.toDouble(og.get("subtotal"))) {
                return ShopServer.fail(400, "退款金额不能超过" + og.get("subtotal"));
            }
            Map<String, Object> reason = s.store.find("refund_reasons", "code", req.i("refund_reason"));
            if (reason == null) {
                return ShopServer.fail(400, "请选择退款原因");
            }
            Map<String, Object> r = s.store.insert("refunds", "refund_id", Api.row("order_id", o.get("order_id"), "rec_id", og.get("rec_id"),
                    "goods_id", og.get("goods_id"), "user_id", o.get("buyer_id"), "store_id", o.get("seller_id"),
                    "refund_reason", reason.get("value"), "refund_content", req.t("refund_content"),
                    "refund_amount", Api.money(req.d("refund_amount")), "is_return_item", req.i("is_return_item"),
                    "status", 0, "add_time", Api.now()));
            List<String> images = new ArrayList<>();
            int k = 0;
            for (File f : req.fileList("voucher_file[]")) {
                images.add(Api.keep(s, f, "refund", r.get("refund_id") + "_" + (++k)));
            }
            r.put("images", images);
            // 10: applied, which the app shows as 退款处理中
            og.put("refund_status", 10);
            og.put("refund_id", r.get("refund_id"));
            return Api.done("退款申请已提交，等待卖家处理");
        });
        s.route("coupon/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.where("coupons", "user_id", req.i("user_id"))) {
                if (Api.toInt(c.get("remain_times")) > 0 && Api.toLong(c.get("end_time")) >= Api.now()) {
                    out.add(Api.copy(c));
                }
            }
            Api.sort(out, "end_time_asc");
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无优惠券");
        });
    }

    /** An order is finished: the seller is paid, the buyer earns points (one per yuan). */
    static void finish(ShopServer s, Map<String, Object> o) {
        o.put("status", 40);
        o.put("finished_time", Api.now());
        Map<String, Object> seller = AccountRoutes.user(s, o.get("seller_id"));
        if (seller != null && !"gift".equals(o.get("extension")) && !"integral".equals(o.get("payment_code"))) {
            seller.put("money", Api.money(Api.toDouble(seller.get("money")) + Api.toDouble(o.get("order_amount"))));
        }
        Map<String, Object> buyer = AccountRoutes.user(s, o.get("buyer_id"));
        if (buyer != null && !"gift".equals(o.get("extension"))) {
            buyer.put("integral", Api.toInt(buyer.get("integral")) + (int) Api.toDouble(o.get("order_amount")));
        }
    }

    /** The app's evaluation list: {"list":[{"rec_id":{comment, evaluation, rec_id}, ...}]}. */
    static Iterable<Map.Entry<String, JsonElement>> comments(String list) {
        List<Map.Entry<String, JsonElement>> out = new ArrayList<>();
        if (list == null || list.trim().isEmpty()) {
            return out;
        }
        for (JsonElement item : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("list")) {
            out.addAll(item.getAsJsonObject().entrySet());
        }
        return out;
    }

    /** Seeded consumption codes get their QR images. */
    static void seedQr(ShopServer s) {
        for (Map<String, Object> og : s.store.table("order_goods")) {
            if (!Api.str(og.get("code_pwd")).isEmpty()) {
                writeQr(s, s.store.find("orders", "order_id", og.get("order_id")), og);
            }
        }
    }
}
