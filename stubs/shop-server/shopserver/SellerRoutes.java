// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The seller centre: goods (publish, list, take down), store categories, brands, group buys,
 * the store's orders (ship, delete, evaluate the buyer) and consumption-code verification.
 */
final class SellerRoutes {
    private SellerRoutes() {
    }

    /** Publishes goods with its specs and images from the app's form; the goods row, or an error. */
    static Object addGoods(ShopServer s, ShopServer.Req req, int sellType) throws Exception {
        Map<String, Object> st = s.store.find("stores", "store_id", req.i("store_id"));
        if (st == null) {
            return "您还没有店铺";
        }
        if (req.t("goods_name").isEmpty()) {
            return "请填写商品名称";
        }
        if (s.store.find("categories", "cate_id", req.i("cate_id")) == null) {
            return "请选择商品分类";
        }
        List<File> images = req.fileList("Filedata[]");
        if (images.isEmpty()) {
            return "请上传商品图片";
        }
        String[] prices = req.t("price").split(",", -1);
        String[] stocks = req.t("stock").split(",", -1);
        String[] spec1 = req.t("spec_1").split(",", -1);
        String[] spec2 = req.t("spec_2").split(",", -1);
        String[] skus = req.t("sku").split(",", -1);
        for (int i = 0; i < prices.length; i++) {
            if (Api.toDouble(prices[i]) <= 0 || i >= stocks.length || !stocks[i].trim().matches("\\d+")) {
                return "请填写正确的价格和库存";
            }
        }
        Map<String, Object> city = RegionRoutes.cityOf(s, req.i("region_id"));
        Map<String, Object> g = s.store.insert("goods", "goods_id", Api.row("store_id", st.get("store_id"),
                "type", req.i("whoes_bear") == 3 ? "cpwd" : "material", "goods_name", req.t("goods_name"),
                "description", "<p>" + req.t("goods_name") + "</p>", "cate_id", req.i("cate_id"),
                "cate_name", req.t("cate_name"), "brand", "null".equals(req.t("brand")) ? "" : req.t("brand"),
                "spec_qty", req.t("spec_name_1").isEmpty() ? 0 : req.t("spec_name_2").isEmpty() ? 1 : 2,
                "spec_name_1", req.t("spec_name_1"), "spec_name_2", req.t("spec_name_2"),
                "if_show", req.s("if_show") == null ? 1 : req.i("if_show"), "closed", 0, "add_time", Api.now(),
                "update_times", 0, "default_spec", 0, "default_image", "", "thumbnail", "", "thumbnail100", "",
                "recommended", req.i("recommended"), "price", Api.toDouble(prices[0]),
                "marketprice", Api.toDouble(req.t("marketprice").split(",", -1)[0]), "sell_type", sellType, "sales", 0,
                "views", 0, "comments", 0, "region_id", city == null ? 0 : req.i("region_id"),
                "if_supply", req.i("if_supply"), "supply_price", Api.toDouble(req.t("supply_price").split(",", -1)[0]),
                "pre_goods_id", 0, "pre_store_id", 0, "who_deliver", 0, "buyer_pickup", 0, "qtth", req.i("qtth"),
                "zpbz", req.i("zpbz"), "xfzbz", 0, "whoes_bear", req.i("whoes_bear"), "is_spread", req.i("is_spread"),
                "sgcate_id", req.t("sgcate_id"), "trade_model", req.i("ccpt")));
        for (int i = 0; i < prices.length; i++) {
            Map<String, Object> sp = s.store.insert("specs", "spec_id", Api.row("goods_id", g.get("goods_id"),
                    "spec_1", i < spec1.length ? spec1[i].trim() : "", "spec_2", i < spec2.length ? spec2[i].trim() : "",
                    "price", Api.toDouble(prices[i]), "stock", Api.toInt(stocks[i]), "sku", i < skus.length ? skus[i].trim() : "",
                    "color_image_url", "", "color_thumbnail", ""));
            if (i == 0) {
                g.put("default_spec", sp.get("spec_id"));
            }
        }
        int k = 0;
        for (File f : images) {
            String path = Api.keep(s, f, "store_" + st.get("store_id") + "/goods", g.get("goods_id") + "_" + (++k));
            s.store.insert("goods_images", "image_id", Api.row("goods_id", g.get("goods_id"), "image_url", path,
                    "thumbnail", path, "thumbnail100", path, "sort_order", k, "file_id", 0));
            if (k == 1) {
                g.put("default_image", path);
                g.put("thumbnail", path);
                g.put("thumbnail100", path);
            }
        }
        return g;
    }

