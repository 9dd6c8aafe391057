// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Promotions: group buys (search, detail, joining), the points gift mall and store events. */
final class PromoRoutes {
    private PromoRoutes() {
    }

    /** Group buys running now (state 1, started, not ended). */
    static List<Map<String, Object>> groups(ShopServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.store.table("groupbuys")) {
            if (running(g)) {
                out.add(g);
            }
        }
        return out;
    }

    /** Whether the group buy runs now (state 1, started, not ended). */
    static boolean running(Map<String, Object> g) {
        long now = Api.now();
        return Api.toInt(g.get("state")) == 1 && Api.toLong(g.get("start_time")) <= now && Api.toLong(g.get("end_time")) > now;
    }

    static Map<String, Object> groupOut(ShopServer s, Map<String, Object> g, String lat, String lng) {
        Map<String, Object> o = Api.copy(g);
        Map<String, Object> st = s.store.find("stores", "store_id", g.get("store_id"));
        o.put("store", st == null ? null : StoreRoutes.out(s, st));
        Map<String, Object> region = s.store.find("regions", "region_id", g.get("region_id"));
        o.put("region_name", region == null ? "" : region.get("region_name"));
        Map<String, Object> cate = s.store.find("categories", "cate_id", g.get("cate_id"));
        o.put("cate_name", cate == null ? "" : cate.get("cate_name"));
        o.put("add_time", g.get("start_time"));
        o.put("price", g.get("group_price"));
        if (st != null && !Api.str(lat).isEmpty() && !Api.str(lng).isEmpty()) {
            o.put("distance", distance(Api.toDouble(lat), Api.toDouble(lng), Api.toDouble(st.get("lat")), Api.toDouble(st.get("lng"))));
        }
        return o;
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The spec's group price: the group's discount applied to the spec's own price. */
    static double groupPrice(Map<String, Object> g, Map<String, Object> sp) {
        double item = Api.toDouble(g.get("item_price"));
        double price = Api.toDouble(sp.get("price"));
        return item <= 0 || price == item ? Api.toDouble(g.get("group_price"))
                : Api.money(price * Api.toDouble(g.get("group_price")) / item);
    }

    static boolean opt(ShopServer.Req req, String field, Object value) {
        return req.s(field) == null || req.i(field) == -1 || Store.same(value, req.i(field));
    }

    static void register(ShopServer s) {
        s.route("search/groupbuy", req -> {
            int city = req.i("region_id");
            Set<Object> cates = req.s("cate_id") != null && req.i("cate_id") > 0 ? GoodsRoutes.cateAndBelow(s, req.i("cate_id")) : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : groups(s)) {
                if ((city <= 0 || Store.same(g.get("city_id"), city)) && (cates == null || cates.contains(Api.toLong(g.get("cate_id"))))
                        && Api.str(g.get("group_name")).contains(req.t("keyword"))
                        && opt(req, "area_id", g.get("region_id")) && opt(req, "zone_id", g.get("zone_id"))
                        && opt(req, "line_id", g.get("line_id")) && opt(req, "metro_id", g.get("metro_id"))
                        && (req.i("yuyue") != 1 || Api.toInt(g.get("yuyue")) == 1)
                        && (req.i("voucher") != 1 || Api.toInt(g.get("voucher")) == 1)
                        && (req.i("holiday") != 1 || Api.toInt(g.get("holiday")) == 1)) {
                    out.add(groupOut(s, g, req.s("lat"), req.s("lng")));
                }
            }
            Api.sort(out, req.s("param"));
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "没有找到团购");
        });
        s.route("act_detail/", req -> {
            Map<String, Object> g = s.store.find("groupbuys", "group_id", req.i("id"));
            if (g == null) {
                return ShopServer.fail(400, "团购不存在");
            }
            g.put("views", Api.toInt(g.get("views")) + 1);
            List<Object> one = new ArrayList<>();
            one.add(groupOut(s, g, null, null));
            return ShopServer.ok(one);
        });
        s.route("groupbuy/spec", req -> {
            Map<String, Object> g = s.store.find("groupbuys", "group_id", req.i("id"));
            Map<String, Object> goods = g == null ? null : s.store.find("goods", "goods_id", g.get("goods_id"));
            if (goods == null) {
                return ShopServer.fail(400, "团购不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sp : s.store.where("specs", "goods_id", goods.get("goods_id"))) {
                Map<String, Object> o = Api.copy(sp);
                String text = CartRoutes.specText(goods, sp);
                o.put("spec", text.isEmpty() ? "default_spec" : text);
                o.put("group_price", groupPrice(g, sp));
                int mine = 0;
                for (Map<String, Object> j : s.store.where("group_joins", "group_id", g.get("group_id"))) {
                    if (Store.same(j.get("user_id"), req.i("user_id")) && Store.same(j.get("spec_id"), sp.get("spec_id"))) {
                        mine += Api.toInt(j.get("quantity"));
                    }
                }
                o.put("my_qty", mine);
                out.add(o);
            }
            return ShopServer.ok(out);
        });
        s.route("groupbuy/group_join", req -> groupJoin(s, req));
        s.route("gift/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("gifts", "if_show", 1)) {
                out.add(Api.copy(g));
            }
            Api.sort(out, req.s("param"));
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无礼品");
        });
        s.route("gift/view", req -> {
            Map<String, Object> g = s.store.find("gifts", "goods_id", req.i("id"));
            if (g == null) {
                return ShopServer.fail(400, "礼品不存在");
            }
            g.put("views", Api.toInt(g.get("views")) + 1);
            Map<String, Object> o = Api.copy(g);
            List<Object> images = new ArrayList<>();
            images.add(Api.row("image_id", g.get("goods_id"), "goods_id", g.get("goods_id"), "image_url", g.get("default_image"),
                    "thumbnail", g.get("default_image"), "sort_order", 1));
            List<Object> specs = new ArrayList<>();
            specs.add(Api.row("spec_id", g.get("default_spec"), "goods_id", g.get("goods_id"), "spec_1", "", "spec_2", "",
                    "price", g.get("j_point"), "stock", g.get("stock")));
            o.put("_images", images);
            o.put("_specs", specs);
            return ShopServer.ok(o);
        });
        s.route("search/event", req -> {
            int city = req.i("region_id");
            Set<Object> cates = req.i("cate_id") > 0 ? GoodsRoutes.cateAndBelow(s, req.i("cate_id")) : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.store.where("events", "if_show", 1)) {
                if ((city <= 0 || Store.same(e.get("city_id"), city)) && (cates == null || cates.contains(Api.toLong(e.get("cate_id"))))
                        && Api.str(e.get("event_name")).contains(req.t("keyword"))
                        && (req.i("area_id") <= 0 || Store.same(e.get("region_id"), req.i("area_id")))) {
                    out.add(Api.copy(e));
                }
            }
            Api.sort(out, req.s("param"));
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无活动");
        });
        s.route("edetail/joined", req -> {
            Map<String, Object> e = s.store.find("events", "event_id", req.i("id"));
            Map<String, Object> u = AccountRoutes.user(s, req.i("user_id"));
            if (e == null || u == null) {
                return ShopServer.fail(400, "活动不存在");
            }
            String error = joinError(s, e, req.i("user_id"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            return ShopServer.ok(Api.row("event_id", e.get("event_id"), "user_id", u.get("user_id"), "linkman", u.get("real_name"),
                    "tel", u.get("phone_mob"), "gender", u.get("gender"), "age", ""));
        });
        s.route("edetail/join", req -> {
            Map<String, Object> e = s.store.find("events", "event_id", req.i("id"));
            if (AccountRoutes.sessionUser(s, req) == null) {
                return ShopServer.fail(401, "请先登录");
            }
            String error = e == null ? "活动不存在" : joinError(s, e, req.i("user_id"));
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            if (req.t("linkman").isEmpty() || !req.t("tel").matches("1\\d{10}")) {
                return ShopServer.fail(400, "请填写联系人和正确的手机号");
            }
            s.store.table("event_joins").add(Api.row("event_id", e.get("event_id"), "user_id", req.i("user_id"),
                    "linkman", req.t("linkman"), "tel", req.t("tel"), "gender", req.i("gender"), "age", req.t("age"),
                    "add_time", Api.now()));
            e.put("submit_count", Api.toInt(e.get("submit_count")) + 1);
            return Api.done("报名成功");
        });
        s.route("edetail/join_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : s.store.where("event_joins", "event_id", req.i("id"))) {
                Map<String, Object> u = AccountRoutes.user(s, j.get("user_id"));
                if (u != null) {
                    out.add(AccountRoutes.pub(u));
                }
            }
            return ShopServer.ok(out);
        });
        s.route("event/store_event", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("events", "store_id", req.i("store_id")));
            Api.sort(out, "add_time_desc");
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("event/log", req -> {
            List<Map<String, Object>> out = Api.copies(s.store.where("event_joins", "event_id", req.i("id")));
            return out.isEmpty() ? ShopServer.fail(201, "暂无人参加活动") : ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("event/publish", req -> saveEvent(s, req, null));
        s.route("event/edit", req -> {
            Map<String, Object> e = s.store.find("events", "event_id", req.i("id"));
            return e == null || !Store.same(e.get("store_id"), req.i("store_id")) ? ShopServer.fail(400, "活动不存在") : saveEvent(s, req, e);
        });
        s.route("event/drop", req -> {
            Map<String, Object> e = s.store.find("events", "event_id", req.i("id"));
            if (e == null) {
                return ShopServer.fail(400, "活动不存在");
            }
            s.store.delete("events", e);
            s.store.table("event_joins").removeIf(j -> Store.same(j.get("event_id"), e.get("event_id")));
            return Api.done("删除成功");
        });
    }

    static String joinError(ShopServer s, Map<String, Object> e, int userId) {
        for (Map<String, Object> j : s.store.where("event_joins", "event_id", e.get("event_id"))) {
            if (Store.same(j.get("user_id"), userId)) {
                return "您已经报名了";
            }
        }
        long now = Api.now();
        return now < Api.toLong(e.get("submit_begin_time")) || now > Api.toLong(e.get("submit_end_time")) ? "不在报名时间内" : null;
    }

    private static Object saveEvent(ShopServer s, ShopServer.Req req, Map<String, Object> e) throws Exception {
        Map<String, Object> st = s.store.find("stores", "store_id", req.i("store_id"));
        if (st == null) {
            return ShopServer.fail(400, "您还没有店铺");
        }
        if (req.t("event_name").isEmpty()) {
            return ShopServer.fail(400, "请填写活动名称");
        }
        long begin = Api.parseTime(req.s("event_begin_time"));
        long end = Api.parseTime(req.s("event_end_time"));
        if (begin == 0 || end < begin) {
            return ShopServer.fail(400, "活动时间不正确");
        }
        if (e == null) {
            e = s.store.insert("events", "event_id", Api.row("store_id", st.get("store_id"), "store_name", st.get("store_name"),
                    "views", 0, "submit_count", 0, "dp_count", 0, "status", 1, "if_show", 1, "add_time", Api.now(),
                    "event_image", "", "lat", st.get("lat"), "lng", st.get("lng"), "event_desc", ""));
        }
        e.put("event_name", req.t("event_name"));
        e.put("event_begin_time", begin);
        e.put("event_end_time", end);
        e.put("submit_begin_time", Api.parseTime(req.s("submit_begin_time")));
        e.put("submit_end_time", Api.parseTime(req.s("submit_end_time")));
        e.put("address", req.t("address"));
        e.put("brief", req.t("brief"));
        e.put("event_desc", "<p>" + req.t("brief") + "</p>");
        e.put("region_id", req.i("region_id"));
        e.put("region_name", req.t("region_name"));
        Map<String, Object> city = RegionRoutes.cityOf(s, req.i("region_id"));
        e.put("city_id", city == null ? 0 : city.get("region_id"));
        e.put("cate_id", req.i("cate_id"));
        e.put("cate_name", req.t("cate_name"));
        e.put("sort_order", req.i("sort_order"));
        File image = req.file("event_image");
        if (image != null) {
            e.put("event_image", Api.keep(s, image, "event", e.get("event_id") + "_" + System.nanoTime()));
        }
        return Api.done(req.s("id") == null ? "活动发布成功" : "活动修改成功");
    }

    private static Object groupJoin(ShopServer s, ShopServer.Req req) {
        Map<String, Object> u = AccountRoutes.sessionUser(s, req);
        if (u == null) {
            return ShopServer.fail(401, "请先登录");
        }
        Map<String, Object> g = s.store.find("groupbuys", "group_id", req.i("id"));
        if (g == null || !running(g)) {
            return ShopServer.fail(400, "团购不在进行中");
        }
        Map<String, Object> goods = s.store.find("goods", "goods_id", g.get("goods_id"));
        String[] ids = req.t("guige_id").split(",");
        String[] nums = req.t("guige_num").split(",");
        int total = 0;
        List<Map<String, Object>> joins = new ArrayList<>();
        for (int i = 0; i < ids.length && i < nums.length; i++) {
            Map<String, Object> sp = s.store.find("specs", "spec_id", ids[i].trim());
            int n = Api.toInt(nums[i]);
            if (sp == null || n <= 0 || !Store.same(sp.get("goods_id"), goods.get("goods_id"))) {
                continue;
            }
            if (n > Api.toInt(sp.get("stock"))) {
                return ShopServer.fail(400, "库存不足");
            }
            total += n;
            joins.add(Api.row("group_id", g.get("group_id"), "user_id", u.get("user_id"), "spec_id", sp.get("spec_id"),
                    "quantity", n, "add_time", Api.now()));
        }
        if (total <= 0) {
            return ShopServer.fail(400, "请选择购买数量");
        }
        if (Api.toInt(g.get("max_per_user")) > 0 && total > Api.toInt(g.get("max_per_user"))) {
            return ShopServer.fail(400, "每人限购" + g.get("max_per_user") + "件");
        }
        s.store.table("group_joins").removeIf(j -> Store.same(j.get("group_id"), g.get("group_id")) && Store.same(j.get("user_id"), u.get("user_id")));
        s.store.table("group_joins").addAll(joins);
        for (Map<String, Object> o : s.store.where("orders", "buyer_id", u.get("user_id"))) {
            if (Store.same(o.get("group_id"), g.get("group_id")) && Api.toInt(o.get("status")) == 11) {
                o.put("status", 0);
                OrderRoutes.restore(s, o);
            }
        }
        ShopServer.Req addr = new ShopServer.Req();
        List<Map<String, Object>> addresses = s.store.where("addresses", "user_id", u.get("user_id"));
        if (!addresses.isEmpty()) {
            for (Map.Entry<String, Object> e : addresses.get(0).entrySet()) {
                addr.params.put(e.getKey(), Api.str(e.getValue()));
            }
        } else {
            addr.params.put("consignee", Api.str(u.get("real_name")));
            addr.params.put("phone_mob", Api.str(u.get("phone_mob")));
        }
        Map<String, Object> st = s.store.find("stores", "store_id", g.get("store_id"));
        Map<String, Object> o = s.store.insert("orders", "order_id", OrderRoutes.newOrder(s, u, st, addr));
        o.put("type", "cpwd".equals(goods.get("type")) ? "cpwd" : "material");
        o.put("extension", "groupbuy");
        o.put("group_id", g.get("group_id"));
        double amount = 0;
        for (Map<String, Object> j : joins) {
            Map<String, Object> sp = s.store.find("specs", "spec_id", j.get("spec_id"));
            double price = groupPrice(g, sp);
            int n = Api.toInt(j.get("quantity"));
            s.store.insert("order_goods", "rec_id", OrderRoutes.line(o, goods, sp.get("spec_id"), CartRoutes.specText(goods, sp),
                    price, n, Api.str(goods.get("default_image"))));
            sp.put("stock", Api.toInt(sp.get("stock")) - n);
            amount += price * n;
        }
        o.put("goods_amount", Api.money(amount));
        o.put("order_amount", Api.money(amount));
        return Api.done("参团成功，请到我的订单中付款");
    }
}
