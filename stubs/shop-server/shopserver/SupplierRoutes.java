// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Distribution: suppliers' goods (if_supply) that sellers stock into their stores as copies
 * (pre_goods_id / pre_store_id), the supplier's view of those copies and of the orders on them,
 * supplier shipping and the seller's receipt of supplied goods.
 */
final class SupplierRoutes {
    private SupplierRoutes() {
    }

    static boolean stocked(ShopServer s, Object storeId, Object goodsId) {
        for (Map<String, Object> g : s.store.where("goods", "store_id", storeId)) {
            if (Store.same(g.get("pre_goods_id"), goodsId)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> supplied(ShopServer s, Map<String, Object> g) {
        Map<String, Object> o = GoodsRoutes.out(s, g);
        Map<String, Object> supplier = s.store.find("stores", "store_id", Api.toInt(g.get("pre_store_id")) > 0 ? g.get("pre_store_id") : g.get("store_id"));
        o.put("supplier", supplier == null ? "" : supplier.get("store_name"));
        o.put("price_area", g.get("supply_price") + "-" + g.get("price"));
        o.put("trade_model", Api.toInt(g.get("whoes_bear")) == 3 ? "线下自提" : "物流配送");
        o.put("close", g.get("closed"));
        o.put("beand", g.get("brand"));
        return o;
    }

    static void register(ShopServer s) {
        s.route("produce/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "if_supply", 1)) {
                Map<String, Object> st = s.store.find("stores", "store_id", g.get("store_id"));
                if (GoodsRoutes.visible(g) && st != null && Api.toInt(st.get("is_supplier")) > 0
                        && !Store.same(g.get("store_id"), req.i("store_id")) && !stocked(s, req.i("store_id"), g.get("goods_id"))) {
                    out.add(supplied(s, g));
                }
            }
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("produce/batch_down", req -> {
            Map<String, Object> st = s.store.find("stores", "store_id", req.i("store_id"));
            if (st == null) {
                return ShopServer.fail(400, "您还没有店铺");
            }
            int n = 0;
            for (int i = 0; req.s("goods_id[" + i + "]") != null; i++) {
                Map<String, Object> src = s.store.find("goods", "goods_id", req.i("goods_id[" + i + "]"));
                if (src == null || Api.toInt(src.get("if_supply")) != 1 || stocked(s, st.get("store_id"), src.get("goods_id"))) {
                    continue;
                }
                Map<String, Object> copy = Api.copy(src);
                copy.remove("goods_id");
                copy.put("store_id", st.get("store_id"));
                copy.put("if_supply", 0);
                copy.put("pre_goods_id", src.get("goods_id"));
                copy.put("pre_store_id", src.get("store_id"));
                copy.put("who_deliver", req.i("who_deliver[" + src.get("goods_id") + "]"));
                copy.put("buyer_pickup", req.i("buyer_pickup[" + src.get("goods_id") + "]"));
                copy.put("sales", 0);
                copy.put("add_time", Api.now());
                s.store.insert("goods", "goods_id", copy);
                for (Map<String, Object> sp : s.store.where("specs", "goods_id", src.get("goods_id"))) {
                    Map<String, Object> c = Api.copy(sp);
                    c.remove("spec_id");
                    c.put("goods_id", copy.get("goods_id"));
                    Map<String, Object> made = s.store.insert("specs", "spec_id", c);
                    if (Store.same(sp.get("spec_id"), src.get("default_spec"))) {
                        copy.put("default_spec", made.get("spec_id"));
                    }
                }
                for (Map<String, Object> im : s.store.where("goods_images", "goods_id", src.get("goods_id"))) {
                    Map<String, Object> c = Api.copy(im);
                    c.put("goods_id", copy.get("goods_id"));
                    s.store.insert("goods_images", "image_id", c);
                }
                n++;
            }
            return n == 0 ? ShopServer.fail(400, "请选择要进货的商品") : Api.done("进货成功，共" + n + "件商品");
        });
        s.route("goods_manage/purchase", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "store_id", req.i("store_id"))) {
                if (Api.toInt(g.get("pre_goods_id")) > 0) {
                    out.add(supplied(s, g));
                }
            }
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("goods_manage/distribute", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "store_id", req.i("store_id"))) {
                if (Api.toInt(g.get("if_supply")) == 1) {
                    out.add(supplied(s, g));
                }
            }
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("goods_manage/distributed", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "pre_store_id", req.i("store_id"))) {
                out.add(supplied(s, g));
            }
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("seller_order/supplier_orders", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> og : s.store.where("order_goods", "pre_store_id", req.i("seller_id"))) {
                Map<String, Object> o = s.store.find("orders", "order_id", og.get("order_id"));
                if (o == null || Api.toInt(o.get("status")) == 11 || !OrderRoutes.inState(o, req.s("type"))
                        || Api.toInt(o.get("supplier_drop")) == 1
                        || !Api.str(o.get("order_sn")).contains(req.t("order_sn"))) {
                    continue;
                }
                Map<String, Object> row = Api.copy(o);
                row.putAll(og);
                row.put("seller_id", req.i("seller_id"));
                Map<String, Object> store = s.store.find("stores", "store_id", o.get("seller_id"));
                row.put("seller_name", store == null ? "" : store.get("store_name"));
                row.put("address", Api.row("consignee", o.get("consignee"), "region_id", o.get("region_id"),
                        "region_name", o.get("region_name"), "address", o.get("address"), "zipcode", o.get("zipcode"),
                        "phone_tel", o.get("phone_tel"), "phone_mob", o.get("phone_mob"), "user_id", o.get("buyer_id")));
                out.add(row);
            }
            Api.sort(out, "add_time_desc");
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无分销订单");
        });
        s.route("seller_order/supplier_shipped", req -> {
            Map<String, Object> og = s.store.find("order_goods", "rec_id", req.i("rec_id"));
            Map<String, Object> o = og == null ? null : s.store.find("orders", "order_id", og.get("order_id"));
            if (o == null || !Store.same(og.get("pre_store_id"), req.i("store_id")) || Api.toInt(o.get("status")) != 20
                    && Api.toInt(o.get("status")) != 30) {
                return ShopServer.fail(400, "该订单不能发货");
            }
            if (req.t("supply_invoice_no").isEmpty() || "null".equals(req.t("supply_invoice_no"))) {
                return ShopServer.fail(400, "请填写物流单号");
            }
            og.put("supply_status", 1);
            og.put("supply_invoice_no", req.t("supply_invoice_no"));
            og.put("supply_ship_time", Api.now());
            if (Api.toInt(og.get("who_deliver")) != 1) {
                // the goods go to the seller, who confirms their receipt before shipping on
                o.put("seller_need_confirm", true);
            } else if (Api.toInt(o.get("status")) == 20) {
                o.put("status", 30);
                o.put("ship_time", Api.now());
                o.put("invoice_no", req.t("supply_invoice_no"));
                o.put("company_code", req.t("company_code"));
            }
            return Api.done("发货成功");
        });
        s.route("seller_order/supplier_confirm_order", req -> {
            Map<String, Object> o = SellerRoutes.sellerOrder(s, req);
            int n = 0;
            for (Map<String, Object> og : o == null ? new ArrayList<Map<String, Object>>() : OrderRoutes.goodsOf(s, o.get("order_id"))) {
                if (Api.toInt(og.get("supply_status")) == 1) {
                    og.put("supply_status", 2);
                    n++;
                }
            }
            if (n > 0) {
                o.put("seller_need_confirm", false);
            }
            return n == 0 ? ShopServer.fail(400, "没有待确认收货的供货") : Api.done("已确认收到供货");
        });
    }
}
