package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;

/** Job 54: the mine tab. */
public class CentreMineTest extends AppTest {
    private static String badge(MainActivity main, int id) {
        BGABadgeImageView view = main.findViewById(id);
        return view.isShowBadge() ? view.getBadgeViewHelper().getBadgeText() : null;
    }

    @Test
    public void memberSeesNameOrderCountsAndMessages() throws Exception {
        login(2, "test");
        MainActivity main = mainTab(4);
        TextView name = main.findViewById(R.id.tv_mine_user_name);
        waitFor(() -> "test".equals(name.getText().toString()) && badge(main, R.id.iv_mine_waiting_comment) != null
                && badge(main, R.id.iv_mine_wait_for_payment) != null && badge(main, R.id.iv_mine_message) != null
                && badge(main, R.id.iv_mine_wait_sign_in) != null);
        assertEquals("1", badge(main, R.id.iv_mine_wait_sign_in));
        assertEquals("2", badge(main, R.id.iv_mine_message));
        assertEquals(View.GONE, main.findViewById(R.id.mine_seller).getVisibility());
    }

    @Test
    public void storeOwnerSeesSellerEntry() throws Exception {
        login(3, "seller");
        MainActivity main = mainTab(4);
        View seller = main.findViewById(R.id.mine_seller);
        waitFor(() -> seller.getVisibility() == View.VISIBLE);
        assertEquals("我是商家", ((TextView) main.findViewById(R.id.tv_seller)).getText().toString());
    }

    @Test
    public void guestSeesLoginButton() {
        MainActivity main = mainTab(4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_user_not_login_manager).getVisibility());
        main.findViewById(R.id.iv_mine_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
