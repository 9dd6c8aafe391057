// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stores: the store page (goods and group buys), credit from buyers' ratings, search. */
final class StoreRoutes {
    private StoreRoutes() {
    }

    static Map<String, Object> out(ShopServer s, Map<String, Object> st) {
        Map<String, Object> o = Api.copy(st);
        int fans = 0;
        for (Map<String, Object> f : s.store.where("favorites", "item_id", st.get("store_id"))) {
            fans += "store".equals(f.get("type")) ? 1 : 0;
        }
        o.put("collect_num", fans);
        int count = 0;
        for (Map<String, Object> g : s.store.where("goods", "store_id", st.get("store_id"))) {
            count += onSale(g) ? 1 : 0;
        }
        o.put("goods_count", count);
        Map<String, Object> owner = AccountRoutes.user(s, st.get("store_id"));
        o.put("user_name", owner == null ? "" : owner.get("user_name"));
        o.put("email", owner == null ? "" : owner.get("email"));
        return o;
    }

    /** A goods row the store page lists: shown, not closed, and of the plain sell type. */
    static boolean onSale(Map<String, Object> g) {
        return GoodsRoutes.visible(g) && Api.toInt(g.get("sell_type")) == 99;
    }

    static List<Map<String, Object>> goods(ShopServer s, Object storeId, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.store.where("goods", "store_id", storeId)) {
            if (onSale(g) && Api.str(g.get("goods_name")).contains(keyword)) {
                out.add(GoodsRoutes.out(s, g));
            }
        }
        Api.sort(out, "add_time_desc");
        return out;
    }

    static List<Map<String, Object>> groups(ShopServer s, Object storeId, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : PromoRoutes.groups(s)) {
            if (Store.same(g.get("store_id"), storeId) && Api.str(g.get("group_name")).contains(keyword)) {
                out.add(PromoRoutes.groupOut(s, g, null, null));
            }
        }
        return out;
    }

    static double[] ratings(ShopServer s, Object storeId) {
        double[] sum = new double[4];
        for (Map<String, Object> o : s.store.table("orders")) {
            if (Api.toInt(o.get("evaluation_status")) == 1 && Api.toInt(o.get("desc_consist")) > 0
                    && (storeId == null || Store.same(o.get("seller_id"), storeId))) {
                sum[0] += Api.toInt(o.get("desc_consist"));
                sum[1] += Api.toInt(o.get("server_att"));
                sum[2] += Api.toInt(o.get("ship_rate"));
                sum[3]++;
            }
        }
        return sum;
    }

    static void register(ShopServer s) {
        s.route("store", req -> {
            Map<String, Object> st = s.store.find("stores", "store_id", req.i("store_id"));
            if (st == null || Api.toInt(st.get("state")) != 1) {
                return ShopServer.fail(400, "店铺不存在");
            }
            List<Object> one = new ArrayList<>();
            one.add(out(s, st));
            return ShopServer.ok(one);
        });
        s.route("store_goods", req -> GoodsRoutes.list(Api.limit(goods(s, req.i("store_id"), ""), req.i("page_limit")), "店铺暂无商品"));
        s.route("my_goods/", req -> GoodsRoutes.list(Api.limit(groups(s, req.i("store_id"), ""), req.i("page_limit")), "店铺暂无团购"));
        s.route("store/search", req -> GoodsRoutes.list(Api.limit(goods(s, req.i("id"), req.t("keyword")), req.i("page_limit")), "没有找到商品"));
        s.route("store/groupbuy", req -> GoodsRoutes.list(Api.limit(groups(s, req.i("id"), req.t("keyword")), req.i("page_limit")), "没有找到团购"));
        s.route("store/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> st : s.store.where("stores", "state", 1)) {
                if (Api.str(st.get("store_name")).contains(req.t("store_name"))) {
                    out.add(out(s, st));
                }
            }
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "没有找到店铺");
        });
        s.route("store/credit", req -> {
            double[] mine = ratings(s, req.i("id"));
            double[] all = ratings(s, null);
            if (mine[3] == 0) {
                return ShopServer.fail(400, "暂无评分");
            }
            Map<String, Object> m = Api.okWith();
            String[] names = {"goods", "service", "ship"};
            for (int i = 0; i < 3; i++) {
                double avg = mine[i] / mine[3];
                double peers = all[i] / all[3];
                m.put(names[i] + "_score", String.format("%.1f", avg));
                m.put(names[i] + "_percent", Math.round((peers - avg) / peers * 1000) / 1000.0);
            }
            return m;
        });
    }
}
