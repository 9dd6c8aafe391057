package shopserver;

/** Registers every route of the shop server stand-in, area by area. */
final class Routes {
    private Routes() {
    }

    static void register(ShopServer s) {
        s.route("updateinfo.html", req -> s.store.table("version").get(0));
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
