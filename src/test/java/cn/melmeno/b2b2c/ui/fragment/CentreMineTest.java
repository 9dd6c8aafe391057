/*
 * Checks the fifth tab of MainActivity (index 4) for three users and for the network. A logged-in
 * member sees a name and badges, a store owner sees a seller entry, and a guest sees a login
 * button. The member and seller tests log in, open the tab through mainTab and then wait, since
 * those views fill in only after the server replies. The guest test asserts at once. The last test
 * builds MainActivity itself so it can move the lifecycle through its controller while the active
 * network is swapped out and back.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The mine tab. */
public class CentreMineTest extends AppTest {
    /**
     * Returns the badge text only while the badge is shown, and null otherwise, so a wait
     * condition can tell a badge that has not appeared from one with any text.
     */
    private static String badge(MainActivity main, int id) {
        BGABadgeImageView view = main.findViewById(id);
        return view.isShowBadge() ? view.getBadgeViewHelper().getBadgeText() : null;
    }

    @Test
    public void memberSeesNameOrderCountsAndMessages() throws Exception {
        login(2, "test");
        MainActivity main = mainTab(4);
        TextView name = main.findViewById(R.id.tv_mine_user_name);
        // Waits on the name and all four badges together, because they fill in separately;
        // asserting after only one could read a hidden badge and get null.
        waitFor(() -> "test".equals(name.getText().toString()) && badge(main, R.id.iv_mine_waiting_comment) != null
                && badge(main, R.id.iv_mine_wait_for_payment) != null && badge(main, R.id.iv_mine_message) != null
                && badge(main, R.id.iv_mine_wait_sign_in) != null);
        assertEquals("1", badge(main, R.id.iv_mine_wait_sign_in));
        assertEquals("2", badge(main, R.id.iv_mine_message));
        // For this member account the seller entry stays hidden, the opposite of what
        // storeOwnerSeesSellerEntry expects.
        assertEquals(View.GONE, main.findViewById(R.id.mine_seller).getVisibility());
    }

    @Test
    public void storeOwnerSeesSellerEntry() throws Exception {
        login(3, "seller");
        MainActivity main = mainTab(4);
        View seller = main.findViewById(R.id.mine_seller);
        // The entry is only read once it is visible, since it is shown later than the tab itself.
        waitFor(() -> seller.getVisibility() == View.VISIBLE);
        assertEquals("我是商家", ((TextView) main.findViewById(R.id.tv_seller)).getText().toString());
    }

    @Test
    public void guestSeesLoginButton() {
        MainActivity main = mainTab(4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_user_not_login_manager).getVisibility());
        // With no login, the tab offers the login button; its click is checked through the next
        // activity Robolectric recorded as started.
        main.findViewById(R.id.iv_mine_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnlineReloadShowsTheTabAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Idles the main looper so the tab switch's fragment transaction runs before the network
        // state is changed.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current active network so the same object can be put back in the second half.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Swaps in a disconnected Wi-Fi network and broadcasts the connectivity change; the
        // following idle delivers it to receivers on the main looper.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the activity through pause, stop, start and resume, as when returning to the
        // screen while offline, after which the tab must show its not_network view.
        controller.pause().stop().start().resume();
        // The fragment tag is the fifth entry of main_tags, the same index as the current tab.
        View mine = main.getSupportFragmentManager().findFragmentByTag(main.getResources().getStringArray(R.array.main_tags)[4]).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.not_network).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Once back online, tv_reload must hide not_network again.
        mine.findViewById(R.id.tv_reload).performClick();
        assertEquals(View.GONE, mine.findViewById(R.id.not_network).getVisibility());
    }
}
