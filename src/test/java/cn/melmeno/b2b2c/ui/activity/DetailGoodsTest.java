package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;

/** Job 32: the goods detail from the server, its image pager, and its history drawer (job 30). */
public class DetailGoodsTest extends AppTest {
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Puts quantity of specId in the logged-in user's cart on the server. */
    private void inCart(int specId, int quantity) throws Exception {
        try (InputStream in = new URL(server.url() + "jsonapi/?action=add_to_cart&user_id=2&session_id="
                + NSApplication.infoPrefs.getString("session_id", "") + "&spec_id=" + specId + "&quantity=" + quantity)
                .openStream()) {
            in.read();
        }
    }

    @Test
    public void showsGoodsStoreSpecComboAndCartCount() throws Exception {
        login(2, "test");
        inCart(6, 2);
        DetailActivity detail = BrowseHistoryTest.view(1);
        BGABadgeImageView cart = detail.findViewById(R.id.iv_cart);
        waitFor(() -> !text(detail, R.id.pd_tv_store).isEmpty() && !text(detail, R.id.pd_tv_goods_spec).isEmpty()
                && detail.findViewById(R.id.pd_combo).getVisibility() == View.VISIBLE && cart.isShowBadge()
                && text(detail, R.id.pd_tv_all_img_num).equals("/2"));
        assertEquals("华为 P10 智能手机", text(detail, R.id.pd_tv_goods_name));
        assertEquals("￥3488", text(detail, R.id.pd_tv_goods_price));
        assertEquals("优品生活馆", text(detail, R.id.pd_tv_store));
        assertEquals("\"黑色\"\"64G\"", text(detail, R.id.pd_tv_goods_spec));
        assertEquals("手机+笔记本 办公套装", text(detail, R.id.tv_combo_name));
        assertEquals("2", cart.getBadgeViewHelper().getBadgeText());

        ViewPager pager = detail.findViewById(R.id.pd_vp_goods_img);
        pager.getChildAt(0).performClick();
        GoodsImageActivity images = Robolectric.buildActivity(GoodsImageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("/2", text(images, R.id.tv_all));
        assertEquals(2, ((ViewPager) images.findViewById(R.id.hvp_gi)).getAdapter().getCount());
    }

    @Test
    public void historyDrawerListsViewedGoodsAndOpensOne() throws Exception {
        login(2, "test");
        BrowseHistoryTest.view(4);
        DetailActivity detail = BrowseHistoryTest.view(1);
        detail.findViewById(R.id.iv_history).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = detail.findViewById(R.id.lv_history);
        assertEquals("[华为 P10 智能手机, 三只松鼠 每日坚果]", BrowseHistoryTest.names(list, R.id.item_tv_goods_name).toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(4, intent.getIntExtra("goods_id", 0));
    }
}
