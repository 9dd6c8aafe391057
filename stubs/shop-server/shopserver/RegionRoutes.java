// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Regions: provinces, cities (the app's city_code), districts, business zones and metro lines. */
final class RegionRoutes {
    private RegionRoutes() {
    }

    static List<Map<String, Object>> children(ShopServer s, Object parentId) {
        return Api.copies(s.store.where("regions", "parent_id", parentId));
    }

    /** Cities: the children of the top-level regions. */
    static List<Map<String, Object>> cities(ShopServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> top : s.store.where("regions", "parent_id", 0)) {
            out.addAll(children(s, top.get("region_id")));
        }
        out.sort(Comparator.comparing(r -> Api.str(r.get("letter_tag"))));
        return out;
    }

    /** The city a region lies in (the region itself when it is a city), or null. */
    static Map<String, Object> cityOf(ShopServer s, Object regionId) {
        Map<String, Object> r = s.store.find("regions", "region_id", regionId);
        while (r != null) {
            Map<String, Object> parent = s.store.find("regions", "region_id", r.get("parent_id"));
            if (parent != null && Api.toInt(parent.get("parent_id")) == 0) {
                return r;
            }
            r = parent;
        }
        return null;
    }

    /** "广东省 广州市 天河区" for a region id. */
    static String fullName(ShopServer s, Object regionId) {
        String name = "";
        Map<String, Object> r = s.store.find("regions", "region_id", regionId);
        while (r != null) {
            name = r.get("region_name") + (name.isEmpty() ? "" : " " + name);
            r = s.store.find("regions", "region_id", r.get("parent_id"));
        }
        return name;
    }

    /** The region of that name, with or without 市; a lower row before a top-level one (北京市 before 北京). */
    static Map<String, Object> byName(ShopServer s, String name) {
        String n = name == null ? "" : name.trim();
        Map<String, Object> top = null;
        for (Map<String, Object> r : s.store.table("regions")) {
            String rn = Api.str(r.get("region_name"));
            if (!n.isEmpty() && (rn.equals(n) || rn.equals(n + "市") || (rn + "市").equals(n))) {
                if (Api.toInt(r.get("parent_id")) != 0) {
                    return r;
                }
                top = top == null ? r : top;
            }
        }
        return top;
    }

    static void register(ShopServer s) {
        s.route("default_region", req -> {
            Map<String, Object> r = s.store.find("regions", "is_default", 1);
            return r == null ? ShopServer.fail(400, "没有默认城市") : ShopServer.ok(Api.copy(r));
        });
        s.route("get_region_id", req -> {
            Map<String, Object> r = byName(s, req.s("region_name"));
            return r == null ? ShopServer.fail(400, "没有该城市")
                    : Api.okWith("region_id", r.get("region_id"), "region_name", r.get("region_name"));
        });
        s.route("city_list", req -> ShopServer.ok(cities(s)));
        s.route("hot_regions", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cities(s)) {
                if (Api.toInt(c.get("recommended")) == 1) {
                    out.add(c);
                }
            }
            return ShopServer.ok(out);
        });
        s.route("get_region_domain", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cities(s)) {
                if (Api.str(c.get("region_name")).contains(req.t("region_name"))) {
                    out.add(c);
                }
            }
            return out.isEmpty() ? ShopServer.fail(400, "没有找到该城市") : ShopServer.ok(out);
        });
        s.route("address/parent_region", req -> ShopServer.ok(children(s, 0)));
        s.route("address/region", req -> {
            List<Map<String, Object>> out = children(s, req.i("id"));
            return out.isEmpty() ? ShopServer.fail(400, "没有下级地区") : ShopServer.ok(out);
        });
        s.route("event/", req -> ShopServer.ok(children(s, req.i("region_id"))));
        s.route("businesszones", req -> {
            List<Map<String, Object>> areas = children(s, req.i("region_id"));
            for (Map<String, Object> a : areas) {
                a.put("zones", Api.copies(s.store.where("zones", "region_id", a.get("region_id"))));
            }
            return areas.isEmpty() ? ShopServer.fail(400, "没有商圈") : ShopServer.ok(areas);
        });
        s.route("seller_groupbuy/zone", req -> {
            List<Map<String, Object>> zones = new ArrayList<>();
            for (Map<String, Object> z : s.store.table("zones")) {
                Map<String, Object> area = s.store.find("regions", "region_id", z.get("region_id"));
                if (Store.same(z.get("region_id"), req.i("region_id"))
                        || area != null && Store.same(area.get("parent_id"), req.i("region_id"))) {
                    Map<String, Object> c = Api.copy(z);
                    c.put("region_name", area == null ? "" : area.get("region_name"));
                    zones.add(c);
                }
            }
            return zones.isEmpty() ? ShopServer.fail(400, "没有商圈") : ShopServer.ok(zones);
        });
        s.route("metro", req -> {
            List<Map<String, Object>> lines = Api.copies(s.store.where("metro_lines", "region_id", req.i("region_id")));
            for (Map<String, Object> l : lines) {
                List<Map<String, Object>> stations = Api.copies(s.store.where("metros", "line_id", l.get("line_id")));
                for (Map<String, Object> st : stations) {
                    st.put("region_id", l.get("region_id"));
                }
                l.put("metros", stations);
            }
            return lines.isEmpty() ? ShopServer.fail(400, "没有地铁线路") : ShopServer.ok(lines);
        });
    }
}
