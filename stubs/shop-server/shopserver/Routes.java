package shopserver;

/** Registers every route of the shop server stand-in. */
final class Routes {
    private Routes() {
    }

    static void register(ShopServer s) {
        s.route("updateinfo.html", req -> s.store.table("version").get(0));
    }
}
