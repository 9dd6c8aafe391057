// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Browsing: banners, brands, categories, the home lists, goods, specs, search and filters. */
final class GoodsRoutes {
    static final double[] PRICE_STEPS = {0, 100, 500, 1000, 3000, 5000};

    private GoodsRoutes() {
    }

    static boolean visible(Map<String, Object> g) {
        return Api.toInt(g.get("if_show")) == 1 && Api.toInt(g.get("closed")) == 0;
    }

    /** A goods row as the app's GoodsInfo/StoreGoods read it: with its store and stock. */
    static Map<String, Object> out(ShopServer s, Map<String, Object> g) {
        Map<String, Object> o = Api.copy(g);
        Map<String, Object> st = s.store.find("stores", "store_id", g.get("store_id"));
        if (st != null) {
            o.put("store_name", st.get("store_name"));
            o.put("credit_value", st.get("credit_value"));
            o.put("sgrade", st.get("sgrade"));
            o.put("region_name", st.get("region_name"));
        }
        o.put("stock", stock(s, g.get("goods_id")));
        o.put("spec_id", g.get("default_spec"));
        return o;
    }

    /** The goods' stock: the sum over its specs. */
    static int stock(ShopServer s, Object goodsId) {
        int stock = 0;
        for (Map<String, Object> sp : s.store.where("specs", "goods_id", goodsId)) {
            stock += Api.toInt(sp.get("stock"));
        }
        return stock;
    }

    static Set<Object> cateAndBelow(ShopServer s, int cateId) {
        Set<Object> ids = new HashSet<>();
        List<Integer> todo = new ArrayList<>();
        todo.add(cateId);
        while (!todo.isEmpty()) {
            int id = todo.remove(0);
            ids.add((long) id);
            for (Map<String, Object> c : s.store.where("categories", "parent_id", id)) {
                todo.add(Api.toInt(c.get("cate_id")));
            }
        }
        return ids;
    }

