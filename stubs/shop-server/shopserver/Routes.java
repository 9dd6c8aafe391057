// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

/** Registers every route of the shop server stand-in, area by area. */
final class Routes {
    private Routes() {
    }

    static void register(ShopServer s) {
        // the apk is offered under its full address, as the app downloads apkurl as it is
        s.route("updateinfo.html", req -> {
            java.util.Map<String, Object> v = Api.copy(s.store.table("version").get(0));
            v.put("apkurl", s.url() + v.get("apkurl"));
            return v;
        });
        RegionRoutes.register(s);
        GoodsRoutes.register(s);
        AccountRoutes.register(s);
        UserRoutes.register(s);
        CartRoutes.register(s);
        OrderRoutes.register(s);
        PromoRoutes.register(s);
        StoreRoutes.register(s);
        SellerRoutes.register(s);
        SupplierRoutes.register(s);
    }
}
