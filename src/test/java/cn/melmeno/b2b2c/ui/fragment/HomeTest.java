/*
 * Tests the first tab of MainActivity against the test server. One test covers its brands, group
 * buys, banners, paged goods and the stored default city. The other covers the unread-message
 * badge on both the home tab and the mine tab after login, and how it updates after a message
 * broadcast. The home helper finds the fragment for whatever tab is current, so it is called right
 * after the activity is built, while home is still selected.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The home tab's data and the unread-message count on the home and mine tabs. */
public class HomeTest extends AppTest {
    /**
     * The cast holds only while the current tab is the home tab.
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(
                ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void homeShowsTheServersGoodsAndStoresTheDefaultCity() throws Exception {
        // Copies the first goods row with sell_type 99 six times, inserted under goods_id, so the
        // server has enough goods for more than one page.
        for (int i = 0; i < 6; i++) {
            Map<String, Object> goods = new HashMap<>(server.store.where("goods", "sell_type", 99).get(0));
            server.store.insert("goods", "goods_id", goods);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitFor(() -> home.brandAdapter.getCount() > 0 && home.groupBuyAdapter.getCount() > 0
                && home.bannerViewPager.getGroupViews() != null);
        // The city code and name are read from commonPrefs and the city text after loading, so the
        // home fragment must have saved the server's default city in both places.
        assertEquals(10, NSApplication.commonPrefs.getInt("city_code", -1));
        assertEquals("广州市", NSApplication.commonPrefs.getString("city_name", ""));
        assertEquals("广州市", home.cityText.getText().toString());
        // One banner view per row of the server's banners table.
        assertEquals(server.store.table("banners").size(), home.bannerViewPager.getGroupViews().length);

        home.refreshLayout.beginLoadingMore();
        // The first load-more fills the goods list to exactly 10.
        waitFor(() -> home.goodsAdapter.getCount() == 10);
        // the user pulls up again a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.refreshLayout.beginLoadingMore();
        waitFor(() -> home.goodsAdapter.getCount() > 10);
        // fewer came back than were asked for: no further page is asked
        home.refreshLayout.beginLoadingMore();
        assertEquals(20, home.pageIndex);
    }

    @Test
    public void unreadCountReachesHomeAndMineTabs() throws Exception {
        login(2, "test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // After login, the home fragment's message icon shows a badge; the asserted count of 2
        // depends on user 2's messages on the server.
        waitFor(() -> home.messageIcon.isShowBadge());
        assertEquals("2", home.messageIcon.getBadgeViewHelper().getBadgeText());

        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Runs the tab switch's transaction now, so the mine fragment exists when it is looked up
        // by the current tab tag.
        main.getSupportFragmentManager().executePendingTransactions();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(
                ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        // messageBadge can still be null right after the switch, so the wait checks for null
        // before asking for its badge state.
        waitFor(() -> mine.messageBadge != null && mine.messageBadge.isShowBadge());
        assertEquals("2", mine.messageBadge.getBadgeViewHelper().getBadgeText());

        // Marks one of user 2's messages read directly on the server, so the unread count falls
        // from 2 to 1; the broadcast then has to update both tabs.
        server.store.where("messages", "to_id", 2).get(0).put("new", 0);
        BroadcastSender.sendMessageBroadcast(main);
        waitFor(() -> "1".equals(mine.messageBadge.getBadgeViewHelper().getBadgeText())
                && "1".equals(home.messageIcon.getBadgeViewHelper().getBadgeText()));
    }
}
