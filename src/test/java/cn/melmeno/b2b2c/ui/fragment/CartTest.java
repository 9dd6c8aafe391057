/*
 * Tests the cart tab's logistics and offline pages against the test server. addToCart fills the
 * server-side cart over its JSON API using the logged-in session. openCart builds main and
 * switches to the cart tab and the chosen page. The row helpers reach nested RecyclerViews: store
 * rows in the page list, and goods rows inside each store row. Tests then click the row buttons
 * and compare the screen with the server's cart and favourites tables.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import shopserver.ShopServer;

/** The cart tab (logistics and offline carts). */
public class CartTest extends AppTest {
    /**
     * Set by openCart so a test can inspect what main started.
     */
    private MainActivity main;

    /** Puts goods into the test user's cart on the server, as the goods detail's button does. */
    public static void addToCart(ShopServer server, int specId, int quantity) throws Exception {
        // The session id saved by login is sent together with user_id 2; if none is saved, the
        // empty default is sent.
        try (InputStream in = new URL(server.url() + "jsonapi/?action=add_to_cart&spec_id=" + specId
                + "&quantity=" + quantity + "&user_id=2&session_id="
                + NSApplication.infoPrefs.getString("session_id", "")).openStream()) {
            // Reading one byte waits for the server's response, so the cart is filled before the
            // screen loads it; the stream is then closed.
            in.read();
        }
    }

    /** The cart tab of main, on its page for the logistics (0) or offline (1) cart. */
    public static CartContentFragment cartPage(MainActivity main, int page) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Idling runs the tab switch so the cart fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment cart = main.getSupportFragmentManager().findFragmentById(R.id.real_tab_content);
        ((ViewPager) cart.getView().findViewById(R.id.vp)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The child fragment list is indexed by page number, so this relies on the fragments being
        // held in page order.
        return (CartContentFragment) cart.getChildFragmentManager().getFragments().get(page);
    }

    private CartContentFragment openCart(int page) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return cartPage(main, page);
    }

    /**
     * Row i of the page list is one store.
     */
    private static View store(CartContentFragment content, int i) {
        return ((RecyclerView) content.getView().findViewById(R.id.rv)).getChildAt(i);
    }

    /**
     * Goods row i inside the given store row.
     */
    private static View goodsRow(CartContentFragment content, int store, int i) {
        return ((RecyclerView) store(content, store).findViewById(R.id.rv)).getChildAt(i);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void cartsShowTheServersGoodsByStore() throws Exception {
        login(2, "test");
        addToCart(server, 1, 2);
        addToCart(server, 3, 1);
        addToCart(server, 6, 1);
        addToCart(server, 13, 1);
        CartContentFragment logistics = openCart(0);
        // The four added specs end up as two logistics stores, the first holding two goods, plus
        // one offline store.
        waitFor(() -> logistics.adapter.getItemCount() == 2);
        assertEquals("优品生活馆", text(store(logistics, 0), R.id.tv_store_name));
        assertEquals("9475.00", text(store(logistics, 0), R.id.tv_total_amount));
        assertEquals(2, ((RecyclerView) store(logistics, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("美食小站", logistics.carts.get(1).getStore_name());
        CartContentFragment offline = openCart(1);
        waitFor(() -> offline.adapter.getItemCount() == 1);
        assertEquals("精致洗车 单次服务券", text(goodsRow(offline, 0, 0), R.id.tv_goods_name));
    }

    @Test
    public void plusMinusAndDeleteChangeTheServersCart() throws Exception {
        login(2, "test");
        addToCart(server, 1, 2);
        CartContentFragment cart = openCart(0);
        waitFor(() -> cart.adapter.getItemCount() == 1);
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_add).performClick();
        waitFor(() -> "3".equals(text(goodsRow(cart, 0, 0), R.id.tv_goods_number)));
        // One tap on plus raises the server quantity from 2 to 3.
        assertEquals(3L, ((Number) server.store.find("cart", "spec_id", 1).get("quantity")).longValue());
        // Three units total 10464.00, so one unit costs 3488.00.
        assertEquals("10464.00", text(store(cart, 0), R.id.tv_total_amount));
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_reduce).performClick();
        waitFor(() -> "2".equals(text(goodsRow(cart, 0, 0), R.id.tv_goods_number)));
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_delete).performClick();
        // Deleting the only row empties the cart, which shows the empty view and leaves no server
        // rows for user 2.
        waitFor(() -> cart.emptyCartView.getVisibility() == View.VISIBLE);
        assertEquals(0, server.store.where("cart", "user_id", 2).size());
    }

    @Test
    public void deletingGoodsGoneFromTheServersCartSaysSoAndStopsLoading() throws Exception {
        login(2, "test");
        addToCart(server, 1, 1);
        CartContentFragment cart = openCart(0);
        waitFor(() -> cart.adapter.getItemCount() == 1);
        // The row is removed on the server only, so the app's delete request refers to a cart
        // entry that no longer exists.
        server.store.delete("cart", server.store.find("cart", "spec_id", 1));
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_delete).performClick();
        waitFor(() -> "购物车中没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, the loading view must be hidden.
        assertEquals(View.GONE, cart.loadView.getVisibility());
    }

    @Test
    public void lastItemCannotGoBelowOneAndFavouriteIsRecorded() throws Exception {
        login(2, "test");
        addToCart(server, 6, 1);
        CartContentFragment cart = openCart(0);
        waitFor(() -> cart.adapter.getItemCount() == 1);
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_reduce).performClick();
        // At quantity 1 the minus button is refused locally, so the toast is checked at once.
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast());
        goodsRow(cart, 0, 0).findViewById(R.id.tv_cart_attention).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Favouriting this goods row records the favourite under item 4.
        assertNotNull(server.store.find("favorites", "item_id", 4));
    }

    @Test
    public void guestIsSentToLogIn() throws Exception {
        // No login is done, so opening the cart sends main to the login screen.
        openCart(0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