    static Map<String, Object> sellerOrder(ShopServer s, ShopServer.Req req) {
        Map<String, Object> o = s.store.find("orders", "order_id", req.i("order_id"));
        return o != null && Store.same(o.get("seller_id"), req.i("seller_id")) ? o : null;
    }

    /** The seller's unverified consumption codes among the comma-separated ones given. */
    static List<Map<String, Object>> codes(ShopServer s, ShopServer.Req req, List<String> invalid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String code : req.t("cpwd").split(",")) {
            Map<String, Object> hit = null;
            for (Map<String, Object> og : s.store.where("order_goods", "code_pwd", code.trim())) {
                Map<String, Object> o = s.store.find("orders", "order_id", og.get("order_id"));
                if (!code.trim().isEmpty() && o != null && Store.same(o.get("seller_id"), req.i("seller_id"))
                        && Api.toInt(o.get("status")) == 20 && Api.toInt(og.get("if_verify")) == 0
                        && (req.t("mobile").isEmpty() || req.t("mobile").equals(og.get("mobile")))) {
                    hit = og;
                }
            }
            if (hit == null) {
                invalid.add(code.trim());
            } else {
                found.add(hit);
            }
        }
        return found;
    }

    static void register(ShopServer s) {
        s.route("goods_manage/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "store_id", req.i("store_id"))) {
                if (Api.toInt(g.get("sell_type")) == 99 && Api.toInt(g.get("pre_goods_id")) == 0) {
                    out.add(GoodsRoutes.out(s, g));
                }
            }
            Api.sort(out, "add_time_desc");
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("goods_manage/drop", req -> {
            Map<String, Object> g = s.store.find("goods", "goods_id", req.i("id"));
            if (g == null || !Store.same(g.get("store_id"), req.i("store_id"))) {
                return ShopServer.fail(400, "商品不存在");
            }
            s.store.delete("goods", g);
            s.store.table("specs").removeIf(r -> Store.same(r.get("goods_id"), g.get("goods_id")));
            s.store.table("goods_images").removeIf(r -> Store.same(r.get("goods_id"), g.get("goods_id")));
            s.store.table("cart").removeIf(r -> Store.same(r.get("goods_id"), g.get("goods_id")));
            return Api.done("商品已下架");
        });
        s.route("seller_goods/add", req -> {
            Object g = addGoods(s, req, 99);
            return g instanceof String ? ShopServer.fail(400, (String) g) : Api.done("商品发布成功");
        });
        s.route("seller_goods/query_goods", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("goods", "store_id", req.i("store_id"))) {
                if (Api.toInt(g.get("sell_type")) == 99 && Api.str(g.get("goods_name")).contains(req.t("goods_name"))
                        && (req.s("sgcate_id") == null || ("," + g.get("sgcate_id") + ",").contains("," + req.i("sgcate_id") + ","))) {
                    out.add(GoodsRoutes.out(s, g));
                }
            }
            int from = Math.min(Math.max(req.i("page") - 1, 0) * 20, out.size());
            return GoodsRoutes.list(new ArrayList<>(out.subList(from, Math.min(from + 20, out.size()))), "没有更多商品");
        });
        s.route("my_category/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.where("store_categories", "store_id", req.i("store_id"))) {
                if (Api.toInt(c.get("parent_id")) == 0) {
                    Map<String, Object> o = Api.copy(c);
                    List<Map<String, Object>> sub = Api.copies(s.store.where("store_categories", "parent_id", c.get("cate_id")));
                    o.put("list", sub);
                    out.add(o);
                }
            }
            return GoodsRoutes.list(out, "店铺暂无分类");
        });
        s.route("seller_brand/select_brand", req -> GoodsRoutes.list(Api.copies(s.store.where("brands", "store_id", req.i("id"))), "暂无品牌"));
        s.route("my_goods/brand_apply", req -> {
            if (s.store.find("stores", "store_id", req.i("store_id")) == null) {
                return ShopServer.fail(400, "您还没有店铺");
            }
            if (req.t("brand_name").isEmpty() || s.store.find("brands", "brand_name", req.t("brand_name")) != null) {
                return ShopServer.fail(400, "品牌名称为空或已存在");
            }
            Map<String, Object> b = s.store.insert("brands", "brand_id", Api.row("brand_name", req.t("brand_name"), "brand_logo", "",
                    "cate_id", req.i("cate_id1"), "cate_id_1", req.i("cate_id1"), "cate_id_2", req.i("cate_id2"),
                    "cate_id_3", req.i("cate_id3"), "if_show", 0, "recommended", 0, "sort_order", 255,
                    "store_id", req.i("store_id"), "tag", req.t("tag"), "topic_id", 0, "views", 0));
            File logo = req.file("brand_logo");
            if (logo != null) {
                b.put("brand_logo", Api.keep(s, logo, "mall/brand", "b" + b.get("brand_id")));
            }
            return Api.done("品牌申请已提交，等待审核");
        });
        s.route("my_goods/brand_drop", req -> {
            Map<String, Object> b = s.store.find("brands", "brand_id", req.i("id"));
            if (b == null || !Store.same(b.get("store_id"), req.i("store_id"))) {
                return ShopServer.fail(400, "品牌不存在");
            }
            s.store.delete("brands", b);
            return Api.done("删除成功");
        });
        s.route("groupbuy_manage/", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.store.where("groupbuys", "store_id", req.i("store_id"))) {
                Map<String, Object> goods = s.store.find("goods", "goods_id", g.get("goods_id"));
                Map<String, Object> o = Api.copy(g);
                o.put("save_price", Api.money(Api.toDouble(g.get("item_price")) - Api.toDouble(g.get("group_price"))));
                o.put("quantity", goods == null ? 0 : GoodsRoutes.stock(s, goods.get("goods_id")));
                o.put("spec_price", String.valueOf(g.get("group_price")));
                o.put("thumbnail100", g.get("default_image"));
                o.put("whoes_bear", goods == null ? 0 : goods.get("whoes_bear"));
                out.add(o);
            }
            Api.sort(out, "start_time_desc");
            return ShopServer.ok(Api.limit(out, req.i("page_limit")));
        });
        s.route("groupbuy_manage/drop", req -> {
            Map<String, Object> g = s.store.find("groupbuys", "group_id", req.i("id"));
            if (g == null || !Store.same(g.get("store_id"), req.i("store_id"))) {
                return ShopServer.fail(400, "团购不存在");
            }
            s.store.delete("groupbuys", g);
            s.store.table("goods").removeIf(r -> Store.same(r.get("goods_id"), g.get("goods_id")) && Api.toInt(r.get("sell_type")) == 22);
            return Api.done("删除成功");
        });
        s.route("seller_groupbuy/add", req -> {
            long start = "1".equals(req.s("if_publish")) ? Api.now() : Api.parseTime(req.s("start_time"));
            long end = Api.parseTime(req.s("end_time"));
            if (req.t("group_name").isEmpty() || end <= Math.max(start, Api.now())) {
                return ShopServer.fail(400, "请填写团购名称和正确的结束时间");
            }
            Object made = addGoods(s, req, 22);
            if (made instanceof String) {
                return ShopServer.fail(400, (String) made);
            }
            Map<String, Object> g = (Map<String, Object>) made;
            double groupPrice = Api.toDouble(req.t("group_price").split(",", -1)[0]);
            if (groupPrice <= 0) {
                s.store.delete("goods", g);
                return ShopServer.fail(400, "请填写团购价");
            }
            Map<String, Object> city = RegionRoutes.cityOf(s, req.i("region_id"));
            s.store.insert("groupbuys", "group_id", Api.row("goods_id", g.get("goods_id"), "store_id", g.get("store_id"),
                    "group_name", req.t("group_name"), "group_intro", req.t("group_intro"),
                    "group_desc", "<p>" + req.t("group_intro") + "</p>", "start_time", start, "end_time", end, "state", 1,
                    "max_per_user", req.i("max_per_user"), "min_per_user", req.i("min_per_user"), "min_quantity", req.i("min_per_user"),
                    "group_price", groupPrice, "item_price", g.get("price"), "cate_id", req.i("cate_id"),
                    "region_id", req.i("region_id"), "city_id", city == null ? 0 : city.get("region_id"),
                    "zone_id", req.i("zone_id"), "line_id", req.i("line_id"), "metro_id", req.i("metro_id"), "address", req.t("address"),
                    "group_type", req.i("group_types"), "yuyue", req.i("yuyue"), "voucher", req.i("voucher"), "holiday", req.i("holiday"),
                    "promise1", req.i("promise1"), "promise2", req.i("promise2"), "promise3", req.i("promise3"), "views", 0,
                    "recommended", 1, "sort_order", 255, "order_count", 0, "default_image", g.get("default_image"),
                    "type", g.get("type"), "extension", "groupbuy"));
            return Api.done("团购发布成功");
        });
        s.route("seller_order/", req -> GoodsRoutes.list(Api.limit(OrderRoutes.orders(s, "seller_id", req.i("seller_id"), false,
                req.s("type"), req.s("order_sn")), req.i("page_limit")), "暂无订单"));
        s.route("seller_order/cpwd", req -> GoodsRoutes.list(Api.limit(OrderRoutes.orders(s, "seller_id", req.i("seller_id"), true,
                req.s("type"), req.s("order_sn")), req.i("page_limit")), "暂无订单"));
        s.route("seller_order/view", req -> {
            Map<String, Object> o = sellerOrder(s, req);
            return o == null ? ShopServer.fail(400, "订单不存在") : ShopServer.ok(Api.copies(OrderRoutes.goodsOf(s, o.get("order_id"))));
        });
        s.route("seller_order/get_logistics_company", req -> ShopServer.ok(Api.copies(s.store.table("logistics"))));
        s.route("seller_order/shipped", req -> {
            Map<String, Object> o = sellerOrder(s, req);
            int st = o == null ? -1 : Api.toInt(o.get("status"));
            if (st != 20 && st != 30 || "cpwd".equals(o.get("type"))) {
                return ShopServer.fail(400, "该订单不能发货");
            }
            if (req.t("invoice_no").isEmpty() || "null".equals(req.t("invoice_no"))
                    || s.store.find("logistics", "company_code", req.t("company_code")) == null) {
                return ShopServer.fail(400, "请填写物流单号并选择物流公司");
            }
            o.put("invoice_no", req.t("invoice_no"));
            o.put("company_code", req.t("company_code"));
            if (st == 20) {
                o.put("status", 30);
                o.put("ship_time", Api.now());
            }
            return Api.done(st == 20 ? "发货成功" : "物流单号已修改");
        });
        s.route("seller_order/drop", req -> {
            Map<String, Object> o = s.store.find("orders", "order_id", req.i("order_id"));
            boolean supplier = false;
            for (Map<String, Object> og : o == null ? new ArrayList<Map<String, Object>>() : OrderRoutes.goodsOf(s, o.get("order_id"))) {
                supplier |= Store.same(og.get("pre_store_id"), req.i("seller_id"));
            }
            if (o == null || !supplier && !Store.same(o.get("seller_id"), req.i("seller_id"))
                    || Api.toInt(o.get("status")) != 0 && Api.toInt(o.get("status")) != 40) {
                return ShopServer.fail(400, "只能删除已取消或已完成的订单");
            }
            o.put(supplier ? "supplier_drop" : "seller_drop", 1);
            return Api.done("订单已删除");
        });
        s.route("seller_order/evaluative", req -> {
            Map<String, Object> o = s.store.find("orders", "order_id", req.i("order_id"));
            if (o == null || Api.toInt(o.get("status")) != 40 || Api.toInt(o.get("seller_evaluation_status")) != 0) {
                return ShopServer.fail(400, "该订单不能评价");
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : OrderRoutes.comments(req.s("list"))) {
                Map<String, Object> og = s.store.find("order_goods", "rec_id", e.getKey());
                if (og != null && Store.same(og.get("order_id"), o.get("order_id"))) {
                    com.google.gson.JsonObject c = e.getValue().getAsJsonObject();
                    og.put("seller_evaluation", c.get("evaluation").getAsInt());
                    og.put("seller_comment", c.has("comment") && !c.get("comment").isJsonNull() ? c.get("comment").getAsString() : "");
                }
            }
            o.put("seller_evaluation_status", 1);
            o.put("seller_evaluation_time", Api.now());
            return Api.done("评价成功");
        });
        s.route("seller_order/verify", req -> {
            List<String> invalid = new ArrayList<>();
            // invalid codes are listed in the answer (the app's VerifyDialog shows them)
            List<Map<String, Object>> found = codes(s, req, invalid);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> og : found) {
                items.add(Api.row("goods_name", og.get("goods_name"), "code_pwd", og.get("code_pwd"), "rec_id", og.get("rec_id")));
            }
            return Api.okWith("mobile", req.t("mobile"), "order_items", items, "invalid_num", invalid.size(),
                    "invalid_arr", String.join(",", invalid));
        });
        s.route("seller_order/verified", req -> {
            List<String> invalid = new ArrayList<>();
            List<Map<String, Object>> found = codes(s, req, invalid);
            if (found.isEmpty()) {
                return ShopServer.fail(400, "消费码无效");
            }
            for (Map<String, Object> og : found) {
                og.put("if_verify", 1);
                og.put("verify_time", Api.now());
                Map<String, Object> o = s.store.find("orders", "order_id", og.get("order_id"));
                boolean all = true;
                for (Map<String, Object> other : OrderRoutes.goodsOf(s, o.get("order_id"))) {
                    all &= Api.toInt(other.get("if_verify")) == 1;
                }
                if (all && Api.toInt(o.get("status")) == 20) {
                    OrderRoutes.finish(s, o);
                }
            }
            return Api.done("验证成功，共" + found.size() + "个消费码");
        });
    }
}