    /** The category tree of one type, each level under "list". */
    static List<Map<String, Object>> tree(ShopServer s, Object type, int parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store.where("categories", "parent_id", parent)) {
            if (Store.same(c.get("type"), type)) {
                Map<String, Object> o = Api.copy(c);
                List<Map<String, Object>> sub = tree(s, type, Api.toInt(c.get("cate_id")));
                o.put("list", sub.isEmpty() ? null : sub);
                out.add(o);
            }
        }
        return out;
    }

    static boolean inPrice(double price, String range) {
        if (range == null || !range.contains("-")) {
            return true;
        }
        String[] p = range.split("-", -1);
        return price >= Api.toDouble(p[0]) && (p[1].trim().isEmpty() || price < Api.toDouble(p[1]));
    }

    static String priceRange(double price) {
        for (int i = PRICE_STEPS.length - 1; i >= 0; i--) {
            if (price >= PRICE_STEPS[i]) {
                return (int) PRICE_STEPS[i] + "-" + (i + 1 < PRICE_STEPS.length ? String.valueOf((int) PRICE_STEPS[i + 1]) : "");
            }
        }
        return "0-100";
    }

    /** Normal goods (sell_type 99 unless given) matching a request's category/keyword/brand/price/region. */
    static List<Map<String, Object>> search(ShopServer s, ShopServer.Req req) {
        int cate = req.i("cate_id");
        Set<Object> cates = cate > 0 ? cateAndBelow(s, cate) : null;
        String keyword = req.s("goods_name") != null ? req.t("goods_name") : req.t("keyword");
        int region = req.i("region_id");
        int sellType = req.s("sell_type") == null ? 99 : req.i("sell_type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.store.table("goods")) {
            if (!visible(g) || Api.toInt(g.get("sell_type")) != sellType
                    || cates != null && !cates.contains(Api.toLong(g.get("cate_id")))
                    || !keyword.isEmpty() && !Api.str(g.get("goods_name")).contains(keyword)
                    && !Api.str(g.get("brand")).contains(keyword)
                    || !req.t("brand").isEmpty() && !req.t("brand").equals(g.get("brand"))
                    || !inPrice(Api.toDouble(g.get("price")), req.s("price"))
                    || region > 0 && Api.toInt(g.get("region_id")) > 0 && !inCity(s, g.get("region_id"), region)) {
                continue;
            }
            out.add(out(s, g));
        }
        Api.sort(out, req.s("param"));
        return out;
    }

    static boolean inCity(ShopServer s, Object regionId, int city) {
        Map<String, Object> c = RegionRoutes.cityOf(s, regionId);
        return Store.same(regionId, city) || c != null && Store.same(c.get("region_id"), city);
    }

    static Object list(List<?> rows, String empty) {
        return rows.isEmpty() ? ShopServer.fail(400, empty) : ShopServer.ok(rows);
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
    }

    static void register(ShopServer s) {
        s.route("ad_images", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("banners", "space_id", req.i("space_id")));
            Api.sort(out, "sort_order_asc");
            for (Map<String, Object> b : out) {
                String link = Api.str(b.get("link"));
                b.put("link", link.startsWith("http") ? link : s.url() + link);
            }
            return list(out, "没有广告");
        });
        s.route("page.html", req -> {
            Map<String, Object> b = s.store.find("banners", "image_id", req.i("id"));
            return page(b == null ? "活动" : Api.str(b.get("title")), "<p>活动期间全场好货低价，欢迎选购。</p>"
                    + "<p><a href=\"" + s.url() + "index.php?app=store&id=3\">进入优品生活馆</a></p>");
        });
        s.route("aggree.html", req -> page("用户注册协议", "<p>欢迎注册本商城。注册即表示您同意遵守本商城的各项规则，"
                + "妥善保管账号与密码，不发布违法信息。</p>"));
        s.route("goods_brand", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("brands", "if_show", 1));
            Api.sort(out, "sort_order_asc");
            return list(Api.limit(out, req.i("page_limit")), "没有品牌");
        });
        s.route("categories", req -> list(tree(s, req.i("type"), 0), "没有分类"));
        s.route("ecategory/", req -> list(tree(s, "event", 0), "没有分类"));
        s.route("acategory/", req -> list(Api.copies(s.store.table("acategories")), "没有分类"));
        s.route("article/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.store.where("articles", "cate_id", req.i("cate_id"))) {
                if (Api.toInt(a.get("if_show")) == 1) {
                    out.add(Api.copy(a));
                }
            }
            Api.sort(out, "add_time_desc");
            return list(Api.limit(out, req.i("page_limit")), "暂无文章");
        });
        s.route("hot_word/", req -> ShopServer.ok(s.store.table("settings").get(0).get("hot_words")));
        s.route("goods_index", req -> {
            int region = req.i("region_id");
            List<Map<String, Object>> out = new ArrayList<>();
            if (req.i("sell_type") == 22) {
                for (Map<String, Object> g : PromoRoutes.groups(s)) {
                    if (Api.toInt(g.get("recommended")) == 1 && (region <= 0 || Store.same(g.get("city_id"), region))) {
                        out.add(Api.row("group_id", g.get("group_id"), "goods_id", g.get("goods_id"),
                                "group_name", g.get("group_name"), "group_price", g.get("group_price"),
                                "thumbnail", g.get("default_image"), "thumbnail100", g.get("default_image")));
                    }
                }
            } else {
                for (Map<String, Object> g : s.store.table("goods")) {
                    if (visible(g) && Api.toInt(g.get("sell_type")) == 99 && Api.toInt(g.get("recommended")) == 1
                            && (region <= 0 || Api.toInt(g.get("region_id")) == 0 || inCity(s, g.get("region_id"), region))) {
                        out.add(Api.row("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                                "price", g.get("price"), "thumbnail", g.get("default_image"),
                                "default_image", g.get("default_image"), "sales", g.get("sales")));
                    }
                }
            }
            return list(Api.limit(out, req.i("limit_num")), "没有商品");
        });
        s.route("goods_info", req -> {
            Map<String, Object> g = s.store.find("goods", "goods_id", req.i("goods_id"));
            if (g == null) {
                return ShopServer.fail(400, "商品不存在");
            }
            g.put("views", Api.toInt(g.get("views")) + 1);
            List<Object> one = new ArrayList<>();
            one.add(out(s, g));
            return ShopServer.ok(one);
        });
        s.route("goods_images", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("goods_images", "goods_id", req.i("goods_id")));
            Api.sort(out, "sort_order_asc");
            return ShopServer.ok(out);
        });
        s.route("goods_spec", req -> list(Api.copies(s.store.where("specs", "goods_id", req.i("goods_id"))), "没有规格"));
        s.route("goods_spec/", req -> list(Api.copies(s.store.where("specs", "spec_id", req.i("id"))), "规格不存在"));
        s.route("goods_list", req -> list(Api.limit(search(s, req), req.i("page_limit")), "没有找到商品"));
        s.route("goods_query", req -> list(Api.limit(search(s, req), req.i("page_limit")), "没有找到商品"));
        s.route("goods_in_brand", req -> list(Api.limit(search(s, req), req.i("page_limit")), "没有找到商品"));
        s.route("brands", req -> {
            Map<String, Object> names = new LinkedHashMap<>();
            for (Map<String, Object> g : search(s, req)) {
                if (!Api.str(g.get("brand")).isEmpty()) {
                    names.put(Api.str(g.get("brand")), Api.row("brand", g.get("brand")));
                }
            }
            return list(new ArrayList<>(names.values()), "没有品牌");
        });
        s.route("price", req -> {
            String chosen = req.s("price");
            req.params.remove("price");
            Map<String, Map<String, Object>> ranges = new LinkedHashMap<>();
            List<Map<String, Object>> found = search(s, req);
            Api.sort(found, "price_asc");
            for (Map<String, Object> g : found) {
                String r = priceRange(Api.toDouble(g.get("price")));
                Map<String, Object> b = ranges.computeIfAbsent(r, k -> Api.row("price_range", k, "count", 0,
                        "selected", k.equals(chosen) ? 1 : 0));
                b.put("count", Api.toInt(b.get("count")) + 1);
            }
            return list(new ArrayList<>(ranges.values()), "没有价格区间");
        });
        s.route("evaluation/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> og : s.store.where("order_goods", "goods_id", req.i("id"))) {
                int ev = Api.toInt(og.get("evaluation"));
                if (ev > 0 && (req.i("evaluation") <= 0 || ev == req.i("evaluation"))) {
                    Map<String, Object> o = s.store.find("orders", "order_id", og.get("order_id"));
                    out.add(Api.row("rec_id", og.get("rec_id"), "buyer_id", o.get("buyer_id"),
                            "buyer_name", o.get("buyer_name"), "evaluation", ev, "comment", og.get("comment"),
                            "anonymous", Api.str(og.get("anonymous")), "evaluation_time", og.get("evaluation_time")));
                }
            }
            Api.sort(out, "evaluation_time_desc");
            return list(Api.limit(out, req.i("page")), "暂无评价");
        });
        s.route("mix/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.where("mixes", "goods_id", req.i("goods_id"))) {
                out.add(Api.row("mix_id", m.get("mix_id"), "mix_name", m.get("mix_name"), "mix_desc", m.get("mix_desc")));
            }
            return list(out, "没有组合");
        });
        s.route("mix/mix_info", req -> {
            Map<String, Object> m = s.store.find("mixes", "mix_id", req.i("mix_id"));
            Map<String, Object> main = m == null ? null : s.store.find("goods", "goods_id", m.get("goods_id"));
            if (main == null) {
                return ShopServer.fail(400, "组合不存在");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : Api.str(m.get("items")).split(",")) {
                Map<String, Object> g = s.store.find("goods", "goods_id", id.trim());
                if (g != null && visible(g)) {
                    items.add(out(s, g));
                }
            }
            Map<String, Object> st = s.store.find("stores", "store_id", main.get("store_id"));
            return ShopServer.ok(Api.row("if_spec", 1, "if_combo", 1, "recommended", m.get("recommended"),
                    "nav_goods_id", main.get("goods_id"), "nav_goods_name", main.get("goods_name"),
                    "nav_goods_price", main.get("price"), "nav_goods_image", main.get("default_image"),
                    "goods_info", out(s, main), "items_num", items.size(), "store_id", main.get("store_id"),
                    "store_name", st == null ? "" : st.get("store_name"), "mix_items", items));
        });
    }
}
