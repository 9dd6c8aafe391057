// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user centre: delivery addresses, favourites (goods and stores) and messages. */
final class UserRoutes {
    private UserRoutes() {
    }

    static Map<String, Object> favorite(ShopServer s, int userId, int itemId, String type) {
        for (Map<String, Object> f : s.store.where("favorites", "user_id", userId)) {
            if (Store.same(f.get("item_id"), itemId) && type.equals(f.get("type"))) {
                return f;
            }
        }
        return null;
    }

    /** A message row as MessageInfo: with the other party's name and portrait. */
    static Map<String, Object> message(ShopServer s, Map<String, Object> m, int viewer) {
        Map<String, Object> o = Api.copy(m);
        Object other = Store.same(m.get("from_id"), viewer) ? m.get("to_id") : m.get("from_id");
        Map<String, Object> u = AccountRoutes.user(s, other);
        o.put("user_name", u == null ? "" : u.get("user_name"));
        o.put("portrait", u == null ? "" : u.get("portrait"));
        o.put("is_new", m.get("new"));
        o.put("patent_id", m.get("parent_id"));
        return o;
    }

    static void register(ShopServer s) {
        s.route("address/", req -> GoodsRoutes.list(Api.copies(s.store.where("addresses", "user_id", req.i("user_id"))), "没有收货地址"));
        s.route("address/add", req -> {
            if (AccountRoutes.user(s, req.i("user_id")) == null) {
                return ShopServer.fail(400, "用户不存在");
            }
            String error = addressError(s, req);
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            Map<String, Object> a = s.store.insert("addresses", "addr_id", Api.row("user_id", req.i("user_id")));
            fillAddress(s, a, req);
            return Api.okWith("addr_id", a.get("addr_id"));
        });
        s.route("address/edit", req -> {
            Map<String, Object> a = s.store.find("addresses", "addr_id", req.i("id"));
            if (a == null || !Store.same(a.get("user_id"), req.i("user_id"))) {
                return ShopServer.fail(400, "地址不存在");
            }
            String error = addressError(s, req);
            if (error != null) {
                return ShopServer.fail(400, error);
            }
            fillAddress(s, a, req);
            return Api.done("修改成功");
        });
        s.route("address/drop", req -> {
            Map<String, Object> a = s.store.find("addresses", "addr_id", req.i("addr_id"));
            if (a == null || !Store.same(a.get("user_id"), req.i("user_id"))) {
                return ShopServer.fail(400, "地址不存在");
            }
            s.store.delete("addresses", a);
            return Api.done("删除成功");
        });
        s.route("collect_item", req -> {
            String type = req.t("type");
            Object item = "store".equals(type) ? s.store.find("stores", "store_id", req.i("item_id"))
                    : s.store.find("goods", "goods_id", req.i("item_id"));
            if (AccountRoutes.user(s, req.i("user_id")) == null || item == null) {
                return ShopServer.fail(400, "收藏失败");
            }
            if (favorite(s, req.i("user_id"), req.i("item_id"), type) != null) {
                return ShopServer.fail(401, "您已经收藏过了");
            }
            s.store.table("favorites").add(Api.row("user_id", req.i("user_id"), "type", type, "item_id", req.i("item_id"),
                    "add_time", Api.now()));
            return Api.done("收藏成功");
        });
        s.route("collect_yes_no", req -> favorite(s, req.i("user_id"), req.i("item_id"), req.t("type")) != null
                ? Api.done("已收藏") : ShopServer.fail(400, "未收藏"));
        s.route("drop_collect", req -> {
            Map<String, Object> f = favorite(s, req.i("user_id"), req.i("item_id"), req.t("type"));
            if (f == null) {
                return ShopServer.fail(400, "未收藏");
            }
            s.store.delete("favorites", f);
            return Api.done("取消收藏成功");
        });
        s.route("my_favorite/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> favs = Api.copies(s.store.where("favorites", "user_id", req.i("user_id")));
            Api.sort(favs, "add_time_desc");
            for (Map<String, Object> f : favs) {
                if (!req.t("type").equals(f.get("type"))) {
                    continue;
                }
                if ("store".equals(f.get("type"))) {
                    Map<String, Object> st = s.store.find("stores", "store_id", f.get("item_id"));
                    if (st != null) {
                        out.add(StoreRoutes.out(s, st));
                    }
                } else {
                    Map<String, Object> g = s.store.find("goods", "goods_id", f.get("item_id"));
                    if (g != null) {
                        out.add(GoodsRoutes.out(s, g));
                    }
                }
            }
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无收藏");
        });
        s.route("message/amount", req -> {
            int n = 0;
            for (Map<String, Object> m : s.store.where("messages", "to_id", req.i("user_id"))) {
                n += Api.toInt(m.get("new")) == 1 ? 1 : 0;
            }
            return Api.okWith("sum", n);
        });
        s.route("message/", req -> {
            boolean outbox = "outbox".equals(req.s("pattern"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.where("messages", outbox ? "from_id" : "to_id", req.i("user_id"))) {
                if (Api.toInt(m.get("parent_id")) == 0) {
                    out.add(message(s, m, req.i("user_id")));
                }
            }
            Api.sort(out, "last_update_desc");
            return GoodsRoutes.list(Api.limit(out, req.i("page_limit")), "暂无消息");
        });
        s.route("message/mark", req -> {
            Map<String, Object> m = s.store.find("messages", "msg_id", req.i("msg_id"));
            if (m == null || !Store.same(m.get("to_id"), req.i("user_id"))) {
                return ShopServer.fail(400, "消息不存在");
            }
            m.put("new", 0);
            return Api.done("已读");
        });
        s.route("message/drop", req -> {
            Map<String, Object> m = s.store.find("messages", "msg_id", req.i("msg_id"));
            if (m == null || !Store.same(m.get("to_id"), req.i("user_id")) && !Store.same(m.get("from_id"), req.i("user_id"))) {
                return ShopServer.fail(400, "消息不存在");
            }
            s.store.table("messages").removeIf(r -> r == m || Store.same(r.get("parent_id"), m.get("msg_id")));
            return Api.done("删除成功");
        });
        s.route("message/view", req -> {
            int uid = req.i("user_id");
            Map<String, Object> m = s.store.find("messages", "msg_id", req.i("msg_id"));
            if (m == null || !Store.same(m.get("to_id"), uid) && !Store.same(m.get("from_id"), uid)) {
                return ShopServer.fail(400, "消息不存在");
            }
            for (Map<String, Object> r : s.store.table("messages")) {
                if ((r == m || Store.same(r.get("parent_id"), m.get("msg_id"))) && Store.same(r.get("to_id"), uid)) {
                    r.put("new", 0);
                }
            }
            if (!req.t("msg_content").isEmpty()) {
                Object other = Store.same(m.get("from_id"), uid) ? m.get("to_id") : m.get("from_id");
                s.store.insert("messages", "msg_id", Api.row("from_id", uid, "to_id", other, "title", "回复：" + m.get("title"),
                        "content", req.t("msg_content"), "add_time", Api.now(), "last_update", Api.now(), "new", 1,
                        "parent_id", m.get("msg_id"), "status", 3));
                m.put("last_update", Api.now());
                if (Store.same(m.get("to_id"), other)) {
                    m.put("new", 1);
                }
            }
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> r : s.store.where("messages", "parent_id", m.get("msg_id"))) {
                replies.add(message(s, r, uid));
            }
            Api.sort(replies, "add_time_asc");
            return Api.okWith("list", message(s, m, uid), "reply", replies);
        });
        s.route("message/send", req -> {
            Map<String, Object> to = s.store.find("users", "user_name", req.t("to_user_name"));
            if (AccountRoutes.user(s, req.i("user_id")) == null) {
                return ShopServer.fail(400, "请先登录");
            }
            if (to == null) {
                return ShopServer.fail(400, "收件人不存在");
            }
            if (req.t("msg_content").isEmpty()) {
                return ShopServer.fail(400, "内容不能为空");
            }
            s.store.insert("messages", "msg_id", Api.row("from_id", req.i("user_id"), "to_id", to.get("user_id"),
                    "title", req.t("title").isEmpty() ? "无标题" : req.t("title"), "content", req.t("msg_content"),
                    "add_time", Api.now(), "last_update", Api.now(), "new", 1, "parent_id", 0, "status", 3));
            return Api.done("发送成功");
        });
    }

    private static String addressError(ShopServer s, ShopServer.Req req) {
        if (req.t("consignee").isEmpty() || req.t("address").isEmpty()) {
            return "请填写收货人和详细地址";
        }
        if (!req.t("phone_mob").matches("1\\d{10}")) {
            return "手机号码格式错误";
        }
        return s.store.find("regions", "region_id", req.i("region_id")) == null ? "请选择所在地区" : null;
    }

    private static void fillAddress(ShopServer s, Map<String, Object> a, ShopServer.Req req) {
        a.put("consignee", req.t("consignee"));
        a.put("region_id", req.i("region_id"));
        a.put("region_name", req.t("region_name").isEmpty() ? RegionRoutes.fullName(s, req.i("region_id")) : req.t("region_name"));
        a.put("address", req.t("address"));
        a.put("zipcode", req.t("zipcode"));
        a.put("phone_tel", "null".equals(req.t("phone_tel")) ? "" : req.t("phone_tel"));
        a.put("phone_mob", req.t("phone_mob"));
    }
}
