// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carts, kept per user and checked against the session handed out at login: the logistics cart
 * ("cart") and the offline consumption-code cart ("cpwd", for goods of type cpwd).
 */
final class CartRoutes {
    private CartRoutes() {
    }

    static String specText(Map<String, Object> g, Map<String, Object> sp) {
        StringBuilder sb = new StringBuilder();
        if (!Api.str(sp.get("spec_1")).isEmpty()) {
            sb.append(g.get("spec_name_1")).append(":").append(sp.get("spec_1"));
        }
        if (!Api.str(sp.get("spec_2")).isEmpty()) {
            sb.append(sb.length() > 0 ? " " : "").append(g.get("spec_name_2")).append(":").append(sp.get("spec_2"));
        }
        return sb.toString();
    }

    static List<Map<String, Object>> rows(ShopServer s, int userId) {
        return s.store.where("cart", "user_id", userId);
    }

    /** Adds quantity of a spec to the user's cart, checking the stock. */
    static String add(ShopServer s, int userId, String session, int specId, int quantity, int comboId) {
        Map<String, Object> sp = s.store.find("specs", "spec_id", specId);
        Map<String, Object> g = sp == null ? null : s.store.find("goods", "goods_id", sp.get("goods_id"));
        if (g == null || !GoodsRoutes.visible(g)) {
            return "商品不存在或已下架";
        }
        if (quantity <= 0) {
            return "数量错误";
        }
        Map<String, Object> line = null;
        for (Map<String, Object> r : rows(s, userId)) {
            if (Store.same(r.get("spec_id"), specId)) {
                line = r;
            }
        }
        int total = quantity + (line == null ? 0 : Api.toInt(line.get("quantity")));
        if (total > Api.toInt(sp.get("stock"))) {
            return "库存不足";
        }
        if (line == null) {
            Map<String, Object> st = s.store.find("stores", "store_id", g.get("store_id"));
            line = s.store.insert("cart", "rec_id", Api.row("user_id", userId, "session_id", session,
                    "store_id", g.get("store_id"), "store_name", st == null ? "" : st.get("store_name"),
                    "goods_id", g.get("goods_id"), "cate_id", g.get("cate_id"), "goods_name", g.get("goods_name"),
                    "spec_id", specId, "specification", specText(g, sp), "rec_type", 0, "price", sp.get("price"),
                    "original_price", sp.get("price"), "discount_price", sp.get("price"), "quantity", 0,
                    "goods_image", g.get("default_image"), "type", "cpwd".equals(g.get("type")) ? "cpwd" : "cart",
                    "combo_id", comboId, "combo_name", "", "whoes_bear", g.get("whoes_bear"), "spread_uid", 0));
        }
        line.put("quantity", total);
        return null;
    }

    static void register(ShopServer s) {
        s.route("cart", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            String type = req.t("cart_type").isEmpty() ? "cart" : req.t("cart_type");
            Map<Object, Map<String, Object>> stores = new LinkedHashMap<>();
            for (Map<String, Object> r : rows(s, req.i("user_id"))) {
                if (!type.equals(r.get("type"))) {
                    continue;
                }
                Map<String, Object> c = stores.computeIfAbsent(Api.toLong(r.get("store_id")), k -> Api.row("store_id", r.get("store_id"),
                        "store_name", r.get("store_name"), "amount", 0.0, "quantity", 0, "goods", new ArrayList<>()));
                Map<String, Object> line = Api.copy(r);
                line.put("subtotal", Api.money(Api.toInt(r.get("quantity")) * Api.toDouble(r.get("price"))));
                ((List<Object>) c.get("goods")).add(line);
                c.put("amount", Api.money(Api.toDouble(c.get("amount")) + Api.toDouble(line.get("subtotal"))));
                c.put("quantity", Api.toInt(c.get("quantity")) + Api.toInt(r.get("quantity")));
            }
            return ShopServer.ok(new ArrayList<>(stores.values()));
        });
        s.route("cart_sum", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            int n = 0;
            for (Map<String, Object> r : rows(s, req.i("user_id"))) {
                n += Api.toInt(r.get("quantity"));
            }
            return Api.okWith("sum", n);
        });
        s.route("add_to_cart", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            String error = add(s, req.i("user_id"), req.t("session_id"), req.i("spec_id"), req.i("quantity"), 0);
            return error == null ? Api.done("成功加入购物车") : ShopServer.fail(400, error);
        });
        s.route("mix/add_to_cart", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            for (String id : req.t("spec_id").split(",")) {
                if (!id.trim().isEmpty()) {
                    String error = add(s, req.i("user_id"), req.t("session_id"), Api.toInt(id), 1, 0);
                    if (error != null) {
                        return ShopServer.fail(400, error);
                    }
                }
            }
            return Api.done("成功加入购物车");
        });
        s.route("cart_update", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            for (Map<String, Object> r : rows(s, req.i("user_id"))) {
                if (Store.same(r.get("spec_id"), req.i("spec_id"))) {
                    Map<String, Object> sp = s.store.find("specs", "spec_id", req.i("spec_id"));
                    if (req.i("quantity") <= 0) {
                        return ShopServer.fail(400, "商品数量不能小于1");
                    }
                    if (sp == null || req.i("quantity") > Api.toInt(sp.get("stock"))) {
                        return ShopServer.fail(400, "库存不足");
                    }
                    r.put("quantity", req.i("quantity"));
                    return Api.done("修改成功");
                }
            }
            return ShopServer.fail(400, "购物车中没有该商品");
        });
        s.route("drop_cart", req -> {
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            Map<String, Object> r = s.store.find("cart", "rec_id", req.i("rec_id"));
            if (r == null || !Store.same(r.get("user_id"), req.i("user_id"))) {
                return ShopServer.fail(400, "购物车中没有该商品");
            }
            s.store.delete("cart", r);
            return Api.done("删除成功");
        });
    }
}
